package com.xm.ark.base.beans;

import java.io.Serializable;

/**
 * The data of the general winning popup, handed to it as an intent extra.
 */
public class GeneralWinningDialogBean implements Serializable {
}
