/*
 * Checks package names in order with the package manager and stops at the first installed one,
 * which getMatchedPackage returns until the next check.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.util.List;

/**
 * Looks for installed packages and keeps the one found.
 */
public final class InstalledAppChecker {

    private static final InstalledAppChecker INSTANCE = new InstalledAppChecker();

    private String matchedPackage;

    private InstalledAppChecker() {
    }

    public static InstalledAppChecker getInstance() {
        return INSTANCE;
    }

    public boolean hasInstalledPackage(List<String> packageNames) {
        // Cleared first, so a check with no match or a null list leaves null.
        matchedPackage = null;
        if (packageNames != null) {
            for (String packageName : packageNames) {
                try {
                    // An absent package throws NameNotFoundException and the loop goes on.
                    AdSdkCore.getApp().getPackageManager().getPackageInfo(packageName, 0);
                    matchedPackage = packageName;
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed
                }
            }
        }
        return false;
    }

    public String getMatchedPackage() {
        return matchedPackage;
    }
}
