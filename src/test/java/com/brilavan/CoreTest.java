/*
 * Robolectric tests of the game activity's core wiring: the engine view it starts with, its
 * EventBus registration and lifecycle, the back key, and how events posted on the bus become
 * script calls. Expected scripts carry their payload text Base64-encoded through the library's
 * Base64, so b64 builds the same strings. count reports how many times a text occurs in scripts(),
 * letting tests demand a script exactly once. The last test feeds lines of calls to Start.play and
 * reads back the printed results.
 */
package com.brilavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.brilavan.core.common.utils.Base64;
import com.brilavan.creatorbridge.CreatorWbActivity;
import com.brilavan.game.AdLiveData;
import com.brilavan.game.GameEvent;
import com.brilavan.start.Start;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.concurrent.TimeUnit;
import java.util.List;

public class CoreTest extends GameTestBase {
    public CoreTest(Class<? extends Activity> activityClass) {
        super(activityClass);
    }

    /**
     * getBytes uses the platform default charset; the strings encoded here are all ASCII.
     */
    private static String b64(String s) {
        return Base64.encode(s.getBytes());
    }

    private int count(String text) {
        // Pattern.quote makes the text match literally despite its dots and parentheses, and limit
        // -1 keeps trailing empty parts, so n matches give n + 1 parts: "a#b#" split on "#" gives
        // three parts, a count of 2.
        return scripts().split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void startsWithEngineViewAndShutsDown() {
        View engine = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // For CreatorWbActivity the first content child must be a GLSurfaceView; any other
        // activity class only needs a SurfaceView.
        assertTrue(activityClass == CreatorWbActivity.class ? engine instanceof GLSurfaceView : engine instanceof SurfaceView);
        Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
        assertTrue(EventBus.getDefault().isRegistered(activity));
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());
        // After destroy the activity is no longer on the bus, and its lifecycle is DESTROYED.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
        assertEquals(Lifecycle.State.DESTROYED, lifecycle.getCurrentState());
    }

    @Test
    public void backKeyFollowsResumePauseAndGame() throws Exception {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Right after start, onKeyDown returns false for back; back is handled only after 600 ms
        // of main-looper time.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // one press: the key goes down and up through the window, and the game exits once
        assertTrue(activity.dispatchKeyEvent(back));
        assertTrue(activity.dispatchKeyEvent(KeyEvent.changeAction(back, KeyEvent.ACTION_UP)));
        // Exactly one exitApp script is required, so the down and up events together trigger it
        // only once.
        assertEquals(1, count("cc.HomeMain.exitApp()"));
        controller.pause();
        // While paused, back is not handled; after resume the test idles another 600 ms before
        // checking that keys are enabled.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        controller.resume();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("true", call("getKeyEnable", "()Z"));
        // With keys turned off, onKeyUp ignores back and no further exitApp script appears.
        call("setKeyEnable", "(Z)V", "false");
        assertFalse(activity.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, count("cc.HomeMain.exitApp()"));
    }

    @Test
    public void eachGameEventReachesItsCallback() {
        EventBus bus = EventBus.getDefault();
        // For example GameEvent(0, true) becomes GetSocialCallBack with '0' and the encoded "login
        // result", while GameEvent(1, false, "u1") gives '1' with "u1" encoded.
        bus.post(new GameEvent(0, true));
        bus.post(new GameEvent(1, false, "u1"));
        bus.post(new GameEvent(2, true, "u2"));
        bus.post(new GameEvent(4, "cfg", 3));
        bus.post(new GameEvent(5, 1, 0, "cash"));
        bus.post(new GameEvent(6, "0", "integral"));
        bus.post(new GameEvent(7, 0, "withdraw", "net"));
        bus.post(new GameEvent(8, 1, "info", "invite"));
        bus.post(new GameEvent(12, 0, "chat", "hb"));
        bus.post(new GameEvent(14, "6", "0", "ok"));
        bus.post(new GameEvent(15, 0, "login", "pvp"));
        bus.post(new GameEvent(16, "config", "survey"));
        bus.post(new GameEvent(22, "0", "sent"));
        bus.post(new GameEvent(23, "report", 0, "ud"));
        bus.post(new GameEvent(26, "0", "o1#7"));
        bus.post(new GameEvent(28, "acc"));
        bus.post(new GameEvent(29, "lvl"));
        String s = scripts();
        for (String expected : new String[]{
                "cc.SocialManager.GetSocialCallBack('0','" + b64("login result") + "');",
                "cc.SocialManager.GetUserInfoCallBack('1','" + b64("u1") + "');",
                "cc.SocialManager.GetUserInfoCallBack('0','" + b64("u2") + "');",
                "cc.CoreManager.GetGameConfigCallBack(\"3\")",
                "cc.CashManager.GetCashCallBack('1','0','" + b64("cash") + "');",
                "cc.CoreManager.GetIntegralDataCallBack(\"0#integral\")",
                "cc.NetCashManager.GetNetCashCallBack('0','withdraw','" + b64("net") + "');",
                "cc.InviteManager.GetInviteCallBack('1','info','" + b64("invite") + "');",
                "cc.HbGroupManager.GetHbGroupCallBack('0','chat','" + b64("hb") + "');",
                "cc.CoreManager.CDKeyCallBack('0','6','ok');",
                "cc.PvpManager.GetPvpCallBack('0','login','" + b64("pvp") + "');",
                "cc.CoreManager.GetSurveyDataCallBack('config','" + b64("survey") + "');",
                "cc.SocialManager.WxConsumerCallBack('0','" + b64("sent") + "');",
                "cc.CoreManager.ReportUserDataCallBack('report','true','" + b64("ud") + "');",
                "cc.PayManager.OrderCheckCallBack(\"shipped#0#" + b64("o1#7") + "\");"}) {
            assertTrue(expected, s.contains(expected));
        }
        // Events 28 and 29 both produce AccountLevelCallBack, each exactly once.
        assertEquals(1, count("cc.CoreManager.AccountLevelCallBack(\"" + b64("acc") + "\");"));
        assertEquals(1, count("cc.CoreManager.AccountLevelCallBack(\"" + b64("lvl") + "\");"));
    }

    @Test
    public void adEventsGiveClickAndVideoCallbacksButNoneForBanner() {
        EventBus bus = EventBus.getDefault();
        // Type 0 gives AdClicked, and type 3 gives a VideoCallBack joining the fields with #,
        // where a fourth argument of 0 becomes true and 1 becomes false; the banner gets no
        // callback.
        bus.post(new AdLiveData(0, "plaque1", "plaque", 0, 0, "", "", "", ""));
        bus.post(new AdLiveData(3, "video1", "video", 0, 12, "s1", "gdt", "video", "t1"));
        bus.post(new AdLiveData(3, "video2", "video", 1, 0, "s2", "gdt", "video", "t2"));
        bus.post(new AdLiveData(3, "banner1", "banner", 0, 0, "s3", "gdt", "banner", "t3"));
        String s = scripts();
        assertTrue(s.contains("cc.ADManager.AdClicked(\"plaque1\")"));
        assertTrue(s.contains("cc.ADManager.VideoCallBack(\"video1#true#12#s1#gdt#video#t1\")"));
        assertTrue(s.contains("cc.ADManager.VideoCallBack(\"video2#false#0#s2#gdt#video#t2\")"));
        assertFalse(s.contains("banner1"));
    }

    @Test
    public void stringEventsReachTheirCallbacks() {
        EventBus bus = EventBus.getDefault();
        // String events are split at #: outOrderId passes its value through as it is, while
        // Question and Survey both become a close survey callback with the value encoded.
        bus.post("outOrderId#o42");
        bus.post("Question#q1");
        bus.post("Survey#s1");
        String s = scripts();
        assertTrue(s.contains("cc.CoreManager.IntegralOutOrderIdCallBack(\"o42\")"));
        assertTrue(s.contains("cc.CoreManager.GetSurveyDataCallBack('close','" + b64("q1") + "');"));
        assertTrue(s.contains("cc.CoreManager.GetSurveyDataCallBack('close','" + b64("s1") + "');"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void paidResultsFillAndClearThePayLists() throws Exception {
        ((List<Integer>) activityClass.getField("payList").get(null)).clear();
        ((List<String>) activityClass.getField("tradeList").get(null)).clear();
        EventBus bus = EventBus.getDefault();
        bus.post(new GameEvent(11, "1", "7", "ud", "o1"));
        bus.post(new GameEvent(11, "1", "8", "", "o2"));
        bus.post(new GameEvent(11, "1", "gift", "", "o3"));
        // Ids 7 and 8 join the pay list but "gift" does not, while every result joins the trade
        // list as order#id.
        assertTrue(scripts().contains("cc.PayManager.GetPayCallBack('0','" + b64("7#Paysuccess#ud#o1") + "');"));
        assertEquals("7#8", call("GetPayList", "()Ljava/lang/String;"));
        assertEquals("o1#7|o2#8|o3#gift", call("GetLostTradeIdList", "()Ljava/lang/String;"));
        // ClearPayList removes id 7, and ClearTradeIdList removes the entry for order o2.
        call("ClearPayList", "(I)V", "7");
        call("ClearTradeIdList", "(Ljava/lang/String;)V", "o2");
        assertEquals("8", call("GetPayList", "()Ljava/lang/String;"));
        assertEquals("o1#7|o3#gift", call("GetLostTradeIdList", "()Ljava/lang/String;"));
    }

    @Test
    public void debugDialogShowsTheAppsIdsAndChannel() throws Exception {
        call("showYXDebugDialog", "()V");
        // The dialog is shown through runOnUiThread, so the main looper is idled before the dialog
        // is read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(text, text.contains("appid: 10001") && text.contains("channel: official"));
    }

    @Test
    public void startCommandMakesTheGamesCallsAndPrintsTheirScripts() throws Exception {
        // The test's activity is destroyed before Start.play runs. Each input line holds a method
        // name, a descriptor and an optional argument, and the result is printed as name -> value;
        // false here shows that the earlier setKeyEnable took effect.
        controller.pause().stop().destroy();
        Start.play(activityClass, new BufferedReader(new StringReader(
                "setKeyEnable (Z)V false\ngetKeyEnable ()Z\nClearPayList (I)V 1\n")));
        assertTrue(scripts().contains("getKeyEnable -> false"));
    }
}
