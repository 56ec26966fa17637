/*
 * One constant, UNKNOWN, the only content kind this enum can name.
 */
package com.xm.ark.content.base;

public enum ContentType {
    UNKNOWN
}
