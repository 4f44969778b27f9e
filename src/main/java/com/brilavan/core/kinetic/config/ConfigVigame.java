package com.brilavan.core.kinetic.config;

import android.content.Context;

import com.brilavan.core.common.utils.IOUtil;
import com.brilavan.core.common.utils.LogUtil;

import org.json.JSONObject;

import java.io.InputStream;

/** The game's config, read from assets/config.json. */
public class ConfigVigame {
    private static final String TAG = "ConfigVigame";
    private static final String FILE = "config.json";
    private static final ConfigVigame instance = new ConfigVigame();
    private JSONObject json = new JSONObject();

    public static ConfigVigame getInstance() {
        return instance;
    }

    /** Reads the config file again; the system property game.host, where set, takes the place of its host. */
    public void load(Context context) {
        try (InputStream in = context.getAssets().open(FILE)) {
            json = new JSONObject(IOUtil.readText(in));
            json.put("host", System.getProperty("game.host", json.optString("host")));
        } catch (Exception e) {
            LogUtil.e(TAG, "load " + FILE + " failed", e);
        }
    }

    public JSONObject getJson() {
        return json;
    }

    /** A top-level value as text, empty where the config lacks it. */
    public String getValue(String key) {
        return json.optString(key, "");
    }

    /** 0 landscape, 1 portrait. */
    public int getScreenOrientation() {
        return json.optInt("screenOrientation", 1);
    }
}
