package com.lorvaria.cleaner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.base.net.NetSeverUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import adnetwork.AdNetwork;
import sdkserver.SdkServer;
import unnamed.ConfigManager;

/**
 * The README's run (not one of the tests: surefire's default names leave it out): the app starts
 * as Android starts it, the manifest's Application and then its launcher, with the stand-ins (the
 * SDK's server stand-in on a free port, started before the app); it prints what the launcher shows,
 * closes the ad, prints that the launcher finished and what the SDK's start loaded from the server.
 * {@code mvn -q test -Dtest=AppRun}
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    /**
     * One line per view: class, resource id name, text, and "(hidden)" unless visible. Children of
     * visible groups follow, two spaces deeper per level.
     */
    private static String describe(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views without an id (View.NO_ID is -1) are shown without one.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String line = view.getClass().getSimpleName() + id + text + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)");
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // (?m)^ prefixes every line of the child's block, so deeper levels keep indenting.
                line += "\n" + describe(((ViewGroup) view).getChildAt(i)).replaceAll("(?m)^", "  ");
            }
        }
        return line;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 takes a free port. The URL goes into a system property before the application is
        // created, so the SDK's start reads it.
        SdkServer server = SdkServer.start(0);
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getUrl());
        System.out.println("SDK server stand-in: " + server.getUrl());
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + app.getClass().getName());
        // The launcher is resolved from the manifest, the way Android finds it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launcher: " + launch.getComponent().getClassName());
        // Frames advance only as the looper clock is moved, so the loading state can be printed
        // before the ad comes.
        ShadowChoreographer.setPaused(true);
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        View content = launcher.findViewById(android.R.id.content);
        System.out.println("The launcher shows, while the ad loads:\n" + describe(content));
        // One second of main-looper time lets the ad's fill arrive.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("The launcher shows, once the ad came:\n" + describe(content));
        content.findViewWithTag(AdNetwork.CLOSE_TAG).performClick();
        System.out.println("Ad closed; the launcher finished: " + launcher.isFinishing());
        // The config arrives from a background request. This polls up to 100 × 20 ms = 2 s, idling
        // the main looper so its callbacks run.
        for (int i = 0; i < 100 && ConfigManager.getInstance(app).getConfigBean() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        System.out.println("The SDK's config from the server: video countdown "
                + ConfigManager.getInstance(app).getConfigBean().getCusVideoCountdownTime() + " s");
    }
}
