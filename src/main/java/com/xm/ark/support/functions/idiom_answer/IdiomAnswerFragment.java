package com.xm.ark.support.functions.idiom_answer;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.ark.adcore.base.views.DayRewardFloatView;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.BaseFragment;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.extra_reward.controller.ExitTipHandle;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerController;
import com.xm.ark.support.functions.idiom_answer.core.AnswerMediatorImpl;
import com.xm.ark.support.functions.idiom_answer.core.IAnswerMediator;
import com.xm.ark.support.functions.idiom_answer.core.IPage;
import com.xm.ark.support.functions.idiom_answer.core.ITopicContainer;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardData;
import com.xm.ark.support.functions.idiom_answer.data.HomeDataBean;
import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;
import com.xm.ark.support.functions.idiom_answer.data.UserAnswerInfo;
import com.xm.ark.support.functions.idiom_answer.event.GetExtraRewardResultEvent;
import com.xm.ark.support.functions.idiom_answer.view.GridViewAdapter;
import com.xm.ark.support.functions.idiom_answer.view.IdiomAnswerExtraRewardDialog;
import com.xm.ark.support.functions.idiom_answer.view.IdiomAnswerRuleDialog;
import com.xm.ark.support.functions.idiom_answer.view.result_dialog.IdiomResultDialog;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdCacheManager;
import unnamed.AdEventListener;
import unnamed.CacheStore;
import unnamed.ConfigManager;
import unnamed.StringDecoder2;

// 定义一个名为IdiomAnswerFragment的类，继承BaseFragment，实现View.OnClickListener和IPage接口
public class IdiomAnswerFragment extends BaseFragment implements View.OnClickListener, IPage {

    // 定义静态变量KEY_SHOW_BACK_BTN
    private static final String KEY_SHOW_BACK_BTN = StringDecoder2.decode("");

    // 定义成员变量
    private TextView mRemainTimeTV;
    private TextView mAnswerRighTV;
    private TextView mAnswerNumReward;
    private View mOpenExtraRewardBtn;

    private IdiomResultDialog mIdiomResultDialog;
    private IdiomAnswerExtraRewardDialog mExtraRewardDialog;
    private SceneAdPath mAdPath;
    private ViewGroup mBottomAdContainer;
    private AdWorker mBottomAdWorker;
    private IAnswerMediator mAnswerMediator;
    private DayRewardFloatView mDayRewardFloatView;
    private int mNextExtRewardSurplusAnswerTimes;
    private boolean mShowBackBtn;
    private AdModuleExcitationBean mExcitationData;

    // 定义缓存广告的方法
    private void cacheAd() {
        SceneAdRequest adRequest = new SceneAdRequest(StringDecoder2.decode(""), mAdPath);
        AdCacheManager.getInstance().preloadAd(getActivity(), adRequest);
    }

    // 定义加载底部广告的方法
    private void loadBottomAdContainer() {
        if (mBottomAdWorker == null) {
            mBottomAdContainer = (ViewGroup) findViewById(R.id.idiom_answer_bottom_ad_container);
            AdWorkerParams adWorkerParams = new AdWorkerParams();
            adWorkerParams.setBannerContainer(mBottomAdContainer);
            SceneAdRequest adRequest = new SceneAdRequest(StringDecoder2.decode(""), mAdPath);
            mBottomAdWorker = new AdWorker(getActivity(), adRequest, adWorkerParams, new AdEventListener() {
                @Override
                public void onAdClicked() {
                    if (!isDestroy() && mBottomAdWorker != null) {
                        mBottomAdWorker.load();
                    }
                }

                @Override
                public void onAdClosed() {
                    ViewUtils.hide(mBottomAdContainer);
                }

                @Override
                public void onAdLoaded() {
                    if (isDestroy()) {
                        return;
                    }

                    if (mBottomAdWorker != null) {
                        mBottomAdContainer.removeAllViews();
                        mBottomAdWorker.show(getActivity());
                        ViewUtils.show(mBottomAdContainer);
                    }
                }

            });
        }

        mBottomAdWorker.load();
    }

    // 定义加载extra reward list的方法
    private void loadExtraRewardList() {
        showLoadingDialog();
        IdiomAnswerController.getIns(getContext()).getExtraRewardList(new ICommonRequestListener<ExtraRewardData>() {
            @Override
            public void onFail(String errMsg) {
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(ExtraRewardData requestResult) {
                if (isDestroy()) {
                    return;
                }
                hideLoadingDialog();
                openExtraRewardDialog(requestResult);
            }
        });
    }

    // 定义newInstance方法
    public static IdiomAnswerFragment newInstance() {
        return new IdiomAnswerFragment();
    }

    // 定义openExtraRewardDialog方法
    private void openExtraRewardDialog(ExtraRewardData extraRewardData) {
        if (mExtraRewardDialog == null) {
            mExtraRewardDialog = new IdiomAnswerExtraRewardDialog(getActivity());
        }
        if (!mExtraRewardDialog.isShowing()) {
            mExtraRewardDialog.show(extraRewardData, mAdPath);
        }

    }

    // 定义openResultDialog方法
    private void openResultDialog(AnswerResultData answer) {
        if (mIdiomResultDialog == null) {
            mIdiomResultDialog = new IdiomResultDialog(getActivity());
        }
        mIdiomResultDialog.show(answer, mAdPath);
    }

    // 定义requestHomeData方法
    private void requestHomeData() {
        IdiomAnswerController.getIns(getContext()).getHomeData(new ICommonRequestListener<HomeDataBean>() {
            @Override
            public void onFail(String errMsg) {
                if (isDestroy()) {
                    return;
                }
                //加载失败
                ToastUtils.showSingleToast(getContext(), errMsg);
            }

            @Override
            public void onSuccess(HomeDataBean requestResult) {
                if (isDestroy()) {
                    return;
                }
                IdiomSubject idiomSubject = requestResult.getIdiomSubject();
                int nextExtRewardSurplusAnswerTimes = requestResult.getNextExtRewardSurplusAnswerTimes();
                setAnswerNumRewardCount(nextExtRewardSurplusAnswerTimes, requestResult.isHaveUnreceivedExtReward());
                setUserBaseInfo(requestResult.getUserAnswerInfo());
                mExcitationData = requestResult.getExcitation();
                if (mDayRewardFloatView != null) {
                    mDayRewardFloatView.setData(mExcitationData);
                }
                if (mAnswerMediator != null) {
                    mAnswerMediator.setTopic(idiomSubject);
                }
            }
        });

    }

    // 定义setAnswerNumRewardCount方法
    private void setAnswerNumRewardCount(int nextExtRewardSurplusAnswerTimes, boolean haveUnreceiveExtReward) {
        mNextExtRewardSurplusAnswerTimes = nextExtRewardSurplusAnswerTimes;
        if (mAnswerNumReward != null) {
            if (nextExtRewardSurplusAnswerTimes <= 0 && !haveUnreceiveExtReward) {
                ViewUtils.hide(mOpenExtraRewardBtn);
                return;
            }
            CharSequence htmlStr;
            if (haveUnreceiveExtReward) {
                htmlStr = StringDecoder2.decode("");
            } else {
                String pattern = "KqN9keeee9eKsxwLiXqL0bSStOAS7sbuI/8q5ycPvWTA+O11QFQBf/B/DPzliytuHSD9Hsy+aRLHRwrNO6n95Q==";
                htmlStr = Html.fromHtml(String.format(Locale.SIMPLIFIED_CHINESE, StringDecoder2.decode(pattern), nextExtRewardSurplusAnswerTimes));
            }
            mAnswerNumReward.setText(htmlStr);
            ViewUtils.show(mOpenExtraRewardBtn);
        }
    }

    // 定义setAnswerRightCount方法
    private void setAnswerRightCount(int answerRightCount) {
        if (mAnswerRighTV != null) {
            mAnswerRighTV.setText(String.format(Locale.SIMPLIFIED_CHINESE, StringDecoder2.decode(""), answerRightCount));
        }
    }

    // 定义setRemainTime方法
    private void setRemainTime(int remainTime) {
        if (mRemainTimeTV == null) {
            return;
        }
        String remainTimeText = String.format(Locale.SIMPLIFIED_CHINESE, StringDecoder2.decode(""), remainTime);
        mRemainTimeTV.setText(remainTimeText);
    }

    // 定义setUserBaseInfo方法
    private void setUserBaseInfo(UserAnswerInfo userAnswerInfo) {
        if (userAnswerInfo != null) {
            setRemainTime(userAnswerInfo.getDaySurplusAnswerTimes());
            setAnswerRightCount(userAnswerInfo.getAnswerRightTimes());
        }
    }

    // 实现getLayoutId方法
    @Override
    public int getLayoutId() {
        return R.layout.scenesdk_idiom_answer_fragment;
    }

    // 实现getStatisticsPageName方法
    @Override
    public String getStatisticsPageName() {
        return StringDecoder2.decode("");
    }

    // 实现handleGetExtraResultEvent方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleGetExtraResultEvent(GetExtraRewardResultEvent event) {
        if (isDestroy() || event == null) {
            return;
        }
        if (event.getWhat() == GetExtraRewardResultEvent.WHAT_GET_REWARD) {
            if (event.getData() != null && !event.getData().isHaveUnreceivedExtReward()) {
                setAnswerNumRewardCount(mNextExtRewardSurplusAnswerTimes, false);
            }
        }
    }

    // 实现initData方法
    @Override
    public void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (mAdPath != null) {
            CacheStore.getInstance(getContext()).saveActivityPath(mAdPath.getActivityEntrance(), mAdPath.getActivitySource());
        }
        requestHomeData();

        loadBottomAdContainer();
        ConfigManager.getInstance(getContext()).requestConfig(null);
        ThreadUtils.runInGlobalWorkThreadDelay(() -> cacheAd(), 3000);
    }

    // 实现initView方法
    @Override
    public void initView() {


        findViewById(R.id.rule_btn).setOnClickListener(this);
        mRemainTimeTV = (TextView) findViewById(R.id.remain_time_tv);
        if (mShowBackBtn) {
            View finishBtn = findViewById(R.id.finish_btn);
            finishBtn.setOnClickListener(this);
            finishBtn.setVisibility(View.VISIBLE);
        }
        mAnswerRighTV = (TextView) findViewById(R.id.idiom_answer_right_tv);
        mAnswerNumReward = (TextView) findViewById(R.id.answer_num_reward);

        ITopicContainer topicContainer = (ITopicContainer) findViewById(R.id.topics_view);
        GridViewAdapter gridViewAdapter = new GridViewAdapter();
        GridView chooseTextContainer = (GridView) findViewById(R.id.chose_text_container);
        chooseTextContainer.setAdapter(gridViewAdapter);
        mAnswerMediator = new AnswerMediatorImpl(topicContainer, gridViewAdapter, this);
        mOpenExtraRewardBtn = findViewById(R.id.open_extra_reward);
        mOpenExtraRewardBtn.setOnClickListener(this);

        mDayRewardFloatView = (DayRewardFloatView) findViewById(R.id.day_reward_container);

    }

    // 实现onAnswerFail方法
    @Override
    public void onAnswerFail() {

    }

    // 实现onAnswerSuccess方法
    @Override
    public void onAnswerSuccess(@NonNull AnswerResultData answer) {
        int awardCoin = answer.getAwardCoin();
        openResultDialog(answer);
        if (awardCoin > 0) {
            setAnswerNumRewardCount(answer.getNextExtRewardSurplusAnswerTimes(), answer.isHaveUnreceivedExtReward());
        }

        setUserBaseInfo(answer.getUserAnswerInfo());

        mExcitationData = answer.getExcitation();
        if (mDayRewardFloatView != null) {
            mDayRewardFloatView.setData(mExcitationData);
        }

        loadBottomAdContainer();
    }

    // 实现onBackPressed方法
    @Override
    public boolean onBackPressed() {
        if (ExitTipHandle.Intercept(getActivity(), mExcitationData)) {
            return true;
        }
        return super.onBackPressed();
    }

    // 实现onClick方法
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.finish_btn) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.rule_btn) {
            new IdiomAnswerRuleDialog(getActivity()).show();
        } else if (id == R.id.open_extra_reward) {
            loadExtraRewardList();
        }
    }

    // 实现onCreate方法
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mShowBackBtn = savedInstanceState.getBoolean(KEY_SHOW_BACK_BTN);
        }
    }

    // 实现onDestroy方法
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (mBottomAdWorker != null) {
            mBottomAdWorker.destroy();
            mBottomAdWorker = null;
        }
        if (mAnswerMediator != null) {
            mAnswerMediator.destroy();
            mAnswerMediator = null;
        }

        if (mIdiomResultDialog != null) {
            mIdiomResultDialog.destroy();
            mIdiomResultDialog = null;
        }

        if (mExtraRewardDialog != null) {
            mExtraRewardDialog.dismiss();
            mExtraRewardDialog = null;
        }

        if (mDayRewardFloatView != null) {
            mDayRewardFloatView.release();
            mDayRewardFloatView = null;
        }
    }

    // 实现onSaveInstanceState方法
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SHOW_BACK_BTN, mShowBackBtn);
    }

    // 定义setAdPath方法
    public void setAdPath(SceneAdPath adPath) {
        mAdPath = adPath;
    }

    // 定义showBackBtn方法
    public IdiomAnswerFragment showBackBtn(boolean showBackBtn) {
        mShowBackBtn = showBackBtn;
        return this;
    }
}
