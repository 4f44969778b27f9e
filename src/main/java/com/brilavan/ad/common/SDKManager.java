/*
 * Keeps a single shared instance whose only job is to hand out the activity that LifecycleManager
 * tracks as current.
 */
package com.brilavan.ad.common;

import android.app.Activity;

import com.brilavan.game.LifecycleManager;

public class SDKManager {
    private static final SDKManager instance = new SDKManager();

    public static SDKManager getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return LifecycleManager.getCurrentActivity();
    }
}
