package com.xm.ark.debug;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.R;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit;

import java.util.Arrays;
import java.util.List;

import unnamed.SettingStore;

/**
 * The debug page's editable rows: the device id (saved by hand, else the ANDROID_ID), the
 * process's config value, the encoded product id and the purchase user id.
 */
public final class InformationEdit {

    private InformationEdit() {
    }

    public static List<ISettingEdit> createRows(Context context) {
        String deviceId = SettingStore.get();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Machine.getDeviceAndroidId(context);
        }
        String hint = context.getString(R.string.sceneadsdk_debug_device_id_hint);
        String save = context.getString(R.string.sceneadsdk_debug_save);
        return Arrays.asList(
                new InformationEdit$1(deviceId, context.getString(R.string.sceneadsdk_debug_device_id), hint, save),
                new InformationEdit$2(deviceId, context.getString(R.string.sceneadsdk_debug_test_device_id), hint, save),
                new InformationEdit$3(),
                new InformationEdit$4(),
                new InformationEdit$5());
    }
}
