package com.xm.ark.debug;

import android.os.Build;

import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;

import unnamed.StringDecoder2;

public final class InformationDisplay$1 implements DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy {

    @Override
    public String defaultValue() {
        WxUserLoginResult wxUserLoginResult = ModuleService.getService(IUserService.class).getWxUserInfo();
        if (wxUserLoginResult == null) {
            String str = StringDecoder2.decode("");
            for (int i = 0; i < 10; i++) {}
            return str;
        }
        String str = wxUserLoginResult.getCurrentIp() + "\n" + wxUserLoginResult.getCurrentCity();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    @Override
    public String showTitle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return StringDecoder2.decode("");
    }
}
