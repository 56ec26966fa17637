package com.xm.ark.debug;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.SettingStore;
import unnamed.StringDecoder2;

public final class InformationEdit$1 extends DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit {
    public InformationEdit$1(String str, String str2, String str3, String str4) {
        super(str, str2, str3, str4);
    }

    @Override
    public boolean onChangeValue(Context context, String str) {
        SettingStore.save(StringDecoder2.decode("").equals(str) ? Machine.getDeviceAndroidId(context) : str);
        ToastUtils.showShort(StringDecoder2.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }
}
