package unnamed;

import android.content.Context;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * Keeps the account's cancel state where {@link AccountCancelManager} and
 * {@link com.xm.ark.adcore.logout.LogoutHintActivity} read it: under the same (hidden) prefs name
 * and keys. The time is written first, so where the keys fall together the flag that decides the
 * panel is what stays.
 */
public final class CancelStateStore {

    private final SharePrefenceUtils prefs;

    private CancelStateStore(Context context) {
        prefs = new SharePrefenceUtils(context, StringDecoder2.decode(""));
    }

    /**
     * No instance is cached; each call wraps the prefs anew.
     */
    public static CancelStateStore getInstance(Context context) {
        return new CancelStateStore(context);
    }

    public void saveCancelState(boolean cancelApplied, boolean cancelable, long cancelTime) {
        prefs.putLong(StringDecoder2.decode(""), cancelTime);
        prefs.putBoolean(StringDecoder2.decode(""), cancelApplied);
        prefs.putBoolean(StringDecoder2.decode(""), cancelable);
    }
}
