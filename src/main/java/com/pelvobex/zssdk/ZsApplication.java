/*
 * Keeps the running Application in a static field so other SDK code can reach a Context, and hands
 * it to the SDK singleton when the process starts.
 */
package com.pelvobex.zssdk;

import android.app.Application;
import android.content.Context;

/**
 * ApplicationContext 提供Context
 */
public class ZsApplication extends Application {
    private static final String TAG = ZsApplication.class.getSimpleName();

    /**
     * Stays null until onCreate or setContext runs.
     */
    private static Context appContext = null;

    @Override
    public void onCreate() {
        super.onCreate();
        setContext(this);
        ZsSdk.getInstance().initApplicationContext(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static Context getContext() {
        return appContext;
    }

    public static void setContext(Application app) {
        appContext = app;
    }

}
