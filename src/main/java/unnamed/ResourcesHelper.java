/*
 * Pins the font scale of a Resources object to 1. getResources checks the scale and, when it
 * differs, rewrites that object's configuration in place before returning it.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Keeps the app's texts at their designed size whatever font scale the system sets.
 */
public final class ResourcesHelper {

    private ResourcesHelper() {
    }

    public static boolean needsReload(Configuration configuration) {
        return configuration.fontScale != 1f;
    }

    public static Resources getResources(Resources resources) {
        if (resources != null && needsReload(resources.getConfiguration())) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.fontScale = 1f;
            // Changes the passed object itself, so a system scale of 1.3 becomes 1.0 for every
            // later lookup through it.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}
