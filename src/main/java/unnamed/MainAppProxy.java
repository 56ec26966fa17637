package unnamed;

import android.app.Application;

/**
 * The start-up work of the app's main process.
 */
public class MainAppProxy extends AppProxy {

    public MainAppProxy(Application application) {
        // Adds nothing of its own to AppProxy's construction.
        super(application);
    }
}
