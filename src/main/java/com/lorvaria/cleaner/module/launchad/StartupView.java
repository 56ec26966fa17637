package com.lorvaria.cleaner.module.launchad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvaria.base.CommonApp;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.AdConfig;
import unnamed.AdEventListener;
import unnamed.AdEventReporter;
import unnamed.AdFinishCallback;
import unnamed.AdLogger;
import unnamed.AdPreloader;
import unnamed.AdSdkCore;
import unnamed.AnalyticsLogger;
import unnamed.AppPrefs;
import unnamed.MemberManager;
import unnamed.PreferenceStore;
import unnamed.StringDecoder2;

/***************************************************************
 * 这个 View 上放置了一个广告位和制定的效果. 以及控制着广告加载的流程.
 * 所以,关闭/加载广告/显示广告等操作都需要使用到这个 View
 ***************************************************************/
public class StartupView extends RelativeLayout {

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int NO_INIT = -1;
        int LOADING = 0;
        int LOADED = 1;
        int SHOWING = 2;
        int LOAD_FAILED = 3;
        int SHOW_FAIL = 4;
        int VIDEO_FINISHED = 5;
        int CLOSE = 6;
    }

    public FrameLayout adContainer;
    public ProgressBar progressBar;
    public ObjectAnimator progressAnimator;
    public TextView tipsView;
    public AdFinishCallback finishCallback;
    public volatile int state = State.NO_INIT;
    public AdWorker adWorker;
    public volatile boolean pendingJump = false;
    //加载开始时间
    public long loadStartTime;
    //展示时长
    public long splashDuration;

    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            onAdTimeout();
        }
    };

    public StartupView(Context context) {
        super(context);
        inflateView();
    }

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }

    public StartupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView();
    }

    public void setFinishCallback(AdFinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    public void inflateView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_startup, this, true);
        bindViews();
    }

    public final void bindViews() {
        setClickable(true);
        adContainer = findViewById(R.id.activity_main_20_start_ad_container);
        progressBar = findViewById(R.id.start_up_progressBar);
        tipsView = findViewById(R.id.tv_tips);
    }

    public final void releaseAdWorker(){
        if (adWorker != null) {
            if (!adWorker.isDestroyed()){
                adWorker.destroy();
            }
        }
    }

    /**
     * 状态检查. 以及观察广告的状态来执行对应的展示等操作.
     */
    public void checkAndShow() {
        if (AppPrefs.shouldSkipAd(getContext())){
            AnalyticsLogger.log(StringDecoder2.decode(""));
            finishSplash();
            return;
        }
        if (state == State.LOADED) {
            adWorker.show((Activity) getContext());
        } else if (state == State.LOADING) {
            pendingJump = true;
        } else {
            finishSplash();
        }
    }

    /**
     * 跳转到另外一个页面. 如果广告还在加载中. 那么等待加载完成之后再跳转.
     */
    public void jumpAfterLoad() {
        pendingJump = true;
        loadAd();
    }

    private void startProgressSafely() {
        startProgress();
    }

    public final void hideProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
            progressBar.setVisibility(GONE);
            tipsView.setVisibility(GONE);
        }
    }

    public final void startProgress() {
        if (progressBar == null) {
            return;
        }
        // 动画时长
        splashDuration = CommonSettingConfig.getInstance().getSplashDuration() * 1000;

        LogUtils.logd(StringDecoder2.decode(""),
                StringDecoder2.decode("") +
                splashDuration +
                StringDecoder2.decode(""));
        AnalyticsLogger.log(StringDecoder2.decode("") +
                splashDuration +
                StringDecoder2.decode(""));
        progressAnimator = ObjectAnimator.ofInt(progressBar, StringDecoder2.decode(""), 0, 100);
        progressAnimator.setDuration(splashDuration);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (state != State.LOADED) {
                    LogUtils.logd(StringDecoder2.decode(""),
                            StringDecoder2.decode("") +
                                    splashDuration + StringDecoder2.decode(""));
                    releaseAdWorker();
                    state = State.LOAD_FAILED;
                    if (pendingJump) {
                        AnalyticsLogger.log(StringDecoder2.decode(""));
                        finishSplash();
                    }
                }
            }
        });
        AdPreloader.preload();
        progressAnimator.start();
    }

    private void onAdTimeout() {
        releaseAdWorker();
        state = State.LOAD_FAILED;
        if (pendingJump) {
            AnalyticsLogger.log(StringDecoder2.decode(""));
            AdLogger.log(StringDecoder2.decode(""));
            finishSplash();
        }
    }

    public String adSceneId;

    public void loadAd() {
        AnalyticsLogger.log(StringDecoder2.decode(""));
        AdEventReporter.begin(StringDecoder2.decode(""));
        AdEventReporter.begin(StringDecoder2.decode(""));

        AdEventReporter.begin(StringDecoder2.decode(""));

        loadStartTime = System.currentTimeMillis();
        if (state == State.NO_INIT && adWorker == null) {
            AdWorkerParams params = new AdWorkerParams();
            params.setBannerContainer(adContainer);
            //广告位id
            adSceneId = StringDecoder2.decode("");
            if (AdConfig.useAlternateScene()) {
                adSceneId = StringDecoder2.decode("");
            }
            adWorker = new AdWorker((Activity) getContext(), new SceneAdRequest(adSceneId), params, new AdEventListener() {
                @Override
                public void onAdLoaded() {
                    if (getContext() != null){
                        Activity activity = (Activity) getContext();
                        boolean isVip = MemberManager.getInstance().getMemberInfo().isVip();
                        if (!(isVip && activity != null && activity.getIntent() != null)
                                && activity.getIntent().getBooleanExtra(StringDecoder2.decode(""), false)) {
                            AnalyticsLogger.track(StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""));
                        }
                    }

                    AdEventReporter.end(StringDecoder2.decode(""));

                    AnalyticsLogger.log(StringDecoder2.decode(""));
                    AdSdkCore.notifyLoadResult();
                    state = State.LOADED;
                    if (adWorker != null){
                        if (adWorker.getLoadedAd() == null) {
                            AnalyticsLogger.log(StringDecoder2.decode(""));
                        }
                    }else {
                        AnalyticsLogger.log(StringDecoder2.decode(""));
                    }
                    hideProgress();
                    long intervalTime = System.currentTimeMillis() - loadStartTime;
                    LogUtils.logd(StringDecoder2.decode(""),
                            StringDecoder2.decode("") +
                                    intervalTime + StringDecoder2.decode("") +
                                    pendingJump);
                    if (pendingJump && adWorker != null && !adWorker.isDestroyed()) {
                        adWorker.show((Activity) getContext());
                    } else if (pendingJump) {
                        finishSplash();
                    }
                }

                @Override
                public void onAdFailed(String msg) {
                    AnalyticsLogger.log(StringDecoder2.decode(""));

                    AdEventReporter.end(StringDecoder2.decode(""));

                    AdSdkCore.notifyLoadResult();
                    LogUtils.logd(StringDecoder2.decode(""),
                            StringDecoder2.decode("")
                                    + String.format(StringDecoder2.decode(""), msg));
                    state = State.LOAD_FAILED;
                    if (pendingJump) {
                        finishSplash();
                    }
                }

                @Override
                public void onVideoFinish() {
                    LogUtils.logd(StringDecoder2.decode(""),
                            StringDecoder2.decode(""));
                    state = State.VIDEO_FINISHED;
                    finishSplash();
                }

                @Override
                public void onAdClosed() {
                    LogUtils.logd(StringDecoder2.decode(""),
                            StringDecoder2.decode(""));
                    state = State.CLOSE;
                    AdLogger.log(StringDecoder2.decode(""));

                    if (!TextUtils.isEmpty(adSceneId) && adSceneId.equals(StringDecoder2.decode(""))){
                        AnalyticsLogger.report(StringDecoder2.decode(""));
                    }else if (!TextUtils.isEmpty(adSceneId) && adSceneId.equals(StringDecoder2.decode(""))){
                        AnalyticsLogger.report(StringDecoder2.decode(""));
                    }

                    finishSplash();
                }

                @Override
                public void onAdShowed() {
                    if (getContext() != null){
                        if (MemberManager.getInstance().getMemberInfo().isVip()) {
                            Activity activity = (Activity) getContext();
                        }else {
                            if (((Activity) getContext()).getIntent().getBooleanExtra(StringDecoder2.decode(""), false)) {
                                LogUtils.logd(StringDecoder2.decode(""),
                                        StringDecoder2.decode(""));

                                AnalyticsLogger.track(StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""));
                            }
                        }
                    }

                    AdEventReporter.end(StringDecoder2.decode(""));

                    PreferenceStore.putBoolean(StringDecoder2.decode(""), true);

                    AnalyticsLogger.log(StringDecoder2.decode(""));
                    LogUtils.logd(StringDecoder2.decode(""),
                            StringDecoder2.decode(""));
                    state = State.SHOWING;

                    if (AppPrefs.shouldReportShow(CommonApp.getInstance().getContext())) {
                        AnalyticsLogger.track(StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""));
                    }
                }

                @Override
                public void onAdShowFailed() {
                    AnalyticsLogger.log(StringDecoder2.decode(""));
                    state = State.SHOW_FAIL;
                    finishSplash();
                }

            });
        }
        adWorker.load();
        state = State.LOADING;

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                startProgressSafely();
            }
        });
    }

    public final void finishSplash() {
        LogUtils.logd(StringDecoder2.decode(""),
                StringDecoder2.decode("") + state);
        ThreadUtils.removeFromUiThread(timeoutTask);
        LogUtils.logd(StringDecoder2.decode(""),
                StringDecoder2.decode(""));
        hideProgress();
        releaseAdWorker();
        if (finishCallback != null) {
            finishCallback.finishAd();
            finishCallback = null;
        }
    }
}
