/*
 * Robolectric tests of the ad views the activity lays over its content: plaque, banner, msg and
 * time ads opened by name, with their sizes, margins, close areas and the script callbacks they
 * send. Positions come from the ads array in the ConfigVigame JSON, which tests edit in place
 * before opening an ad to steer its layout. The ad helper takes the last child of the content view
 * as the ad only when it is a NewNativeYuansView, so a null result means no ad is on top.
 */
package com.brilavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.appcleaner.applock.msg_style.R;
import com.brilavan.ad.nat.view.NewNativeYuansView;
import com.brilavan.core.kinetic.config.ConfigVigame;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdsTest extends GameTestBase {
    /**
     * Descriptors for the open calls: one String; a String and five ints; a String and four ints.
     * The int arguments are still passed as strings.
     */
    private static final String OPEN = "(Ljava/lang/String;)V";
    private static final String OPEN_YS = "(Ljava/lang/String;IIIII)V";
    private static final String OPEN_YS_WIDTH = "(Ljava/lang/String;IIII)V";

    public AdsTest(Class<? extends Activity> activityClass) {
        super(activityClass);
    }

    /** The ad shown over the activity, laid out, or null. */
    private View ad() {
        scripts();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the topmost, last-added child is examined.
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof NewNativeYuansView ? last : null;
    }

    private static Rect rect(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    private FrameLayout.LayoutParams lp(View ad) {
        return (FrameLayout.LayoutParams) ad.getLayoutParams();
    }

    /** How many global layout listeners the activity's window holds. */
    private int layoutListeners() throws Exception {
        // Reads the framework's private listener list by reflection; a null list means no listener
        // was ever added and counts as zero.
        Field field = ViewTreeObserver.class.getDeclaredField("mOnGlobalLayoutListeners");
        field.setAccessible(true);
        Object listeners = field.get(activity.getWindow().getDecorView().getViewTreeObserver());
        if (listeners == null) {
            return 0;
        }
        Method size = listeners.getClass().getDeclaredMethod("size");
        size.setAccessible(true);
        return (int) size.invoke(listeners);
    }

    private JSONObject position(int index) throws Exception {
        // Returns the live config object, so a put here changes what the next opened ad reads.
        return ConfigVigame.getInstance().getJson().getJSONArray("ads").getJSONObject(index);
    }

    @Test
    public void plaqueShowsDimmedAndClosesWithCallBack() throws Exception {
        call("openAd", OPEN, "home_plaque");
        View ad = ad();
        // The plaque sits on a black backdrop with alpha 0x80 that fills the parent's height.
        assertEquals(0x80000000, ((ColorDrawable) ad.getBackground()).getColor());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp(ad).height);
        assertEquals(10, ad.findViewById(R.id.dialog_layout).getPaddingTop());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.img_line).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.close_view2).getVisibility());
        // the line and the close button stand below the white card, on the dimmed backdrop
        Rect card = rect(ad.findViewById(R.id.dialog_layout));
        assertTrue(rect(ad.findViewById(R.id.img_line)).top >= card.bottom);
        assertTrue(rect(ad.findViewById(R.id.close_view)).top >= card.bottom);
        ad.findViewById(R.id.close_view).performClick();
        // Closing sends a VideoCallBack whose #-separated fields begin with the position name and
        // true, and it removes the ad.
        assertTrue(scripts().contains("cc.ADManager.VideoCallBack(\"home_plaque#true#0##headline#plaque#\")"));
        assertNull(ad());

        // Setting screenOrientation to 0 swaps the close buttons: close_view2 is shown and
        // close_view is gone.
        ConfigVigame.getInstance().getJson().put("screenOrientation", 0);
        call("openAd", OPEN, "home_plaque");
        assertEquals(View.VISIBLE, ad().findViewById(R.id.close_view2).getVisibility());
        assertEquals(View.GONE, ad().findViewById(R.id.close_view).getVisibility());
    }

    @Test
    public void miPlaqueCloseAreas() throws Exception {
        // A closeViewSize of 30 comes out as a width of 20, and 5 comes out as 10.
        position(1).put("closeViewSize", 30);
        call("openAd", OPEN, "level_plaque");
        assertEquals(20, ad().findViewById(R.id.close_view5).getLayoutParams().width);

        position(1).put("closeViewSize", 5);
        call("openAd", OPEN, "level_plaque");
        View ad = ad();
        for (int id : new int[]{R.id.close_view3, R.id.close_view4, R.id.close_view5}) {
            assertEquals(View.VISIBLE, ad.findViewById(id).getVisibility());
        }
        View close5 = ad.findViewById(R.id.close_view5);
        assertEquals(10, close5.getLayoutParams().width);
        // A touch-up on close_view3 is consumed, since dispatchTouchEvent returns true, yet no
        // AdClicked is sent.
        assertTrue(ad.findViewById(R.id.close_view3).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0)));
        assertFalse(scripts().contains("AdClicked"));

        // A click on the media container sends AdClicked with the position name and sets
        // close_view5 back to 20 wide.
        ad.findViewById(R.id.fl_mediaViewContainer).performClick();
        assertTrue(scripts().contains("cc.ADManager.AdClicked(\"level_plaque\")"));
        assertEquals(20, close5.getLayoutParams().width);
    }

    @Test
    public void msgAdSizeAndPlace() throws Exception {
        // vivo: at least 240 dp; one list_pos at x 30 %, y 20 % from the bottom (screen 320 x 470)
        call("openYsAd", OPEN_YS, "game_msg", "100", "80", "0", "0", "0");
        View ad = ad();
        // The 100 width is raised to 240; 30 % of 320 is 96 and 20 % up from the bottom of 470 is
        // 376, and both margins sit 120 before those points.
        assertEquals(240, lp(ad).width);
        assertEquals(96 - 120, lp(ad).leftMargin);
        assertEquals(376 - 120, lp(ad).topMargin);

        // weighted pick: the only weight is on the second position
        position(3).put("custom_param", "{\"list_pos\":[{\"win_x\":10,\"win_y\":10},{\"win_x\":25,\"win_y\":50}],\"list_rate\":[0,5]}");
        call("openYsAd", OPEN_YS, "game_msg", "300", "300", "0", "0", "0");
        // The second position wins: win_x 25 % of 320 is 80, and the 300-wide ad starts 150 before
        // it.
        assertEquals(80 - 150, lp(ad()).leftMargin);
        // lengths that differ: centre
        position(3).put("custom_param", "{\"list_pos\":[{\"win_x\":10,\"win_y\":10}],\"list_rate\":[1,2]}");
        call("openYsAd", OPEN_YS, "game_msg", "300", "300", "0", "0", "0");
        // With one position but two rates the ad is centred, since 160 is half of 320.
        assertEquals(160 - 150, lp(ad()).leftMargin);

        call("openYsAd", OPEN_YS, "time_ad1", "100", "80", "0", "0", "0");
        ad = ad();
        // Time ads keep the requested 100 x 80; time_ad1 centres its height on 94, a fifth of 470,
        // and time_ad2 on 376, four fifths, with 40 being half the height.
        assertEquals(100, lp(ad).width);
        assertEquals(80, lp(ad).height);
        assertEquals(94 - 40, lp(ad).topMargin);
        call("openYsAd", OPEN_YS, "time_ad2", "100", "80", "0", "0", "0");
        assertEquals(376 - 40, lp(ad()).topMargin);
        call("openYsAd", OPEN_YS_WIDTH, "time_ad1", "300", "200", "0", "0");
        // The four-int overload also keeps the requested 300 width after layout.
        assertEquals(300, ad().getWidth());

        // landscape: time_ad1 goes left
        RuntimeEnvironment.setQualifiers("+land");
        call("openYsAd", OPEN_YS, "time_ad1", "100", "80", "0", "0", "0");
        ad = ad();
        // In landscape the screen is 470 wide and 320 high; the 100 width is centred on a fifth of
        // 470, and the 80 height on half of 320.
        assertEquals(470 / 5 - 50, lp(ad).leftMargin);
        assertEquals(320 / 2 - 40, lp(ad).topMargin);
        call("openYsAd", OPEN_YS_WIDTH, "time_ad1", "300", "200", "0", "0");
        assertEquals(300, ad().getWidth());
    }

    @Test
    public void msgAdCallsFromTheEngineThread() throws Exception {
        // Counted before any ad opens, so the end can check that closing removed every listener
        // the ads added.
        int listeners = layoutListeners();
        ExecutorService engine = Executors.newSingleThreadExecutor();
        // Each call runs on one other thread and is waited on with get, so it has returned before
        // the test reads any view.
        engine.submit(() -> call("showMsgAD", "(Ljava/lang/String;Ljava/lang/String;)V", "game_msg", "t")).get();
        View msg = ad();
        // Flag 1 hides the msg ad and also an auto-positioned ad opened after it; flag 0 makes the
        // auto ad visible again.
        engine.submit(() -> call("setHideAdFlag", "(I)V", "1")).get();
        engine.submit(() -> call("openAutoPos", OPEN, "time_ad1")).get();
        View auto = ad();
        assertEquals(View.GONE, msg.getVisibility());
        assertEquals(View.GONE, auto.getVisibility());
        engine.submit(() -> call("setHideAdFlag", "(I)V", "0")).get();
        scripts();
        assertEquals(View.VISIBLE, auto.getVisibility());
        engine.submit(() -> call("closeAutoPos", OPEN, "time_ad1")).get();
        // Closing the time ad leaves the earlier msg ad on top again.
        assertSame(msg, ad());
        engine.submit(() -> call("closeMSGAD", OPEN, "game_msg")).get();
        assertNull(ad());
        // the closed ads leave no layout listener on the window
        assertEquals(listeners, layoutListeners());
        engine.shutdown();
    }

    @Test
    public void bannerFullWidthWithoutCallBack() throws Exception {
        call("openAd", OPEN, "home_banner");
        View ad = ad();
        // The banner fills the 320 width at 200 high, and closing it sends no VideoCallBack.
        assertEquals(320, ad.getWidth());
        assertEquals(200, ad.getHeight());
        call("closeAd", OPEN, "home_banner");
        assertNull(ad());
        assertFalse(scripts().contains("VideoCallBack"));
    }

    @Test
    public void videoPlaysThroughNetwork() throws Exception {
        call("openAd", OPEN, "reward_video");
        // An unknown name still gets a VideoCallBack, with false after the name.
        call("openAd", OPEN, "no_such_ad");
        String scripts = scripts();
        assertTrue(scripts.contains("VideoCallBack(\"reward_video#true#0##headline#video#\")"));
        assertTrue(scripts.contains("VideoCallBack(\"no_such_ad#false#"));
    }

    @Test
    public void layoutFailureReportsFailedAd() throws Exception {
        // A non-numeric closeViewSize makes the layout fail, so the ad reports false and is not
        // left on screen.
        position(1).put("closeViewSize", "big");
        call("openAd", OPEN, "level_plaque");
        assertTrue(scripts().contains("VideoCallBack(\"level_plaque#false#0##mi#plaque#\")"));
        assertNull(ad());
    }
}
