package com.xm.ark.debug;

import android.os.Build;

import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;

import unnamed.StringDecoder2;

public final class InformationDisplay$3 implements DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy {
    public final DeviceActivateBean deviceActivateBean;

    public InformationDisplay$3(DeviceActivateBean deviceActivateBean) {
        this.deviceActivateBean = deviceActivateBean;
    }

    @Override
    public String defaultValue() {
        PrejudgeNatureBean prejudgeNatureBean = this.deviceActivateBean;
        String str = prejudgeNatureBean == null ? StringDecoder2.decode("") : prejudgeNatureBean.activityChannel;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    @Override
    public String showTitle() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return StringDecoder2.decode("");
    }
}
