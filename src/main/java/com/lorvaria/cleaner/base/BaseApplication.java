package com.lorvaria.cleaner.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Base of the app's Application: it hands the Application to the utility library first.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Subclasses that call super.onCreate first get the utility library ready before their own
        // code.
        Utils.init(this);
    }
}
