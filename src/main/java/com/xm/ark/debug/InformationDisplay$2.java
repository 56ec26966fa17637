package com.xm.ark.debug;

import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;

import unnamed.StringDecoder2;

public final class InformationDisplay$2 implements DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy {
    public final DeviceActivateBean deviceActivateBean;

    public InformationDisplay$2(DeviceActivateBean deviceActivateBean) {
        this.deviceActivateBean = deviceActivateBean;
    }

    @Override
    public String showTitle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return StringDecoder2.decode("");
    }

    @Override
    public String defaultValue() {
        PrejudgeNatureBean prejudgeNatureBean = this.deviceActivateBean;
        String str = prejudgeNatureBean == null ? StringDecoder2.decode("")
                : String.valueOf(prejudgeNatureBean.isNatureChannel);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }
}
