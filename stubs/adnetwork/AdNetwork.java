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
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the ad network the SDK's AdWorker asks for ads (no ad network can be had here).
 * It fills a scene with a plain ad view: a label, and a close control tagged {@link #CLOSE_TAG}.
 * Tapping the ad reports a click, tapping the close control reports the close. Answers come on the
 * main thread after a short delay, as a network's would. A test can make the next request of a
 * scene fail ({@link #failNext}) or come back without an ad ({@link #emptyNext}), or have it served
 * as a video ad ({@link #videoNext}): a plain view that plays for {@link #VIDEO_MS} each time it is
 * put on screen, reporting the start and the end of the playback.
 */
public final class AdNetwork {

    public static final String CLOSE_TAG = "ad_close";

    private static final long ANSWER_DELAY_MS = 300;

    public static final long VIDEO_MS = 15000;

    /** What the network tells its caller about one request. */
    public interface Listener {

        void onFilled(View ad);

        void onVideoFilled(View ad);

        void onVideoStarted();

        void onVideoCompleted();

        void onFailed(String message);

        void onClicked();

        void onClosed();
    }

    /** Scene id to the error its next request gets; a null error means "no ad". */
    private static final Map<String, String> nextFailures = new HashMap<>();

    /** Scene ids whose next request is served as a video ad. */
    private static final Set<String> nextVideos = new HashSet<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdNetwork() {
    }

    public static synchronized void failNext(String sceneId, String message) {
        nextFailures.put(sceneId, message);
    }

    public static synchronized void emptyNext(String sceneId) {
        nextFailures.put(sceneId, null);
    }

    public static synchronized void videoNext(String sceneId) {
        nextVideos.add(sceneId);
    }

    public static void request(Context context, String sceneId, Listener listener) {
        final boolean fails;
        final String error;
        final boolean video;
        synchronized (AdNetwork.class) {
            fails = nextFailures.containsKey(sceneId);
            error = nextFailures.remove(sceneId);
            video = nextVideos.remove(sceneId);
        }
        MAIN.postDelayed(() -> {
            if (!fails && video) {
                listener.onVideoFilled(videoView(context, sceneId, listener));
            } else if (!fails) {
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

    private static View videoView(Context context, String sceneId, Listener listener) {
        TextView video = new TextView(context);
        video.setText("视频广告 " + sceneId);
        video.setTextColor(Color.WHITE);
        video.setBackgroundColor(Color.rgb(38, 50, 56));
        video.setGravity(Gravity.CENTER);
        video.setOnClickListener(v -> listener.onClicked());
        Runnable end = listener::onVideoCompleted;
        video.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onVideoStarted();
                MAIN.postDelayed(end, VIDEO_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                MAIN.removeCallbacks(end);
            }
        });
        return video;
    }
}
