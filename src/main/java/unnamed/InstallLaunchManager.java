package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The packages whose install the SDK started (see {@link AppInstaller}): each is opened once, as
 * soon as it is installed.
 */
public final class InstallLaunchManager {

    private static final InstallLaunchManager INSTANCE = new InstallLaunchManager();

    /**
     * Synchronized so adds and removes may come from different threads; adding a package twice
     * still leaves one entry.
     */
    private final Set<String> pending = Collections.synchronizedSet(new HashSet<>());

    private InstallLaunchManager() {
    }

    public static InstallLaunchManager getInstance() {
        return INSTANCE;
    }

    void launchAfterInstall(String packageName) {
        pending.add(packageName);
    }

    public boolean shouldLaunch(String packageName) {
        // remove returns true only on the first call after an add, so each package is opened once.
        return pending.remove(packageName);
    }
}
