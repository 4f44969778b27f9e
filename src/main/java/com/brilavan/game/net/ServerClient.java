package com.brilavan.game.net;

import com.brilavan.core.common.utils.IOUtil;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.kinetic.config.ConfigVigame;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The game server's client: JSON over HTTP to the config's host, off the main thread. */
public class ServerClient {
    private static final String TAG = "ServerClient";
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Answers on the request thread: ok with the server's reply, or false with the error's message. */
    public interface Callback {
        void onResult(boolean ok, String reply);
    }

    /** Posts data to host + path (or to path itself where it is a whole http address); the callback may be null. */
    public static void post(final String path, final JSONObject data, final Callback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                String reply;
                try {
                    reply = request(path, data.toString());
                    ok = true;
                } catch (Exception e) {
                    LogUtil.e(TAG, "request " + path + " failed", e);
                    reply = String.valueOf(e.getMessage());
                }
                if (callback != null) {
                    callback.onResult(ok, reply);
                }
            }
        });
    }

    private static String request(String path, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(path.startsWith("http") ? path : ConfigVigame.getInstance().getValue("host") + path).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = conn.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            throw new Exception("HTTP " + code);
        }
        try (InputStream in = conn.getInputStream()) {
            return IOUtil.readText(in);
        } finally {
            conn.disconnect();
        }
    }
}
