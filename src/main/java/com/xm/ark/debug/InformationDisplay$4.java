package com.xm.ark.debug;

import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;
import com.xm.ark.deviceActivate.DeviceActivateBean;

import unnamed.StringDecoder2;

public final class InformationDisplay$4 implements DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy {
    public final DeviceActivateBean deviceActivateBean;

    public InformationDisplay$4(DeviceActivateBean deviceActivateBean) {
        this.deviceActivateBean = deviceActivateBean;
    }

    @Override
    public String defaultValue() {
        DeviceActivateBean bean = this.deviceActivateBean;
        String str = bean == null ? StringDecoder2.decode("") : bean.winningIdea;
        for (int i = 0; i < 10; i++) {}
        return str;
    }

    @Override
    public String showTitle() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return StringDecoder2.decode("");
    }
}
