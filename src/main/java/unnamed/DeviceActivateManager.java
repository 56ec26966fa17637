package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;
import com.xm.ark.deviceActivate.controller.DeviceActivateNetController;
import com.xm.ark.deviceActivate.controller.DevicePrejudgeNetController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceActivateManager {

    public boolean isAttributionSuccess;
    public boolean configLoaded = false;
    public String activityChannel;
    public boolean isNatureChannel;
    public int attributionType;
    public SharePrefenceUtils prefs;
    public ActivateCallback pendingCallback;
    public boolean userLoggedIn = false;
    public boolean prejudgeEnabled = false;
    public boolean hasPermission = false;
    public List<PrejudgeCallback> pendingListeners;
    public boolean pendingAttribution;
    public boolean pendingRecheck = false;
    public boolean prejudgeFailed;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean activateInProgress;
    public boolean isPrejudging;
    public DeviceActivateBean activateBean;
    public int retryCount = 0;
    public int failureCount = 0;
    public boolean prejudgeInProgress;

    public boolean dailyResetPending;
    public long lastRequestTime;
    public int prejudgeRetryCount = 0;

    public int randomDelayMinutes;
    public boolean delayedCheckPending;
    public Boolean overrideNatureFlag;

    public static volatile DeviceActivateManager instance;

    public static DeviceActivateManager getInstance() {
        if (instance == null) {
            synchronized (DeviceActivateManager.class) {
                if (instance == null) {
                    instance = new DeviceActivateManager();
                }
            }
        }
        return instance;
    }

    public DeviceActivateManager() {
        int permission = ContextCompat.checkSelfPermission(AdSdkCore.getApp(), StringDecoder2.decode(""));
        if (permission == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
        }
        prefs = new SharePrefenceUtils(AdSdkCore.getApp(), StringDecoder2.decode(""));
        pendingListeners = new CopyOnWriteArrayList<>();
        loadConfig();
    }

    public void loadConfig() {
        if (!configLoaded) {
            String savedActivityChannel = prefs.getString(StringDecoder2.decode(""));
            boolean savedNatureFlag = prefs.getBoolean(StringDecoder2.decode(""), true);
            activityChannel = savedActivityChannel;
            isNatureChannel = savedNatureFlag;
            attributionType = prefs.getInt(StringDecoder2.decode(""));
            isAttributionSuccess = prefs.getBoolean(StringDecoder2.decode(""));

            if (prefs.contains(StringDecoder2.decode(""))) {
                overrideNatureFlag = prefs.getBoolean(StringDecoder2.decode(""));
            }
            configLoaded = true;
        }
        if (!TextUtils.isEmpty(activityChannel) && AdSdkCore.getSceneParams() != null) {
            AdSdkCore.getSceneParams().setActivityChannel(activityChannel);
        }
    }

    public String getActivityChannel() {
        return activityChannel;
    }

    public boolean isNatureChannel() {
        if (overrideNatureFlag != null) {
            return overrideNatureFlag;
        }
        return isNatureChannel;
    }

    public void onLoginResult(boolean success) {
        if (success) {
            userLoggedIn = true;
            if (pendingAttribution && prejudgeEnabled) {
                requestActivate();
            }
            requestPrejudgeIfNeeded();
        } else {
            prejudgeFailed = true;
            PrejudgeNatureBean failBean = new PrejudgeNatureBean();
            failBean.code = -2;
            notifyPrejudgeCallbacks(failBean);
            DeviceActivateBean activateFailBean = new DeviceActivateBean();
            activateFailBean.code = -2;
            if (pendingCallback != null) {
                pendingCallback.onActivateResult(activateFailBean);
                pendingCallback = null;
            }
        }
    }

    public void requestActivateWithCallback(int retryCount, ActivateCallback callback) {
        if (dailyResetPending) {
            callback.onActivateResult(activateBean);
            return;
        }
        if (!Machine.isNetworkOK(AdSdkCore.getApp().getApplicationContext())) {
            DeviceActivateBean failBean = new DeviceActivateBean();
            failBean.code = -1;
            callback.onActivateResult(failBean);
            return;
        }

        if (prejudgeFailed) {
            DeviceActivateBean failBean = new DeviceActivateBean();
            failBean.code = -2;
            callback.onActivateResult(failBean);
            return;
        }

        pendingCallback = callback;
        postStateChange(retryCount);
    }

    public void postStateChange(int state) {
        ThreadUtils.runInUIThread(() -> onStateChanged(state));
    }

    private void onStateChanged(int state) {
        switch (state) {
            case 1:
            case 2:
                if (!hasPermission) {
                    hasPermission = true;
                    requestPrejudgeIfNeeded();
                }
                break;
            case 3:
            case 4:
                if (!prejudgeEnabled) {
                    prejudgeEnabled = true;
                    if (pendingAttribution) {
                        if (AdControlHub.getInstance().usePrejudge()) {
                            requestPrejudgeNet();
                        } else if (userLoggedIn) {
                            requestActivate();
                        }
                    }
                    requestPrejudgeIfNeeded();
                }
                break;
        }
    }

    public void requestPrejudge(PrejudgeCallback callback, boolean isForceRequest) {
        if (AdSdkCore.getSceneParams() != null && !AdSdkCore.getSceneParams().isEnableInnerAttribution()) {
            StringDecoder2.decode("");
            StringDecoder2.decode("");
            return;
        }
        if (!isForceRequest && !TextUtils.isEmpty(activityChannel)) {
            PrejudgeNatureBean prejudgeBean = new PrejudgeNatureBean();
            prejudgeBean.code = 200;
            prejudgeBean.activityChannel = activityChannel;
            prejudgeBean.isNatureChannel = isNatureChannel;
            prejudgeBean.attributionType = attributionType;
            prejudgeBean.isAttributionSuccess = isAttributionSuccess;
            callback.onPrejudgeResult(prejudgeBean);
            return;
        }
        if (!Machine.isNetworkOK(AdSdkCore.getApp().getApplicationContext())) {
            PrejudgeNatureBean failBean = new PrejudgeNatureBean();
            failBean.code = -1;
            callback.onPrejudgeResult(failBean);
            return;
        }

        if (AdControlHub.getInstance().usePrejudge()) {
            addListener(callback);
            if (prejudgeEnabled || NatureChecker.isReady()) {
                requestPrejudgeNet();
            } else {
                pendingAttribution = true;
            }
            return;
        }

        if (prejudgeFailed) {
            PrejudgeNatureBean failBean = new PrejudgeNatureBean();
            failBean.code = -2;
            callback.onPrejudgeResult(failBean);
            return;
        }

        addListener(callback);

        if (userLoggedIn && prejudgeEnabled) {
            requestActivate();
        } else {
            pendingAttribution = true;
            if (!userLoggedIn) {
                IUserService userService = ModuleService.getService(IUserService.class);
                userService.loginByAdHead(new Response.Listener<WxUserLoginResult>() {
                    @Override
                    public void onResponse(WxUserLoginResult result) {
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                });
            }
        }
    }

    public void requestPrejudgeForCode(int code, String activityCode) {
        Application app = AdSdkCore.getApp();
        if (app == null) {
            return;
        }

        if (activateBean != null) {
            List<String> codeList = activateBean.customizeCodeList;
            if (codeList != null && !codeList.isEmpty() && !codeList.contains(String.valueOf(code))) {
                StringDecoder2.decode("");
                String msg = StringDecoder2.decode("") + code + StringDecoder2.decode("");
                return;
            }
        }

        DevicePrejudgeNetController devicePrejudgeNetController = new DevicePrejudgeNetController(app);
        devicePrejudgeNetController.reportCustomizeCode(code, activityCode);
    }

    public final void requestActivate() {
        if (activateInProgress) {
            return;
        }
        activateInProgress = true;

        new DeviceActivateNetController(AdSdkCore.getApp().getApplicationContext()).requestActivate(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                StringDecoder2.decode("");
                String msg = StringDecoder2.decode("") + result;
                DeviceActivateBean activateBean = JSON.parseObject(result.toString(), DeviceActivateBean.class);
                activateBean.code = 200;
                String requestChannel = activateBean.activityChannel;
                boolean requestIsNature = activateBean.isNatureChannel;
                logActivation(StringDecoder2.decode(""), requestChannel, requestIsNature, activateBean.attributionType, activateBean.isAttributionSuccess);

                boolean hasTargetApp = InstalledAppChecker.getInstance().hasInstalledPackage(activateBean.packageNameList);
                if (hasTargetApp && !TextUtils.isEmpty(InstalledAppChecker.getInstance().getMatchedPackage())) {
                    activateBean.isNatureChannel = true;
                    new DeviceActivateNetController(AdSdkCore.getApp().getApplicationContext()).requestActivate(null, null);
                }

                CustomAttributionController customAttributionController = AdSdkCore.getSceneParams() != null ? AdSdkCore.getSceneParams().getCustomAttributionController() : null;
                if (customAttributionController != null) {
                    customAttributionController.handleAttribution(activateBean, new CustomAttributionController.AttributionCallback() {});
                } else {
                    applyActivateBean(activateBean, null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringDecoder2.decode("");
                String msg = StringDecoder2.decode("") + error.getMessage();
                logPrejudgeFailure(StringDecoder2.decode(""), error.getMessage());
                if (failureCount == 0) {
                    failureCount++;
                    StringDecoder2.decode("");
                    StringDecoder2.decode("");
                    activateInProgress = false;
                    requestActivate();
                } else {
                    PrejudgeNatureBean failBean = new PrejudgeNatureBean();
                    failBean.code = 500;
                    notifyPrejudgeCallbacks(failBean);
                    activateInProgress = false;
                }
            }
        }
        );
    }

    public final void requestPrejudgeNet() {
        if (isPrejudging) {
            return;
        }
        isPrejudging = true;


        new DevicePrejudgeNetController(AdSdkCore.getApp().getApplicationContext()).requestPrejudge(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                StringDecoder2.decode("");
                String msg = StringDecoder2.decode("") + result;
                PrejudgeNatureBean prejudgeBean = JSON.parseObject(result.toString(), PrejudgeNatureBean.class);
                prejudgeBean.code = 200;
                String requestChannel = prejudgeBean.activityChannel;
                boolean requestIsNature = prejudgeBean.isNatureChannel;
                logActivation(StringDecoder2.decode(""), requestChannel, requestIsNature, prejudgeBean.attributionType, prejudgeBean.isAttributionSuccess);

                boolean hasTargetApp = InstalledAppChecker.getInstance().hasInstalledPackage(prejudgeBean.packageNameList);
                if (hasTargetApp && !NatureChecker.isSkipped() && !TextUtils.isEmpty(InstalledAppChecker.getInstance().getMatchedPackage())) {
                    prejudgeBean.isNatureChannel = true;
                    new DevicePrejudgeNetController(AdSdkCore.getApp().getApplicationContext()).requestPrejudge(null, null);
                }

                CustomAttributionController customAttributionController = AdSdkCore.getSceneParams() != null ? AdSdkCore.getSceneParams().getCustomAttributionController() : null;
                if (customAttributionController != null) {
                    customAttributionController.handleAttribution(prejudgeBean, new CustomAttributionController.AttributionCallback() {});
                } else {
                    handlePrejudgeResult(prejudgeBean, null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringDecoder2.decode("");
                String msg = StringDecoder2.decode("") + error.getMessage();
                logPrejudgeFailure(StringDecoder2.decode(""), error.getMessage());
                if (retryCount == 0) {
                    retryCount++;
                    StringDecoder2.decode("");
                    StringDecoder2.decode("");
                    isPrejudging = false;
                    requestPrejudgeNet();
                } else {
                    PrejudgeNatureBean failBean = new PrejudgeNatureBean();
                    failBean.code = 500;
                    notifyPrejudgeCallbacks(failBean);
                    isPrejudging = false;
                }
            }
        }
        );

    }

    public void requestPrejudgeIfNeeded() {
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        if (AdSdkCore.getSceneParams() != null && !AdSdkCore.getSceneParams().isEnableInnerAttribution()) {
            StringDecoder2.decode("");
            StringDecoder2.decode("");
            return;
        }

        if (prejudgeInProgress) {
            return;
        }

        if (dailyResetPending) {
            if (isSameDay(System.currentTimeMillis(), lastRequestTime)) {
                return;
            }
            dailyResetPending = false;
        }

        if (userLoggedIn && hasPermission && prejudgeEnabled) {
            prejudgeInProgress = true;

            new DeviceActivateNetController(AdSdkCore.getApp().getApplicationContext()).requestActivate(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject result) {
                    StringDecoder2.decode("");
                    String msg = StringDecoder2.decode("") + result;
                    activateBean = JSON.parseObject(result.toString(), DeviceActivateBean.class);
                    activateBean.code = 200;
                    String requestChannel = activateBean.activityChannel;
                    boolean requestIsNature = activateBean.isNatureChannel;
                    logActivation(StringDecoder2.decode(""), requestChannel, requestIsNature, activateBean.attributionType, activateBean.isAttributionSuccess);

                    boolean hasTargetApp = InstalledAppChecker.getInstance().hasInstalledPackage(activateBean.packageNameList);
                    if (hasTargetApp && !TextUtils.isEmpty(InstalledAppChecker.getInstance().getMatchedPackage())) {
                        activateBean.isNatureChannel = true;
                        new DeviceActivateNetController(AdSdkCore.getApp().getApplicationContext()).requestActivate(null, null);
                    }

                    CustomAttributionController customAttributionController = AdSdkCore.getSceneParams() != null ? AdSdkCore.getSceneParams().getCustomAttributionController() : null;
                    if (customAttributionController != null) {
                        customAttributionController.handleAttribution(activateBean, new CustomAttributionController.AttributionCallback() {});
                    } else {
                        applyActivate(activateBean, null);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    StringDecoder2.decode("");
                    String msg = StringDecoder2.decode("") + error.getMessage();
                    logPrejudgeFailure(StringDecoder2.decode(""), error.getMessage());
                    prejudgeInProgress = false;
                    if (prejudgeRetryCount == 0) {
                        prejudgeRetryCount++;
                        StringDecoder2.decode("");
                        StringDecoder2.decode("");
                        requestPrejudgeIfNeeded();
                    } else if (pendingCallback != null) {
                        DeviceActivateBean failBean = new DeviceActivateBean();
                        failBean.code = 500;
                        pendingCallback.onActivateResult(failBean);
                        pendingCallback = null;
                    }
                }
            }
            );
        }
    }

    public boolean hasSavedNatureFlag() {
        return prefs.getBoolean(StringDecoder2.decode(""), false);
    }

    public final void saveAttribution(String channel, boolean isNature, int type, boolean isSuccess, boolean shouldPersist, Boolean overrideFlag) {
        this.activityChannel = channel;
        this.isNatureChannel = isNature;
        this.attributionType = type;
        if (isSuccess && (!this.isAttributionSuccess || pendingRecheck)) {
            if (!AdSdkCore.shouldDeferTasks()) {
                TaskScheduler.getInstance().onAttributionSuccess();
                pendingRecheck = false;
            } else {
                pendingRecheck = true;
            }
        }
        this.isAttributionSuccess = isSuccess;
        this.overrideNatureFlag = overrideFlag;

        if (!TextUtils.isEmpty(channel) && AdSdkCore.getSceneParams() != null) {
            AdSdkCore.getSceneParams().setActivityChannel(channel);
        }

        if (shouldPersist) {
            if (!TextUtils.isEmpty(channel)) {
                prefs.putString(StringDecoder2.decode(""), channel);
            }
            prefs.putBoolean(StringDecoder2.decode(""), isNature);
            prefs.putInt(StringDecoder2.decode(""), type);
            prefs.putBoolean(StringDecoder2.decode(""), isSuccess);

            if (overrideFlag != null) {
                prefs.putBoolean(StringDecoder2.decode(""), overrideFlag);
            }
        }
    }

    public final void markAttributionSaved() {
        prefs.putBoolean(StringDecoder2.decode(""), true);
    }

    public final void applyActivateBean(DeviceActivateBean activateBean, Boolean overrideNatureFlag) {
        AccountCancelManager.getInstance().onActivateResult(activateBean);
        markAttributionSaved();
        String activityChannel = activateBean.activityChannel;
        boolean isNatureChannel = activateBean.isNatureChannel;
        saveAttribution(activityChannel, isNatureChannel, activateBean.attributionType, activateBean.isAttributionSuccess, !isNatureChannel, overrideNatureFlag);
        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService != null && activateBean.secondaryAttribution != null) {
            userService.saveUserSecondAttributionTime(activateBean.secondaryAttribution.reCallTime);
        }
        notifyPrejudgeCallbacks(activateBean);
        activateInProgress = false;
    }

    public final void applyActivate(DeviceActivateBean activateBean, Boolean overrideNatureFlag) {
        DeviceActivateManager.getInstance().markPendingReset();
        AccountCancelManager.getInstance().onActivateResult(activateBean);
        saveAttribution(activateBean.activityChannel, activateBean.isNatureChannel, activateBean.attributionType, activateBean.isAttributionSuccess, true, overrideNatureFlag);
        markAttributionSaved();
        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService != null && activateBean.secondaryAttribution != null) {
            userService.saveUserSecondAttributionTime(activateBean.secondaryAttribution.reCallTime);
        }
        if (pendingCallback != null) {
            pendingCallback.onActivateResult(activateBean);
            pendingCallback = null;
        }
        prejudgeInProgress = false;
        if (overrideNatureFlag != null) {
            if (!overrideNatureFlag) {
                AdSdkCore.initNetwork();
            }
        } else {
            if (activateBean != null && !activateBean.isNatureChannel) {
                AdSdkCore.initNetwork();
            }
        }

        StatusReporter.getInstance().reportStatus(activateBean.status);
        checkPermission();
        notifyInnerAttribution();
    }

    public final void handlePrejudgeResult(PrejudgeNatureBean prejudgeBean, Boolean overrideNatureFlag) {
        String activityChannel = prejudgeBean.activityChannel;
        boolean isNatureChannel = prejudgeBean.isNatureChannel;
        saveAttribution(activityChannel, isNatureChannel, prejudgeBean.attributionType, prejudgeBean.isAttributionSuccess, !isNatureChannel, overrideNatureFlag);
        notifyPrejudgeCallbacks(prejudgeBean);
        isPrejudging = false;
    }

    public final void notifyPrejudgeCallbacks(PrejudgeNatureBean prejudgeBean) {
        pendingAttribution = false;

        if (AdControlHub.getInstance().isNatureLimited() && prejudgeBean.code == 200) {
            boolean isNature = prejudgeBean.isNature();
            if (!isNature) {
                AdControlHub.getInstance().updateNatureLimit(false, true);
            }
        }

        if (pendingListeners != null) {
            for (PrejudgeCallback listener : pendingListeners) {
                listener.onPrejudgeResult(prejudgeBean);
            }
            pendingListeners.clear();
        }
    }

    public final void addListener(PrejudgeCallback callback) {
        if (callback == null) {
            return;
        }
        if (pendingListeners == null) {
            pendingListeners = new ArrayList<>();
        }
        pendingListeners.add(callback);
    }

    public final boolean isSameDay(long first, long second) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(""));
        return sdf.format(first).equals(sdf.format(second));
    }

    public void markPendingReset() {
        dailyResetPending = true;
        lastRequestTime = System.currentTimeMillis();
    }

    public void checkAndScheduleReset() {
        if (dailyResetPending && isSameDay(System.currentTimeMillis(), lastRequestTime)) {
            return;
        }

        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);

        // In the first minutes after midnight, spread requests out by a per-device delay
        if (currentHour == 0 && currentMinute <= 10) {
            if (delayedCheckPending) {
                StringDecoder2.decode("");
                StringDecoder2.decode("");
                return;
            }

            if (randomDelayMinutes == 0) {
                randomDelayMinutes = Math.abs(Machine.getDeviceAndroidId(AdSdkCore.getApp()).hashCode() % 10);
            }

            int currentSecond = Calendar.getInstance().get(Calendar.SECOND);
            long delayMillis = 0;

            if (randomDelayMinutes >= currentMinute) {
                delayMillis = (randomDelayMinutes - currentMinute) * 60 * 1000L;
            }

            if (delayMillis < 0) {
                delayMillis = 0;
            }

            StringDecoder2.decode("");
            String timeMsg = StringDecoder2.decode("") + currentMinute + StringDecoder2.decode("") + currentSecond;
            StringDecoder2.decode("");
            String delayMsg = StringDecoder2.decode("") + delayMillis;

            mainHandler.postDelayed(() -> onDelayedCheck(), delayMillis);

            delayedCheckPending = true;
        } else {
            requestPrejudgeIfNeeded();
        }
    }

    private void onDelayedCheck() {
        delayedCheckPending = false;
        requestPrejudgeIfNeeded();
    }

    public final void logActivation(String reportChannel, String requestChannel, boolean requestIsNature, int requestAttributionType, boolean requestAttributionSuccess) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder2.decode(""), reportChannel);
            obj.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
            obj.put(StringDecoder2.decode(""), requestChannel);
            obj.put(StringDecoder2.decode(""), requestIsNature);
            obj.put(StringDecoder2.decode(""), requestAttributionType);
            obj.put(StringDecoder2.decode(""), requestAttributionSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringDecoder2.decode("");
        String msg = StringDecoder2.decode("") + obj.toString();
        CacheStore.getInstance(AdSdkCore.getApp()).record(StringDecoder2.decode(""), obj);
    }

    public final void logPrejudgeFailure(String reportChannel, String errorMsg) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder2.decode(""), reportChannel);
            if (errorMsg == null) {
                errorMsg = StringDecoder2.decode("");
            }
            obj.put(StringDecoder2.decode(""), errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringDecoder2.decode("");
        String msg = StringDecoder2.decode("") + obj.toString();
        CacheStore.getInstance(AdSdkCore.getApp()).record(StringDecoder2.decode(""), obj);
    }

    public final void notifyInnerAttribution() {
        if (isNatureChannel()) {
            return;
        }
        if (AdSdkCore.getSceneParams() == null) {
            return;
        }
        ParamsApplier.with(AdSdkCore.getSceneParams()).apply();
    }

    public final void checkPermission() {
        if (isNatureChannel()) {
            return;
        }
        if (!AdSdkCore.isMainProcess(AdSdkCore.getApp())) {
            return;
        }
    }

}
