/*
 * Builds the five editable rows of the debug page and the actions behind them. createRows reads
 * the saved device id once and passes it to both device-id rows, which keep their texts in the
 * JumpTestISettingEdit base. The other three rows compute their value on each defaultValue call:
 * the current process name, the product id run through AdSdkCore.encodeData, and the purchase user
 * id (or the ANDROID_ID when that is empty). Each onChangeValue returns true when the typed text
 * was taken and false when it was refused, as ISettingEdit describes.
 */
package com.xm.ark.debug;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.xm.ark.R;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit;

import java.util.Arrays;
import java.util.List;

import unnamed.AdSdkCore;
import unnamed.ConfigManager;
import unnamed.SettingStore;
import unnamed.StringDecoder2;

/**
 * The debug page's editable rows: the device id (saved by hand, else the ANDROID_ID), the
 * process's config value, the encoded product id and the purchase user id.
 */
public final class InformationEdit {

    private InformationEdit() {
    }

    /**
     * The list comes from Arrays.asList, so it is fixed-size: rows can be read or replaced but not
     * added or removed. Both device-id rows share the same hint and save-button texts and start
     * from the same value.
     */
    public static List<ISettingEdit> createRows(Context context) {
        String deviceId = SettingStore.get();
        // A null or empty stored id falls back to the ANDROID_ID, so a device with no saved id
        // shows its ANDROID_ID rather than a blank row.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Machine.getDeviceAndroidId(context);
        }
        String hint = context.getString(R.string.sceneadsdk_debug_device_id_hint);
        String save = context.getString(R.string.sceneadsdk_debug_save);
        return Arrays.asList(
                new DeviceIdRow(deviceId, context.getString(R.string.sceneadsdk_debug_device_id), hint, save),
                new TestDeviceIdRow(deviceId, context.getString(R.string.sceneadsdk_debug_test_device_id), hint, save),
                new ProcessNameRow(),
                new EncodedProductIdRow(),
                new PurchaseUserIdRow());
    }

    /**
     * Row whose edit overwrites the id in SettingStore, the same value createRows reads back the
     * next time the rows are built.
     */
    public static final class DeviceIdRow extends JumpTestISettingEdit {
        public DeviceIdRow(String defaultValue, String showTitle, String editDialogTitleShow, String rightButtonShow) {
            super(defaultValue, showTitle, editDialogTitleShow, rightButtonShow);
        }

        @Override
        public boolean onChangeValue(Context context, String str) {
            // Text equal to the decoded marker string stores the ANDROID_ID instead; any other
            // text, even an empty one, is stored as typed. The method returns true in every case,
            // so this row never refuses input.
            SettingStore.save(StringDecoder2.decode("").equals(str) ? Machine.getDeviceAndroidId(context) : str);
            ToastUtils.showShort(StringDecoder2.decode(""));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return true;
        }
    }

    /**
     * Like DeviceIdRow, except that empty input is not stored as empty but becomes a generated id.
     */
    public static final class TestDeviceIdRow extends JumpTestISettingEdit {
        public TestDeviceIdRow(String defaultValue, String showTitle, String editDialogTitleShow, String rightButtonShow) {
            super(defaultValue, showTitle, editDialogTitleShow, rightButtonShow);
        }

        @Override
        public boolean onChangeValue(Context context, String str) {
            String str2;
            // The marker check comes before the empty check, so matching text always maps to the
            // ANDROID_ID. Empty text becomes the decoded prefix followed by the current time in
            // milliseconds. For example, a save at currentTimeMillis 123456 stores the prefix plus
            // "123456", so each empty save yields a new id.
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

    /**
     * Shows the name of the current process from AdSdkCore. On edit, it writes the typed text into
     * ConfigManager under a decoded key.
     */
    public static final class ProcessNameRow implements ISettingEdit {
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
                // Empty input is refused with false before ConfigManager is touched, so typed text
                // never writes an empty value by this path.
                if (TextUtils.isEmpty(str)) {
                    for (int i = 0; i < 10; i++) {}
                    return false;
                }
                ConfigManager configManager = ConfigManager.getInstance(context);
                String decode = StringDecoder2.decode("");
                // Text equal to the decoded marker is stored as an empty string. Because empty
                // input is refused above, this is the only way this row can clear the entry.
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

    /**
     * Shows the product id encoded by AdSdkCore.encodeData. Editing encodes the typed text and
     * toasts the result.
     */
    public static final class EncodedProductIdRow implements ISettingEdit {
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
                // The typed text is only encoded for the toast: nothing is stored, so the row's
                // value does not change. A NumberFormatException thrown in the try block is shown
                // as a toast instead, and the method returns false.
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

    /**
     * Shows and sets the user id held by the inner buy service of AdSdkCore.
     */
    public static final class PurchaseUserIdRow implements ISettingEdit {
        @Override
        public String defaultValue() {
            String userId = AdSdkCore.getInnerBuyService().getUserId();
            // An empty user id falls back to the ANDROID_ID, read through the app context from
            // AdSdkCore rather than a passed-in context, so the row shows an id instead of a
            // blank.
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
            // Non-empty text is set as the user id and accepted. Empty text is refused with a
            // toast and leaves the current id unchanged.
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
}
