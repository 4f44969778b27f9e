package com.brilavan.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ThreadUtil;
import com.brilavan.core.kinetic.config.ConfigVigame;
import com.brilavan.game.net.ServerClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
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

    private static final int CASH_CONFIG_TAG = 1;
    private static final int CASH_BALANCE_TAG = 2;
    /** 1 once the server has answered the question's (survey's) config or version query, else 0. */
    private volatile int questionResState;
    private volatile int surveyResState;

    /** Sends action's request (name, value pairs) to the server and answers through GameEvent type in its shape. */
    private void serve(final int type, final String action, Object... params) {
        ServerClient.post("/" + action, featureJson(params), (ok, reply) -> {
            String data = ok ? reply : featureJson("code", -1, "msg", reply).toString();
            int status = ok ? 0 : 1;
            Object[] objs;
            switch (type) {
                case 6:
                    // the activity puts this data into a double-quoted script string as it is
                    objs = new Object[]{String.valueOf(status), data.replace("\\", "\\\\").replace("\"", "\\\"")};
                    break;
                case 14:
                    objs = new Object[]{replyData(reply).optString("price"), String.valueOf(status), data};
                    break;
                case 16:
                    if (action.contains("Survey")) {
                        surveyResState = ok ? 1 : 0;
                    } else {
                        questionResState = ok ? 1 : 0;
                    }
                    objs = new Object[]{action, data};
                    break;
                case 23:
                    objs = new Object[]{action, status, data};
                    break;
                case 28:
                case 29:
                    objs = new Object[]{data};
                    break;
                default:
                    objs = new Object[]{status, action, data};
            }
            EventBus.getDefault().post(new GameEvent(type, objs));
        });
    }

    /** Cash (GameEvent 5) answers with the request's tag. */
    private void cash(final int tag, String action, Object... params) {
        ServerClient.post("/" + action, featureJson(params), (ok, reply) -> EventBus.getDefault().post(
                new GameEvent(5, tag, ok ? 0 : 1, ok ? reply : featureJson("code", -1, "msg", reply).toString())));
    }

    private static JSONObject featureJson(Object... params) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < params.length; i += 2) {
                json.put((String) params[i], params[i + 1]);
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "request data", e);
        }
        return json;
    }

    /** The "data" object of the server's reply, empty where it has none. */
    private static JSONObject replyData(String reply) {
        try {
            JSONObject data = new JSONObject(reply).optJSONObject("data");
            return data != null ? data : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public void getCashConfig() {
        cash(CASH_CONFIG_TAG, "getCashConfig");
    }

    public void reportBalance(int money, int type) {
        cash(CASH_BALANCE_TAG, "reportBalance", "money", money, "type", type);
    }

    public void cashMoney(int tag, String cashId, String account, float amount, int payWay) {
        cash(tag, "cashMoney", "cashId", cashId, "account", account, "amount", amount, "payWay", payWay);
    }

    public void reportIntegral(String userTask) {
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
        JSONObject order = featureJson("platform", platform, "outOrderId", UUID.randomUUID().toString().replace("-", ""));
        ServerClient.post("/" + action, order, (ok, reply) -> {
            final String orderId = replyData(reply).optString("outOrderId");
            if (orderId.isEmpty()) {
                LogUtil.e(TAG, action + " got no order: " + reply);
                return;
            }
            mainHandler.post(() -> {
                showWebDialog(ConfigVigame.getInstance().getValue("integralUrl") + "?outOrderId=" + orderId
                        + "&platform=" + Uri.encode(platform), "");
                EventBus.getDefault().post("outOrderId#" + orderId);
            });
        });
    }

    public void netCashLogin() {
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
        return ConfigVigame.getInstance().getJson().optBoolean("cdKeySupport");
    }

    public boolean redeemEnable() {
        return ConfigVigame.getInstance().getJson().optBoolean("redeemEnable");
    }

    public void useCDKey(String cdk) {
        serve(14, "useCDKey", "cdk", cdk);
    }

    public void getDhmInfo(String dhm) {
        serve(14, "getDhmInfo", "dhm", dhm);
    }

    public void pvpLogin(String arg1, String arg2, String arg3) {
        serve(15, "pvpLogin", "arg1", arg1, "arg2", arg2, "arg3", arg3);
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

    public void pvpBindWX(String arg1, String arg2, String arg3) {
        serve(15, "pvpBindWX", "arg1", arg1, "arg2", arg2, "arg3", arg3);
    }

    public void pvpTicketReport(int videoType, int exType) {
        serve(15, "pvpTicketReport", "videoType", videoType, "exType", exType);
    }

    public void getQuestionWinConfig() {
        serve(16, "getQuestionWinConfig");
    }

    public void getVerForNet() {
        serve(16, "getVerForNet");
    }

    public void getSurveyWinConfig() {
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
        openSurveyPage("questionUrl", "Question", type);
    }

    /** Opens the config's survey page for code; closing it posts "<kind>#{"code":code}". */
    private void openSurveyPage(final String urlKey, final String kind, final String code) {
        ThreadUtil.runOnUiThread(() -> {
            Dialog dialog = showWebDialog(ConfigVigame.getInstance().getValue(urlKey) + "?code=" + Uri.encode(code), "");
            if (dialog != null) {
                dialog.setOnDismissListener(d -> EventBus.getDefault().post(kind + "#" + featureJson("code", code)));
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
        serve(28, "getAccountLevel");
    }

    public void getAccountInfo() {
        serve(29, "getAccountInfo");
    }

    public String getTasksActvitys() {
        return ConfigVigame.getInstance().getValue("tasksActivitys");
    }

    // TEMP until merge: showWebDialog (the actions section gives the real one)
    Dialog showWebDialog(String url, String title) {
        Dialog dialog = new Dialog(LifecycleManager.getCurrentActivity());
        android.webkit.WebView web = new android.webkit.WebView(dialog.getContext());
        web.loadUrl(url);
        dialog.setTitle(title);
        dialog.setContentView(web);
        dialog.show();
        return dialog;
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
