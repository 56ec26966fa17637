package com.lorvaria.base;

import android.app.Application;
import android.content.Context;

/**
 * The base module's hold on the app: the base context from the start of the process, the
 * Application once it is created.
 */
public final class CommonApp {

    private static final CommonApp INSTANCE = new CommonApp();

    private Context context;

    private CommonApp() {
    }

    public static CommonApp getInstance() {
        return INSTANCE;
    }

    /**
     * Holds the base context until init replaces it with the Application.
     */
    public void attach(Context base) {
        context = base;
    }

    public void init(Application application) {
        context = application;
    }

    /**
     * Null before attach or init has run.
     */
    public Context getContext() {
        return context;
    }
}
