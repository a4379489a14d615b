package com.bramerix.steward.util;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: keeps its context for the helpers that have none.
 */
public class Utils extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
