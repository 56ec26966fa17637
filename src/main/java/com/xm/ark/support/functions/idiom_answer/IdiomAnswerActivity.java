package com.xm.ark.support.functions.idiom_answer;

import android.os.Bundle;

import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.common.ad.SceneAdPath;

/**
 * The idiom answer page (成语答题): hosts {@link IdiomAnswerFragment} with its finish button, on the
 * {@link SceneAdPath} the starting intent carries (under any key), and lets the fragment take the
 * back presses first.
 */
public class IdiomAnswerActivity extends BaseActivity {

    private IdiomAnswerFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself; adding again would
        // stack a second one, so it is looked up instead.
        if (savedInstanceState == null) {
            fragment = IdiomAnswerFragment.newInstance().showBackBtn(true);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        } else {
            fragment = (IdiomAnswerFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        // Set on both paths, since the ad path is not kept by the fragment across recreation; it
        // is null when no extra is a SceneAdPath.
        fragment.setAdPath(findAdPath(getIntent().getExtras()));
    }

    private static SceneAdPath findAdPath(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                // With several SceneAdPath extras, the one met first in the bundle's key order
                // wins.
                if (extras.get(key) instanceof SceneAdPath) {
                    return (SceneAdPath) extras.get(key);
                }
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it took the back press; otherwise the activity handles
        // it.
        if (!fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
