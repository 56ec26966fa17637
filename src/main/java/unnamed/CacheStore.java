package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * The SDK's small local records (the last attribution events, the activity path), by key.
 */
public final class CacheStore {

    private final SharedPreferences prefs;

    private CacheStore(Context context) {
        prefs = context.getSharedPreferences("sceneadsdk_cache", Context.MODE_PRIVATE);
    }

    public static CacheStore getInstance(Context context) {
        // A new wrapper each call, but all use the same prefs file, so one sees what another
        // wrote.
        return new CacheStore(context);
    }

    public void record(String key, JSONObject value) {
        // Stored as JSON text under the key; a null value throws.
        prefs.edit().putString(key, value.toString()).apply();
    }

    /**
     * Remembers the entrance and source of the reward page now open.
     */
    public void saveActivityPath(String activityEntrance, String activitySource) {
        // Both keys go in one edit, so they are written together.
        prefs.edit().putString("activity_entrance", activityEntrance).putString("activity_source", activitySource).apply();
    }
}
