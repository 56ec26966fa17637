package com.xm.ark.base.beans.sign;

import java.io.Serializable;

/**
 * The data of the sign-in popup, handed to it as an intent extra.
 */
public class SignInDialogBean implements Serializable {
}
