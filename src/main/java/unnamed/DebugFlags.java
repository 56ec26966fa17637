package unnamed;

/**
 * Whether this is a debug build of the app.
 */
public final class DebugFlags {

    /**
     * Fixed at build time, and nothing assigns it, so isDebug always returns false in this build.
     */
    private static final boolean DEBUG = false;

    private DebugFlags() {
    }

    public static boolean isDebug() {
        return DEBUG;
    }
}
