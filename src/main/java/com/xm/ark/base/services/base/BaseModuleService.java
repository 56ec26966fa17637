package com.xm.ark.base.services.base;

import android.app.Application;

/**
 * Base of the SDK's module services; {@link com.xm.ark.base.services.ModuleService} creates each
 * once and hands it the Application.
 */
public abstract class BaseModuleService {

    /**
     * Null until init runs; ModuleService calls init right after it makes the service.
     */
    protected Application mApplication;

    public void init(Application application) {
        mApplication = application;
    }
}
