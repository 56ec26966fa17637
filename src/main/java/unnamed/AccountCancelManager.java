package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.xm.ark.deviceActivate.operation.AppStopOperationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountCancelManager {
    public boolean agreedToNotice = false;

    public static volatile AccountCancelManager instance;

    public HostCallback callback;
    public Activity activity;

    public boolean operationShowing = false;
    public boolean cancelApplied;
    public boolean cancelable;

    public List<ReadyCallback> pendingCallbacks;

    public List<ReadyCallback> deferredCallbacks;
    public static final String tagName = StringDecoder2.decode("");
    public DeviceActivateBean activateInfo;

    public AccountCancelManager() {
        agreedToNotice = new SharePrefenceUtils(AdSdkCore.getApp(), StringDecoder2.decode(""))
                .getBoolean(StringDecoder2.decode(""), false);
        SharePrefenceUtils cancelSp = new SharePrefenceUtils(AdSdkCore.getApp(), StringDecoder2.decode(""));
        cancelApplied = cancelSp.getBoolean(StringDecoder2.decode(""), false);
        cancelable = cancelSp.getBoolean(StringDecoder2.decode(""), false);
        pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
        deferredCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    public static AccountCancelManager getInstance() {
        if (instance == null) {
            synchronized (AccountCancelManager.class) {
                if (instance == null) {
                    instance = new AccountCancelManager();
                }
            }
        }
        return instance;
    }

    //-----------------------------------公告-----------------------------------

    /**
     * 设置公告同意状态
     */
    public final void saveNoticeState(boolean agreed) {
        this.agreedToNotice = agreed;
        SharePrefenceUtils sp = new SharePrefenceUtils(AdSdkCore.getApp(), StringDecoder2.decode(""));
        sp.putBoolean(StringDecoder2.decode(""), agreed);
        sp.putString(StringDecoder2.decode(""), activateInfo.noticeTitle);
        sp.putString(StringDecoder2.decode(""), activateInfo.noticeContent);
    }

    /**
     * 通知所有等待中的 runWhenReady 回调，并清空列表
     */
    public final void dispatchPending(boolean success) {
        synchronized (pendingCallbacks) {
            for (ReadyCallback cb : pendingCallbacks) {
                cb.onResult(success);
            }
            pendingCallbacks.clear();
        }
    }

    //-----------------------------------注销-----------------------------------

    /**
     * 打开应用停止运营/页面
     */
    public final void openAppStopPage() {
        StringDecoder2.decode("");
        operationShowing = true;
        AppStopOperationActivity.start(AdSdkCore.getApp());
    }

    /**
     * 根据公告与注销状态回调结果，信息未就绪时先缓存回调
     */
    public void runWhenReady(final ReadyCallback callback) {
        String logMessage = StringDecoder2.decode("") + agreedToNotice;
        if (agreedToNotice) {
            openAppStopPage();
            callback.onResult(true);
            return;
        }
        if (cancelApplied) {
            if (cancelable) {
                //保存回调
                deferredCallbacks.add(callback);
            }
            openLogoutHint();
            callback.onResult(true);
            return;
        }
        if (DeviceActivateManager.getInstance().hasSavedNatureFlag()) {
            StringDecoder2.decode("");
            callback.onResult(false);
            return;
        }
        if (activateInfo == null && !AdControlHub.getInstance().isReady()) {
            //等待
            pendingCallbacks.add(callback);
            StringDecoder2.decode("");
            return;
        }
        StringDecoder2.decode("");
        callback.onResult(false);
    }

    //查看公告并决定是否阻断
    public void onActivateResult(DeviceActivateBean resp) {
        StringDecoder2.decode("");
        if (resp == null || resp.code != 200) {
            dispatchPending(false);
            String errorMessage = StringDecoder2.decode("") + (resp != null ? resp.code : resp);
            return;
        }
        this.activateInfo = resp;
        saveNoticeState(resp.isShowNotice);
        applyCancelInfo(resp);
        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            if (resp.isShowNotice) {
                openAppStopPage();
            } else {
                //优先级低于公告
                if (resp.isCancelAccount) {
                    if (cancelable) {
                        //保存回调
                        for (ReadyCallback cb : pendingCallbacks) {
                            deferredCallbacks.add(cb);
                        }
                    }
                    //有公告则不显示弹窗
                    openLogoutHint();
                }
            }
            dispatchPending(resp.isShowNotice || resp.isCancelAccount);
        }
    }

    public void attachHost(Activity activity, HostCallback callback) {
        if (agreedToNotice) {
            return;
        }
        if (!cancelable) {
            return;
        }
        this.activity = activity;
        this.callback = callback;
    }

    public final void openLogoutHint() {
        StringDecoder2.decode("");
        operationShowing = true;
        LogoutHintActivity.start(AdSdkCore.getApp());
    }

    public void completeOperation(boolean success) {
        if (success) {
            if (activity != null) {
                AdControlHub.getInstance().resumeWith(activity, callback);
            } else {
                for (ReadyCallback cb : deferredCallbacks) {
                    cb.onContinue();
                }
            }
        }
        deferredCallbacks.clear();
        activity = null;
        callback = null;
    }

    public void setOperationShowing(boolean status) {
        this.operationShowing = status;
    }

    public boolean getOperationShowing() {
        return this.operationShowing;
    }

    //-----------------------------------通用-----------------------------------

    public void saveCancelState(boolean cancelApplied, boolean cancelable, long cancelTime) {
        this.cancelApplied = cancelApplied;
        this.cancelable = cancelable;
        CancelStateStore.getInstance(AdSdkCore.getApp()).saveCancelState(cancelApplied, cancelable, cancelTime);
    }

    public final void applyCancelInfo(DeviceActivateBean resp) {
        saveCancelState(resp.isCancelAccount, resp.isCanCancel, resp.applyCancelTime != null ? resp.applyCancelTime : 0L);
    }
}
