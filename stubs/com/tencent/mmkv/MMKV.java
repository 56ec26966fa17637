package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for MMKV (its native library can't load on a desktop JVM): only {@link #initialize},
 * which answers the root directory MMKV keeps its files in.
 */
public final class MMKV {

    private MMKV() {
    }

    /**
     * Same default root as MMKV, filesDir/mmkv, but no native library is loaded.
     */
    public static String initialize(Context context) {
        return new File(context.getFilesDir(), "mmkv").getAbsolutePath();
    }
}
