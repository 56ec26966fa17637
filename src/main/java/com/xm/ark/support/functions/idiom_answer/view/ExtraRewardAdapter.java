/*
 * RecyclerView adapter for a list of extra rewards, each row showing a coin amount, a progress bar
 * toward the bean's answer threshold, a text saying how many more correct answers are needed, and
 * a claim button. setData copies the beans and records the user's correct-answer count, which
 * onBindViewHolder compares with each bean's threshold. A button tap forwards the row's bean to
 * the listener given to setRewardBtnClickListener, and removeItemWithLevel drops the first bean
 * with a matching level and redraws.
 */
package com.xm.ark.support.functions.idiom_answer.view;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.StringDecoder2;

/**
 * 额外奖励列表
 */
public class ExtraRewardAdapter extends RecyclerView.Adapter {

    /**
     * Adapter-owned copy of the beans; null until the first setData with non-null data.
     */
    private List<ExtraRewardBean> mData;

    /**
     * 用户答对题目数
     */
    private int mUserAnswerRightTimes;

    /**
     * May be null, in which case taps only reach the tracking call.
     */
    private IRewardBtnClickListener mRewardBtnClickListener;

    @Override
    public int getItemCount() {
        // Zero before any data is set, so the list starts empty.
        int count = mData != null ? mData.size() : 0;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions outside the list leave the recycled row unchanged rather than throwing.
        if (mData != null && mData.size() > position) {
            final ExtraRewardBean bean = mData.get(position);
            ExtraRewardItemViewHolder itemViewholder = (ExtraRewardItemViewHolder) holder;
            //剩余所需答题数
            int needNum = bean.getAnswerTimesLimit() - mUserAnswerRightTimes;
            //进度条进度
            int progress = bean.getAnswerTimesLimit() <= 0 ? 0 : 100 * mUserAnswerRightTimes / bean.getAnswerTimesLimit();
            // From the lines above: a threshold of 20 with 5 correct answers gives needNum 15 and
            // progress 100*5/20 = 25. Multiplying before dividing keeps integer precision, and a
            // threshold of 0 or less gives progress 0 instead of dividing by zero.
            String needAnswerRightStr;
            // A claimable reward enables the button in a fixed orange ARGB color and forces the
            // bar full, whatever the computed progress was.
            if (bean.getStatus() == ExtraRewardBean.STATUS_CAN_GET) { //可获取
                itemViewholder.getRewardBtn.setEnabled(true);
                itemViewholder.getRewardBtn.setTextColor(0xFFFD5029);
                needAnswerRightStr = StringDecoder2.decode("RIutRaa6jZJKtKGzbVNfVg==");
                progress = 100;
            } else {
                // Otherwise the label is a format pattern filled with needNum, and the button is
                // disabled and given the disabled color resource.
                needAnswerRightStr = String.format(Locale.SIMPLIFIED_CHINESE, StringDecoder2.decode("YEphtZeQzFVNycCaaPDfgg=="), needNum);
                itemViewholder.getRewardBtn.setEnabled(false);
                itemViewholder.getRewardBtn.setTextColor(itemViewholder.itemView.getContext().getResources().getColor(R.color.sceneadsdk_idiom_answer_get_extra_reward_btn_disable));
            }
            // A new listener is set on every bind because holders are reused; capturing the final
            // bean ties each tap to the item currently shown in that row.
            itemViewholder.getRewardBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (mRewardBtnClickListener != null) {
                        mRewardBtnClickListener.onClick(bean);
                    }
                    // Click tracking runs whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            });
            // The coin amount is shown as a plain decimal number.
            itemViewholder.rewardNum.setText(String.valueOf(bean.getAwardCoin()));
            itemViewholder.needAnswerRightNum.setText(needAnswerRightStr);
            itemViewholder.rewardProgress.setProgress(progress);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.scenesdk_idiom_answer_extra_reward_item_layout, parent, false);
        ExtraRewardItemViewHolder holder = new ExtraRewardItemViewHolder(itemView);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return holder;
    }

    /**
     * 移除指定等级的额外奖励
     */
    public void removeItemWithLevel(int level) {
        // Only the first bean with the level is removed; breaking at once also avoids stepping
        // past the element shifted into index i. The redraw runs even if nothing matched, and a
        // null or empty list does nothing.
        if (mData != null && !mData.isEmpty()) {
            for (int i = 0; i < mData.size(); i++) {
                ExtraRewardBean item = mData.get(i);
                if (item.getLevel() == level) {
                    mData.remove(i);
                    break;
                }
            }
            notifyDataSetChanged();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The correct-answer count is stored even when data is null, but then no redraw happens, so
     * existing rows show the new count only when next bound.
     */
    public void setData(List<ExtraRewardBean> data, int userAnswerRightTimes) {
        mUserAnswerRightTimes = userAnswerRightTimes;
        if (data == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Clearing then copying means later changes to the caller's list do not affect the
        // adapter.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
        if (0x4000000 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setRewardBtnClickListener(IRewardBtnClickListener rewardBtnClickListener) {
        mRewardBtnClickListener = rewardBtnClickListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Receives the bean of the row whose button was tapped.
     */
    public interface IRewardBtnClickListener {
        void onClick(ExtraRewardBean data);
    }

    /**
     * Looks up the row's four views once at creation so that binds reuse the found references.
     */
    public static class ExtraRewardItemViewHolder extends RecyclerView.ViewHolder {

        public TextView getRewardBtn;
        public TextView needAnswerRightNum;
        public TextView rewardNum;
        public ProgressBar rewardProgress;

        public ExtraRewardItemViewHolder(@NonNull View itemView) {
            super(itemView);
            getRewardBtn = itemView.findViewById(R.id.get_reward_btn);
            needAnswerRightNum = itemView.findViewById(R.id.need_answer_right_num);
            rewardNum = itemView.findViewById(R.id.reward_num);
            rewardProgress = itemView.findViewById(R.id.reward_progress);
        }
    }
}
