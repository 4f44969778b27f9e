/*
 * Checks the values the activity hands to the game through the bridge's static calls. These are
 * IDs and switches from the game config, package and signature data, and device state that
 * Robolectric shadows let each test set (network, battery, volume, display cutout). Every answer
 * comes back as a string, so ints and booleans are compared as "1" or "true". One test also clears
 * the GameManager singleton to show that the UUID outlives it.
 */
package com.brilavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Insets;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.view.DisplayCutout;
import android.view.InsetsController;
import android.view.InsetsState;
import android.view.View;

import com.brilavan.game.GameManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;

public class DeviceTest extends GameTestBase {
    public DeviceTest(Class<? extends Activity> c) {
        super(c);
    }

    /**
     * Shorthand for a no-argument method returning String, so its JNI signature is not repeated in
     * each assertion.
     */
    private String str(String method) throws Exception {
        return call(method, "()Ljava/lang/String;");
    }

    @Test
    public void idsAndChannelComeFromConfig() throws Exception {
        assertEquals("10001", str("getAppid"));
        assertEquals("k10001", str("getAppKey"));
        assertEquals("20001", str("getPrjid"));
        assertEquals("official", str("getChannel"));
        assertEquals("lsn10001", str("getLsn"));
        assertEquals("clsn10001", str("getCLsn"));
        assertEquals("1", call("getButtonType", "(I)I", "1"));
        assertEquals("true", call("isSupportExit", "()Z"));
        assertEquals("true", call("isExistModule", "(Ljava/lang/String;)Z", "pay"));
        // keys the config lacks
        assertEquals("", call("getConfigValue", "(Ljava/lang/String;)Ljava/lang/String;", "nokey"));
        assertEquals("", call("getCustomSwitch", "(Ljava/lang/String;)Ljava/lang/String;", "nokey"));
        // An int key with no config entry gives 0 rather than an error, just as the missing string
        // keys above give the empty string.
        assertEquals("0", call("getButtonType", "(I)I", "9"));
        assertEquals("false", call("isExistModule", "(Ljava/lang/String;)Z", "nokey"));
    }

    @Test
    public void packageAndDeviceStateFollowAndroid() throws Exception {
        assertEquals(activity.getPackageName(), str("getPkgName"));
        assertEquals("1.0", str("getVerName"));
        assertEquals("Creator Bridge", str("getAppName"));
        // With no signatures in the shadowed package info the result is empty. Once the one-entry
        // signature array is set, the result becomes the fixed 32-hex-digit string asserted next.
        assertEquals("", str("getSignature"));
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[]{new Signature("0102")};
        assertEquals("0cb988d042a7f28dd5fe2b55b3f5ac7a", str("getSignature"));

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active, connected Wi-Fi network reads as 1, and clearing the active network below
        // reads as 0.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("1", call("getNetState", "()I"));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("0", call("getNetState", "()I"));

        // The level is reported as a percentage of the scale: level 21 on scale 50 gives 21 * 100
        // / 50 = 42. The charging status maps to 1.
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 21)
                .putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        assertEquals("42", call("getCurBatteryLev", "()I"));
        assertEquals("1", call("getChargeStatus", "()I"));

        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // The raw STREAM_MUSIC index set above comes back unchanged.
        assertEquals("5", call("getMusicVolume", "()I"));
    }

    @Test
    public void uuidIsKept() throws Exception {
        String uuid = str("getUuid");
        assertNotEquals("", uuid);
        assertEquals(uuid, str("getUuid"));
        // Clearing the private static instance field makes getInstance build a new GameManager.
        // Reading the same UUID through it shows that the value does not live only in the old
        // instance.
        Field instance = GameManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        GameManager.getInstance().initContext(activity);
        assertEquals(uuid, str("getUuid"));
    }

    @Test
    public void safeRectFollowsCutout() throws Exception {
        View decor = activity.getWindow().getDecorView();
        // With no cutout, the safe rect is the whole decor view as JSON in left, top, right,
        // bottom order. It is built from the view's own size, so it holds for whatever screen
        // Robolectric gives.
        String full = "{\"left\":0,\"top\":0,\"right\":" + decor.getWidth() + ",\"bottom\":" + decor.getHeight() + "}";
        assertEquals("false", call("checkHasCutout", "()Z"));
        assertEquals(full, str("getScreenSafeRect"));

        // Robolectric's window manager gives no cutout: put one into the window's insets state
        InsetsController controller = decor.getViewRootImpl().getInsetsController();
        // A copy of the controller's current state with a cutout whose top inset is 80. Passing it
        // to onStateChanged makes the window report that cutout.
        InsetsState state = new InsetsState(controller.getState(), true);
        state.setDisplayCutout(new DisplayCutout(Insets.of(0, 80, 0, 0), null, new Rect(100, 0, 200, 80), null, null));
        controller.onStateChanged(state);
        // Idling the main looper lets the insets change reach the view before the next query.
        ShadowLooper.idleMainLooper();
        assertEquals("true", call("checkHasCutout", "()Z"));
        // Only top moves, from 0 to the cutout's 80-pixel inset; left, right and bottom stay as in
        // full.
        assertEquals(full.replace("\"top\":0", "\"top\":80"), str("getScreenSafeRect"));
    }
}
