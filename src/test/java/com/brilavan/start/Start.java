package com.brilavan.start;

import android.app.Activity;

import com.brilavan.stub.GameServerStub;
import com.cocos.lib.CocosJavascriptJavaBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * The start: runs one game activity (-Dactivity=CreatorWbActivity or Creator3WbActivity) under Robolectric with the
 * stand-in server, and makes the game's calls read from -Dcalls=FILE (else standard input), one a line:
 * method name, JNI signature, then the arguments. Every script the game gets is printed by the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        String name = System.getProperty("activity", "CreatorWbActivity");
        String calls = System.getProperty("calls");
        Class<? extends Activity> game = Class.forName("com.brilavan.creatorbridge." + name).asSubclass(Activity.class);
        try (BufferedReader in = new BufferedReader(calls == null ? new InputStreamReader(System.in) : new FileReader(calls))) {
            play(game, in);
        }
    }

    public static void play(Class<? extends Activity> game, BufferedReader in) throws Exception {
        GameServerStub server = new GameServerStub();
        System.setProperty("game.host", server.url());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(game).setup();
        for (String line; (line = in.readLine()) != null; ) {
            String[] p = line.trim().split("\\s+");
            if (p.length < 2) {
                continue;
            }
            String result = CocosJavascriptJavaBridge.callStaticMethod(game.getName(), p[0], p[1], Arrays.copyOfRange(p, 2, p.length));
            if (!p[1].endsWith(")V")) {
                System.out.println(p[0] + " -> " + result);
            }
            for (int i = 0; i < 25; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        }
        controller.pause().stop().destroy();
        server.stop();
    }
}
