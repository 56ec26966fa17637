/*
 * Shows the pending video ad from VideoPlayAdManager full screen, and hides the close button
 * behind a configured countdown. The countdown starts on the ad's first reported play, or after a
 * five-second fallback if no play arrives; mIsFirstPlay keeps this to one chain of one-second
 * ticks. The close button appears when the countdown reaches zero or the video completes. Closing
 * goes through finish, which notifies the listener. onDestroy cancels both runnables so no tick
 * runs afterwards.
 */
package com.xm.ark.adcore.ad.vedio_ad;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.utils.StatusBarUtil;

import unnamed.ConfigManager;
import unnamed.VideoAdPlayListener;
import unnamed.VideoPlayAdManager;
import unnamed.StringDecoder2;

public class VideoPlayAdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Milliseconds to wait for a play report before the countdown starts on its own.
     */
    private static final int MAX_WAIT_COUNTDOWN_TIME = 5000;

    private TextView mCountdownTv;
    private View mCloseBtn;
    /**
     * Seconds left before the close button shows; it stays 0 without a config bean, so the else
     * branch shows the button at once.
     */
    private long mRemainTime;
    private boolean mIsFirstPlay = true;
    private IAdListener mAdListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenesdk_activity_video_play_ad);
        StatusBarUtil.setTranslate(this);
        // With no pending ad the activity closes straight away, before any view or listener is set
        // up.
        Pair<VideoPlayAd, IAdListener> pair = VideoPlayAdManager.getInstance().getPendingAd();
        if (pair == null || pair.first == null) {
            finish();
            return;
        }
        mCountdownTv = findViewById(R.id.countdown_tv);
        mCloseBtn = findViewById(R.id.close_btn);
        mCloseBtn.setOnClickListener(this);

        ConfigBean configBean = ConfigManager.getInstance(getApplicationContext()).getConfigBean();
        if (configBean != null) {
            mRemainTime = configBean.getCusVideoCountdownTime();
        }

        // For a configured time of 3, "3" shows until play starts; the first tick then shows 2,
        // the next shows 1, and the close button appears about two seconds after play.
        if (mRemainTime > 0) {
            ViewUtils.show(mCountdownTv);
            setCountdownDisplay(mRemainTime);
            ViewUtils.hide(mCloseBtn);
            // 若广告5秒内仍未开始播放，则自动开始倒计时
            ThreadUtils.runInUIThreadDelayed(mStartCountdownRunnable, MAX_WAIT_COUNTDOWN_TIME);
        } else {
            ViewUtils.show(mCloseBtn);
            ViewUtils.hide(mCountdownTv);
        }

        VideoPlayAd videoPlayAd = pair.first;
        mAdListener = pair.second;
        ViewGroup container = findViewById(R.id.ad_container);
        // A view can have only one parent, so the ad view is detached before addView, which would
        // otherwise throw.
        ViewUtils.removeParent(videoPlayAd.getAdContainer());
        container.addView(videoPlayAd.getAdContainer(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayAd.setAdPlayListener(new VideoAdPlayListener() {
            @Override
            public void onVideoAdStartPlay() {
                // Only a first play before the fallback starts the countdown; later replays would
                // otherwise start a second chain of ticks.
                if (mIsFirstPlay) {
                    ThreadUtils.removeFromUiThread(mStartCountdownRunnable);
                    mCountdownRunnable.run();
                }
                mIsFirstPlay = false;
            }

            @Override
            public void onVideoAdComplete() {
                // Completion ends the countdown early, so the close button is available even if
                // ticks remain.
                if (mAdListener != null) {
                    mAdListener.onVideoFinish();
                }
                ThreadUtils.removeFromUiThread(mCountdownRunnable);
                ViewUtils.show(mCloseBtn);
                ViewUtils.hide(mCountdownTv);
            }
        });
    }

    /**
     * Left empty, so the back key cannot dismiss the ad; only the close button leads to finish.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.close_btn) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private Runnable mStartCountdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The countdown runs from here, so a play that starts later starts no second chain.
            mIsFirstPlay = false;
            mCountdownRunnable.run();
        }
    };

    private Runnable mCountdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run takes one second off, and it stops rescheduling once the count reaches
            // zero.
            mRemainTime--;
            if (mRemainTime <= 0) {
                ViewUtils.show(mCloseBtn);
                ViewUtils.hide(mCountdownTv);
                return;
            }
            // Skipping the reschedule after destruction ends the chain, even if a tick was already
            // running.
            if (!isDestory()) {
                setCountdownDisplay(mRemainTime);
                ThreadUtils.runInUIThreadDelayed(this, 1000);
            }
        }
    };

    private void setCountdownDisplay(long remainTime) {
        if (mCountdownTv != null) {
            mCountdownTv.setText(String.format(StringDecoder2.decode("PsnBubNKYIGLL1/SWVlNYg=="), remainTime));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are removed because either could still be queued when the activity is destroyed.
        ThreadUtils.removeFromUiThread(mStartCountdownRunnable);
        ThreadUtils.removeFromUiThread(mCountdownRunnable);
    }

    @Override
    public void finish() {
        super.finish();
        // The reward-finish and closed callbacks go out once, because the listener is cleared
        // right after.
        if (mAdListener != null) {
            mAdListener.onRewardFinish();
            mAdListener.onAdClosed();
        }
        // Reset so that a tick or play callback arriving after finish starts no fresh chain from a
        // stale flag.
        mIsFirstPlay = true;
        mAdListener = null;
    }
}
