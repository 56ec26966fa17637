package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad network the SDK's AdWorker asks for ads (no ad network can be had here).
 * It fills a scene with a plain ad view: a label, and a close control tagged {@link #CLOSE_TAG}.
 * Tapping the ad reports a click, tapping the close control reports the close. Answers come on the
 * main thread after a short delay, as a network's would. A test can make the next request of a
 * scene fail ({@link #failNext}) or come back without an ad ({@link #emptyNext}).
 */
public final class AdNetwork {

    public static final String CLOSE_TAG = "ad_close";

    private static final long ANSWER_DELAY_MS = 300;

    /** What the network tells its caller about one request. */
    public interface Listener {

        void onFilled(View ad);

        void onFailed(String message);

        void onClicked();

        void onClosed();
    }

    /** Scene id to the error its next request gets; a null error means "no ad". */
    private static final Map<String, String> nextFailures = new HashMap<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdNetwork() {
    }

    public static synchronized void failNext(String sceneId, String message) {
        nextFailures.put(sceneId, message);
    }

    public static synchronized void emptyNext(String sceneId) {
        nextFailures.put(sceneId, null);
    }

    public static void request(Context context, String sceneId, Listener listener) {
        final boolean fails;
        final String error;
        synchronized (AdNetwork.class) {
            fails = nextFailures.containsKey(sceneId);
            error = nextFailures.remove(sceneId);
        }
        MAIN.postDelayed(() -> {
            if (!fails) {
                listener.onFilled(adView(context, sceneId, listener));
            } else {
                listener.onFailed(error != null ? error : "no ad for scene " + sceneId);
            }
        }, ANSWER_DELAY_MS);
    }

    private static View adView(Context context, String sceneId, Listener listener) {
        FrameLayout ad = new FrameLayout(context);
        ad.setBackgroundColor(Color.rgb(255, 224, 130));
        TextView label = new TextView(context);
        label.setText("广告 " + sceneId);
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        ad.addView(label, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTag(CLOSE_TAG);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setPadding(24, 12, 24, 12);
        ad.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        ad.setOnClickListener(v -> listener.onClicked());
        close.setOnClickListener(v -> listener.onClosed());
        return ad;
    }
}
