package com.brilavan.game;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.kinetic.config.ConfigVigame;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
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

    private static final String PREFS = "game_device";

    /** The window's cutout, null where it has none (or before Android 9). */
    private DisplayCutout cutout() {
        if (Build.VERSION.SDK_INT < 28) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    public boolean checkHasCutout() {
        return cutout() != null;
    }

    /** The part of the window that no cutout covers, in pixels. */
    public String getScreenSafeRect() {
        View decor = activity.getWindow().getDecorView();
        Rect rect = new Rect(0, 0, decor.getWidth(), decor.getHeight());
        DisplayCutout cutout = cutout();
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
        return emptyIfNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    public String getAppKey() {
        return ConfigVigame.getInstance().getValue("appkey");
    }

    public String getAppName() {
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
        return scale <= 0 ? 0 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale;
    }

    public String getCustomSwitch(String code) {
        JSONObject switches = ConfigVigame.getInstance().getJson().optJSONObject("customSwitch");
        return switches == null ? "" : switches.optString(code, "");
    }

    public String getDnid() {
        return ConfigVigame.getInstance().getValue("dnid");
    }

    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    private boolean hasPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private String phoneId(boolean subscriber) {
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
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    option.put(key, String.valueOf(extras.get(key)));
                }
            }
            if (intent.getData() != null) {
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
        return ConfigVigame.getInstance().getJson().optInt("marketType");
    }

    public int getMusicVolume() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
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
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /** The OAID where the system offers it (MIUI's id provider); other devices give it only through vendor SDKs. */
    public String getOaid() {
        try {
            Class<?> provider = Class.forName("com.android.id.impl.IdProviderImpl");
            Object oaid = provider.getMethod("getOAID", Context.class).invoke(provider.newInstance(), context);
            return oaid == null ? "" : oaid.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public String getOpenGLVersion() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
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
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public String getVerName() {
        try {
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
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        return ssid.replace("\"", "");
    }

    public boolean isExistModule(String name) {
        JSONArray modules = ConfigVigame.getInstance().getJson().optJSONArray("modules");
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
        return ConfigVigame.getInstance().getJson().toString();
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
