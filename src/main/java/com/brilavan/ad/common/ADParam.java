package com.brilavan.ad.common;

import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.game.AdLiveData;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/** One opening of an ad position: the position's config values and its reports to the game. */
public class ADParam {
    private static final String TAG = "ADParam";
    private static int lastId;
    private final HashMap<String, String> values = new HashMap<>();
    private final int id = ++lastId;

    /** From the position's config entry (name, type, platform, width, height, x, y, custom_param, ...). */
    public ADParam(JSONObject position) {
        for (Iterator<String> it = position.keys(); it.hasNext(); ) {
            String key = it.next();
            values.put(key, position.optString(key));
        }
        for (String key : new String[]{"width", "height", "x", "y"}) {
            values.putIfAbsent(key, "0");
        }
    }

    public String getValue(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public int getIntValue(String key) {
        String value = getValue(key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public String getOpenType() {
        return getValue("type");
    }

    public String getPositionName() {
        return getValue("name");
    }

    /** The strategy the position opens by: its open type. */
    public String getStrategyName() {
        return getOpenType();
    }

    public String getPlatformName() {
        return getValue("platform");
    }

    public int getId() {
        return id;
    }

    /** Reports an ad event to the game: code 0 clicked, 3 ended (result 0 success, else failure). */
    public void report(int code, int result) {
        EventBus.getDefault().post(new AdLiveData(code, getPositionName(), getOpenType(), result, 0, "",
                getPlatformName(), getOpenType(), ""));
    }

    public void openFail(String code, String msg, String sdkCode, String sdkMsg) {
        LogUtil.e(TAG, "open " + getPositionName() + " failed: " + code + " " + msg + " " + sdkCode + " " + sdkMsg);
        report(3, 1);
    }
}
