package unnamed;

/**
 * Preloads the ads the app shows after the splash. No such ad position is named in the app here,
 * so there is nothing to preload.
 */
public final class AdPreloader {

    private AdPreloader() {
    }

    /**
     * Does nothing, so it may be called at any time.
     */
    public static void preload() {
    }
}
