package com.xm.ark.debug;

import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;

public final class InformationDisplay$5 implements DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy {
    public final String defaultValue;
    public final String showTitle;

    public InformationDisplay$5(String defaultValue, String showTitle) {
        this.defaultValue = defaultValue;
        this.showTitle = showTitle;
    }

    @Override
    public String showTitle() {
        String str = this.showTitle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }

    @Override
    public String defaultValue() {
        String str = this.defaultValue;
        for (int i = 0; i < 10; i++) {}
        return str;
    }
}
