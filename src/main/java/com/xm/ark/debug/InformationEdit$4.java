package com.xm.ark.debug;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.ToastUtils;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AdSdkCore;
import unnamed.StringDecoder2;

public final class InformationEdit$4 implements DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit {
    @Override
    public String defaultValue() {
        String encodeData = AdSdkCore.encodeData(AdSdkCore.getPrdId());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return encodeData;
    }

    @Override
    public String showTitle() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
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
        try {
            String encodeData = AdSdkCore.encodeData(str);
            ToastUtils.showShort(StringDecoder2.decode("") + encodeData);
            String decode = StringDecoder2.decode("");
            String str2 = decode + str + StringDecoder2.decode("") + encodeData;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return true;
        } catch (NumberFormatException e) {
            ToastUtils.showShort(StringDecoder2.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
    }
}
