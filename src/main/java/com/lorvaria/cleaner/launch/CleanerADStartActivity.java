package com.lorvaria.cleaner.launch;

import android.app.Activity;
import android.os.Bundle;

import com.lorvaria.cleaner.module.launchad.StartupView;

/**
 * The launcher: the splash screen with its ad. It goes on when the splash ad flow ends (closed,
 * failed, timed out or skipped); the app's next screen is not part of the app here, so it
 * finishes.
 */
public class CleanerADStartActivity extends Activity {

    private StartupView startupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startupView = new StartupView(this);
        setContentView(startupView);
        // Set before loadAd, so it is in place whenever the splash ad flow ends.
        startupView.setFinishCallback(this::finish);
        startupView.loadAd();
        startupView.checkAndShow();
    }

    @Override
    protected void onDestroy() {
        // Frees the splash's ad worker together with the screen, before super.onDestroy.
        startupView.releaseAdWorker();
        super.onDestroy();
    }
}
