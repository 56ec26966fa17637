package com.xm.ark.support.functions.wheel;

import android.widget.TextView;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.wheel.common.BaseWheelFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import unnamed.StringDecoder2;

/**
 * 转盘: each start turns the wheel to a prize, at random or, when its argument says not, in turn,
 * and moves the progress bar on by one turn.
 */
public class WheelFragment extends BaseWheelFragment {

    /** The turns at which the progress bar has its points. */
    private static final List<Integer> PROGRESS_POINTS = Arrays.asList(5, 10, 20);

    private final Random random = new Random();
    private SceneAdPath mAdPath;
    /**
     * Counts starts. In turn mode it also picks the next prize.
     */
    private int mTurns;

    public void setAdPath(SceneAdPath path) {
        mAdPath = path;
    }

    public SceneAdPath getAdPath() {
        return mAdPath;
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenesdk_wheel_fragment;
    }

    @Override
    public void initView() {
        WheelRewardProgress progress = (WheelRewardProgress) findViewById(R.id.wheel_reward_progress);
        progress.setProgressPoint(PROGRESS_POINTS);
        findViewById(R.id.wheel_start_btn).setOnClickListener(v -> {
            String[] prizes = getResources().getStringArray(R.array.scenesdk_wheel_prizes);
            // Without arguments the wheel runs in turn.
            boolean isRandom = getArguments() != null && getArguments().getBoolean(StringDecoder2.decode(""));
            // In turn with 6 prizes, the 7th start (mTurns 6) lands on prize 0 again.
            int prize = isRandom ? random.nextInt(prizes.length) : mTurns % prizes.length;
            ((TextView) findViewById(R.id.wheel_prize_tv)).setText(prizes[prize]);
            // Incremented after picking, so the first in-turn start shows prize 0 and sets
            // progress to 1.
            progress.setCurPoint(++mTurns);
        });
    }
}
