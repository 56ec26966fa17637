package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Installs the package of a reward-download task. The SDK downloads the package of every source
 * itself, so one installer serves them all: it hands the downloaded file to the system's package
 * installer, through the SDK's file provider.
 */
public final class AppInstaller {

    private static final AppInstaller INSTANCE = new AppInstaller();

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private AppInstaller() {
    }

    /**
     * sourceType is not read: every source gets the same installer.
     */
    public static AppInstaller getInstaller(String sourceType) {
        return INSTANCE;
    }

    public void install(TaskInfo info) {
        Context context = AdSdkCore.getApp();
        // The provider must be declared with this authority and cover the file's directory, or
        // getUriForFile throws.
        Uri apk = FileProvider.getUriForFile(context, context.getPackageName() + ".sceneadsdk.fileprovider",
                new File(info.getApkPath()));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(apk, APK_TYPE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Registered before the installer starts, so the package is known when the install ends.
        InstallLaunchManager.getInstance().launchAfterInstall(info.getPackageName());
        context.startActivity(intent);
    }
}
