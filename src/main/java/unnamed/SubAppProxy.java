package unnamed;

import android.app.Application;

/**
 * The start-up work of the app's other processes.
 */
public class SubAppProxy extends AppProxy {

    public SubAppProxy(Application application) {
        // Adds nothing of its own to AppProxy's construction.
        super(application);
    }
}
