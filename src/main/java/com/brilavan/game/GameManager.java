package com.brilavan.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ThreadUtil;
import com.brilavan.core.kinetic.config.ConfigVigame;
import com.brilavan.game.net.ServerClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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

    public void checkOrderId(String p0) {
    }

    public String consumePayOrder(String p0) {
        return "";
    }

    public boolean getConsumeOrderSwitch() {
        return false;
    }

    public String getDefaultFeeInfo() {
        return "";
    }

    public String getDefaultFeeItem(String p0) {
        return "";
    }

    public String getDefaultFeeItem(int p0) {
        return "";
    }

    public int getDefaultPayType() {
        return 0;
    }

    public String getFeeInfoByType(int p0) {
        return "";
    }

    public String getFeeItemByTypeAndId(int p0, String p1) {
        return "";
    }

    public String getFeeItemByTypeAndId(int p0, int p1) {
        return "";
    }

    public int getGiftCtrlFlagUse(int p0) {
        return 0;
    }

    public void getLostOrderData() {
    }

    public void getLostOrderDataV3() {
    }

    public void getOrderData(String p0) {
    }

    public void getOrderDataV3(String p0) {
    }

    public void getProdouctData() {
    }

    public void getProdouctDataV3() {
    }

    public String getUnshippedOrderList() {
        return "";
    }

    public void getUnshippedOrderListInThread() {
    }

    public boolean isBillingPointExist(String p0) {
        return false;
    }

    public boolean isPayReady() {
        return false;
    }

    public void openDB() {
    }

    public void orderPay(HashMap<String,String> p0) {
    }

    public void orderPay(String p0) {
    }

    public void orderPay(String p0, String p1) {
    }

    public void orderPay(String p0, int p1) {
    }

    public void orderPay(String p0, int p1, String p2) {
    }

    public void orderPay(String p0, int p1, String p2, String p3, int p4, String p5, String p6, String p7) {
    }

    public void orderPay(String p0, int p1, String p2, String p3, int p4, String p5, String p6, String p7, String p8) {
    }

    public void orderPay(String p0, int p1, int p2, String p3) {
    }

    public void orderPay(boolean p0, String p1) {
    }

    public void orderPay(int p0) {
    }

    public void orderPay(int p0, HashMap<String,String> p1) {
    }

    public void orderPay(int p0, String p1) {
    }

    public void orderPay(int p0, int p1) {
    }

    public void orderPay(int p0, int p1, String p2) {
    }

    public void orderPay(int p0, int p1, String p2, String p3, int p4, String p5, String p6, String p7) {
    }

    public void orderPay(int p0, int p1, String p2, String p3, int p4, String p5, String p6, String p7, String p8) {
    }

    public void orderPay(int p0, int p1, int p2, String p3) {
    }

    public void orderPayWithType(String p0, int p1, int p2, String p3) {
    }

    public void orderPayWithType(int p0, int p1, int p2, String p3) {
    }

    public void replenishmentPayOrder() {
    }

    public void reportPayResult(String p0, int p1, int p2, int p3) {
    }

    public void setConsumeOrderSwitch(boolean p0) {
    }

    public void setPayWxFirst() {
    }

    public void setPayZfbFirst() {
    }

    public void showPayFailDialog() {
    }

    public void updateOrderState(String p0) {
    }

    public void updateOrderStateV3(String p0) {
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

    private static final String ID_CHECK_CODES = "10X98765432";
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** Replies of queries without a callback of their own, by path, for the getters. */
    private final Map<String, String> serverReplies = new ConcurrentHashMap<>();
    /** The data of initGameConfig's reply. */
    private volatile JSONObject gameConfig = new JSONObject();
    private volatile List<String> filterWords = new ArrayList<>();
    private volatile int authState = 0;
    private boolean authForceClose = false;
    private int domainType = 0;
    private String gameSystemUrl = "";
    private String gameSystemUrl2 = "";

    /** A JSON object of the given key, value pairs; maps and lists become JSON. */
    private static JSONObject json(Object... keyValues) {
        JSONObject data = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                data.put((String) keyValues[i], JSONObject.wrap(keyValues[i + 1]));
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "json failed", e);
        }
        return data;
    }

    /** Sends one statistics report: the event's name and its data. */
    private void report(String name, JSONObject data) {
        ServerClient.post("/report", json("event", name, "data", data), null);
    }

    /** Asks the server; without a callback the reply is kept for the getter of that path. */
    private void query(final String path, JSONObject data, ServerClient.Callback callback) {
        if (callback == null) {
            callback = new ServerClient.Callback() {
                @Override
                public void onResult(boolean ok, String reply) {
                    if (ok) {
                        serverReplies.put(path, reply);
                    }
                }
            };
        }
        ServerClient.post(path, data, callback);
    }

    /** The "data" object of a server reply, null where the reply has none or reports an error. */
    private static JSONObject replyData(boolean ok, String reply) {
        if (!ok) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(reply);
            return obj.optInt("code", -1) == 0 ? obj.optJSONObject("data") : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public void TJChargeResult(String orderId) {
        report("chargeResult", json("orderId", orderId));
    }

    public void TJCustomEvent(String eventName) {
        report(eventName, new JSONObject());
    }

    public void TJCustomEvent(String eventName, HashMap<String,String> data) {
        report(eventName, json("params", data));
    }

    public void TJCustomEvent(String eventName, String eventLabel) {
        report(eventName, json("label", eventLabel));
    }

    public void TJEventValue(String eventName, HashMap<String,String> data, int value) {
        report(eventName, json("params", data, "value", value));
    }

    public void TJPay(double amount, double gameMoney, int payType) {
        report("pay", json("amount", amount, "gameMoney", gameMoney, "payType", payType));
    }

    public void TJPayAndBuy(double amount, String item, int number, double price, int payType) {
        report("payAndBuy", json("amount", amount, "item", item, "number", number, "price", price, "payType", payType));
    }

    public int authState() {
        return authState;
    }

    public void bonus(String item, int number, double price, int way) {
        report("bonus", json("item", item, "number", number, "price", price, "way", way));
    }

    public void bonus(double amount, int way) {
        report("bonus", json("amount", amount, "way", way));
    }

    public void buy(String item, int number, double price) {
        report("buy", json("item", item, "number", number, "price", price));
    }

    /** Sends name and id to the server, refused at once (state 2) when the id fails its check. */
    public void certification(String name, String idNumber) {
        if (!identityCardVerification(idNumber)) {
            LogUtil.w(TAG, "certification refused: bad id number");
            authState = 2;
            return;
        }
        query("/certification", json("name", name, "idNumber", idNumber), new ServerClient.Callback() {
            @Override
            public void onResult(boolean ok, String reply) {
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
        query("/holidays", new JSONObject(), null);
    }

    public void gameSystemBind(String appId, String code, String openId, String idCard, String name, int sex) {
        gameSystem(json("type", "bind", "appId", appId, "code", code, "openId", openId, "idCard", idCard,
                "name", name, "sex", sex), "");
    }

    public void gameSystemLogin(int type, String bizUrl, String appId, String openId, String sceneId, int os, int vendor, int category, int version, HashMap<String,String> extList, String timeStamp, String nonce, String signature) {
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
        gameSystem(json("type", type, "logic", logic, "code", code, "status", status, "cypher", cypher,
                "extList", extList, "tag", tag), systemUrl);
    }

    /** A game system request: to url, else to the url the game set, else to the host's game system path. */
    private void gameSystem(JSONObject data, String url) {
        if (url == null || url.isEmpty()) {
            url = gameSystemUrl.isEmpty() ? "/gameSystem" : gameSystemUrl;
        }
        try {
            data.put("url2", gameSystemUrl2);
        } catch (JSONException e) {
            LogUtil.e(TAG, "gameSystem failed", e);
        }
        query(url, data, null);
    }

    public String getAutoNodeInfo() {
        return serverReplies.getOrDefault("/nodeInfo", "");
    }

    public void getBlackConfig(String id) {
        query("/blackConfig", json("id", id), null);
    }

    public String getCity() {
        return gameConfig.optString("city", "");
    }

    public void getGameNoticeConfig() {
        query("/gameNotice", new JSONObject(), null);
    }

    public String getHostUrl(String key, String def) {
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

    public String getUpdateInfo() {
        return gameConfig.optString("update", "");
    }

    public String getXyxConfigString() {
        return serverReplies.getOrDefault("/xyxConfig", "");
    }

    public void hideUpdateWin() {
        gameConfig.remove("update");
    }

    /** An 18-digit id: 17 digits, then the check digit (or X) by the standard weights mod 11. */
    public boolean identityCardVerification(String idNumber) {
        if (idNumber == null || idNumber.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = idNumber.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * ID_WEIGHTS[i];
        }
        return idNumber.charAt(17) == ID_CHECK_CODES.charAt(sum % 11);
    }

    /** Asks the server for the game's config; answers GameEvent 4 (reply, the server's code or -1). */
    public void initGameConfig(int configType) {
        query("/gameConfig", json("configType", configType, "domainType", domainType), new ServerClient.Callback() {
            @Override
            public void onResult(boolean ok, String reply) {
                int result = -1;
                if (ok) {
                    try {
                        JSONObject obj = new JSONObject(reply);
                        result = obj.optInt("code", -1);
                        JSONObject data = obj.optJSONObject("data");
                        if (result == 0 && data != null) {
                            gameConfig = data;
                        }
                    } catch (JSONException e) {
                        LogUtil.e(TAG, "initGameConfig reply", e);
                    }
                }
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
                new AlertDialog.Builder(activity)
                        .setTitle("Real name")
                        .setView(layout)
                        .setCancelable(authForceClose)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                certification(name.getText().toString(), idNumber.getText().toString());
                            }
                        })
                        .show();
            }
        });
    }

    public void pullLaunchAppList(String packageName) {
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
        ServerClient.post(url, new JSONObject(), new ServerClient.Callback() {
            @Override
            public void onResult(boolean ok, String reply) {
                if (ok) {
                    serverReplies.put("/xyxConfig", reply);
                }
            }
        });
    }

    public void setALiYunUpData(String data) {
        report("aliYunUpData", json("data", data));
    }

    public void setAuthForceClose(boolean turnOff) {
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

    public void setGameSystemUrl(String url, String url2) {
        gameSystemUrl = url == null ? "" : url;
        gameSystemUrl2 = url2;
    }

    public void setNodeInfo(String info) {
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
        if (text == null) {
            return "";
        }
        for (String word : filterWords) {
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
                if (words == null) {
                    LogUtil.w(TAG, "wordFilterUpdate failed: " + reply);
                    return;
                }
                List<String> list = new ArrayList<>();
                for (int i = 0; i < words.length(); i++) {
                    if (!words.optString(i).isEmpty()) {
                        list.add(words.optString(i));
                    }
                }
                filterWords = list;
            }
        });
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
