/*
 * Carries the four values GuardService reads when it posts its notification. They are set through
 * the builder and read by ProcessGuard through package-private fields.
 */
package unnamed;

/**
 * What the keep-alive ({@link ProcessGuard}) shows: the app's name, a tip, an icon, and the
 * screen a tap opens.
 */
public final class StartConfig {

    String appName;

    String startTip;

    int icon;

    Class<?> startActivity;

    private StartConfig() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * The builder fills one instance and build returns it as is. A value never set leaves
         * appName, startTip or startActivity null and icon 0.
         */
        private final StartConfig config = new StartConfig();

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder startTip(String startTip) {
            config.startTip = startTip;
            return this;
        }

        public Builder icon(int icon) {
            config.icon = icon;
            return this;
        }

        public Builder startActivity(Class<?> startActivity) {
            config.startActivity = startActivity;
            return this;
        }

        public StartConfig build() {
            return config;
        }
    }
}
