package unnamed;

import android.app.Application;

/**
 * The start-up work of one kind of process; ready once its {@link #onCreate} has run.
 */
public abstract class AppProxy {

    protected final Application application;

    /**
     * Volatile so isReady read on another thread sees onCreate's write.
     */
    private volatile boolean ready;

    protected AppProxy(Application application) {
        this.application = application;
    }

    /**
     * A subclass that overrides this must call super, or isReady stays false.
     */
    public void onCreate() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
