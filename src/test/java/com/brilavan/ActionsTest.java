/*
 * Robolectric tests of the actions the game calls on its activity: toasts, vibration, the exit
 * dialog, downloads, deep links, web pages, a delayed notification and permissions. Each test runs
 * for the activity class passed to the constructor and on to GameTestBase. Actions are made
 * through call, with a method name, a JVM method descriptor and string arguments, and results come
 * back as strings. Effects are read back through Robolectric shadows of the activity and the
 * system services.
 */
package com.brilavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brilavan.game.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

public class ActionsTest extends GameTestBase {
    /**
     * Descriptor prefix for one String parameter, so S + "V" describes a String-to-void method and
     * S + "I" one returning int.
     */
    private static final String S = "(Ljava/lang/String;)";

    public ActionsTest(Class<? extends Activity> c) {
        super(c);
    }

    @Test
    public void toastAndVibration() throws Exception {
        call("showToast", S + "V", "hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        // The duration goes in as the string "200" for a long (J) parameter, and the shadow
        // vibrator records it as 200 milliseconds.
        call("shockPhoneTime", "(J)V", "200");
        assertEquals(200, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void exitDialogConfirmFinishes() throws Exception {
        call("openExitGame", "()V");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The main looper is idled after the click so that anything queued by it has run before
        // the finishing check.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void actsOnTheResumedActivity() throws Exception {
        // A second activity is built and destroyed while the first is stopped; after the first
        // resumes, applicationExit must finish that resumed activity rather than the last one
        // created.
        controller.pause().stop();
        Robolectric.buildActivity(activityClass).setup().pause().stop().destroy();
        controller.restart().resume();
        call("applicationExit", "()V");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadAppDownloadsTheAddress() throws Exception {
        call("downloadApp", S + "V", "https://example.com/dl/game2.apk");
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one download request is queued, and its URI is the address that was passed in.
        assertEquals(1, downloads.getRequestCount());
        assertEquals("https://example.com/dl/game2.apk", shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    @Test
    public void deepLinks() throws Exception {
        // an app the system does not show (Android 11 package visibility) still opens its link
        assertEquals("1", call("openDeepLink", S + "I", "hidden://page"));
        assertEquals("hidden://page", shadowOf(activity).getNextStartedActivity().getDataString());
        // With checkActivities on, starting an intent that nothing resolves fails, so openZfbDp
        // reports "0" and no activity is started.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals("0", call("openZfbDp", "()I"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        ComponentName app = new ComponentName("com.other.pay", "com.other.pay.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        // Registering an activity with a VIEW filter for the method's scheme lets the same call
        // resolve, return "1" and start its fixed address.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
        assertEquals("1", call("openZfbDp", "()I"));
        assertEquals("alipays://platformapi/startapp?appId=20000067",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // With checking still on and no handler for this scheme, openDeepLink reports "0".
        assertEquals("0", call("openDeepLink", S + "I", "nobody://page"));
    }

    @Test
    public void webPages() throws Exception {
        String url = server.url() + "/page.html";
        // openUrl hands the address to another app with a VIEW intent, while openDialogWeb and
        // openActivityWeb keep it in the app; for those two, the loaded URL is read from the
        // WebView found in the window's view tree.
        call("openUrl", S + "V", url);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());

        call("openDialogWeb", "(Ljava/lang/String;Ljava/lang/String;)V", url, "Help");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(url, shadowOf(find(dialog.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        call("openActivityWeb", "(Ljava/lang/String;Ljava/lang/String;)V", url, "Help");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is fed to a real WebActivity, so its extras are checked by what the
        // page actually loads.
        Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void notificationComesAtItsTime() throws Exception {
        HashMap<String, String> data = new HashMap<>();
        data.put("from", "daily");
        // notifyNotification is static and is invoked with a null receiver; 7 is the notification
        // id, and the idling below shows that 60L is counted in seconds.
        activityClass.getMethod("notifyNotification", int.class, String.class, long.class, int.class, HashMap.class)
                .invoke(null, 7, "Come back", 60L, 1, data);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // At 59 seconds nothing has been posted; one more second reaches 60 and notification 7
        // appears, with the map's entry carried into its content intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(0, shadowOf(manager).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("daily", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("from"));
    }

    @Test
    public void permissionFollowsAnswer() throws Exception {
        call("requestPermissions", S + "V", "CAMERA");
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The request alone grants nothing; only after the application grants CAMERA does
        // grantedPermission return "true", and the short name CAMERA is requested as
        // Manifest.permission.CAMERA.
        assertEquals("false", call("grantedPermission", S + "Z", "CAMERA"));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals("true", call("grantedPermission", S + "Z", "CAMERA"));
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match of the type, or null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
