package com.lorvaria.cleaner.utils;

/**
 * The app's common settings.
 */
public final class CommonSettingConfig {

    private static final CommonSettingConfig INSTANCE = new CommonSettingConfig();

    /** How long the splash waits for its ad, in seconds. */
    private static final int SPLASH_DURATION = 5;

    private CommonSettingConfig() {
    }

    public static CommonSettingConfig getInstance() {
        return INSTANCE;
    }

    /**
     * In seconds; multiply by 1000 for a millisecond timeout, e.g. 5 gives 5000.
     */
    public int getSplashDuration() {
        return SPLASH_DURATION;
    }
}
