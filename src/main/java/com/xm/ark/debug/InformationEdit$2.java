package com.xm.ark.debug;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.SettingStore;
import unnamed.StringDecoder2;

public final class InformationEdit$2 extends DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit {
    public InformationEdit$2(String str, String str2, String str3, String str4) {
        super(str, str2, str3, str4);
    }

    @Override
    public boolean onChangeValue(Context context, String str) {
        String str2;
        if (StringDecoder2.decode("").equals(str)) {
            str2 = Machine.getDeviceAndroidId(context);
        } else if (TextUtils.isEmpty(str)) {
            str2 = StringDecoder2.decode("") + System.currentTimeMillis();
        } else {
            str2 = str;
        }
        SettingStore.save(str2);
        ToastUtils.showShort(StringDecoder2.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }
}
