package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Times the steps of the ad flow by name: {@link #begin} marks the start, {@link #end} logs the
 * time since. A name may begin again; an end without a begin logs nothing.
 */
public final class AdEventReporter {

    /**
     * Guarded by the class lock. A name that begins but never ends keeps its entry.
     */
    private static final Map<String, Long> STARTS = new HashMap<>();

    private AdEventReporter() {
    }

    public static synchronized void begin(String name) {
        // elapsedRealtime is not moved by clock changes; e.g. a begin at 1000 and an end at 1350
        // logs "name: 350 ms".
        STARTS.put(name, SystemClock.elapsedRealtime());
    }

    public static synchronized void end(String name) {
        // Removed, so a second end without a new begin logs nothing.
        Long start = STARTS.remove(name);
        if (start != null) {
            Log.d("AdEventReporter", name + ": " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
