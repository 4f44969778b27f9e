/*
 * A single shared instance that reaches the app through whichever activity LifecycleManager
 * reports as current. The application and the context are both read from that activity, so all
 * three getters need a current activity.
 */
package com.brilavan.core.kinetic.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.brilavan.game.LifecycleManager;

public class CoreManager {
    private static final CoreManager instance = new CoreManager();

    public static CoreManager getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return LifecycleManager.getCurrentActivity();
    }

    public Application getApplication() {
        return getActivity().getApplication();
    }

    public Context getContext() {
        return getApplication();
    }
}
