/*
 * Keeps a static reference to the running Application so code without a Context can reach it
 * through getInstance.
 */
package com.ixvatro.video.shopping.manager.base.application;

import android.app.Application;
import android.content.Context;

/**
 * Base Application of the app. It keeps the running instance so code without a Context of its
 * own (WsManager, the http helpers) can reach the application context through getInstance().
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here as well as in onCreate because attachBaseContext runs earlier, before content
        // providers are created.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The running application; null before the system has attached it.
     */
    public static BaseApplication getInstance() {
        return instance;
    }
}
