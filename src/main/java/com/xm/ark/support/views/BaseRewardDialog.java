package com.xm.ark.support.views;

import android.os.Bundle;
import android.widget.TextView;

import com.xm.ark.base.BaseActivity;
import com.xm.ark.support.R;

import unnamed.StringDecoder2;

/**
 * The plain form of the SDK's reward popups: a title, the reward and a button that closes it.
 * The reward is the String extra the popup was started with; the extras' keys are hidden strings,
 * so the popup reads whatever arrived under its key and shows a generic text unless it is a String.
 */
public abstract class BaseRewardDialog extends BaseActivity {

    private final int titleId;

    /**
     * A string resource id, applied with setText(int).
     */
    protected BaseRewardDialog(int titleId) {
        this.titleId = titleId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenesdk_reward_dialog);
        ((TextView) findViewById(R.id.reward_dialog_title)).setText(titleId);
        ((TextView) findViewById(R.id.reward_dialog_content)).setText(getContent());
        findViewById(R.id.reward_dialog_close).setOnClickListener(v -> finish());
    }

    /**
     * Subclasses may override; AddCoinDialog builds its own text from a JSON extra.
     */
    protected String getContent() {
        Bundle extras = getIntent().getExtras();
        // No extras at all gives the generic text.
        Object reward = extras == null ? null : extras.get(StringDecoder2.decode(""));
        return reward instanceof String ? (String) reward : getString(R.string.scenesdk_reward_default);
    }
}
