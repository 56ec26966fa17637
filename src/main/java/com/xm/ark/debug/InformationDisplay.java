package com.xm.ark.debug;

import android.content.Context;

import com.xm.ark.R;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy;
import com.xm.ark.deviceActivate.DeviceActivateBean;

import java.util.Arrays;
import java.util.List;

import unnamed.AccountCancelManager;
import unnamed.AdSdkCore;

/**
 * The debug page's read-only rows: the user's login place, the device's attribution (from the
 * last activation result) and the product id.
 */
public final class InformationDisplay {

    private InformationDisplay() {
    }

    public static List<ISettingCopy> createRows(Context context) {
        DeviceActivateBean bean = AccountCancelManager.getInstance().activateInfo;
        return Arrays.asList(
                new InformationDisplay$1(),
                new InformationDisplay$2(bean),
                new InformationDisplay$3(bean),
                new InformationDisplay$4(bean),
                new InformationDisplay$5(AdSdkCore.getPrdId(), context.getString(R.string.sceneadsdk_debug_prd_id)));
    }
}
