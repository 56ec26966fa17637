package com.xm.ark.base.beans;

import java.io.Serializable;

/**
 * The excitation (extra reward) data that reward pages carry.
 */
public class AdModuleExcitationBean implements Serializable {
}
