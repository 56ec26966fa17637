package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.nfgame.sdk.k;

public class NfgameSpHelper {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("nfgame_android_sdk", Context.MODE_PRIVATE);
    }

    public static String getStringOrNull(Context context, String key) {
        return getString2(context, key, null);
    }

    public static String getString2(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = NfgameSpHelper.getPrefs(context).edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            String v = value instanceof String ? (String) value : k.Oooo0OO(value);
            editor.putString(key, v);
        }
        editor.apply();
    }


    public static void putValueSync(Context context, String key, Object value, boolean sync) {
        SharedPreferences prefs = NfgameSpHelper.getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            String v = value instanceof String ? (String) value : k.Oooo0OO(value);
            editor.putString(key, v);
        }
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static void removeValue(Context context, String key) {
        SharedPreferences prefs = NfgameSpHelper.getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }
}
