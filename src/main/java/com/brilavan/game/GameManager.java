package com.brilavan.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ThreadUtil;
import com.brilavan.core.kinetic.config.ConfigVigame;
import com.brilavan.game.net.ServerClient;
import com.brilavan.stub.PayStub;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The SDK's facade: every static method of the game activities hands on to one of these members. */
public class GameManager implements LifecycleEventObserver {
    private static final String TAG = "GameManager";
    private static GameManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private Activity activity;
    private boolean keyEnable = false;
    private final Runnable enableKey = new Runnable() {
        @Override
        public void run() {
            keyEnable = true;
        }
    };

    /** The callback the activities pass to the sign-in members. */
    public interface SocialCallBack {
        void onResult(boolean state, String result);
    }

    public static synchronized GameManager getInstance() {
        if (instance == null) {
            instance = new GameManager();
        }
        return instance;
    }

    public void initContext(Activity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        ConfigVigame.getInstance().load(context);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }

    // ===== Keys =====

    /** Whether the game's back key is handled at all: the activity enables it this way on resume. */
    public boolean isKey() {
        return true;
    }

    /** Turns back key handling on after delayMs, or off at once. */
    public void setKeyEnable(boolean enable, int delayMs) {
        mainHandler.removeCallbacks(enableKey);
        if (enable && delayMs > 0) {
            mainHandler.postDelayed(enableKey, delayMs);
        } else {
            keyEnable = enable;
        }
    }

    public boolean getKeyEnable() {
        return keyEnable;
    }

    // ===== Ads =====

    public void closeAd(String p0) {
    }

    public void closeAutoPos(String p0) {
    }

    public void closeMSGAD(String p0) {
    }

    public void exposure(String p0, String p1) {
    }

    public String getAdPositionParam(String p0, String p1) {
        return "";
    }

    public int getBannerHeight(String p0) {
        return 0;
    }

    public int getHideAdFlag() {
        return 0;
    }

    public int getVideoLimitOpenNum() {
        return 0;
    }

    public boolean isAdBeOpenInLevel(String p0, int p1) {
        return false;
    }

    public boolean isAdReady(String p0) {
        return false;
    }

    public boolean isAdTypeExist(String p0) {
        return false;
    }

    public void openAd(String p0) {
    }

    public void openAd(String p0, int p1, int p2, int p3, int p4) {
    }

    public void openAutoPos(String p0) {
    }

    public void openYsAd(String p0, int p1, int p2, int p3) {
    }

    public void openYsAdLimitSize(String p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public void setHideAdFlag(int p0) {
    }

    public void showMsgAD(String p0, String p1) {
    }

    public void updateADCfg() {
    }

    public void xyxAdClickExposure(boolean p0, String p1) {
    }


    // ===== Pay =====

    private static final int PAY_WX = 1;
    private static final int PAY_ZFB = 2;
    private int defaultPayType = PAY_WX;
    private boolean consumeOrderSwitch = false;
    private SQLiteDatabase ledger;
    private Context ledgerContext;

    /** The local ledger of paid orders; an order stays unshipped (shipped 0) until the game consumes it. */
    private static class LedgerHelper extends SQLiteOpenHelper {
        LedgerHelper(Context context) {
            super(context, "pay_orders.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE orders (order_id TEXT PRIMARY KEY, pay_id TEXT, price INTEGER,"
                    + " pay_type INTEGER, user_data TEXT, shipped INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private synchronized SQLiteDatabase ledger() {
        if (ledger == null || ledgerContext != context) {
            if (ledger != null) {
                ledger.close();
            }
            ledger = new LedgerHelper(context).getWritableDatabase();
            ledgerContext = context;
        }
        return ledger;
    }

    /** The unshipped orders as {orderId, payId, userData}. */
    private List<String[]> unshippedOrders() {
        List<String[]> orders = new ArrayList<>();
        try (Cursor c = ledger().rawQuery("SELECT order_id, pay_id, user_data FROM orders WHERE shipped = ?",
                new String[]{"0"})) {
            while (c.moveToNext()) {
                orders.add(new String[]{c.getString(0), c.getString(1), c.getString(2)});
            }
        }
        return orders;
    }

    private JSONArray billingPoints() {
        JSONArray points = ConfigVigame.getInstance().getJson().optJSONArray("billing");
        return points == null ? new JSONArray() : points;
    }

    /** The first billing point of this type (any where null) and id (any where null), or null. */
    private JSONObject billingPoint(String type, String id) {
        JSONArray points = billingPoints();
        for (int i = 0; i < points.length(); i++) {
            JSONObject point = points.optJSONObject(i);
            if ((type == null || type.equals(point.optString("type"))) && (id == null || id.equals(point.optString("id")))) {
                return point;
            }
        }
        return null;
    }

    /** Every orderPay form ends here: makes the order, sends it to the payment SDK, keeps it when paid. */
    private void pay(final String id, int price, int payType, String userData, Map<String, String> extra) {
        final String orderId = UUID.randomUUID().toString().replace("-", "");
        final String data = userData == null ? "" : userData;
        JSONObject point = billingPoint(null, id);
        if (point == null) {
            LogUtil.w(TAG, "orderPay: no billing point " + id);
            EventBus.getDefault().post(new GameEvent(11, "2", id, data, orderId));
            return;
        }
        final int amount = price > 0 ? price : point.optInt("price");
        final int type = payType > 0 ? payType : defaultPayType;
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
                if ("1".equals(result)) {
                    ledger().execSQL("INSERT INTO orders (order_id, pay_id, price, pay_type, user_data, shipped)"
                            + " VALUES (?, ?, ?, ?, ?, 0)", new Object[]{orderId, id, amount, type, data});
                }
                EventBus.getDefault().post(new GameEvent(11, result, id, data, orderId));
            }
        });
    }

    private void pay(String id, int price, int payType, String userData) {
        pay(id, price, payType, userData, new HashMap<String, String>());
    }

    /** A map of id, price, payType and userData; its other entries go with the order. */
    private void payWithMap(int payType, Map<String, String> map) {
        Map<String, String> extra = new HashMap<>(map);
        String id = extra.remove("id");
        String price = extra.remove("price");
        String type = extra.remove("payType");
        pay(id == null ? "" : id, price == null ? 0 : Integer.parseInt(price),
                payType > 0 || type == null ? payType : Integer.parseInt(type), extra.remove("userData"), extra);
    }

    /** A JSON parameter string with the keys of payWithMap. */
    private void payWithParam(int payType, String payParam) {
        Map<String, String> map = new HashMap<>();
        try {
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
        Map<String, String> extra = new HashMap<>();
        extra.put("giftId", giftId);
        extra.put("giftType", giftType);
        extra.put("giftNum", String.valueOf(giftNum));
        extra.put("levelId", levelId);
        extra.put("tokenType", tokenType);
        if (payPush != null) {
            extra.put("payPush", payPush);
        }
        pay(id, giftPrice, 0, userData, extra);
    }

    /** Asks the game's server; its reply goes to the game through GameEvent 26. */
    private void orderQuery(String path, String orderId) {
        Map<String, String> data = new HashMap<>();
        data.put("appid", ConfigVigame.getInstance().getValue("appid"));
        if (orderId != null) {
            data.put("orderId", orderId);
        }
        ServerClient.post(path, new JSONObject(data), new ServerClient.Callback() {
            @Override
            public void onResult(boolean ok, String reply) {
                EventBus.getDefault().post(new GameEvent(26, ok ? "1" : "0", reply));
            }
        });
    }

    /** Answers through GameEvent 26: "1" and the order id where the ledger holds it paid, else "0". */
    public void checkOrderId(String orderId) {
        boolean paid;
        try (Cursor c = ledger().rawQuery("SELECT order_id FROM orders WHERE order_id = ?", new String[]{orderId})) {
            paid = c.moveToFirst();
        }
        EventBus.getDefault().post(new GameEvent(26, paid ? "1" : "0", orderId));
    }

    /** Marks the order shipped: "1" done, "0" where no unshipped order has this id. */
    public String consumePayOrder(String orderId) {
        ContentValues values = new ContentValues();
        values.put("shipped", 1);
        int n = ledger().update("orders", values, "order_id = ? AND shipped = ?", new String[]{orderId, "0"});
        return n > 0 ? "1" : "0";
    }

    public boolean getConsumeOrderSwitch() {
        return consumeOrderSwitch;
    }

    /** All billing points as a JSON array. */
    public String getDefaultFeeInfo() {
        return billingPoints().toString();
    }

    /** The first billing point of this type as JSON, "" where none. */
    public String getDefaultFeeItem(String type) {
        JSONObject point = billingPoint(type, null);
        return point == null ? "" : point.toString();
    }

    public String getDefaultFeeItem(int type) {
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
            if (points.optJSONObject(i).optInt("type") == type) {
                ofType.put(points.optJSONObject(i));
            }
        }
        return ofType.toString();
    }

    public String getFeeItemByTypeAndId(int type, String id) {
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
            if (point.has("giftCtrlFlag") && point.optInt("giftCtrlFlag") == giftCtrlFlag) {
                return 1;
            }
        }
        return 0;
    }

    public void getLostOrderData() {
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
            list.append(list.length() > 0 ? "|" : "").append(order[0]).append('#').append(order[1]);
        }
        return list.toString();
    }

    public void getUnshippedOrderListInThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GameEvent(26, "1", getUnshippedOrderList()));
            }
        }).start();
    }

    public boolean isBillingPointExist(String id) {
        return billingPoint(null, id) != null;
    }

    public boolean isPayReady() {
        return billingPoints().length() > 0;
    }

    public void openDB() {
        ledger();
    }

    public void orderPay(HashMap<String,String> dataMap) {
        payWithMap(0, dataMap);
    }

    public void orderPay(String payParam) {
        payWithParam(0, payParam);
    }

    public void orderPay(String id, String userData) {
        pay(id, 0, 0, userData);
    }

    public void orderPay(String id, int price) {
        pay(id, price, 0, "");
    }

    public void orderPay(String id, int price, String userData) {
        pay(id, price, 0, userData);
    }

    public void orderPay(String id, int giftPrice, String giftId, String giftType, int giftNum, String levelId, String tokenType, String userData) {
        giftPay(id, giftPrice, giftId, giftType, giftNum, levelId, tokenType, userData, null);
    }

    public void orderPay(String id, int giftPrice, String giftId, String giftType, int giftNum, String levelId, String tokenType, String userData, String payPush) {
        giftPay(id, giftPrice, giftId, giftType, giftNum, levelId, tokenType, userData, payPush);
    }

    public void orderPay(String id, int orderType, int payType, String userData) {
        Map<String, String> extra = new HashMap<>();
        extra.put("orderType", String.valueOf(orderType));
        pay(id, 0, payType, userData, extra);
    }

    public void orderPay(boolean isWx, String payParam) {
        payWithParam(isWx ? PAY_WX : PAY_ZFB, payParam);
    }

    public void orderPay(int id) {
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
        pay(String.valueOf(id), price, payType, userData);
    }

    public void orderPayWithType(String id, int price, int payType, String userData) {
        pay(id, price, payType, userData);
    }

    public void orderPayWithType(int id, int price, int payType, String userData) {
        pay(String.valueOf(id), price, payType, userData);
    }

    /** Gives the game each paid, unshipped order again as a paid result. */
    public void replenishmentPayOrder() {
        for (String[] order : unshippedOrders()) {
            EventBus.getDefault().post(new GameEvent(11, "1", order[1], order[2], order[0]));
        }
    }

    /** Sends the game's pay result to the game's server. */
    public void reportPayResult(String orderId, int payType, int money, int payState) {
        Map<String, String> data = new HashMap<>();
        data.put("appid", ConfigVigame.getInstance().getValue("appid"));
        data.put("orderId", orderId);
        data.put("payType", String.valueOf(payType));
        data.put("money", String.valueOf(money));
        data.put("payState", String.valueOf(payState));
        ServerClient.post("/pay/report", new JSONObject(data), null);
    }

    public void setConsumeOrderSwitch(boolean consume) {
        consumeOrderSwitch = consume;
    }

    public void setPayWxFirst() {
        defaultPayType = PAY_WX;
    }

    public void setPayZfbFirst() {
        defaultPayType = PAY_ZFB;
    }

    public void showPayFailDialog() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(LifecycleManager.getCurrentActivity())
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


    // ===== Sign-in =====

    public void getUserInfo(int p0, SocialCallBack p1) {
    }

    public boolean isSupportSocialAgent(int p0) {
        return false;
    }

    public void login(int p0, SocialCallBack p1) {
    }

    public void loginAndGetUserInfo(int p0, SocialCallBack p1) {
    }

    public void openMiniProgram(String p0, String p1) {
    }

    public void openWxCustomer(String p0, String p1, SocialCallBack p2) {
    }

    public void profileSignIn(String p0, String p1) {
    }

    public void profileSignOff() {
    }

    public void setAccountId(String p0) {
    }

    public void share(HashMap<String,String> p0) {
    }


    // ===== Server: statistics, config queries, game system, real name, word filter =====

    public void TJChargeResult(String p0) {
    }

    public void TJCustomEvent(String p0) {
    }

    public void TJCustomEvent(String p0, HashMap<String,String> p1) {
    }

    public void TJCustomEvent(String p0, String p1) {
    }

    public void TJEventValue(String p0, HashMap<String,String> p1, int p2) {
    }

    public void TJPay(double p0, double p1, int p2) {
    }

    public void TJPayAndBuy(double p0, String p1, int p2, double p3, int p4) {
    }

    public int authState() {
        return 0;
    }

    public void bonus(String p0, int p1, double p2, int p3) {
    }

    public void bonus(double p0, int p1) {
    }

    public void buy(String p0, int p1, double p2) {
    }

    public void certification(String p0, String p1) {
    }

    public void failLevel(String p0, String p1) {
    }

    public void finishLevel(String p0, String p1) {
    }

    public void gameHolidays() {
    }

    public void gameSystemBind(String p0, String p1, String p2, String p3, String p4, int p5) {
    }

    public void gameSystemLogin(int p0, String p1, String p2, String p3, String p4, int p5, int p6, int p7, int p8, HashMap<String,String> p9, String p10, String p11, String p12) {
    }

    public void gameSystemLogin(int p0, String p1, String p2, String p3, String p4, int p5, int p6, int p7, int p8, String p9, String p10, String p11, String p12) {
    }

    public void gameSystemReport(int p0, String p1, int p2, int p3, int p4, HashMap<String,String> p5, String p6, String p7) {
    }

    public void gameSystemReport(int p0, String p1, int p2, int p3, int p4, String p5, String p6, String p7) {
    }

    public String getAutoNodeInfo() {
        return "";
    }

    public void getBlackConfig(String p0) {
    }

    public String getCity() {
        return "";
    }

    public void getGameNoticeConfig() {
    }

    public String getHostUrl(String p0, String p1) {
        return "";
    }

    public String getIp() {
        return "";
    }

    public void getLoginNoticeConfig() {
    }

    public void getMailConfig(String p0) {
    }

    public String getUpdateInfo() {
        return "";
    }

    public String getXyxConfigString() {
        return "";
    }

    public void hideUpdateWin() {
    }

    public boolean identityCardVerification(String p0) {
        return false;
    }

    public void initGameConfig(int p0) {
    }

    public void kafkaReport(int p0, String p1) {
    }

    public void onPageEnd(String p0) {
    }

    public void onPageStart(String p0) {
    }

    public void openAuth() {
    }

    public void pullLaunchAppList(String p0) {
    }

    public void reportAbTestAction(String p0) {
    }

    public void reportUserGameInfo(String p0, String p1, int p2, String p3, String p4, String p5, int p6, int p7, String p8) {
    }

    public void requestXyxConfig(String p0) {
    }

    public void setALiYunUpData(String p0) {
    }

    public void setAuthForceClose(boolean p0) {
    }

    public void setCommonParameter(String p0) {
    }

    public void setDomainType(int p0) {
    }

    public void setGameName(String p0) {
    }

    public void setGameSystemUrl(String p0, String p1) {
    }

    public void setNodeInfo(String p0) {
    }

    public void setSceneName(String p0) {
    }

    public void setTjParameter(String p0) {
    }

    public void setTrackArtifact(String p0) {
    }

    public void startLevel(String p0) {
    }

    public void use(String p0, int p1, double p2) {
    }

    public String wordFilter(String p0) {
        return "";
    }

    public void wordFilterUpdate() {
    }


    // ===== Server features: cash, integral, net cash, invite, chat groups, CD keys, PvP, surveys, user data, account level =====

    public boolean CDKeyIsSupport() {
        return false;
    }

    public void cashMoney(int p0, String p1, String p2, float p3, int p4) {
    }

    public void getAccountInfo() {
    }

    public void getAccountLevel() {
    }

    public void getCashConfig() {
    }

    public void getChatList() {
    }

    public void getDhmInfo(String p0) {
    }

    public void getHbGroupMsg(int p0, String p1) {
    }

    public void getIntegralData() {
    }

    public void getInviteDevoteList(int p0, int p1) {
    }

    public void getInviteDrawList(int p0, int p1) {
    }

    public void getInviteInfo() {
    }

    public int getQuestionResState() {
        return 0;
    }

    public void getQuestionWinConfig() {
    }

    public void getReportUserData() {
    }

    public int getSurveyResState() {
        return 0;
    }

    public void getSurveyVerForNet() {
    }

    public void getSurveyWinConfig() {
    }

    public String getTasksActvitys() {
        return "";
    }

    public void getUserSysInfo(String p0) {
    }

    public void getVerForNet() {
    }

    public void getWeChatInfo(int p0) {
    }

    public void inviteADReport(int p0) {
    }

    public void inviteBindWX(String p0, String p1, String p2, String p3) {
    }

    public void inviteGetRankInfo() {
    }

    public void inviteLogin() {
    }

    public void invitePassReport(int p0) {
    }

    public void inviteShare() {
    }

    public void inviteVisit() {
    }

    public void inviteWithDraw(int p0, float p1) {
    }

    public void netCashAwardCoins(int p0) {
    }

    public void netCashBindAL(String p0) {
    }

    public void netCashBindWX(String p0, String p1, String p2, String p3) {
    }

    public void netCashCustomWithDraw(String p0, float p1) {
    }

    public void netCashEnterWallet() {
    }

    public void netCashGetCoins() {
    }

    public void netCashGetNewWithDraw(String p0, String p1, float p2) {
    }

    public void netCashGetPiggly() {
    }

    public void netCashGetPigglyInfo() {
    }

    public void netCashGetRecordRequire(String p0) {
    }

    public void netCashGetRequireWithDraw(String p0, String p1, float p2) {
    }

    public void netCashGetUserInfo(String p0, String p1) {
    }

    public void netCashGetWithDrawConfig() {
    }

    public void netCashLimitWithdraw(String p0, int p1, float p2) {
    }

    public void netCashLogin() {
    }

    public void netCashQuickAward(int p0, String p1, int p2) {
    }

    public void netCashWXLogin(String p0, String p1, String p2, String p3) {
    }

    public void netCashWithDrawCoins(String p0, int p1, float p2) {
    }

    public void netCashWithdraw(String p0, int p1, float p2) {
    }

    public void openIntegralActivity() {
    }

    public void openNewIntegralActivity(String p0) {
    }

    public void openNewIntegralActivityV3(String p0) {
    }

    public void openQuestionH5(String p0) {
    }

    public void openQuestionnaire(String p0) {
    }

    public void openSurveyH5(String p0) {
    }

    public void pvpAdReport(int p0) {
    }

    public void pvpBindWX(String p0, String p1, String p2) {
    }

    public void pvpGameStart(String p0) {
    }

    public void pvpLogin(String p0, String p1, String p2) {
    }

    public void pvpReceiveAward(String p0) {
    }

    public void pvpTicketReport(int p0, int p1) {
    }

    public void pvpWithDraw(String p0) {
    }

    public void pvpWithDrawList(int p0, int p1) {
    }

    public void rankListUserData(String p0, String p1) {
    }

    public boolean redeemEnable() {
        return false;
    }

    public void reportBalance(int p0, int p1) {
    }

    public void reportIntegral(String p0) {
    }

    public void reportUserData(String p0) {
    }

    public void sumbitRankData(String p0, int p1, int p2, int p3, int p4) {
    }

    public void upScoreUserData(String p0, String p1) {
    }

    public void updateWxInfoUserData(String p0, String p1, String p2, String p3) {
    }

    public void useCDKey(String p0) {
    }


    // ===== App and device info, config and switches =====

    public boolean checkHasCutout() {
        return false;
    }

    public String getAndroidId() {
        return "";
    }

    public String getAppKey() {
        return "";
    }

    public String getAppName() {
        return "";
    }

    public String getAppid() {
        return "";
    }

    public boolean getAuditSwitch() {
        return false;
    }

    public int getButtonType(int p0) {
        return 0;
    }

    public String getBuyChannel() {
        return "";
    }

    public String getBuyUserId() {
        return "";
    }

    public String getCLsn() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public int getChargeStatus() {
        return 0;
    }

    public String getConfigValue(String p0) {
        return "";
    }

    public String getConfigVigameValue(String p0) {
        return "";
    }

    public int getCurBatteryLev() {
        return 0;
    }

    public String getCustomSwitch(String p0) {
        return "";
    }

    public String getDnid() {
        return "";
    }

    public long getElapsedRealtime() {
        return 0;
    }

    public String getImei() {
        return "";
    }

    public String getImsi() {
        return "";
    }

    public int getIsHarmonyOs() {
        return 0;
    }

    public String getLaunchOption() {
        return "";
    }

    public String getLsn() {
        return "";
    }

    public int getMarketType() {
        return 0;
    }

    public int getMusicVolume() {
        return 0;
    }

    public String getNativeData(String p0) {
        return "";
    }

    public int getNetState() {
        return 0;
    }

    public String getOaid() {
        return "";
    }

    public String getOpenGLVersion() {
        return "";
    }

    public String getPkgName() {
        return "";
    }

    public String getPrjid() {
        return "";
    }

    public String getRedPacketSwitch() {
        return "";
    }

    public String getScreenSafeRect() {
        return "";
    }

    public String getSignature() {
        return "";
    }

    public String getSubChannel() {
        return "";
    }

    public String getUuid() {
        return "";
    }

    public String getVerName() {
        return "";
    }

    public String getWifiSSID() {
        return "";
    }

    public boolean isExistModule(String p0) {
        return false;
    }

    public boolean isMoreGameBtn() {
        return false;
    }

    public boolean isPatch() {
        return false;
    }

    public boolean isSupportExit() {
        return false;
    }

    public String nativeGetConfigString() {
        return "";
    }


    // ===== Android actions, web pages and logging =====

    public void OpenWebGLGame(String p0) {
    }

    public void applicationExit() {
    }

    public void closeAccount() {
    }

    public void d(String p0, String p1) {
    }

    public void downloadApp(String p0) {
    }

    public String getAssetsFileData(String p0) {
        return "";
    }

    public boolean grantedPermission(String p0) {
        return false;
    }

    public void notifyNotification(int p0, String p1, long p2, int p3, HashMap<String,String> p4) {
    }

    public void openActivityNotice() {
    }

    public void openActivityPage() {
    }

    public void openActivityWeb(String p0, String p1) {
    }

    public void openAppraise() {
    }

    public void openClientCenter(String p0, String p1, boolean p2) {
    }

    public int openDeepLink(String p0) {
        return 0;
    }

    public void openDialogWeb(String p0, String p1) {
    }

    public void openExitGame() {
    }

    public void openFeedback() {
    }

    public void openFeedback(String p0) {
    }

    public void openFeedback(String p0, String p1) {
    }

    public void openInnerUrl(String p0) {
    }

    public void openMarket(String p0) {
    }

    public void openMarketPlus(String p0, String p1) {
    }

    public void openMoreGame() {
    }

    public boolean openNotificationSettings() {
        return false;
    }

    public void openPrivacyPolicy() {
    }

    public void openRank() {
    }

    public void openUrl(String p0) {
    }

    public void openUserAgreement() {
    }

    public void openUserAgreementByWeb() {
    }

    public void openUserAgreementNoCompany() {
    }

    public void requestPermissions(String p0) {
    }

    public void setDebug(boolean p0) {
    }

    public void setLogFlag(boolean p0) {
    }

    public void shockPhone() {
    }

    public void shockPhoneTime(long p0) {
    }

    public void showToast(String p0) {
    }
}
