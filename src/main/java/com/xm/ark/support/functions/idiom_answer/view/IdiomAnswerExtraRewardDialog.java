/*
 * Shows the unclaimed extra-reward tiers against the user's count of right answers and lets a
 * reached tier be claimed. `show` hands the data to the adapter, and the adapter calls back
 * `onClick` for a tier's button. The claim goes to `IdiomAnswerController`; only on success does
 * the tier leave the adapter, a toast name its coins, and an event carry the server's updated data
 * to the page. A failed claim only toasts the server message, so the tier stays for another try.
 */
package com.xm.ark.support.functions.idiom_answer.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerController;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardBean;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardData;
import com.xm.ark.support.functions.idiom_answer.event.GetExtraRewardResultEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The extra-reward tiers with the user's progress; a reached tier is claimed from its button,
 * then leaves the list and a {@link GetExtraRewardResultEvent} tells the page.
 */
public class IdiomAnswerExtraRewardDialog extends CustomDialog implements ExtraRewardAdapter.IRewardBtnClickListener {

    /**
     * The adapter is built with the dialog, so `show` can fill it before the layout is inflated.
     */
    private final ExtraRewardAdapter adapter = new ExtraRewardAdapter();

    public IdiomAnswerExtraRewardDialog(Activity activity) {
        super(activity, R.layout.scenesdk_idiom_answer_extra_reward_dialog);
        // Registered here, before any row exists, so every button the adapter binds reports to
        // this dialog.
        adapter.setRewardBtnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on the first `show`, when the adapter already holds the data, so the list appears
        // filled.
        RecyclerView list = findViewById(R.id.idiom_extra_reward_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        findViewById(R.id.idiom_extra_reward_close_btn).setOnClickListener(v -> dismiss());
    }

    /**
     * Lists the data's tiers; the ad path is not needed, the dialog shows no ad.
     */
    public void show(ExtraRewardData data, SceneAdPath adPath) {
        // Data goes in before `show()`, and `data` must not be null.
        adapter.setData(data.getExtraRewardList(), data.getUserAnswerRightTimes());
        show();
    }

    @Override
    public void onClick(final ExtraRewardBean bean) {
        IdiomAnswerController.getIns(getContext()).getExtraReward(bean.getLevel(), new ICommonRequestListener<ExtraRewardData>() {
            @Override
            public void onSuccess(ExtraRewardData result) {
                // The tier is removed by the level captured at click time, not by its row
                // position, which may have moved since.
                adapter.removeItemWithLevel(bean.getLevel());
                ToastUtils.showSingleToast(getContext(), getContext().getString(R.string.scenesdk_idiom_answer_extra_reward_got, bean.getAwardCoin()));
                // Posts the server's data after the claim, not the dialog's list, so the page can
                // refresh its own counts from it.
                EventBus.getDefault().post(new GetExtraRewardResultEvent(GetExtraRewardResultEvent.WHAT_GET_REWARD, result));
            }

            @Override
            public void onFail(String errMsg) {
                // On failure the adapter is left as it was.
                ToastUtils.showSingleToast(getContext(), errMsg);
            }
        });
    }
}
