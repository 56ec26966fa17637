package com.xm.ark.adcore.oaid;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.utils.MiitHelper;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdSdkCore;
import unnamed.DeviceActivateManager;
import unnamed.NatureChecker;
import unnamed.OaidProvider;
import unnamed.StatsReporter;
import unnamed.StringDecoder2;

/**
 * oaid 获取 功能类
 */

public class OaidHelper {

    public static volatile OaidHelper instance;
    public boolean reported;
    public boolean requesting = false;
    public boolean needRetry;
    public String oaid;
    public static long requestStartTime = -1;

    public SharePrefenceUtils prefs;

    public OaidHelper(Context context) {
        prefs = new SharePrefenceUtils(context, StringDecoder2.decode(""));
        oaid = prefs.getString(StringDecoder2.decode(""));
        reported = prefs.getBoolean(StringDecoder2.decode(""), false);
        needRetry = prefs.getBoolean(StringDecoder2.decode(""), false);
    }

    public static OaidHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidHelper.class) {
                if (instance == null) {
                    instance = new OaidHelper(context);
                }
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return instance;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return instance;
    }

    public final void doRequest(Context context,
                           boolean mPostWhenFail,
                           Runnable runnable) {

        final SceneAdParams sceneAdParams = AdSdkCore.getSceneParams();
        if (shouldSkipRequest() || sceneAdParams == null || TextUtils.isEmpty(sceneAdParams.getShuMengAppKey())) {
            String brand = Build.MANUFACTURER;
            if (brand == null) {
                brand = StringDecoder2.decode("");
            } else {
                brand = brand.trim();
            }
            if (StringDecoder2.decode("").equalsIgnoreCase(brand) || StringDecoder2.decode("").equalsIgnoreCase(brand)) {
                if (!mPostWhenFail) {
                    reportResult(context, 1008611, "");
                    DeviceActivateManager.getInstance().postStateChange(4);
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }
            MiitHelper oaustHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                @Override
                public void OnError(int error) {
                    if (!mPostWhenFail) {
                        OaidHelper.this.reportErrorCode(context, error, "");
                        DeviceActivateManager.getInstance().postStateChange(4);
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void OnOAIDAvalid(@androidx.annotation.NonNull String id) {
                    if (mPostWhenFail) {
                        AdSdkCore.updateOaid(id);
                        OaidHelper.this.oaid = id;
                        OaidHelper.this.prefs.putString(StringDecoder2.decode(""), id);
                    } else {
                        OaidHelper.this.reportErrorCode(context, 200, id);
                        OaidHelper.this.saveOaidAndNotify(id, runnable);
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
            oaustHelper.getDeviceIds(context);
        } else {
            OaidProvider helper = new OaidProvider(new OaidProvider.Listener() {
                @Override
                public void OnError(int error) {
                    if (!mPostWhenFail) {
                        OaidHelper.this.reportErrorCode(context, error, "");
                        DeviceActivateManager.getInstance().postStateChange(4);
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void OnOAIDAvalid(@NonNull String oaid) {
                    if (mPostWhenFail) {
                        AdSdkCore.updateOaid(oaid);
                        OaidHelper.this.oaid = oaid;
                        OaidHelper.this.prefs.putString(StringDecoder2.decode(""), oaid);
                    } else {
                        OaidHelper.this.reportErrorCode(context, 200, oaid);
                        OaidHelper.this.saveOaidAndNotify(oaid, runnable);
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            });
            helper.fetchOaid(context, sceneAdParams.getShuMengAppKey());
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void startRequest(Context context) {
        if (requesting) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        requesting = true;
        doRequest(context, true, null);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final boolean shouldSkipRequest() {

        String brand = Build.MANUFACTURER;
        if (brand == null) {
            brand = StringDecoder2.decode("");
        } else {
            brand = brand.trim();
        }
        // 指定厂商直接跳过
        if (StringDecoder2.decode("").equalsIgnoreCase(brand)
                || StringDecoder2.decode("" + "" + "" + "" + "").equalsIgnoreCase(brand)
                || StringDecoder2.decode("" + "" + "" + "" + "" + "").equalsIgnoreCase(brand)
                || StringDecoder2.decode("").equalsIgnoreCase(brand)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return true;
        }
        AdSdkCore.getSceneParams();
        if (NatureChecker.isNature()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return true;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

    private void reportErrorCode(Context context, int error, String importMsg) {
        reportResult(context, error, importMsg);
        int i = 0;
        while (true) {
            if (i < 10) {
            } else {
                return;
            }
            i++;
        }
    }

    public final void reportResult(Context context, int errorCode, String oaid) {

        long duration = SystemClock.elapsedRealtime() - requestStartTime;
        String message;
        StringDecoder2.decode("" + "");
        message = StringDecoder2.decode("" + "" + "" + "" + "") + duration
                + StringDecoder2.decode("" + "" + "") + errorCode + StringDecoder2.decode("" + "" + "") + oaid;
        requestStartTime = -1;
        if (reported) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder2.decode("" + "" + "") , duration);
            data.put(StringDecoder2.decode("" + "" + ""), errorCode == 200);
            if (errorCode != 200) {
                String reason = StringDecoder2.decode("" + "" + "" + "" + "" + "");
                switch (errorCode) {
                    case 1008611:
                        reason = StringDecoder2.decode("" + "" + "" + "" + "" + "" + "" + "" + "");
                        break;
                    case 1008612:
                        reason = StringDecoder2.decode("" + "" + "" + "" + "" + "" + "" + "" + "" + "");
                        break;
                    case 1008613:
                        reason = StringDecoder2.decode("" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "");
                        break;
                    case 1008615:
                        reason = StringDecoder2.decode("");
                        break;
                }
                switch (errorCode) {
                    case 500:
                        reason = StringDecoder2.decode("" + "" + "" + "" + "" + "") ;
                        break;
                }
                data.put(StringDecoder2.decode("" + "" + "" + "" + "") , reason);
            } else {
                data.put(StringDecoder2.decode("" + "" + "" + "" + ""), oaid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StatsReporter.getInstance().report(StringDecoder2.decode("" + "" + "" + "" + "") , data);
        prefs.putBoolean(StringDecoder2.decode(""), true);
        reported = true;
        if (errorCode == 500 && Machine.isNetworkOK(context)) {
            needRetry = true;
            prefs.putBoolean(StringDecoder2.decode(""), true);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public final void saveOaid(String id, Runnable runnable) {
        AdSdkCore.updateOaid(id);
        if (runnable != null) {
            runnable.run();
        }
        prefs.putString(StringDecoder2.decode(""), id);
        DeviceActivateManager.getInstance().postStateChange(3);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void saveOaidAndNotify(String id, Runnable runnable) {
        saveOaid(id, runnable);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void requestOaid(Context context, Runnable doOnSucc) {
        if (!TextUtils.isEmpty(oaid)) {
            String message = StringDecoder2.decode("" + "" + "" + "" + "" + "");
            message = StringDecoder2.decode("") + oaid;
            saveOaid(oaid, doOnSucc);
            startRequest(context);
            int i = 0;
            while (true) {
                if (i < 10) {
                } else {
                    return;
                }
                i++;
            }
        } else if (needRetry) {
            String message = StringDecoder2.decode("" + "");
            message = StringDecoder2.decode("");
            DeviceActivateManager.getInstance().postStateChange(4);
            startRequest(context);
            int i = 0;
            while (true) {
                if (i < 10) {
                } else {
                    return;
                }
                i++;
            }
        } else if (requestStartTime != -1) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else {
            requestStartTime = SystemClock.elapsedRealtime();
            doRequest(context, false, doOnSucc);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }
}
