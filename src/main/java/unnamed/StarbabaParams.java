/*
 * Holds the SDK's start parameters as package-private fields filled through the nested Builder.
 * SdkInitializer, in the same package, reads prdId, channel, activityChannel and netMode from the
 * instance the SDK entry keeps. The private constructor leaves Builder as the only way to make an
 * instance, and any field never set stays null, false or 0.
 */
package unnamed;

/**
 * The parameters of the behaviour-statistics SDK ({@link StarbabaSdk}).
 */
public final class StarbabaParams {

    /**
     * Fields are package-private so same-package code reads them directly without getters. Nothing
     * here checks their values.
     */
    String channel;
    boolean debugMode;
    /**
     * netMode is passed unchanged to the ad SDK's setNetMode, so its meaning is defined by that
     * SDK, not here.
     */
    int netMode;
    String appId;
    String appKey;
    String appSecret;
    String prdId;
    String activityChannel;
    /**
     * Both server URLs are stored side by side. Nothing in this class picks one of them by
     * debugMode, which is only stored.
     */
    String saServerUrl;
    String saTestServerUrl;
    String appName;
    String appLabel;
    int appIcon;
    String serviceHost;
    String serviceKey;
    String shareTitle;
    String notificationTitle;
    String notificationContent;
    String widgetTitle;
    Class<?> splashActivity;
    Class<?> launchActivity;
    String appVersion;
    String appPackage;
    /**
     * Unset booleans stay false and unset ints stay 0. For example, appIcon is 0 when no icon
     * setter is called.
     */
    boolean specialDevice;
    boolean logEnabled;
    String trackServerUrl;
    String userId;
    String deviceId;

    private StarbabaParams() {
    }

    /**
     * Each setter writes straight into one shared instance and returns the builder, so calls chain
     * and a repeated setter keeps its last value.
     */
    public static final class Builder {

        /**
         * The instance is created with the builder, not in build. Every build call on one builder
         * therefore returns the same object, and setter calls made after build still change it.
         */
        private final StarbabaParams params = new StarbabaParams();

        public Builder channel(String channel) {
            params.channel = channel;
            return this;
        }

        public Builder debugMode(boolean debugMode) {
            params.debugMode = debugMode;
            return this;
        }

        public Builder netMode(int netMode) {
            params.netMode = netMode;
            return this;
        }

        public Builder appId(String appId) {
            params.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            params.appKey = appKey;
            return this;
        }

        public Builder appSecret(String appSecret) {
            params.appSecret = appSecret;
            return this;
        }

        public Builder prdId(String prdId) {
            params.prdId = prdId;
            return this;
        }

        public Builder activityChannel(String activityChannel) {
            params.activityChannel = activityChannel;
            return this;
        }

        public Builder saServerUrl(String saServerUrl) {
            params.saServerUrl = saServerUrl;
            return this;
        }

        public Builder saTestServerUrl(String saTestServerUrl) {
            params.saTestServerUrl = saTestServerUrl;
            return this;
        }

        public Builder appName(String appName) {
            params.appName = appName;
            return this;
        }

        public Builder appLabel(String appLabel) {
            params.appLabel = appLabel;
            return this;
        }

        public Builder appIcon(int appIcon) {
            params.appIcon = appIcon;
            return this;
        }

        public Builder serviceHost(String serviceHost) {
            params.serviceHost = serviceHost;
            return this;
        }

        public Builder serviceKey(String serviceKey) {
            params.serviceKey = serviceKey;
            return this;
        }

        public Builder shareTitle(String shareTitle) {
            params.shareTitle = shareTitle;
            return this;
        }

        public Builder notificationTitle(String notificationTitle) {
            params.notificationTitle = notificationTitle;
            return this;
        }

        public Builder notificationContent(String notificationContent) {
            params.notificationContent = notificationContent;
            return this;
        }

        public Builder widgetTitle(String widgetTitle) {
            params.widgetTitle = widgetTitle;
            return this;
        }

        public Builder splashActivity(Class<?> splashActivity) {
            params.splashActivity = splashActivity;
            return this;
        }

        public Builder launchActivity(Class<?> launchActivity) {
            params.launchActivity = launchActivity;
            return this;
        }

        public Builder appVersion(String appVersion) {
            params.appVersion = appVersion;
            return this;
        }

        public Builder appPackage(String appPackage) {
            params.appPackage = appPackage;
            return this;
        }

        public Builder specialDevice(boolean specialDevice) {
            params.specialDevice = specialDevice;
            return this;
        }

        public Builder logEnabled(boolean logEnabled) {
            params.logEnabled = logEnabled;
            return this;
        }

        public Builder trackServerUrl(String trackServerUrl) {
            params.trackServerUrl = trackServerUrl;
            return this;
        }

        public Builder userId(String userId) {
            params.userId = userId;
            return this;
        }

        public Builder deviceId(String deviceId) {
            params.deviceId = deviceId;
            return this;
        }

        /**
         * Returns the instance itself, with no copy and no checks. A missing prdId or channel
         * shows up only where SdkInitializer reads it.
         */
        public StarbabaParams build() {
            return params;
        }
    }
}
