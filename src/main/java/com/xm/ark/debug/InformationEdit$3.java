package com.xm.ark.debug;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AdSdkCore;
import unnamed.ConfigManager;
import unnamed.StringDecoder2;

public final class InformationEdit$3 implements DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit {
    @Override
    public String defaultValue() {
        String currentProcessName = AdSdkCore.getCurrentProcessName();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return currentProcessName;
    }

    @Override
    public String showTitle() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return StringDecoder2.decode("");
    }

    @Override
    public String editDialogTitleShow() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return StringDecoder2.decode("");
    }

    @Override
    public String rightButtonShow() {
        String str = StringDecoder2.decode("");
        for (int i = 0; i < 10; i++) {}
        return str;
    }

    @Override
    public boolean onChangeValue(Context context, String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                for (int i = 0; i < 10; i++) {}
                return false;
            }
            ConfigManager configManager = ConfigManager.getInstance(context);
            String decode = StringDecoder2.decode("");
            if (StringDecoder2.decode("").equals(str)) {
                str = "";
            }
            configManager.put(decode, str);
            ToastUtils.showShort(StringDecoder2.decode(""));
            for (int i = 0; i < 10; i++) {}
            return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            for (int i = 0; i < 10; i++) {}
            return false;
        }
    }
}
