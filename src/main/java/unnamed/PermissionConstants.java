package unnamed;

import android.Manifest;

public final class PermissionConstants {

    public static final class StoragePermissions {
        public static final String[] storagePermissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }
}
