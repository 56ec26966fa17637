package com.xm.ark.base.net.imageLoader;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The SDK's image display options for Universal Image Loader.
 */
public final class ImageOptionUtils {

    /**
     * Built once and shared, so every caller gets the same options object.
     */
    private static final DisplayImageOptions DEFAULT_OPTION = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    private ImageOptionUtils() {
    }

    /**
     * Caches in memory and on disk.
     */
    public static DisplayImageOptions getDefaultOption() {
        return DEFAULT_OPTION;
    }
}
