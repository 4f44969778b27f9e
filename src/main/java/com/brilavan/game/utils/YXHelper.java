/*
 * Shows a debug dialog on the current activity listing the ids and channel values read from
 * GameManager, and does nothing when there is no current activity.
 */
package com.brilavan.game.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.brilavan.game.GameManager;
import com.brilavan.game.LifecycleManager;

/** Debug helper: a dialog with the app's ids and channel. */
public class YXHelper {
    private static final YXHelper instance = new YXHelper();

    public static YXHelper getInstance() {
        return instance;
    }

    public void yxDebugDialog() {
        final Activity activity = LifecycleManager.getCurrentActivity();
        if (activity == null) {
            return;
        }
        final GameManager gm = GameManager.getInstance();
        final String info = "appid: " + gm.getAppid() + "\nappkey: " + gm.getAppKey() + "\nprjid: " + gm.getPrjid()
                + "\nchannel: " + gm.getChannel() + "\nsubchannel: " + gm.getSubChannel() + "\nlsn: " + gm.getLsn();
        // The text is built on the calling thread, but the dialog is shown through runOnUiThread,
        // so this can be called from a thread other than the main one.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity).setTitle("Debug").setMessage(info)
                        .setPositiveButton(android.R.string.ok, null).show();
            }
        });
    }
}
