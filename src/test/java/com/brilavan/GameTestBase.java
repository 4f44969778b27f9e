package com.brilavan;

import android.app.Activity;

import com.brilavan.creatorbridge.Creator3WbActivity;
import com.brilavan.creatorbridge.CreatorWbActivity;
import com.brilavan.stub.GameServerStub;
import com.cocos.lib.CocosJavascriptJavaBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs each test on both game activities, with the stand-in server up and the scripts the game gets captured. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public abstract class GameTestBase {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> engines() {
        return Arrays.asList(new Object[]{CreatorWbActivity.class}, new Object[]{Creator3WbActivity.class});
    }

    protected final Class<? extends Activity> activityClass;
    protected ActivityController<? extends Activity> controller;
    protected Activity activity;
    protected GameServerStub server;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream stdout;

    protected GameTestBase(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    @Before
    public void startGame() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new GameServerStub();
        System.setProperty("game.host", server.url());
        controller = Robolectric.buildActivity(activityClass).setup();
        activity = controller.get();
    }

    @After
    public void stopGame() {
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        server.stop();
        System.setOut(stdout);
    }

    /** The engine's reflection call on the activity's class. */
    protected String call(String method, String signature, String... args) throws Exception {
        return CocosJavascriptJavaBridge.callStaticMethod(activityClass.getName(), method, signature, args);
    }

    /** Runs the main looper and returns all printed so far (the scripts the game got, one a line). */
    protected String scripts() {
        ShadowLooper.idleMainLooper();
        return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Runs the main looper until the condition holds (work on other threads), for 5 s at most. */
    protected boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Waits until the game has got a script containing text. */
    protected boolean awaitScript(String text) throws InterruptedException {
        return await(() -> scripts().contains(text));
    }
}
