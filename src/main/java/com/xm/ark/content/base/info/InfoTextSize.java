/*
 * One constant, NORMAL, the only text size this enum can name.
 */
package com.xm.ark.content.base.info;

public enum InfoTextSize {
    NORMAL
}
