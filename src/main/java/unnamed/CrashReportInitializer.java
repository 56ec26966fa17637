package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.xmiles.tool.statistics.R;
import com.xmiles.tool.statistics.internal.crashreport.ReportingInteractionMode;

public class CrashReportInitializer implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String LOG_TAG = StringDecoder2.decode("");

    public Context appContext = null;

    public SharedPreferences preferences = null;

    public static final String KEY_ICON = StringDecoder2.decode("");

    public static final String KEY_TICKER_TEXT = StringDecoder2.decode("");

    public static final String KEY_NOTIF_TITLE = StringDecoder2.decode("");

    public static final String KEY_NOTIF_TEXT = StringDecoder2.decode("");

    public static final String KEY_DIALOG_ICON = StringDecoder2.decode("");

    public static final String KEY_DIALOG_TITLE = StringDecoder2.decode("");

    public static final String KEY_DIALOG_TEXT = StringDecoder2.decode("");

    public Uri getReportUri() {
        Uri uri = Uri.parse(StringDecoder2.decode("") + getReportPath() + StringDecoder2.decode(""));
        for (int i = 0; i < 10; i++) {
        }
        return uri;
    }

    public Bundle getReportBundle() {
        Bundle reportParams = new Bundle();
        reportParams.putInt(KEY_ICON, android.R.drawable.stat_notify_error);
        reportParams.putInt(KEY_TICKER_TEXT, R.string.crash_notif_ticker_text);
        reportParams.putInt(KEY_NOTIF_TITLE, R.string.crash_notif_title);
        reportParams.putInt(KEY_NOTIF_TEXT, R.string.crash_notif_text);
        reportParams.putInt(KEY_DIALOG_ICON, android.R.drawable.ic_dialog_info);
        reportParams.putInt(KEY_DIALOG_TITLE, R.string.crash_dialog_title);
        reportParams.putInt(KEY_DIALOG_TEXT, R.string.crash_dialog_text);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return reportParams;
    }

    public ReportingInteractionMode getInteractionMode() {
        ReportingInteractionMode mode = ReportingInteractionMode.NOTIFICATION;
        for (int i = 0; i < 10; i++) {
        }
        return mode;
    }

    public String getReportPath() {
        String path = StringDecoder2.decode("");
        for (int i = 0; i < 10; i++) {
        }
        return path;
    }

    // Shared preferences hold their listeners weakly, so the started initializer is kept here.
    private static CrashReportInitializer started;

    public static void start(Context paramAppContext) {
        started = new CrashReportInitializer();
        started.initialize(paramAppContext);
    }

    public static final String PREF_KEY;

    static {
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        PREF_KEY = StringDecoder2.decode("");
    }

    public final void initialize(Context paramAppContext) {
        appContext = paramAppContext;
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        preferences.registerOnSharedPreferenceChangeListener(this);
        boolean enabled = false;
        try {
            enabled = preferences.getBoolean(PREF_KEY, true);
        }catch (Exception e) {
        }
        if (enabled) {
            startReporting();
        } else {
            CrashLog.log(LOG_TAG, StringDecoder2.decode("") + appContext.getPackageName() + StringDecoder2.decode(""));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void startReporting() {
        CrashLog.log(LOG_TAG, StringDecoder2.decode("") + appContext.getPackageName() + StringDecoder2.decode(""));
        CrashReportManager manager = CrashReportManager.getInstance();
        manager.setReportUri(getReportUri());
        manager.setInteractionMode(getInteractionMode());
        manager.setReportBundle(getReportBundle());
        manager.setApplicationContext(appContext.getApplicationContext());
        manager.start();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (PREF_KEY.equals(key)) {
            Boolean enabled = Boolean.valueOf(false);
            try {
                enabled = Boolean.valueOf(preferences.getBoolean(PREF_KEY, true));
            } catch (Exception e) {
            }
            if (enabled.booleanValue()) {
                startReporting();
            } else {
                CrashReportManager.getInstance().stop();
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
