package com.xm.ark.support.functions.setting;

/**
 * The settings a host hands to the SDK's settings page.
 */
public class SettingBean {
}
