package com.xm.ark.base.logout;

/**
 * The wording of the logout hint; unset is the normal one.
 */
public enum LogoutUiStyle {
    /**
     * 清除数据模式: the clear-data wording.
     */
    InfoClear
}
