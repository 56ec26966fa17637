package unnamed;

/**
 * The app's settings at run time; holds the app's current state code (0 until the app sets one).
 */
public final class AppConfig {

    /**
     * Built when the class loads; every caller shares this one instance.
     */
    private static final AppConfig INSTANCE = new AppConfig();

    private int currentState;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public int getCurrentState() {
        return currentState;
    }
}
