package com.xm.ark.debug;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AdSdkCore;
import unnamed.StringDecoder2;

public final class InformationEdit$5 implements DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit {
    @Override
    public String defaultValue() {
        String userId = AdSdkCore.getInnerBuyService().getUserId();
        if (TextUtils.isEmpty(userId)) {
            String deviceAndroidId = Machine.getDeviceAndroidId(AdSdkCore.getApp());
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return deviceAndroidId;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return userId;
    }

    @Override
    public String showTitle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return StringDecoder2.decode("");
    }

    @Override
    public String editDialogTitleShow() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return StringDecoder2.decode("");
    }

    @Override
    public String rightButtonShow() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return StringDecoder2.decode("");
    }

    @Override
    public boolean onChangeValue(Context context, String str) {
        if (!TextUtils.isEmpty(str)) {
            AdSdkCore.getInnerBuyService().setUserId(str);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }
        ToastUtils.showShort(StringDecoder2.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }
}
