package com.brilavan.game;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.SDKManager;
import com.brilavan.ad.nat.base.BaseNativeView;
import com.brilavan.ad.nat.view.NewNativeYuansView;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.kinetic.config.ConfigVigame;
import com.brilavan.game.net.ServerClient;
import com.brilavan.stub.AdNetworkStub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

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

    /** The height NewNativeYuansView gives a banner, in pixels. */
    private static final int BANNER_HEIGHT = 200;
    /** The native ads shown, by position name. */
    private final HashMap<String, BaseNativeView> adViews = new HashMap<>();
    private int hideAdFlag = 0;

    /** The first ad position in the config whose key has this value, or null. */
    private JSONObject adPosition(String key, String value) {
        JSONArray ads = ConfigVigame.getInstance().getJson().optJSONArray("ads");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            JSONObject ad = ads.optJSONObject(i);
            if (ad != null && ad.optString(key).equals(value)) {
                return ad;
            }
        }
        return null;
    }

    private JSONObject adPosition(String adName) {
        return adPosition("name", adName);
    }

    private ADParam adParam(String adName) {
        JSONObject position = adPosition(adName);
        ADParam param = new ADParam(position == null ? new JSONObject() : position);
        param.setValue("name", adName);
        return param;
    }

    private void openAd(final ADParam param) {
        final String adName = param.getPositionName();
        switch (param.getOpenType()) {
            case "":
                param.openFail("-1", "no ad position " + adName, "", "");
                break;
            case "plaque":
            case "banner":
            case "msg":
                closeAd(adName);
                BaseNativeView view = new NewNativeYuansView(SDKManager.getInstance().getCurrentActivity(),
                        AdNetworkStub.loadNative(param));
                if (view.show()) {
                    adViews.put(adName, view);
                    if (hideAdFlag != 0) {
                        view.setVisibility(View.GONE);
                    }
                }
                break;
            default:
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
        ADParam param = adParam(adName);
        param.setValue("width", "" + width);
        param.setValue("height", "" + height);
        param.setValue("x", "" + x);
        param.setValue("y", "" + y);
        openAd(param);
    }

    private void reportAd(String path, String adName, String key, Object value) {
        try {
            ServerClient.post(path, new JSONObject().put("adName", adName).put(key, value), null);
        } catch (JSONException e) {
            LogUtil.e(TAG, "report " + path + " failed", e);
        }
    }

    public void closeAd(String adName) {
        BaseNativeView view = adViews.remove(adName);
        if (view != null) {
            view.closeAd();
        }
    }

    public void closeAutoPos(String adName) {
        closeAd(adName);
    }

    public void closeMSGAD(String adName) {
        closeAd(adName);
    }

    public void exposure(String adName, String type) {
        reportAd("/ad/exposure", adName, "type", type);
    }

    public String getAdPositionParam(String adName, String key) {
        JSONObject position = adPosition(adName);
        return position == null ? "" : position.optString(key);
    }

    public int getBannerHeight(String adName) {
        return "banner".equals(getAdPositionParam(adName, "type")) ? BANNER_HEIGHT : 0;
    }

    public int getHideAdFlag() {
        return hideAdFlag;
    }

    public int getVideoLimitOpenNum() {
        return ConfigVigame.getInstance().getJson().optInt("video_limit_num");
    }

    public boolean isAdBeOpenInLevel(String adName, int level) {
        JSONObject position = adPosition(adName);
        return position != null && level >= position.optInt("level");
    }

    public boolean isAdReady(String adName) {
        return adPosition(adName) != null;
    }

    public boolean isAdTypeExist(String adType) {
        return adPosition("type", adType) != null;
    }

    public void openAd(String adName) {
        openAd(adParam(adName));
    }

    public void openAutoPos(String adName) {
        openAd(adName);
    }

    /** A msg ad of the given width placed at x, y; its height follows its content. */
    public void openYsAd(String adName, int width, int x, int y) {
        openAd(adName, width, 0, x, y);
    }

    /** A msg ad whose width and height are held to limitSize at most (where limitSize > 0). */
    public void openYsAdLimitSize(String adName, int width, int height, int x, int y, int limitSize) {
        if (limitSize > 0) {
            width = Math.min(width, limitSize);
            height = Math.min(height, limitSize);
        }
        openAd(adName, width, height, x, y);
    }

    /** Hides (flag 1) or shows (0) every native ad. */
    public void setHideAdFlag(int flag) {
        hideAdFlag = flag;
        for (BaseNativeView view : adViews.values()) {
            view.setVisibility(flag != 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void showMsgAD(String adName, String tag) {
        LogUtil.d(TAG, "showMsgAD " + adName + " " + tag);
        openAd(adName);
    }

    /** Reads the ad positions from the config again. */
    public void updateADCfg() {
        ConfigVigame.getInstance().load(context);
    }

    public void xyxAdClickExposure(boolean result, String adName) {
        reportAd("/ad/xyxClick", adName, "result", result);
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
