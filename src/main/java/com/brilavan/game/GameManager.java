package com.brilavan.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ThreadUtil;
import com.brilavan.core.kinetic.config.ConfigVigame;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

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

    private static final long SHOCK_TIME = 100;

    public void OpenWebGLGame(String url) {
        openActivityWeb(url, "");
    }

    public void applicationExit() {
        activity.finish();
    }

    public void closeAccount() {
        showWebDialog(page("closeAccount"), "Close account");
    }

    public void d(String tag, String msg) {
        LogUtil.d(tag, msg);
    }

    public void downloadApp(String packageName) {
        startIntent(marketIntent(packageName));
    }

    public String getAssetsFileData(String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtil.e(TAG, "read asset " + name + " failed", e);
            return "";
        }
    }

    public boolean grantedPermission(String enumType) {
        return context.checkPermission(permission(enumType), Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Shows the notification after time ms; sound 1 with the default sound; data go to the game as launch extras. */
    public void notifyNotification(final int id, final String body, long time, final int sound,
                                   final HashMap<String,String> data) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                postNotification(id, body, sound, data);
            }
        }, time);
    }

    public void openActivityNotice() {
        showWebDialog(page("notice"), "Notice");
    }

    public void openActivityPage() {
        showWebDialog(page("activity"), "Activity");
    }

    public void openActivityWeb(String url, String title) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_URL, url);
        intent.putExtra(WebActivity.EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    public void openAppraise() {
        startIntent(marketIntent(""));
    }

    /** The client center page with params added to its query, titled name; flag opens it as an activity. */
    public void openClientCenter(final String params, final String name, final boolean flag) {
        String url = page("clientCenter");
        if (!TextUtils.isEmpty(params)) {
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
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim()));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return 0;
        }
        return startIntent(intent) ? 1 : 0;
    }

    public void openDialogWeb(String url, String title) {
        showWebDialog(url, title);
    }

    public void openExitGame() {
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
        startIntent(Intent.createChooser(marketIntent(userData), title));
    }

    public void openMoreGame() {
        startIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + Uri.encode(ConfigVigame.getInstance().getValue("publisher")))));
    }

    public boolean openNotificationSettings() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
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
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(new String[]{permission(enumType)}, 1);
        }
    }

    public void setDebug(boolean isDebug) {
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
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(time);
        }
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows a dialog with the title over a WebView on url; the survey and integral pages use it too. */
    Dialog showWebDialog(String url, String title) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(WebActivity.page(activity, title, WebActivity.newWebView(activity, url),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }));
        dialog.show();
        return dialog;
    }

    /** A page's address from the config's "pages". */
    private static String page(String key) {
        JSONObject pages = ConfigVigame.getInstance().getJson().optJSONObject("pages");
        return pages == null ? "" : pages.optString(key, "");
    }

    /** "CAMERA" to android.permission.CAMERA and so on. */
    private static String permission(String enumType) {
        return "android.permission." + enumType;
    }

    /** The market page of the package, this app's where none is given. */
    private Intent marketIntent(String packageName) {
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
        Intent intent = new Intent(context, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        PendingIntent pending = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String label = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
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
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon).setContentTitle(label)
                .setContentText(body).setContentIntent(pending).setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
