package unnamed;

/**
 * The live wallpaper's data session, owned by the wallpaper service: started with the service,
 * paused and resumed with the preview's visibility, released with the surface or the service.
 * Once released it stays released.
 */
public final class DataHelper {

    public static final int NEW = 0;
    public static final int RUNNING = 1;
    public static final int PAUSED = 2;
    public static final int RELEASED = 3;

    /**
     * Volatile so reads outside the lock see the last change.
     */
    public volatile int state = NEW;

    public synchronized void start() {
        // Only from NEW: a released session cannot be started again.
        if (state == NEW) {
            state = RUNNING;
        }
    }

    public synchronized void pause() {
        if (state == RUNNING) {
            state = PAUSED;
        }
    }

    public synchronized void resume() {
        if (state == PAUSED) {
            state = RUNNING;
        }
    }

    public synchronized void release() {
        // From any state, NEW included; calling it again leaves it released.
        state = RELEASED;
    }
}
