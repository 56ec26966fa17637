package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static Object sLock;

    public static boolean sRegistered;

    public static ActivityRecord defaultRecord;

    public static ActivityRecord currentRecord;

    static {
        new HashSet<>(8);
    }

    public static ActivityRecord getCurrent() {
        ActivityRecord activityRecord = defaultRecord;
        if (currentRecord != null) {
            activityRecord = currentRecord;
        } else if (activityRecord == null) {
            activityRecord = null;
        }
        return activityRecord;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
