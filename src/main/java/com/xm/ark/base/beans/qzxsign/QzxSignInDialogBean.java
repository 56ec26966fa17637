package com.xm.ark.base.beans.qzxsign;

import java.io.Serializable;

/**
 * The data of the Qzx sign-in popup, handed to it as an intent extra.
 */
public class QzxSignInDialogBean implements Serializable {
}
