/*
 * A lazily created singleton that the game reaches for ads, payments, sign-in, server requests,
 * statistics, device facts and system pages. initContext has to run first: it stores the activity
 * and application context that most members use, and it loads the config from which ad positions,
 * billing points, pages and switches are read. Results of asynchronous work reach the game on the
 * EventBus default bus, as GameEvent objects with one type per feature, as AdLiveData for ads, or
 * as plain strings. Some replies are kept in fields for later getters instead. Paid orders stay in
 * a local SQLite ledger until the game consumes them.
 */
package com.brilavan.game;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.SDKManager;
import com.brilavan.ad.nat.base.BaseNativeView;
import com.brilavan.ad.nat.view.NewNativeYuansView;
import com.brilavan.core.common.utils.IOUtil;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ThreadUtil;
import com.brilavan.core.kinetic.config.ConfigVigame;
import com.brilavan.game.net.ServerClient;
import com.brilavan.stub.AdNetworkStub;
import com.brilavan.stub.PayStub;
import com.brilavan.stub.SocialStub;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's facade: every static method of the game activities hands on to one of these members. */
public class GameManager implements LifecycleEventObserver {
    private static final String TAG = "GameManager";
    /**
     * Created on first use by getInstance, which is synchronized so that two threads can never
     * build two managers.
     */
    private static GameManager instance;
    /**
     * Runs posted work on the main thread: the delayed key enable, delayed notifications, and the
     * integral page after its server reply.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The application context, set in initContext. The config loads, the pay ledger, the
     * preferences and the system service lookups all read it, so initContext must come before any
     * of them.
     */
    private Context context;
    /**
     * The activity that dialogs, intents and permission requests go through. initContext sets it,
     * and each resume of an observed activity replaces it.
     */
    private Activity activity;
    /**
     * Starts false; only setKeyEnable changes it, either directly or through enableKey.
     */
    private boolean keyEnable = false;
    /**
     * A single shared Runnable, so that removeCallbacks in setKeyEnable can find and cancel a
     * pending delayed enable.
     */
    private final Runnable enableKey = new Runnable() {
        @Override
        public void run() {
            keyEnable = true;
        }
    };

    /** The callback the activities pass to the sign-in members. */
    public interface SocialCallBack {
        /**
         * state is true on success; result carries the user info then, or "" on failure.
         */
        void onResult(boolean state, String result);
    }

    public static synchronized GameManager getInstance() {
        if (instance == null) {
            instance = new GameManager();
        }
        return instance;
    }

    /**
     * Must come before most other members, because it supplies the context they use and the config
     * that the ad, pay and config getters read.
     */
    public void initContext(Activity activity) {
        this.activity = activity;
        // The application context is kept because the ledger, preferences and services must
        // outlive any single activity.
        this.context = activity.getApplicationContext();
        // Each load replaces the whole config object, so values read earlier are not merged with
        // the new ones.
        ConfigVigame.getInstance().load(context);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_RESUME from an Activity owner counts. That activity becomes the current one, so
        // dialogs and intents open over the visible screen; other events and other owners are
        // ignored.
        if (event == Lifecycle.Event.ON_RESUME && source instanceof Activity) {
            activity = (Activity) source;
        }
    }

    /** Whether the game's back key is handled at all: the activity enables it this way on resume. */
    public boolean isKey() {
        // Fixed to true; whether a key press is acted on at a given moment is decided by
        // getKeyEnable.
        return true;
    }

    /** Turns back key handling on after delayMs, or off at once. */
    public void setKeyEnable(boolean enable, int delayMs) {
        // Cancels any pending delayed enable first, so a later disable is not undone by an earlier
        // timer. Example: setKeyEnable(true, 500) followed by setKeyEnable(false, 0) within 500 ms
        // leaves keys off.
        mainHandler.removeCallbacks(enableKey);
        // Enabling with a delay of 0 or less, and any disable, take effect at once in the else
        // branch.
        if (enable && delayMs > 0) {
            mainHandler.postDelayed(enableKey, delayMs);
        } else {
            keyEnable = enable;
        }
    }

    public boolean getKeyEnable() {
        return keyEnable;
    }

    /** The native ads shown, by position name. */
    private final HashMap<String, BaseNativeView> adViews = new HashMap<>();
    /**
     * A nonzero value hides the native ads. openAd makes each new view GONE while it is set, and
     * setHideAdFlag applies it to the views already shown.
     */
    private int hideAdFlag = 0;

    /** The first ad position in the config whose key has this value, or null. */
    private JSONObject adPosition(String key, String value) {
        // Reads the current config's "ads" array on every call, so updateADCfg takes effect at
        // once. A missing array means no position matches.
        JSONArray ads = ConfigVigame.getInstance().getJson().optJSONArray("ads");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            JSONObject ad = ads.optJSONObject(i);
            // optString gives "" for a missing key, so a search for "" matches the first position
            // that lacks the key.
            if (ad != null && ad.optString(key).equals(value)) {
                return ad;
            }
        }
        return null;
    }

    private JSONObject adPosition(String adName) {
        return adPosition("name", adName);
    }

    /**
     * An unknown name still yields a param: an empty entry that has only its name set. Its open
     * type is "", so openAd reports a failure for it.
     */
    private ADParam adParam(String adName) {
        JSONObject position = adPosition(adName);
        ADParam param = new ADParam(position == null ? new JSONObject() : position);
        // Set after construction so that the requested name is always the param's name; when the
        // entry was found, the two are equal anyway.
        param.setValue("name", adName);
        return param;
    }

    private void openAd(final ADParam param) {
        final String adName = param.getPositionName();
        // Dispatches on the position's type. "" (no such position) fails at once, the three native
        // types build a view over the current activity, and every other type goes to the full
        // screen ad.
        switch (param.getOpenType()) {
            case "":
                // openFail logs the failure and posts AdLiveData code 3 with result 1, so the game
                // still hears that the open ended.
                param.openFail("-1", "no ad position " + adName, "", "");
                break;
            case "plaque":
            case "banner":
            case "msg":
                // Closes any view already shown under this name, which also reports that view's
                // end, so one name never holds two views.
                closeAd(adName);
                BaseNativeView view = new NewNativeYuansView(SDKManager.getInstance().getCurrentActivity(),
                        AdNetworkStub.loadNative(param));
                // show returns false before adding the view when the layout params cannot be set
                // for the screen. The view is then neither kept nor reported.
                if (view.show()) {
                    adViews.put(adName, view);
                    // New views follow the current hide flag, so an ad opened while ads are hidden
                    // stays hidden until setHideAdFlag(0).
                    if (hideAdFlag != 0) {
                        view.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                // Full screen ads report only their end, from onClose: result 0 when watched, 1
                // when not.
                AdNetworkStub.showFullScreen(new AdNetworkStub.FullScreenListener() {
                    @Override
                    public void onShow() {
                        LogUtil.i(TAG, "ad shown: " + adName);
                    }

                    @Override
                    public void onClose(boolean watched) {
                        param.report(3, watched ? 0 : 1);
                    }
                });
        }
    }

    /** Opens the ad at the given width, height and x, y, over the config's. */
    public void openAd(String adName, int width, int height, int x, int y) {
        // Overrides the config's geometry with the given values as text. Example: openAd("m", 300,
        // 200, 10, 20) stores width "300" and the rest likewise; ADParam.getIntValue parses them
        // back.
        ADParam param = adParam(adName);
        param.setValue("width", "" + width);
        param.setValue("height", "" + height);
        param.setValue("x", "" + x);
        param.setValue("y", "" + y);
        openAd(param);
    }

    private void reportAd(String path, String adName, String key, Object value) {
        try {
            // Sent without a callback, so the server's reply is not used; only a JSONException
            // while building the body is logged.
            ServerClient.post(path, new JSONObject().put("adName", adName).put(key, value), null);
        } catch (JSONException e) {
            LogUtil.e(TAG, "report " + path + " failed", e);
        }
    }

    public void closeAd(String adName) {
        // Removed from the map before closing, so the map drops the view even when view.closeAd
        // returns early because the view is not attached.
        BaseNativeView view = adViews.remove(adName);
        if (view != null) {
            view.closeAd();
        }
    }

    public void closeAutoPos(String adName) {
        // Sent to the UI thread because views may only be removed there; on the main thread it
        // runs at once.
        ThreadUtil.runOnUiThread(() -> closeAd(adName));
    }

    public void closeMSGAD(String adName) {
        ThreadUtil.runOnUiThread(() -> closeAd(adName));
    }

    public void exposure(String adName, String type) {
        // Sends the ad name and exposure type to /ad/exposure, with no answer to the game.
        reportAd("/ad/exposure", adName, "type", type);
    }

    public String getAdPositionParam(String adName, String key) {
        JSONObject position = adPosition(adName);
        // Gives "" when either the position or the key is missing.
        return position == null ? "" : position.optString(key);
    }

    public int getBannerHeight(String adName) {
        // Only banner positions have a height, the native view's fixed BANNER_HEIGHT; every other
        // type and every unknown name gives 0.
        return "banner".equals(getAdPositionParam(adName, "type")) ? NewNativeYuansView.BANNER_HEIGHT : 0;
    }

    public int getHideAdFlag() {
        return hideAdFlag;
    }

    public int getVideoLimitOpenNum() {
        // Gives 0 when the config lacks video_limit_num.
        return ConfigVigame.getInstance().getJson().optInt("video_limit_num");
    }

    public boolean isAdBeOpenInLevel(String adName, int level) {
        JSONObject position = adPosition(adName);
        // A position opens from its "level" onward, and a missing level reads as 0; an unknown
        // position is never open. Example: level 5 with "level":3 gives true, and level 2 gives
        // false.
        return position != null && level >= position.optInt("level");
    }

    public boolean isAdReady(String adName) {
        // "Ready" means only that the config has the position; nothing is preloaded or checked
        // with the network.
        return adPosition(adName) != null;
    }

    public boolean isAdTypeExist(String adType) {
        // Gives true when any configured position has this type.
        return adPosition("type", adType) != null;
    }

    public void openAd(String adName) {
        openAd(adParam(adName));
    }

    public void openAutoPos(String adName) {
        ThreadUtil.runOnUiThread(() -> openAd(adName));
    }

    /** A msg ad of the given width placed at x, y; its height is the position's configured one, else its content's. */
    public void openYsAd(String adName, int width, int x, int y) {
        // Reads the configured height through a fresh ADParam. A missing or "0" height falls back
        // to WRAP_CONTENT, which travels on as the height value.
        int height = adParam(adName).getIntValue("height");
        openAd(adName, width, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, x, y);
    }

    /** A msg ad whose width and height are held to limitSize at most (where limitSize > 0). */
    public void openYsAdLimitSize(String adName, int width, int height, int x, int y, int limitSize) {
        // A limit of 0 or less leaves the sizes as given. Example: 400 x 300 with limit 320
        // becomes 320 x 300.
        if (limitSize > 0) {
            width = Math.min(width, limitSize);
            height = Math.min(height, limitSize);
        }
        openAd(adName, width, height, x, y);
    }

    /** Hides (flag 1) or shows (0) every native ad. */
    public void setHideAdFlag(int flag) {
        // Stored at once so that views opened later follow it; the views already shown change on
        // the UI thread.
        hideAdFlag = flag;
        ThreadUtil.runOnUiThread(() -> {
            for (BaseNativeView view : adViews.values()) {
                // Any nonzero flag hides the views; only 0 shows them again.
                view.setVisibility(flag != 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void showMsgAD(String adName, String tag) {
        LogUtil.d(TAG, "showMsgAD " + adName + " " + tag);
        // tag is only logged; the ad opens like any other position, by its config type.
        ThreadUtil.runOnUiThread(() -> openAd(adName));
    }

    /** Reads the ad positions from the config again. */
    public void updateADCfg() {
        // Reloads the whole config, so billing points, pages and switches change too, not only the
        // ad positions. It uses the stored context, so initContext must have run.
        ConfigVigame.getInstance().load(context);
    }

    public void xyxAdClickExposure(boolean result, String adName) {
        // Sends the result flag with the ad name to /ad/xyxClick.
        reportAd("/ad/xyxClick", adName, "result", result);
    }

    /**
     * One of the two pay types an order can fall back to; setPayWxFirst and setPayZfbFirst choose
     * between them.
     */
    private static final int PAY_WX = 1;
    private static final int PAY_ZFB = 2;
    /**
     * Used whenever a pay call passes a payType of 0 or less.
     */
    private int defaultPayType = PAY_WX;
    /**
     * Set by setConsumeOrderSwitch and returned by getConsumeOrderSwitch for the game.
     */
    private boolean consumeOrderSwitch = false;
    /**
     * Opened on first use by ledger() and tied to the context it was opened with, which
     * ledgerContext records.
     */
    private SQLiteDatabase ledger;
    private Context ledgerContext;

    /** The local ledger of paid orders; an order stays unshipped (shipped 0) until the game consumes it. */
    private static class LedgerHelper extends SQLiteOpenHelper {
        LedgerHelper(Context context) {
            // The ledger lives in pay_orders.db at schema version 1.
            super(context, "pay_orders.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // order_id is the primary key, so inserting the same order twice raises an SQL error.
            // shipped is 0 until consumePayOrder sets it to 1.
            db.execSQL("CREATE TABLE orders (order_id TEXT PRIMARY KEY, pay_id TEXT, price INTEGER,"
                    + " pay_type INTEGER, user_data TEXT, shipped INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Synchronized because getUnshippedOrderListInThread reaches the ledger from its own thread
     * while other calls come from the caller's thread.
     */
    private synchronized SQLiteDatabase ledger() {
        // Reopens the database when context is no longer the one it was opened with, closing the
        // old handle first.
        if (ledger == null || ledgerContext != context) {
            if (ledger != null) {
                ledger.close();
            }
            // The first call creates the file and the table through onCreate.
            ledger = new LedgerHelper(context).getWritableDatabase();
            ledgerContext = context;
        }
        return ledger;
    }

    /** The unshipped orders as {orderId, payId, userData}. */
    private List<String[]> unshippedOrders() {
        List<String[]> orders = new ArrayList<>();
        // "0" is bound as text; the column's INTEGER affinity lets SQLite compare it as the number
        // 0.
        try (Cursor c = ledger().rawQuery("SELECT order_id, pay_id, user_data FROM orders WHERE shipped = ?",
                new String[]{"0"})) {
            while (c.moveToNext()) {
                // Each row becomes {order_id, pay_id, user_data}; getUnshippedOrderList and
                // replenishmentPayOrder rely on those three indexes.
                orders.add(new String[]{c.getString(0), c.getString(1), c.getString(2)});
            }
        }
        return orders;
    }

    private JSONArray billingPoints() {
        // A missing "billing" array reads as empty, so every lookup below finds nothing instead of
        // failing.
        JSONArray points = ConfigVigame.getInstance().getJson().optJSONArray("billing");
        return points == null ? new JSONArray() : points;
    }

    /** The first billing point of this type (any where null) and id (any where null), or null. */
    private JSONObject billingPoint(String type, String id) {
        JSONArray points = billingPoints();
        for (int i = 0; i < points.length(); i++) {
            JSONObject point = points.optJSONObject(i);
            // A null filter matches anything. Both sides compare as text, so a numeric config id 5
            // matches "5".
            if ((type == null || type.equals(point.optString("type"))) && (id == null || id.equals(point.optString("id")))) {
                return point;
            }
        }
        return null;
    }

    /** Every orderPay form ends here: makes the order, sends it to the payment SDK, keeps it when paid. */
    private void pay(final String id, int price, int payType, String userData, Map<String, String> extra) {
        // A fresh 32-character hex id (a UUID without its dashes) for every attempt. It is the
        // ledger key and comes back in every GameEvent 11.
        final String orderId = UUID.randomUUID().toString().replace("-", "");
        final String data = userData == null ? "" : userData;
        JSONObject point = billingPoint(null, id);
        // An unknown id means no payment is made; the game gets GameEvent 11 with result "2", the
        // id, the user data and the new order id.
        if (point == null) {
            LogUtil.w(TAG, "orderPay: no billing point " + id);
            EventBus.getDefault().post(new GameEvent(11, "2", id, data, orderId));
            return;
        }
        // A price of 0 or less takes the point's configured price. Example: pay("5", 0, ...) with
        // a point price of 600 charges 600.
        final int amount = price > 0 ? price : point.optInt("price");
        final int type = payType > 0 ? payType : defaultPayType;
        // Copies extra so that the fixed keys below overwrite any extra entries with the same
        // names without touching the caller's map.
        Map<String, String> order = new HashMap<>(extra);
        order.put("orderId", orderId);
        order.put("id", id);
        order.put("price", String.valueOf(amount));
        order.put("name", point.optString("name"));
        order.put("payType", String.valueOf(type));
        order.put("userData", data);
        PayStub.pay(new JSONObject(order), new PayStub.Listener() {
            @Override
            public void onResult(String result) {
                // Only result "1" is recorded, with shipped 0, so the order stays among the
                // unshipped ones until consumePayOrder.
                if ("1".equals(result)) {
                    ledger().execSQL("INSERT INTO orders (order_id, pay_id, price, pay_type, user_data, shipped)"
                            + " VALUES (?, ?, ?, ?, ?, 0)", new Object[]{orderId, id, amount, type, data});
                }
                // Every result, paid or not, reaches the game with the id, the user data and the
                // order id.
                EventBus.getDefault().post(new GameEvent(11, result, id, data, orderId));
            }
        });
    }

    private void pay(String id, int price, int payType, String userData) {
        // No extra fields, so the order carries only the keys that pay sets.
        pay(id, price, payType, userData, new HashMap<String, String>());
    }

    /** A map of id, price, payType and userData; its other entries go with the order. */
    private void payWithMap(int payType, Map<String, String> map) {
        // Works on a copy so the caller's map keeps its keys; whatever remains after the removals
        // goes with the order as extra fields.
        Map<String, String> extra = new HashMap<>(map);
        String id = extra.remove("id");
        String price = extra.remove("price");
        String type = extra.remove("payType");
        // The call's payType wins when it is above 0; otherwise the map's "payType" is used when
        // present; otherwise the call's value lets pay take the default. Example: payWithMap(0,
        // {id:"3", payType:"2"}) pays id 3 with type 2 and the configured price.
        pay(id == null ? "" : id, price == null ? 0 : Integer.parseInt(price),
                payType > 0 || type == null ? payType : Integer.parseInt(type), extra.remove("userData"), extra);
    }

    /** A JSON parameter string with the keys of payWithMap. */
    private void payWithParam(int payType, String payParam) {
        Map<String, String> map = new HashMap<>();
        try {
            // On bad JSON the keys read so far stay in the map and the payment still goes on; the
            // id is "" when none was read.
            JSONObject json = new JSONObject(payParam);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "orderPay: bad pay param " + payParam, e);
        }
        payWithMap(payType, map);
    }

    private void giftPay(String id, int giftPrice, String giftId, String giftType, int giftNum, String levelId,
                         String tokenType, String userData, String payPush) {
        // The gift fields travel with the order as extras. giftPrice becomes the price, and
        // payType 0 takes the default type.
        Map<String, String> extra = new HashMap<>();
        extra.put("giftId", giftId);
        extra.put("giftType", giftType);
        extra.put("giftNum", String.valueOf(giftNum));
        extra.put("levelId", levelId);
        extra.put("tokenType", tokenType);
        // payPush is sent only when given, so the shorter orderPay overloads leave the key out.
        if (payPush != null) {
            extra.put("payPush", payPush);
        }
        pay(id, giftPrice, 0, userData, extra);
    }

    /** Asks the game's server; its reply goes to the game through GameEvent 26. */
    private void orderQuery(String path, String orderId) {
        Map<String, String> data = new HashMap<>();
        // Every query carries the config's appid; orderId is added only when given.
        data.put("appid", ConfigVigame.getInstance().getValue("appid"));
        if (orderId != null) {
            data.put("orderId", orderId);
        }
        ServerClient.post(path, new JSONObject(data), new ServerClient.Callback() {
            @Override
            public void onResult(boolean ok, String reply) {
                // Every reply, good or bad, reaches the game as GameEvent 26 with the ok flag as
                // "1" or "0" and the raw reply.
                EventBus.getDefault().post(new GameEvent(26, ok ? "1" : "0", reply));
            }
        });
    }

    /** Answers through GameEvent 26: "1" and the order id where the ledger holds it paid, else "0". */
    public void checkOrderId(String orderId) {
        boolean paid;
        // Looks only at the local ledger and ignores shipped, so a consumed order still answers
        // "1".
        try (Cursor c = ledger().rawQuery("SELECT order_id FROM orders WHERE order_id = ?", new String[]{orderId})) {
            paid = c.moveToFirst();
        }
        EventBus.getDefault().post(new GameEvent(26, paid ? "1" : "0", orderId));
    }

    /** Marks the order shipped: "1" done, "0" where no unshipped order has this id. */
    public String consumePayOrder(String orderId) {
        ContentValues values = new ContentValues();
        values.put("shipped", 1);
        // The shipped = 0 condition makes a second consume of the same order update no row and
        // return "0".
        int n = ledger().update("orders", values, "order_id = ? AND shipped = ?", new String[]{orderId, "0"});
        return n > 0 ? "1" : "0";
    }

    public boolean getConsumeOrderSwitch() {
        return consumeOrderSwitch;
    }

    /** All billing points as a JSON array. */
    public String getDefaultFeeInfo() {
        // The array as text, "[]" when the config has no billing points.
        return billingPoints().toString();
    }

    /** The first billing point of this type as JSON, "" where none. */
    public String getDefaultFeeItem(String type) {
        JSONObject point = billingPoint(type, null);
        return point == null ? "" : point.toString();
    }

    public String getDefaultFeeItem(int type) {
        // The int type is compared as its decimal text.
        return getDefaultFeeItem(String.valueOf(type));
    }

    public int getDefaultPayType() {
        return defaultPayType;
    }

    /** The billing points of this type as a JSON array. */
    public String getFeeInfoByType(int type) {
        JSONArray points = billingPoints();
        JSONArray ofType = new JSONArray();
        for (int i = 0; i < points.length(); i++) {
            // Compares the point's "type" as an int, read as 0 when it is missing or not numeric,
            // so type 0 also collects points without a type.
            if (points.optJSONObject(i).optInt("type") == type) {
                ofType.put(points.optJSONObject(i));
            }
        }
        return ofType.toString();
    }

    public String getFeeItemByTypeAndId(int type, String id) {
        // Here the type is compared as text, unlike getFeeInfoByType; a config type of "01" would
        // not match 1.
        JSONObject point = billingPoint(String.valueOf(type), id);
        return point == null ? "" : point.toString();
    }

    public String getFeeItemByTypeAndId(int type, int id) {
        return getFeeItemByTypeAndId(type, String.valueOf(id));
    }

    /** 1 where a billing point carries this gift control flag, else 0. */
    public int getGiftCtrlFlagUse(int giftCtrlFlag) {
        JSONArray points = billingPoints();
        for (int i = 0; i < points.length(); i++) {
            JSONObject point = points.optJSONObject(i);
            // has() is checked first, so a point without the flag never matches a giftCtrlFlag of
            // 0.
            if (point.has("giftCtrlFlag") && point.optInt("giftCtrlFlag") == giftCtrlFlag) {
                return 1;
            }
        }
        return 0;
    }

    public void getLostOrderData() {
        // Each order query answers through GameEvent 26; the V3 forms differ only in their path.
        orderQuery("/order/lost", null);
    }

    public void getLostOrderDataV3() {
        orderQuery("/v3/order/lost", null);
    }

    public void getOrderData(String orderId) {
        orderQuery("/order/get", orderId);
    }

    public void getOrderDataV3(String orderId) {
        orderQuery("/v3/order/get", orderId);
    }

    public void getProdouctData() {
        orderQuery("/order/products", null);
    }

    public void getProdouctDataV3() {
        orderQuery("/v3/order/products", null);
    }

    /** The unshipped orders as "orderId#payId", joined by "|". */
    public String getUnshippedOrderList() {
        StringBuilder list = new StringBuilder();
        for (String[] order : unshippedOrders()) {
            // Example: orders (a, 5) and (b, 7) give "a#5|b#7"; an empty ledger gives "".
            list.append(list.length() > 0 ? "|" : "").append(order[0]).append('#').append(order[1]);
        }
        return list.toString();
    }

    public void getUnshippedOrderListInThread() {
        // Reads the ledger on a new background thread and posts GameEvent 26 with "1" and the list
        // from that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GameEvent(26, "1", getUnshippedOrderList()));
            }
        }).start();
    }

    public boolean isBillingPointExist(String id) {
        // Matches by id alone, over every type.
        return billingPoint(null, id) != null;
    }

    public boolean isPayReady() {
        // Ready whenever the config lists at least one billing point; nothing is checked with the
        // payment side.
        return billingPoints().length() > 0;
    }

    public void openDB() {
        // Opens the ledger now, creating it on first use, so later queries need not open it.
        ledger();
    }

    public void orderPay(HashMap<String,String> dataMap) {
        // payType 0 defers to the map's "payType", then to the default type.
        payWithMap(0, dataMap);
    }

    public void orderPay(String payParam) {
        payWithParam(0, payParam);
    }

    public void orderPay(String id, String userData) {
        // Price 0 takes the configured price, and payType 0 takes the default.
        pay(id, 0, 0, userData);
    }

    public void orderPay(String id, int price) {
        // The user data is "", which comes back as such in GameEvent 11.
        pay(id, price, 0, "");
    }

    public void orderPay(String id, int price, String userData) {
        pay(id, price, 0, userData);
    }

    public void orderPay(String id, int giftPrice, String giftId, String giftType, int giftNum, String levelId, String tokenType, String userData) {
        // No payPush, so that key is left out of the order.
        giftPay(id, giftPrice, giftId, giftType, giftNum, levelId, tokenType, userData, null);
    }

    public void orderPay(String id, int giftPrice, String giftId, String giftType, int giftNum, String levelId, String tokenType, String userData, String payPush) {
        giftPay(id, giftPrice, giftId, giftType, giftNum, levelId, tokenType, userData, payPush);
    }

    public void orderPay(String id, int orderType, int payType, String userData) {
        Map<String, String> extra = new HashMap<>();
        extra.put("orderType", String.valueOf(orderType));
        // orderType travels with the order as an extra field; a payType of 0 or less takes the
        // default.
        pay(id, 0, payType, userData, extra);
    }

    public void orderPay(boolean isWx, String payParam) {
        // The chosen type is above 0, so it overrides any "payType" inside payParam.
        payWithParam(isWx ? PAY_WX : PAY_ZFB, payParam);
    }

    public void orderPay(int id) {
        // An int id is looked up as its decimal text, so config ids 7 and "7" both match.
        pay(String.valueOf(id), 0, 0, "");
    }

    public void orderPay(int payType, HashMap<String,String> dataMap) {
        payWithMap(payType, dataMap);
    }

    public void orderPay(int id, String userData) {
        pay(String.valueOf(id), 0, 0, userData);
    }

    public void orderPay(int id, int price) {
        pay(String.valueOf(id), price, 0, "");
    }

    public void orderPay(int id, int price, String userData) {
        pay(String.valueOf(id), price, 0, userData);
    }

    public void orderPay(int id, int giftPrice, String giftId, String giftType, int giftNum, String levelId, String tokenType, String userData) {
        giftPay(String.valueOf(id), giftPrice, giftId, giftType, giftNum, levelId, tokenType, userData, null);
    }

    public void orderPay(int id, int giftPrice, String giftId, String giftType, int giftNum, String levelId, String tokenType, String userData, String payPush) {
        giftPay(String.valueOf(id), giftPrice, giftId, giftType, giftNum, levelId, tokenType, userData, payPush);
    }

    public void orderPay(int id, int price, int payType, String userData) {
        // The pay type is passed through; 0 or less takes the default.
        pay(String.valueOf(id), price, payType, userData);
    }

    public void orderPayWithType(String id, int price, int payType, String userData) {
        // Same as the four-argument orderPay, with a string id.
        pay(id, price, payType, userData);
    }

    public void orderPayWithType(int id, int price, int payType, String userData) {
        pay(String.valueOf(id), price, payType, userData);
    }

    /** Gives the game each paid, unshipped order again as a paid result. */
    public void replenishmentPayOrder() {
        for (String[] order : unshippedOrders()) {
            // Posts GameEvent 11 with "1" for each unshipped order, the same shape pay posts on
            // success. The orders stay unshipped until consumePayOrder, so calling this twice
            // posts them twice.
            EventBus.getDefault().post(new GameEvent(11, "1", order[1], order[2], order[0]));
        }
    }

    /** Sends the game's pay result to the game's server. */
    public void reportPayResult(String orderId, int payType, int money, int payState) {
        // Sent without a callback; the ledger is not changed by this report.
        ServerClient.post("/pay/report", json("appid", ConfigVigame.getInstance().getValue("appid"), "orderId", orderId,
                "payType", payType, "money", money, "payState", payState), null);
    }

    public void setConsumeOrderSwitch(boolean consume) {
        // Only stored for the getter.
        consumeOrderSwitch = consume;
    }

    public void setPayWxFirst() {
        // Takes effect for later pay calls that pass a payType of 0 or less.
        defaultPayType = PAY_WX;
    }

    public void setPayZfbFirst() {
        defaultPayType = PAY_ZFB;
    }

    public void showPayFailDialog() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Built on the activity current at run time, so the dialog opens over the activity
                // resumed last.
                new AlertDialog.Builder(activity)
                        .setTitle("Payment failed")
                        .setMessage("The payment did not go through. Please try again.")
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }

    public void updateOrderState(String orderId) {
        orderQuery("/order/update", orderId);
    }

    public void updateOrderStateV3(String orderId) {
        orderQuery("/v3/order/update", orderId);
    }

    /**
     * accountId goes with profile sign-in and sign-off; it stays "" until setAccountId.
     */
    private String accountId = "";
    /**
     * Cleared after sign-off, so a second sign-off sends an empty id.
     */
    private String profileId = "";

    public void getUserInfo(int type, SocialCallBack callBack) {
        // An unsupported type, or null user info, gives false with "".
        String info = SocialStub.isSupported(type) ? SocialStub.getUserInfo() : null;
        callBack.onResult(info != null, info == null ? "" : info);
    }

    public boolean isSupportSocialAgent(int type) {
        return SocialStub.isSupported(type);
    }

    public void login(int type, SocialCallBack callBack) {
        // Signs in with the device's ANDROID_ID; on success the result is SocialStub's user info.
        boolean ok = SocialStub.login(getAndroidId(), type);
        callBack.onResult(ok, ok ? SocialStub.getUserInfo() : "");
    }

    public void loginAndGetUserInfo(int type, SocialCallBack callBack) {
        // On success it falls through to getUserInfo, so the callback fires exactly once either
        // way.
        if (SocialStub.login(getAndroidId(), type)) {
            getUserInfo(type, callBack);
        } else {
            callBack.onResult(false, "");
        }
    }

    public void openMiniProgram(String userName, String path) {
        SocialStub.openMiniProgram(userName, path);
    }

    public void openWxCustomer(String corpId, String url, SocialCallBack callBack) {
        // Always reports success; the result is whatever SocialStub.openCustomer returns.
        callBack.onResult(true, SocialStub.openCustomer(corpId, url));
    }

    public void profileSignIn(String id, String source) {
        profileId = id;
        // The id is stored before the report, so profileSignOff sends the same id later.
        ServerClient.post("/tj/profileSignIn", json("id", id, "source", source, "accountId", accountId), null);
    }

    public void profileSignOff() {
        // The report goes out before the id is cleared, so it carries the signed-in id.
        ServerClient.post("/tj/profileSignOff", json("id", profileId, "accountId", accountId), null);
        profileId = "";
    }

    public void setAccountId(String id) {
        accountId = id;
    }

    public void share(HashMap<String, String> data) {
        SocialStub.share(data);
    }

    /**
     * sum % 11 picks the expected 18th character from this string; identityCardVerification uses
     * it together with ID_WEIGHTS.
     */
    private static final String ID_CHECK_CODES = "10X98765432";
    /**
     * One weight for each of the first 17 digits, applied in order.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** Replies of queries without a callback of their own, by path, for the getters. */
    private final Map<String, String> serverReplies = new ConcurrentHashMap<>();
    /** The data of initGameConfig's reply. */
    private volatile JSONObject gameConfig = new JSONObject();
    /**
     * wordFilterUpdate replaces it as a whole list and never changes it in place, so wordFilter
     * can iterate it while an update arrives. It stays empty until the first good update.
     */
    private volatile List<String> filterWords = new ArrayList<>();
    /**
     * 0 before any check, 1 certified, 2 refused. certification and its server reply are the only
     * writers.
     */
    private volatile int authState = 0;
    /**
     * The cancelable flag of the openAuth dialog; the default false keeps the dialog up until OK.
     */
    private boolean authForceClose = false;
    /**
     * Sent with every initGameConfig request; setDomainType changes it.
     */
    private int domainType = 0;
    /**
     * The default address for game system requests; "" means "/gameSystem".
     */
    private String gameSystemUrl = "";
    /**
     * Added to every game system request as "systemType".
     */
    private String gameSystemType = "";

    /** A JSON object of the given key, value pairs; maps and lists become JSON. */
    private static JSONObject json(Object... keyValues) {
        JSONObject data = new JSONObject();
        try {
            // Reads pairs two at a time, so a trailing key without a value is dropped. Example:
            // json("a", 1, "b", map) gives {"a":1,"b":{...}}.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // JSONObject.wrap turns maps and collections into JSON objects and arrays and
                // keeps strings and numbers as they are.
                data.put((String) keyValues[i], JSONObject.wrap(keyValues[i + 1]));
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "json failed", e);
        }
        return data;
    }

    /** Sends one statistics report: the event's name and its data. */
    private void report(String name, JSONObject data) {
        // Every statistics call becomes one POST to /report with the event name and its data
        // object; the reply is ignored.
        ServerClient.post("/report", json("event", name, "data", data), null);
    }

    /** Asks the server; without a callback the reply is kept for the getter of that path. */
    private void query(final String path, JSONObject data, ServerClient.Callback callback) {
        if (callback == null) {
            callback = new ServerClient.Callback() {
                @Override
                public void onResult(boolean ok, String reply) {
                    // Only good replies are stored, so a failed query keeps the last good reply
                    // available to the getter.
                    if (ok) {
                        serverReplies.put(path, reply);
                    }
                }
            };
        }
        ServerClient.post(path, data, callback);
    }

    /** Whether the server answered with code 0. */
    private static boolean succeeded(boolean ok, String reply) {
        try {
            // A missing code counts as -1, so a reply without a code, like unparseable text,
            // counts as failed.
            return ok && new JSONObject(reply).optInt("code", -1) == 0;
        } catch (JSONException e) {
            return false;
        }
    }

    /** The "data" object of a server reply, null where the reply has none or reports an error. */
    private static JSONObject replyData(boolean ok, String reply) {
        if (!ok) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(reply);
            // Example: {"code":0,"data":{"x":1}} gives {"x":1}; a nonzero code, or data that is
            // not an object, gives null.
            return obj.optInt("code", -1) == 0 ? obj.optJSONObject("data") : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public void TJChargeResult(String orderId) {
        // Reported under the event name "chargeResult" with the order id.
        report("chargeResult", json("orderId", orderId));
    }

    public void TJCustomEvent(String eventName) {
        report(eventName, new JSONObject());
    }

    public void TJCustomEvent(String eventName, HashMap<String,String> data) {
        // The map becomes a JSON object under "params".
        report(eventName, json("params", data));
    }

    public void TJCustomEvent(String eventName, String eventLabel) {
        report(eventName, json("label", eventLabel));
    }

    public void TJEventValue(String eventName, HashMap<String,String> data, int value) {
        // Like TJCustomEvent with a map, plus a numeric "value".
        report(eventName, json("params", data, "value", value));
    }

    public void TJPay(double amount, double gameMoney, int payType) {
        report("pay", json("amount", amount, "gameMoney", gameMoney, "payType", payType));
    }

    public void TJPayAndBuy(double amount, String item, int number, double price, int payType) {
        report("payAndBuy", json("amount", amount, "item", item, "number", number, "price", price, "payType", payType));
    }

    public int authState() {
        // Read only; certification is the only writer.
        return authState;
    }

    public void bonus(String item, int number, double price, int way) {
        report("bonus", json("item", item, "number", number, "price", price, "way", way));
    }

    public void bonus(double amount, int way) {
        // Same event name as the four-argument bonus, with another data shape.
        report("bonus", json("amount", amount, "way", way));
    }

    public void buy(String item, int number, double price) {
        report("buy", json("item", item, "number", number, "price", price));
    }

    /** Sends name and id to the server, refused at once (state 2) when the id fails its check. */
    public void certification(String name, String idNumber) {
        // Checked locally first, so a malformed id never reaches the server and authState becomes
        // 2 at once.
        if (!identityCardVerification(idNumber)) {
            LogUtil.w(TAG, "certification refused: bad id number");
            authState = 2;
            return;
        }
        query("/certification", json("name", name, "idNumber", idNumber), new ServerClient.Callback() {
            @Override
            public void onResult(boolean ok, String reply) {
                // Any reply with code 0 and a data object certifies; anything else, a transport
                // failure included, refuses.
                authState = replyData(ok, reply) != null ? 1 : 2;
            }
        });
    }

    public void failLevel(String level, String score) {
        report("failLevel", json("level", level, "score", score));
    }

    public void finishLevel(String level, String score) {
        report("finishLevel", json("level", level, "score", score));
    }

    public void gameHolidays() {
        // No callback, so the reply is kept under "/holidays".
        query("/holidays", new JSONObject(), null);
    }

    public void gameSystemBind(String appId, String code, String openId, String idCard, String name, int sex) {
        // The type goes as the text "bind", where the login and report forms send int types; ""
        // means the default address.
        gameSystem(json("type", "bind", "appId", appId, "code", code, "openId", openId, "idCard", idCard,
                "name", name, "sex", sex), "");
    }

    public void gameSystemLogin(int type, String bizUrl, String appId, String openId, String sceneId, int os, int vendor, int category, int version, HashMap<String,String> extList, String timeStamp, String nonce, String signature) {
        // Both login overloads share one sender; extList may be a map, which becomes a JSON
        // object, or text.
        sendGameSystemLogin(type, bizUrl, appId, openId, sceneId, os, vendor, category, version, extList, timeStamp, nonce, signature);
    }

    public void gameSystemLogin(int type, String bizUrl, String appId, String openId, String sceneId, int os, int vendor, int category, int version, String extList, String timeStamp, String nonce, String signature) {
        sendGameSystemLogin(type, bizUrl, appId, openId, sceneId, os, vendor, category, version, extList, timeStamp, nonce, signature);
    }

    private void sendGameSystemLogin(int type, String bizUrl, String appId, String openId, String sceneId, int os, int vendor, int category, int version, Object extList, String timeStamp, String nonce, String signature) {
        gameSystem(json("type", type, "bizUrl", bizUrl, "appId", appId, "openId", openId, "sceneId", sceneId, "os", os,
                "vendor", vendor, "category", category, "version", version, "extList", extList,
                "timeStamp", timeStamp, "nonce", nonce, "signature", signature), "");
    }

    public void gameSystemReport(int type, String logic, int code, int status, int cypher, HashMap<String,String> extList, String systemUrl, String tag) {
        sendGameSystemReport(type, logic, code, status, cypher, extList, systemUrl, tag);
    }

    public void gameSystemReport(int type, String logic, int code, int status, int cypher, String extList, String systemUrl, String tag) {
        sendGameSystemReport(type, logic, code, status, cypher, extList, systemUrl, tag);
    }

    private void sendGameSystemReport(int type, String logic, int code, int status, int cypher, Object extList, String systemUrl, String tag) {
        // systemUrl becomes the request address rather than a field of the body.
        gameSystem(json("type", type, "logic", logic, "code", code, "status", status, "cypher", cypher,
                "extList", extList, "tag", tag), systemUrl);
    }

    /** A game system request: to url, else to the url the game set, else to the host's game system path. */
    private void gameSystem(JSONObject data, String url) {
        if (url == null || url.isEmpty()) {
            // Example: url "" with gameSystemUrl "" goes to "/gameSystem"; url "" with
            // gameSystemUrl "/gs" goes to "/gs".
            url = gameSystemUrl.isEmpty() ? "/gameSystem" : gameSystemUrl;
        }
        try {
            // Adds the type set by setGameSystemUrl, overwriting any "systemType" already in data.
            data.put("systemType", gameSystemType);
        } catch (JSONException e) {
            LogUtil.e(TAG, "gameSystem failed", e);
        }
        // Sent without a callback, so the reply is stored under this url in serverReplies.
        query(url, data, null);
    }

    public String getAutoNodeInfo() {
        // Filled by setNodeInfo's query, whose reply is kept under "/nodeInfo"; "" before any good
        // reply.
        return serverReplies.getOrDefault("/nodeInfo", "");
    }

    public void getBlackConfig(String id) {
        // The reply is kept under "/blackConfig".
        query("/blackConfig", json("id", id), null);
    }

    public String getCity() {
        // Read from the data of the last good initGameConfig reply; "" before one arrives.
        return gameConfig.optString("city", "");
    }

    public void getGameNoticeConfig() {
        query("/gameNotice", new JSONObject(), null);
    }

    public String getHostUrl(String key, String def) {
        // Looks the key up in the game config data and returns def when it is absent.
        return gameConfig.optString(key, def);
    }

    public String getIp() {
        return gameConfig.optString("ip", "");
    }

    public void getLoginNoticeConfig() {
        query("/loginNotice", new JSONObject(), null);
    }

    public void getMailConfig(String id) {
        query("/mailConfig", json("id", id), null);
    }

    /**
     * "" until a good initGameConfig reply carries "update", and again after hideUpdateWin.
     */
    public String getUpdateInfo() {
        return gameConfig.optString("update", "");
    }

    public String getXyxConfigString() {
        // Filled by requestXyxConfig; "" before a good reply.
        return serverReplies.getOrDefault("/xyxConfig", "");
    }

    public void hideUpdateWin() {
        // Removes the entry, so getUpdateInfo gives "" until the next good initGameConfig.
        gameConfig.remove("update");
    }

    /** An 18-digit id: 17 digits, then the check digit (or X) by the standard weights mod 11. */
    public boolean identityCardVerification(String idNumber) {
        // Anything other than exactly 18 characters fails at once, null included.
        if (idNumber == null || idNumber.length() != 18) {
            return false;
        }
        int sum = 0;
        // Only the first 17 characters must be digits; each is multiplied by its weight and added
        // to sum.
        for (int i = 0; i < 17; i++) {
            char c = idNumber.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * ID_WEIGHTS[i];
        }
        // Example: a weighted sum of 24 gives 24 % 11 = 2, so the last character must be
        // ID_CHECK_CODES.charAt(2), 'X'. A lower case 'x' fails because the compare is exact.
        return idNumber.charAt(17) == ID_CHECK_CODES.charAt(sum % 11);
    }

    /** Asks the server for the game's config; answers GameEvent 4 (reply, the server's code or -1). */
    public void initGameConfig(int configType) {
        // The domainType from setDomainType goes with the request.
        query("/gameConfig", json("configType", configType, "domainType", domainType), new ServerClient.Callback() {
            @Override
            public void onResult(boolean ok, String reply) {
                int result = -1;
                if (ok) {
                    try {
                        JSONObject obj = new JSONObject(reply);
                        result = obj.optInt("code", -1);
                        JSONObject data = obj.optJSONObject("data");
                        // gameConfig is replaced only by a reply with code 0 and a data object, so
                        // a failed reply keeps the previous config.
                        if (result == 0 && data != null) {
                            gameConfig = data;
                        }
                    } catch (JSONException e) {
                        LogUtil.e(TAG, "initGameConfig reply", e);
                    }
                }
                // Posted for every reply; the code is -1 when the transport failed or the text was
                // not JSON.
                EventBus.getDefault().post(new GameEvent(4, reply, result));
            }
        });
    }

    public void kafkaReport(int level, String data) {
        report("kafka", json("level", level, "data", data));
    }

    public void onPageEnd(String page) {
        report("pageEnd", json("page", page));
    }

    public void onPageStart(String page) {
        report("pageStart", json("page", page));
    }

    /** Opens the real name dialog (name and id) unless already certified; it may be closed only after setAuthForceClose(true). */
    public void openAuth() {
        // Skipped once certified, or before any activity is known, since the dialog needs an
        // activity.
        if (authState == 1 || activity == null) {
            return;
        }
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final EditText name = new EditText(activity);
                name.setHint("name");
                final EditText idNumber = new EditText(activity);
                idNumber.setHint("id number");
                LinearLayout layout = new LinearLayout(activity);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.addView(name);
                layout.addView(idNumber);
                // authForceClose is read when the dialog is built, so changing it later does not
                // affect a dialog already shown.
                new AlertDialog.Builder(activity)
                        .setTitle("Real name")
                        .setView(layout)
                        .setCancelable(authForceClose)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // OK runs certification; the outcome shows only in authState(),
                                // since no event is posted.
                                certification(name.getText().toString(), idNumber.getText().toString());
                            }
                        })
                        .show();
            }
        });
    }

    public void pullLaunchAppList(String packageName) {
        // The reply is kept under "/launchAppList".
        query("/launchAppList", json("packageName", packageName), null);
    }

    public void reportAbTestAction(String action) {
        report("abTestAction", json("action", action));
    }

    public void reportUserGameInfo(String userId, String nickName, int level, String vip, String role, String coins, int gold, int diamond, String eventType) {
        report("userGameInfo", json("userId", userId, "nickName", nickName, "level", level, "vip", vip, "role", role,
                "coins", coins, "gold", gold, "diamond", diamond, "eventType", eventType));
    }

    /** Asks the given address for the small games' config, kept for getXyxConfigString. */
    public void requestXyxConfig(String url) {
        // Posts to the given url as it is, not to a path on the config host.
        ServerClient.post(url, new JSONObject(), new ServerClient.Callback() {
            @Override
            public void onResult(boolean ok, String reply) {
                if (ok) {
                    // Only a good reply replaces the stored string, under "/xyxConfig" where
                    // getXyxConfigString reads it.
                    serverReplies.put("/xyxConfig", reply);
                }
            }
        });
    }

    public void setALiYunUpData(String data) {
        report("aliYunUpData", json("data", data));
    }

    public void setAuthForceClose(boolean turnOff) {
        // Takes effect for the next openAuth dialog only.
        authForceClose = turnOff;
    }

    public void setCommonParameter(String params) {
        report("commonParameter", json("params", params));
    }

    public void setDomainType(int type) {
        domainType = type;
    }

    public void setGameName(String name) {
        report("gameName", json("name", name));
    }

    public void setGameSystemUrl(String url, String type) {
        // A null url becomes "", which sends game system requests to "/gameSystem".
        gameSystemUrl = url == null ? "" : url;
        gameSystemType = type;
    }

    public void setNodeInfo(String info) {
        // The reply is kept under "/nodeInfo", which getAutoNodeInfo reads.
        query("/nodeInfo", json("node", info), null);
    }

    public void setSceneName(String sceneName) {
        report("sceneName", json("name", sceneName));
    }

    public void setTjParameter(String data) {
        report("tjParameter", json("data", data));
    }

    public void setTrackArtifact(String data) {
        report("trackArtifact", json("data", data));
    }

    public void startLevel(String level) {
        report("startLevel", json("level", level));
    }

    public void use(String item, int number, double price) {
        report("use", json("item", item, "number", number, "price", price));
    }

    /** Masks each word of the server's list with one '*' a character. */
    public String wordFilter(String text) {
        // A null text gives "", never null.
        if (text == null) {
            return "";
        }
        for (String word : filterWords) {
            // Example: the words ["ab"] turn "xaby" into "x**y". Words apply in list order, so an
            // earlier mask can hide a later word's match.
            text = text.replace(word, "*".repeat(word.length()));
        }
        return text;
    }

    /** Fetches the word list ("words" in the reply's data) from the server. */
    public void wordFilterUpdate() {
        query("/wordFilter", new JSONObject(), new ServerClient.Callback() {
            @Override
            public void onResult(boolean ok, String reply) {
                JSONObject data = replyData(ok, reply);
                JSONArray words = data == null ? null : data.optJSONArray("words");
                // A failed or malformed reply keeps the old list.
                if (words == null) {
                    LogUtil.w(TAG, "wordFilterUpdate failed: " + reply);
                    return;
                }
                List<String> list = new ArrayList<>();
                for (int i = 0; i < words.length(); i++) {
                    // Empty entries are skipped; each kept word is masked in full.
                    if (!words.optString(i).isEmpty()) {
                        list.add(words.optString(i));
                    }
                }
                // Swapped in whole, so wordFilter sees either the old list or the new one.
                filterWords = list;
            }
        });
    }

    /**
     * Sent back as the first value of GameEvent 5 so the game can tell the config answer from the
     * balance answer; cashMoney passes its own tag.
     */
    private static final int CASH_CONFIG_TAG = 1;
    private static final int CASH_BALANCE_TAG = 2;
    /** 1 once the server has answered the question's (survey's) config or version query, else 0. */
    private volatile int questionResState;
    /**
     * Same as questionResState, for the survey queries, which are told apart by "Survey" in the
     * action name.
     */
    private volatile int surveyResState;

    /** Sends action's request (name, value pairs) to the server and answers through GameEvent type in its shape. */
    private void serve(final int type, final String action, Object... params) {
        // Posts to "/" + action with the pairs as the body. Example: serve(8, "inviteShare") posts
        // {} to /inviteShare.
        ServerClient.post("/" + action, json(params), (ok, reply) -> {
            // A transport failure becomes {"code":-1,"msg":reply}, so the game receives a code and
            // message in place of the raw failure text.
            String data = ok ? reply : json("code", -1, "msg", reply).toString();
            // status is 0 only when the transport worked and the reply's code is 0; otherwise it
            // is 1.
            int status = succeeded(ok, reply) ? 0 : 1;
            Object[] objs;
            switch (type) {
                case 6:
                    // the activity puts this data into a double-quoted script string as it is
                    objs = new Object[]{String.valueOf(status), escape(data, "\"")};
                    break;
                case 14:
                    // the activity puts this data into a single-quoted script string as it is
                    JSONObject replyData = replyData(ok, reply);
                    // Event 14 leads with the data's price, or "" when there is none or the call
                    // failed.
                    objs = new Object[]{replyData == null ? "" : replyData.optString("price"), String.valueOf(status),
                            escape(data, "'")};
                    break;
                case 16:
                    // A good reply sets the state to 1 and a failure resets it to 0.
                    if (action.contains("Survey")) {
                        surveyResState = status == 0 ? 1 : 0;
                    } else {
                        questionResState = status == 0 ? 1 : 0;
                    }
                    objs = new Object[]{action, data};
                    break;
                case 23:
                    // Unlike events 6 and 14, the status goes as an int here.
                    objs = new Object[]{action, status, data};
                    break;
                case 28:
                case 29:
                    objs = new Object[]{data};
                    break;
                default:
                    // The remaining callers, with types 7, 8, 12 and 15, get status, action and
                    // data.
                    objs = new Object[]{status, action, data};
            }
            EventBus.getDefault().post(new GameEvent(type, objs));
        });
    }

    /** text for a script string in the given quotes: its backslashes and those quotes escaped. */
    private static String escape(String text, String quote) {
        // Backslashes are escaped first, so the backslashes added before quotes are not doubled
        // again. Example with the double quote: a"b becomes a\"b.
        return text.replace("\\", "\\\\").replace(quote, "\\" + quote);
    }

    /** Cash (GameEvent 5) answers with the request's tag. */
    private void cash(final int tag, String action, Object... params) {
        // GameEvent 5 carries the tag, status 0 or 1, and the reply or the failure object.
        ServerClient.post("/" + action, json(params), (ok, reply) -> EventBus.getDefault().post(
                new GameEvent(5, tag, succeeded(ok, reply) ? 0 : 1, ok ? reply : json("code", -1, "msg", reply).toString())));
    }

    public void getCashConfig() {
        // Sends an empty body; the answer comes back with tag 1.
        cash(CASH_CONFIG_TAG, "getCashConfig");
    }

    public void reportBalance(int money, int type) {
        // The answer comes back with tag 2.
        cash(CASH_BALANCE_TAG, "reportBalance", "money", money, "type", type);
    }

    public void cashMoney(int tag, String cashId, String account, float amount, int payWay) {
        cash(tag, "cashMoney", "cashId", cashId, "account", account, "amount", amount, "payWay", payWay);
    }

    public void reportIntegral(String userTask) {
        // Event 6 carries the status as text and the data escaped for double quotes.
        serve(6, "reportIntegral", "userTask", userTask);
    }

    public void getIntegralData() {
        serve(6, "getIntegralData");
    }

    public void openIntegralActivity() {
        openIntegral("openIntegralActivity", "");
    }

    public void openNewIntegralActivity(String platform) {
        openIntegral("openNewIntegralActivity", platform);
    }

    public void openNewIntegralActivityV3(String platform) {
        openIntegral("openNewIntegralActivityV3", platform);
    }

    /** Places an integral order (a new id the server confirms), opens the integral page on it and tells the game. */
    private void openIntegral(final String action, final String platform) {
        // A new 32-character order id. The page opens on the id the server echoes in its reply,
        // not on this one.
        JSONObject order = json("platform", platform, "outOrderId", UUID.randomUUID().toString().replace("-", ""));
        ServerClient.post("/" + action, order, (ok, reply) -> {
            JSONObject data = replyData(ok, reply);
            final String orderId = data == null ? "" : data.optString("outOrderId");
            // With no id (a failed reply or a missing field) the method stops here: no page and no
            // event.
            if (orderId.isEmpty()) {
                LogUtil.e(TAG, action + " got no order: " + reply);
                return;
            }
            // The page is a dialog, so it is shown on the main thread.
            mainHandler.post(() -> {
                // Example: order ab with platform "x y" appends ?outOrderId=ab&platform=x%20y to
                // the config's integralUrl.
                showWebDialog(ConfigVigame.getInstance().getValue("integralUrl") + "?outOrderId=" + orderId
                        + "&platform=" + Uri.encode(platform), "");
                // Posts a plain String event "outOrderId#" followed by the id, not a GameEvent.
                EventBus.getDefault().post("outOrderId#" + orderId);
            });
        });
    }

    public void netCashLogin() {
        // The netCash calls all answer through GameEvent 7 as status, action, data.
        serve(7, "netCashLogin");
    }

    public void netCashGetUserInfo(String openId, String callback) {
        serve(7, "netCashGetUserInfo", "openId", openId, "callback", callback);
    }

    public void netCashEnterWallet() {
        serve(7, "netCashEnterWallet");
    }

    public void netCashBindWX(String code, String shopId, String password, String openId) {
        serve(7, "netCashBindWX", "code", code, "shopId", shopId, "password", password, "openId", openId);
    }

    public void netCashBindAL(String aliAccount) {
        serve(7, "netCashBindAL", "aliAccount", aliAccount);
    }

    public void netCashQuickAward(int actype, String taskId, int point) {
        serve(7, "netCashQuickAward", "actype", actype, "taskId", taskId, "point", point);
    }

    public void netCashWithdraw(String tipVideoType, int actype, float point) {
        serve(7, "netCashWithdraw", "tipVideoType", tipVideoType, "actype", actype, "point", point);
    }

    public void netCashLimitWithdraw(String tipVideoType, int actype, float point) {
        serve(7, "netCashLimitWithdraw", "tipVideoType", tipVideoType, "actype", actype, "point", point);
    }

    public void netCashCustomWithDraw(String openId, float point) {
        serve(7, "netCashCustomWithDraw", "openId", openId, "point", point);
    }

    public void netCashWXLogin(String wxAppId, String openId, String unionId, String wxGroupId) {
        serve(7, "netCashWXLogin", "wxAppId", wxAppId, "openId", openId, "unionId", unionId, "wxGroupId", wxGroupId);
    }

    public void netCashGetPigglyInfo() {
        serve(7, "netCashGetPigglyInfo");
    }

    public void netCashGetPiggly() {
        serve(7, "netCashGetPiggly");
    }

    public void netCashGetRecordRequire(String callback) {
        serve(7, "netCashGetRecordRequire", "callback", callback);
    }

    public void netCashGetWithDrawConfig() {
        serve(7, "netCashGetWithDrawConfig");
    }

    public void netCashGetRequireWithDraw(String pay, String bank, float drewPoint) {
        serve(7, "netCashGetRequireWithDraw", "pay", pay, "bank", bank, "drewPoint", drewPoint);
    }

    public void netCashGetNewWithDraw(String pay, String bank, float drewPoint) {
        serve(7, "netCashGetNewWithDraw", "pay", pay, "bank", bank, "drewPoint", drewPoint);
    }

    public void netCashGetCoins() {
        serve(7, "netCashGetCoins");
    }

    public void netCashAwardCoins(int coins) {
        serve(7, "netCashAwardCoins", "coins", coins);
    }

    public void netCashWithDrawCoins(String pay, int drewCoins, float drewPoint) {
        serve(7, "netCashWithDrawCoins", "pay", pay, "drewCoins", drewCoins, "drewPoint", drewPoint);
    }

    public void inviteShare() {
        // The invite calls all answer through GameEvent 8 in the same shape.
        serve(8, "inviteShare");
    }

    public void inviteVisit() {
        serve(8, "inviteVisit");
    }

    public void inviteLogin() {
        serve(8, "inviteLogin");
    }

    public void getInviteInfo() {
        serve(8, "getInviteInfo");
    }

    public void getInviteDevoteList(int page, int length) {
        serve(8, "getInviteDevoteList", "page", page, "length", length);
    }

    public void getInviteDrawList(int page, int length) {
        serve(8, "getInviteDrawList", "page", page, "length", length);
    }

    public void inviteADReport(int videoType) {
        serve(8, "inviteADReport", "videoType", videoType);
    }

    public void inviteBindWX(String code, String shopId, String password, String openId) {
        serve(8, "inviteBindWX", "code", code, "shopId", shopId, "password", password, "openId", openId);
    }

    public void inviteWithDraw(int amount, float money) {
        serve(8, "inviteWithDraw", "amount", amount, "money", money);
    }

    public void inviteGetRankInfo() {
        serve(8, "inviteGetRankInfo");
    }

    public void invitePassReport(int videoId) {
        serve(8, "invitePassReport", "videoId", videoId);
    }

    public void getChatList() {
        // These calls answer through GameEvent 12.
        serve(12, "getChatList");
    }

    public void getWeChatInfo(int code) {
        serve(12, "getWeChatInfo", "code", code);
    }

    public void getHbGroupMsg(int code, String json) {
        serve(12, "getHbGroupMsg", "code", code, "json", json);
    }

    public void getUserSysInfo(String scenary) {
        serve(12, "getUserSysInfo", "scenary", scenary);
    }

    public boolean CDKeyIsSupport() {
        // false when the config lacks cdKeySupport.
        return ConfigVigame.getInstance().getJson().optBoolean("cdKeySupport");
    }

    public boolean redeemEnable() {
        return ConfigVigame.getInstance().getJson().optBoolean("redeemEnable");
    }

    public void useCDKey(String cdk) {
        // Event 14 carries the price, the status as text and the data escaped for single quotes.
        serve(14, "useCDKey", "cdk", cdk);
    }

    public void getDhmInfo(String dhm) {
        serve(14, "getDhmInfo", "dhm", dhm);
    }

    public void pvpLogin(String passportId, String gameId, String signature) {
        // The pvp calls answer through GameEvent 15.
        serve(15, "pvpLogin", "passportId", passportId, "gameId", gameId, "signature", signature);
    }

    public void pvpGameStart(String data) {
        serve(15, "pvpGameStart", "data", data);
    }

    public void pvpReceiveAward(String data) {
        serve(15, "pvpReceiveAward", "data", data);
    }

    public void pvpWithDraw(String data) {
        serve(15, "pvpWithDraw", "data", data);
    }

    public void pvpAdReport(int videoType) {
        serve(15, "pvpAdReport", "videoType", videoType);
    }

    public void pvpWithDrawList(int page, int length) {
        serve(15, "pvpWithDrawList", "page", page, "length", length);
    }

    public void pvpBindWX(String accessToken, String code, String openId) {
        serve(15, "pvpBindWX", "accessToken", accessToken, "code", code, "openId", openId);
    }

    public void pvpTicketReport(int videoType, int exType) {
        serve(15, "pvpTicketReport", "videoType", videoType, "exType", exType);
    }

    public void getQuestionWinConfig() {
        // Also sets questionResState from the outcome, since the action name lacks "Survey".
        serve(16, "getQuestionWinConfig");
    }

    public void getVerForNet() {
        serve(16, "getVerForNet");
    }

    public void getSurveyWinConfig() {
        // Also sets surveyResState from the outcome.
        serve(16, "getSurveyWinConfig");
    }

    public void getSurveyVerForNet() {
        serve(16, "getSurveyVerForNet");
    }

    public int getQuestionResState() {
        return questionResState;
    }

    public int getSurveyResState() {
        return surveyResState;
    }

    public void openQuestionH5(String code) {
        openSurveyPage("questionUrl", "Question", code);
    }

    public void openSurveyH5(String code) {
        openSurveyPage("surveyUrl", "Survey", code);
    }

    public void openQuestionnaire(String type) {
        // Opens the same question page as openQuestionH5, with type as the code.
        openSurveyPage("questionUrl", "Question", type);
    }

    /** Opens the config's survey page for code; closing it posts "<kind>#{"code":code}". */
    private void openSurveyPage(final String urlKey, final String kind, final String code) {
        ThreadUtil.runOnUiThread(() -> {
            // The code is URL-encoded and appended to the config's page address.
            Dialog dialog = showWebDialog(ConfigVigame.getInstance().getValue(urlKey) + "?code=" + Uri.encode(code), "");
            if (dialog != null) {
                // Dismissing the dialog, by its close control or by back, posts a String such as
                // Survey#{"code":"7"}.
                dialog.setOnDismissListener(d -> EventBus.getDefault().post(kind + "#" + json("code", code)));
            }
        });
    }

    public void reportUserData(String data) {
        serve(23, "reportUserData", "data", data);
    }

    public void getReportUserData() {
        serve(23, "getReportUserData");
    }

    public void upScoreUserData(String user, String score) {
        serve(23, "upScoreUserData", "user", user, "score", score);
    }

    public void updateWxInfoUserData(String openid, String nickname, String avatarUrl, String city) {
        serve(23, "updateWxInfoUserData", "openid", openid, "nickname", nickname, "avatarUrl", avatarUrl, "city", city);
    }

    public void rankListUserData(String id, String flag) {
        serve(23, "rankListUserData", "id", id, "flag", flag);
    }

    public void sumbitRankData(String userId, int level, int score, int usedCoins, int leftCoins) {
        serve(23, "sumbitRankData", "userId", userId, "level", level, "score", score, "usedCoins", usedCoins, "leftCoins", leftCoins);
    }

    public void getAccountLevel() {
        // Events 28 and 29 carry only the data.
        serve(28, "getAccountLevel");
    }

    public void getAccountInfo() {
        serve(29, "getAccountInfo");
    }

    public String getTasksActvitys() {
        // "" when the config lacks tasksActivitys.
        return ConfigVigame.getInstance().getValue("tasksActivitys");
    }

    /**
     * The SharedPreferences file where getUuid keeps its id.
     */
    private static final String PREFS = "game_device";

    /** The window's cutout, null where it has none (or before Android 9). */
    private DisplayCutout cutout() {
        // The cutout API exists only from Android 9 (P) on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        // Root insets are null until the decor view is attached, which also gives null.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    public boolean checkHasCutout() {
        return cutout() != null;
    }

    /** The part of the window that no cutout covers, in pixels. */
    public String getScreenSafeRect() {
        View decor = activity.getWindow().getDecorView();
        // Starts from the decor's size, which is 0 x 0 before the first layout.
        Rect rect = new Rect(0, 0, decor.getWidth(), decor.getHeight());
        DisplayCutout cutout = cutout();
        // Example: a 1080 x 2340 window with an 80 px top inset gives
        // {"left":0,"top":80,"right":1080,"bottom":2340}.
        if (cutout != null) {
            rect.left += cutout.getSafeInsetLeft();
            rect.top += cutout.getSafeInsetTop();
            rect.right -= cutout.getSafeInsetRight();
            rect.bottom -= cutout.getSafeInsetBottom();
        }
        try {
            return new JSONObject().put("left", rect.left).put("top", rect.top)
                    .put("right", rect.right).put("bottom", rect.bottom).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public String getAndroidId() {
        // "" when the system gives no id.
        return emptyIfNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    public String getAppKey() {
        return ConfigVigame.getInstance().getValue("appkey");
    }

    public String getAppName() {
        // The app's label as the package manager resolves it for the current locale.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public String getAppid() {
        return ConfigVigame.getInstance().getValue("appid");
    }

    public boolean getAuditSwitch() {
        return ConfigVigame.getInstance().getJson().optBoolean("auditSwitch");
    }

    /** The button type the config gives the position. */
    public int getButtonType(int pos) {
        JSONObject types = ConfigVigame.getInstance().getJson().optJSONObject("buttonType");
        // Keyed by the position as text: pos 3 reads buttonType["3"]; 0 when missing.
        return types == null ? 0 : types.optInt(String.valueOf(pos));
    }

    public String getBuyChannel() {
        return ConfigVigame.getInstance().getValue("buychannel");
    }

    public String getBuyUserId() {
        return ConfigVigame.getInstance().getValue("buyuserid");
    }

    public String getCLsn() {
        return ConfigVigame.getInstance().getValue("clsn");
    }

    public String getChannel() {
        return ConfigVigame.getInstance().getValue("channel");
    }

    /** The last battery state the system told: 1 charging or full, else 0. */
    public int getChargeStatus() {
        // ACTION_BATTERY_CHANGED is sticky, so registering a null receiver returns the last
        // broadcast without listening for more.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL ? 1 : 0;
    }

    public String getConfigValue(String key) {
        return ConfigVigame.getInstance().getValue(key);
    }

    public String getConfigVigameValue(String key) {
        return ConfigVigame.getInstance().getValue(key);
    }

    /** Battery level in percent, 0 where the system has not told it. */
    public int getCurBatteryLev() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int scale = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
        // Example: level 45 on a scale of 50 gives 90; the integer division rounds down.
        return scale <= 0 ? 0 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale;
    }

    public String getCustomSwitch(String code) {
        JSONObject switches = ConfigVigame.getInstance().getJson().optJSONObject("customSwitch");
        // "" when the code or the customSwitch object is missing.
        return switches == null ? "" : switches.optString(code, "");
    }

    public String getDnid() {
        return ConfigVigame.getInstance().getValue("dnid");
    }

    public long getElapsedRealtime() {
        // Milliseconds since boot, sleep included.
        return SystemClock.elapsedRealtime();
    }

    private boolean hasPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private String phoneId(boolean subscriber) {
        // Without READ_PHONE_STATE it returns "" without touching the telephony service.
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return emptyIfNull(subscriber ? tm.getSubscriberId() : tm.getDeviceId());
        } catch (SecurityException e) {
            // from Android 10 on, only system apps may read them
            return "";
        }
    }

    public String getImei() {
        return phoneId(false);
    }

    public String getImsi() {
        return phoneId(true);
    }

    /** 1 on HarmonyOS (its build class names the brand), else 0. */
    public int getIsHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            // Looked up by reflection; a missing class or method, a failed call, or any other
            // brand gives 0.
            return "harmony".equalsIgnoreCase(String.valueOf(buildEx.getMethod("getOsBrand").invoke(buildEx))) ? 1 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The launch intent's extras as a JSON object, with its data address as "data". */
    public String getLaunchOption() {
        Intent intent = activity.getIntent();
        JSONObject option = new JSONObject();
        try {
            // Each extra becomes text through String.valueOf, so numbers and booleans turn into
            // strings.
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    option.put(key, String.valueOf(extras.get(key)));
                }
            }
            if (intent.getData() != null) {
                // Written after the extras, so it overwrites an extra that is itself named "data".
                option.put("data", intent.getDataString());
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "getLaunchOption", e);
        }
        return option.toString();
    }

    public String getLsn() {
        return ConfigVigame.getInstance().getValue("lsn");
    }

    public int getMarketType() {
        // 0 when the config lacks marketType.
        return ConfigVigame.getInstance().getJson().optInt("marketType");
    }

    public int getMusicVolume() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The current music stream volume in the device's own steps, not a percent.
        return am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public String getNativeData(String key) {
        JSONObject data = ConfigVigame.getInstance().getJson().optJSONObject("nativeData");
        return data == null ? "" : data.optString(key, "");
    }

    /** 0 no network, 1 Wi-Fi, 2 other (mobile and the rest). */
    @SuppressLint("MissingPermission")
    public int getNetState() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Uses the older NetworkInfo API; every connected type other than Wi-Fi gives 2.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /** The OAID where the system offers it (MIUI's id provider); other devices give it only through vendor SDKs. */
    public String getOaid() {
        try {
            Class<?> provider = Class.forName("com.android.id.impl.IdProviderImpl");
            // Reflection on a class that only some systems have; any failure, its absence
            // included, gives "".
            Object oaid = provider.getMethod("getOAID", Context.class).invoke(provider.newInstance(), context);
            return oaid == null ? "" : oaid.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public String getOpenGLVersion() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The GL ES version the device declares, as text.
        return am.getDeviceConfigurationInfo().getGlEsVersion();
    }

    public String getPkgName() {
        return context.getPackageName();
    }

    public String getPrjid() {
        return ConfigVigame.getInstance().getValue("prjid");
    }

    public String getRedPacketSwitch() {
        return ConfigVigame.getInstance().getValue("redPacketSwitch");
    }

    /** Hex MD5 of the package's first signature, empty if it has none. */
    @SuppressWarnings("deprecation")
    public String getSignature() {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) {
                // Each byte prints as two lower case hex digits, 0x0a as "0a", so an MD5 always
                // gives 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            LogUtil.e(TAG, "getSignature", e);
            return "";
        }
    }

    public String getSubChannel() {
        return ConfigVigame.getInstance().getValue("subchannel");
    }

    /** A random id made on first use and kept in the app's preferences. */
    public String getUuid() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", "");
        // Made on the first call and kept until the app's data is cleared; apply writes in the
        // background while the id is returned at once.
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public String getVerName() {
        try {
            // "" when the package has no version name.
            return emptyIfNull(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The connected Wi-Fi's name, empty where there is none or it is hidden from the app. */
    @SuppressLint("MissingPermission")
    public String getWifiSSID() {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // UNKNOWN_SSID is what the system reports when the app may not see the name.
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // The system wraps names in quotes; every quote is removed, including any inside the name.
        return ssid.replace("\"", "");
    }

    public boolean isExistModule(String name) {
        JSONArray modules = ConfigVigame.getInstance().getJson().optJSONArray("modules");
        // A missing "modules" array means no module exists.
        for (int i = 0; modules != null && i < modules.length(); i++) {
            if (modules.optString(i).equals(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean isMoreGameBtn() {
        return ConfigVigame.getInstance().getJson().optBoolean("moreGameBtn");
    }

    public boolean isPatch() {
        return ConfigVigame.getInstance().getJson().optBoolean("patch");
    }

    public boolean isSupportExit() {
        return ConfigVigame.getInstance().getJson().optBoolean("supportExit");
    }

    /** The whole config as a JSON string. */
    public String nativeGetConfigString() {
        // The same object the other config getters read, serialized as it is now.
        return ConfigVigame.getInstance().getJson().toString();
    }

    /**
     * Default vibration length, in ms, for shockPhone.
     */
    private static final long SHOCK_TIME = 100;

    public void OpenWebGLGame(String url) {
        openActivityWeb(url, "");
    }

    public void applicationExit() {
        // finish ends the current activity only, not the process.
        activity.finish();
    }

    public void closeAccount() {
        // The close account page from the config's "pages", shown in the in-app web dialog.
        showWebDialog(page("closeAccount"), "Close account");
    }

    public void d(String tag, String msg) {
        LogUtil.d(tag, msg);
    }

    /** Downloads the file at url through Android's DownloadManager. */
    public void downloadApp(String url) {
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse(url)));
    }

    public String getAssetsFileData(String name) {
        // Assets are read as UTF-8; a missing file gives "" and a log entry.
        try (InputStream in = context.getAssets().open(name)) {
            return IOUtil.readText(in);
        } catch (IOException e) {
            LogUtil.e(TAG, "read asset " + name + " failed", e);
            return "";
        }
    }

    public boolean grantedPermission(String enumType) {
        // Checks this process's own pid and uid against the full name that permission(enumType)
        // builds.
        return context.checkPermission(permission(enumType), Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Shows the notification after time seconds; sound 1 with the default sound; data go to the game as launch extras. */
    public void notifyNotification(final int id, final String body, long time, final int sound,
                                   final HashMap<String,String> data) {
        // time is in seconds and scaled to ms. The delay lives in the main handler only, so it
        // does not survive the process.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                postNotification(id, body, sound, data);
            }
        }, time * 1000);
    }

    public void openActivityNotice() {
        showWebDialog(page("notice"), "Notice");
    }

    public void openActivityPage() {
        showWebDialog(page("activity"), "Activity");
    }

    public void openActivityWeb(String url, String title) {
        // WebActivity receives the url and the title as extras.
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_URL, url);
        intent.putExtra(WebActivity.EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    public void openAppraise() {
        // The empty name makes marketIntent use this app's own package.
        startIntent(marketIntent(""));
    }

    /** The client center page with params added to its query, titled name; flag opens it as an activity. */
    public void openClientCenter(final String params, final String name, final boolean flag) {
        String url = page("clientCenter");
        if (!TextUtils.isEmpty(params)) {
            // Example: page "p?x=1" with params "a=2" gives "p?x=1&a=2"; without a "?" it gives
            // "p?a=2".
            url += (url.contains("?") ? "&" : "?") + params;
        }
        final String address = url;
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (flag) {
                    openActivityWeb(address, name);
                } else {
                    showWebDialog(address, name);
                }
            }
        });
    }

    public int openDeepLink(String link) {
        // Trimmed so that stray spaces do not spoil the link; 1 when an app took the intent, 0
        // when none could.
        return startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim()))) ? 1 : 0;
    }

    public void openDialogWeb(String url, String title) {
        showWebDialog(url, title);
    }

    public void openExitGame() {
        // OK finishes the activity through applicationExit; cancel only closes the dialog.
        new AlertDialog.Builder(activity).setMessage("Exit the game?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applicationExit();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public void openFeedback() {
        showWebDialog(page("feedback"), "Feedback");
    }

    public void openFeedback(String code) {
        // appendQueryParameter encodes the code before adding it.
        showWebDialog(Uri.parse(page("feedback")).buildUpon().appendQueryParameter("code", code).toString(),
                "Feedback");
    }

    public void openFeedback(String openId, String title) {
        showWebDialog(Uri.parse(page("feedback")).buildUpon().appendQueryParameter("openId", openId).toString(),
                title);
    }

    public void openInnerUrl(String url) {
        showWebDialog(url, "");
    }

    public void openMarket(String packageName) {
        startIntent(marketIntent(packageName));
    }

    /** The market page of the package in userData, through a chooser of the markets titled title. */
    public void openMarketPlus(String userData, String title) {
        // The chooser lets the user pick among the apps that handle market links.
        startIntent(Intent.createChooser(marketIntent(userData), title));
    }

    public void openMoreGame() {
        // Searches the market for the config's publisher, encoded into the query.
        startIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + Uri.encode(ConfigVigame.getInstance().getValue("publisher")))));
    }

    public boolean openNotificationSettings() {
        Intent intent;
        // From Android 8 on it opens this app's notification settings; before that, the app
        // details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        return startIntent(intent);
    }

    public void openPrivacyPolicy() {
        showWebDialog(page("privacyPolicy"), "Privacy policy");
    }

    public void openRank() {
        showWebDialog(page("rank"), "Rank");
    }

    public void openUrl(String url) {
        startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void openUserAgreement() {
        showWebDialog(page("userAgreement"), "User agreement");
    }

    public void openUserAgreementByWeb() {
        openUrl(page("userAgreement"));
    }

    public void openUserAgreementNoCompany() {
        showWebDialog(page("userAgreementNoCompany"), "User agreement");
    }

    public void requestPermissions(String enumType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime requests exist only from Android 6 on; earlier nothing is asked. The request
            // code is always 1.
            activity.requestPermissions(new String[]{permission(enumType)}, 1);
        }
    }

    public void setDebug(boolean isDebug) {
        // Same as setLogFlag: switches all LogUtil output on or off.
        LogUtil.setLogFlag(isDebug);
    }

    public void setLogFlag(boolean flag) {
        LogUtil.setLogFlag(flag);
    }

    public void shockPhone() {
        shockPhoneTime(SHOCK_TIME);
    }

    public void shockPhoneTime(long time) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect is used from Android 8 on; older versions take the plain duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(time);
        }
    }

    public void showToast(String text) {
        // Uses the application context, so the toast is not tied to the current activity.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows a dialog with the title over a WebView on url; the survey and integral pages use it too. */
    Dialog showWebDialog(String url, String title) {
        // A full screen dialog without a title bar, built over the current activity.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        // WebActivity.page wraps the WebView with the title and a close control whose click
        // dismisses the dialog.
        dialog.setContentView(WebActivity.page(activity, title, WebActivity.newWebView(activity, url),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }));
        dialog.show();
        // Returned so that callers can listen for its dismissal, as openSurveyPage does.
        return dialog;
    }

    /** A page's address from the config's "pages". */
    private static String page(String key) {
        JSONObject pages = ConfigVigame.getInstance().getJson().optJSONObject("pages");
        // "" when the page or the "pages" object is missing.
        return pages == null ? "" : pages.optString(key, "");
    }

    /** "CAMERA" to android.permission.CAMERA and so on. */
    private static String permission(String enumType) {
        return "android.permission." + enumType;
    }

    /** The market page of the package, this app's where none is given. */
    private Intent marketIntent(String packageName) {
        // An empty or null name falls back to this app's package.
        String id = TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName;
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
    }

    private boolean startIntent(Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtil.e(TAG, "no app for " + intent, e);
            return false;
        }
    }

    private void postNotification(int id, String body, int sound, HashMap<String,String> data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reopens the current activity's class; SINGLE_TOP delivers to a running top instance
        // instead of starting a new one.
        Intent intent = new Intent(context, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        // The notification id doubles as the request code, so different ids keep their own extras;
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier intent with the same id.
        PendingIntent pending = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String label = getAppName();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Two channels, one with sound and one silent, because a channel's sound is fixed once
            // the channel is created.
            String channelId = sound == 1 ? "game" : "game_silent";
            NotificationChannel channel = new NotificationChannel(channelId, label, NotificationManager.IMPORTANCE_DEFAULT);
            if (sound != 1) {
                channel.setSound(null, null);
            }
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context).setDefaults(sound == 1 ? Notification.DEFAULT_SOUND : 0);
        }
        // Falls back to the system's default app icon when the app declares none.
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon).setContentTitle(label)
                .setContentText(body).setContentIntent(pending).setAutoCancel(true);
        // A later notify with the same id replaces the earlier notification.
        manager.notify(id, builder.build());
    }
}
