/*
 * Hosts the Cocos game and links it to native services reached through the GameManager singleton.
 * Native results arrive as EventBus posts (GameEvent, AdLiveData or String) that are handled on
 * the main thread. There a method builds a script call string, often with a Base64 payload, and
 * evaluates it on the game thread through CocosJavascriptJavaBridge. The static methods go the
 * other way, calling GameManager on the caller's thread or posting to the UI thread; login,
 * user-info and customer-service calls post their results back onto the bus. Lifecycle callbacks
 * are relayed to a LifecycleManager, and the static payList and tradeList hold paid items until
 * they are cleared.
 */
package com.brilavan.creatorbridge;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.qq.e.base.IStart;
import com.brilavan.core.common.utils.Base64;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ThreadUtil;
import com.brilavan.game.AdLiveData;
import com.brilavan.game.GameEvent;
import com.brilavan.game.GameManager;
import com.brilavan.game.LifecycleManager;
import com.brilavan.game.utils.YXHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class Creator3WbActivity extends CocosActivity implements LifecycleOwner, IStart {

    /**
     * Log tag used by the pay, user-data and account-level paths below.
     */
    private String TAG = "Creator3WbActivity";

    /**
     * Built during construction with this activity, before onCreate runs. Most lifecycle overrides
     * below forward to it, and getLifecycle reads its Lifecycle, so observers added through
     * getLifecycle follow whatever states this manager reports.
     */
    LifecycleManager gameLifecycle = new LifecycleManager(this);

    /**
     * Registration comes before initViewModel and gameLifecycle.onCreate, so a GameEvent posted
     * during that setup already finds this subscriber. gameManager is assigned inside
     * initViewModel and must be set before onResume, onPause or a key handler dereferences it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a class with no @Subscribe methods; this one has three. From here the
        // bus holds a reference to this activity until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Assigns gameManager; onResume, onPause, onKeyDown and onKeyUp all read it without a null
        // check, so this call must stay in onCreate ahead of them.
        initViewModel();
        gameLifecycle.onCreate(savedInstanceState, this);
    }

    /**
     * onPause forces key handling off, and onResume turns it back on only as far as
     * gameManager.isKey() allows. A key pressed while the activity is in the background therefore
     * never reaches the script exit call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Passes 600 as the second argument, while onPause and the static setKeyEnable pass 0.
        gameManager.setKeyEnable(gameManager.isKey(), 600);
        gameLifecycle.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While the flag is false, onKeyDown and onKeyUp return false at once, so no exitApp call
        // is queued for the game thread.
        gameManager.setKeyEnable(false, 0);
        gameLifecycle.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the subscription releases the bus's reference to this activity. Without it, a
        // destroyed activity would keep receiving GameEvent posts and queuing script calls.
        EventBus.getDefault().unregister(this);
        gameLifecycle.onDestroy();
        if (!isTaskRoot()) {
        }
    }

    /**
     * The result is passed on together with this activity after super has handled it, so
     * gameLifecycle sees the same request and result codes the activity received.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        gameLifecycle.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to the running activity goes to gameLifecycle together with the
        // activity itself.
        gameLifecycle.onNewIntent(this, intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        gameLifecycle.onStop();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and only then is gameLifecycle notified.
        super.onBackPressed();
        gameLifecycle.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void onStart() {
        super.onStart();
        gameLifecycle.onStart();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super leaves the event unconsumed whenever gameManager
        // reports keys as disabled, which includes the time between onPause and onResume.
        if (!gameManager.getKeyEnable()) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截BACK按钮事件
            // Marks this press so that the matching key-up reports isTracking(). onKeyUp relies on
            // this mark to avoid a second exit call for the same press.
            event.startTracking();
            // Key events arrive on the main thread, so the script call is queued onto the game
            // thread instead of being evaluated here.
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString("cc.HomeMain.exitApp()");
                }
            });
            // Returning true without calling super means the default back handling is never
            // started from this press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Uses the same gate as onKeyDown, so with keys disabled neither the press nor the release
        // can reach the script.
        if (!gameManager.getKeyEnable()) {
            return false;
        }
        // 按下时已执行退出, 同一次按键的抬起只拦截
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()) {
            return true;
        }
        // Reached for a back key-up whose press was never tracked. For example, a press that began
        // while keys were disabled and ended after they were re-enabled triggers exitApp exactly
        // once, from the release.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截BACK按钮事件
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString("cc.HomeMain.exitApp()");
                }
            });
            return true;
        }
        // Every other key falls through to the default handling, for both press and release.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        gameLifecycle.onWindowFocusChanged(hasFocus);
    }

    @Override
    public Lifecycle getLifecycle() {
        // Field initializers run only after the superclass constructor returns, so a call arriving
        // from that constructor would find this field null. The check creates a manager on demand
        // instead of failing with a null dereference.
        if (gameLifecycle == null) {
            gameLifecycle = new LifecycleManager(this);
        }
        return gameLifecycle.getLifecycle();
    }

    /**
     * Assigned only in initViewModel, so it stays null until onCreate has run.
     */
    GameManager gameManager;
    /**
     * Hands this activity to the GameManager singleton through initContext. It then subscribes the
     * singleton to the lifecycle from gameLifecycle, so its observer callbacks follow the states
     * that lifecycle reports.
     */
    void initViewModel() {
        gameManager = GameManager.getInstance();
        gameManager.initContext(this);
        // Going through getLifecycle rather than the field also covers the lazy-creation path
        // described there.
        getLifecycle().addObserver(gameManager);
    }

    /**
     * Runs on the main thread whatever thread posted the event (ThreadMode.MAIN); each target
     * method then queues its script call onto the game thread. The event type fixes the layout of
     * getObjs(). Type 5, for instance, must carry (Integer, Integer, String) in that order, or the
     * casts throw ClassCastException. Types with no case, such as 3 or 9, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(final GameEvent msg){
        if(msg == null)
            return;
        final Object[] obj = msg.getObjs();
        switch (msg.getEventType()){
            // Posted by the static login callback with only the success flag, so just obj[0] is
            // read.
            case 0:
                loginResultCallCreator((boolean)obj[0]);
                break;
            // Types 1 and 2 come from getUserInfo and loginAndGetUserInfo and share one script
            // callback, each carrying (Boolean success, String info).
            case 1:
            case 2:
                getUserInfoResultCallCreator((boolean)obj[0], (String)obj[1]);
                break;
            case 4:
                // obj[1] is unboxed to int by the cast, so it must be an Integer, not a Long or
                // String.
                requestGameParamCallCreator((String)obj[0], (int)obj[1]);
                break;
            case 5:
                // Layout is (tag, status, desc), matching the parameter order of
                // requestCashInfoCallCreator.
                requestCashInfoCallCreator((int)obj[0], (int)obj[1], (String)obj[2]);
                break;
            case 6:
                requestIntegralDataCallCreator((String)obj[0], (String)obj[1]);
                break;
            case 7:
                requestNetCashInfoCallCreator((int)obj[0], (String)obj[1], (String)obj[2]);
                break;
            case 8:
                requestInviteInfoCallCreator((int)obj[0], (String)obj[1], (String)obj[2]);
                break;
            case 12:
                requestHbGroupInfoCallCreator((int)obj[0], (String)obj[1], (String)obj[2]);
                break;
            case 14:
                // Passed in the order price, status, msg; the method reorders them when building
                // the script call.
                requestCDKeyCallCreator((String)obj[0], (String)obj[1], (String)obj[2]);
                break;
            case 15:
                requestPvpInfoCallCreator((int)obj[0], (String)obj[1], (String)obj[2]);
                break;
            case 16:
                requestSurveyCallCreator((String)obj[0], (String)obj[1]);
                break;
            // Posted by the openWxCustomer callback as (code, errorMsg); both may be empty strings
            // after a parse failure there.
            case 22:
                openWxCustomerResultCallCreator((String)obj[0], (String)obj[1]);
                break;
            case 23:
                reportUserDataCallCreator((String)obj[0], (int)obj[1], (String)obj[2]);
                break;
            case 26:
                unshippedCallCreator((String)obj[0], (String)obj[1]);
                break;
            // Pay results carry four strings in the order PayResultCallCreator takes them: result
            // code, item id, extra param and trade id.
            case 11:
                PayResultCallCreator((String)obj[0], (String)obj[1], (String)obj[2], (String)obj[3]);
                break;
            // Types 28 and 29 take the same path, both sending obj[0] through accountLevelCreator.
            case 28:
                accountLevelCreator((String)obj[0]);
                break;
            case 29:
                accountLevelCreator((String)obj[0]);
                break;

        }

    }

    /**
     * Only two outcomes reach the script: code 0 reports a click through AdClickedCall, and code 3
     * reports a finished ad of any type except banner. Any other code, and banner ads with code 3,
     * are logged and then dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adevent(AdLiveData msg){
        if(msg == null){
            return;
        }
        // The three fields are read once up front. adType must be non-null on code 3 events,
        // because equals is called on it there.
        String adName = msg.getAdName();
        String adType = msg.getAdType();
        int adResult = msg.getAdResult();
        LogUtil.d("Ad","广告回调 code:"+msg.getCode()+",adName:"+adName);
        // The code test comes first, so a code 0 event is reported as a click even when the ad is
        // a banner.
        if(msg.getCode() == 0){
            AdClickedCall(adName);
        }else if(msg.getCode() == 3 && !adType.equals("banner")){
            LogUtil.d("Ad","广告回调 adResult:"+adResult);
            // adResult 0 counts as success; any other value, such as 1 or -1, is sent as a failure
            // carrying the same ad details.
            if(adResult == 0){
                AdResultCall(true, msg);
            }else{
                AdResultCall(false, msg);
            }
        }
    }

    /**
     * String posts carry a prefix and a payload separated by '#'. The prefixes are tested in order
     * with contains, so a string holding both outOrderId# and Survey# takes the first branch. Only
     * the piece after the first '#' is used: "outOrderId#A1#B" yields "A1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String event){
        if(!TextUtils.isEmpty(event) && event.contains("outOrderId#")) {
            // The payload after '#' must be non-empty. split drops trailing empty strings, so
            // "outOrderId#" on its own gives a single piece, and index 1 would throw.
            String outOrderId = event.split("#")[1];
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString("cc.CoreManager.IntegralOutOrderIdCallBack(\"" + outOrderId + "\")");
                }
            });
        } else if(!TextUtils.isEmpty(event) && event.contains("Question#")){
            // Question# payloads go to the survey callback with the fixed action "close", the same
            // route Survey# takes below.
            String data = event.split("#")[1];
            requestSurveyCallCreator("close", data);

        } else if (!TextUtils.isEmpty(event) && event.contains("Survey#")) {
            // Same handling as the Question# branch; only the prefix differs.
            String data = event.split("#")[1];
            requestSurveyCallCreator("close", data);
        }
    }

    /**
     * Packs seven fields into one '#'-joined string: adName, success, ecpm, sid, platform name,
     * open type and trade id. For example, ad "reward" succeeding with ecpm 120, sid "s1",
     * platform "p", openType "o" and tradeId "t9" gives "reward#true#120#s1#p#o#t9". getEcpm must
     * return an integral type, or %d makes format throw.
     */
    public void AdResultCall(final boolean isSucess, final AdLiveData msg){
        // %s prints "null" for a null getter result, so a missing field still fills its slot and
        // the number of '#' separators stays fixed at six.
        final String params = String.format("%s#%b#%d#%s#%s#%s#%s",
                msg.getAdName(), isSucess, msg.getEcpm(), msg.getSid(), msg.getPalatformName(), msg.getOpenType(), msg.getTradeId());
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                // The joined fields sit inside double quotes, so VideoCallBack receives them as a
                // single string argument.
                CocosJavascriptJavaBridge.evalString("cc.ADManager.VideoCallBack(\""+params+"\")");
            }
        });
    }

    /**
     * Sends only the ad name, in double quotes, to cc.ADManager.AdClicked on the game thread.
     */
    public void AdClickedCall(String adName){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("cc.ADManager.AdClicked(\""+adName+"\")");
            }
        });
    }

    /**
     * Sends status as a double-quoted string; status 0, for example, gives
     * cc.CoreManager.GetGameConfigCallBack("0").
     */
    public void requestGameParamCallCreator(final String reply, final int status){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("cc.CoreManager.GetGameConfigCallBack(\""+status+"\")");
            }
        });
    }

    /**
     * Joins status and info with '#' into one quoted argument; status "1" and info "abc" become
     * GetIntegralDataCallBack("1#abc").
     */
    public void requestIntegralDataCallCreator(final String status, final String info){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("cc.CoreManager.GetIntegralDataCallBack(\"" + status + "#" + info + "\")");
            }
        });
    }

    /**
     * Builds three single-quoted arguments: status and action as plain text, then desc
     * Base64-encoded. desc must be non-null, because getBytes is called on it inside the runnable.
     */
    public void requestNetCashInfoCallCreator(final int status, final String action, final String desc){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                // getBytes without a charset uses the platform default, so the script has to
                // decode the Base64 with that same charset to restore desc.
                String b64 = Base64.encode(desc.getBytes());
                String param = "'"+status+"','"+action+"','"+b64+"'";
                CocosJavascriptJavaBridge.evalString("cc.NetCashManager.GetNetCashCallBack("+param+");");
            }
        });
    }

    /**
     * Uses the same argument layout as requestNetCashInfoCallCreator but targets
     * cc.InviteManager.GetInviteCallBack; it is reached through event type 8.
     */
    public void requestInviteInfoCallCreator(final int status, final String action, final String desc){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                String b64 = Base64.encode(desc.getBytes());
                String param = "'"+status+"','"+action+"','"+b64+"'";
                CocosJavascriptJavaBridge.evalString("cc.InviteManager.GetInviteCallBack("+param+");");
            }
        });
    }

    /**
     * Sends a result code plus a fixed Base64-encoded text as the second argument; nothing from
     * the login itself travels beyond the flag.
     */
    public void loginResultCallCreator(final boolean result){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                // true maps to 0 and false to 1, the same convention in which status 0 means
                // success in PayResultCallCreator.
                int resultCode = !result?1:0;
                String params = "'"+resultCode+"','"+Base64.encode("login result".getBytes())+"'";
                CocosJavascriptJavaBridge.evalString("cc.SocialManager.GetSocialCallBack("+params+");");
            }
        });
    }

    /**
     * Uses the same code inversion as loginResultCallCreator, but the second argument is the
     * Base64 of info. info must be non-null because getBytes runs on it.
     */
    public void getUserInfoResultCallCreator(final boolean result, final String info){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                int resultCode = !result?1:0;
                String params = "'"+resultCode+"','"+Base64.encode(info.getBytes())+"'";
                CocosJavascriptJavaBridge.evalString("cc.SocialManager.GetUserInfoCallBack("+params+");");
            }
        });
    }

    /**
     * Three-argument layout shared with the net-cash and invite callbacks, used for event type 12.
     */
    public void requestHbGroupInfoCallCreator(final int status, final String action, final String desc){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                String b64 = Base64.encode(desc.getBytes());
                String param = "'"+status+"','"+action+"','"+b64+"'";
                CocosJavascriptJavaBridge.evalString("cc.HbGroupManager.GetHbGroupCallBack("+param+");");
            }
        });
    }

    /**
     * The argument order differs from the other three-argument callbacks: tag first, then status,
     * then the Base64 of desc, as in ('2','0','<b64>').
     */
    public void requestCashInfoCallCreator(final int tag, final int status, final String desc){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                String b64 = Base64.encode(desc.getBytes());
                String param = "'"+tag+"','"+status+"','"+b64+"'";
                CocosJavascriptJavaBridge.evalString("cc.CashManager.GetCashCallBack("+param+");");
            }
        });
    }

    /**
     * Event type 15; it uses the same layout as requestHbGroupInfoCallCreator and targets
     * cc.PvpManager.GetPvpCallBack.
     */
    public void requestPvpInfoCallCreator(final int status, final String action, final String desc){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                String b64 = Base64.encode(desc.getBytes());
                String param = "'"+status+"','"+action+"','"+b64+"'";
                CocosJavascriptJavaBridge.evalString("cc.PvpManager.GetPvpCallBack("+param+");");
            }
        });
    }

    /**
     * status goes first and price second, the reverse of the parameter list, and msg is sent as
     * plain text without Base64. For price "6", status "0" and msg "ok", the script receives
     * CDKeyCallBack('0','6','ok').
     */
    public void requestCDKeyCallCreator(final String price, final String status, final String msg) {
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                final String param = "'" + status + "','" + price + "','" +msg+ "'";
                CocosJavascriptJavaBridge.evalString("cc.CoreManager.CDKeyCallBack(" + param + ");");
            }
        });
    }

    /**
     * Reached from event type 16 and from Question# and Survey# strings. action is sent as plain
     * text and desc Base64-encoded. The work is queued on the game thread twice: the outer task
     * only queues the inner one, which builds and evaluates the call.
     */
    public void requestSurveyCallCreator(String action, final String desc) {
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        String b64 = Base64.encode(desc.getBytes());
                        String param = "'"+action+"','"+b64+"'";
                        CocosJavascriptJavaBridge.evalString("cc.CoreManager.GetSurveyDataCallBack("+param+");");
                    }
                });
            }
        });
    }

    /**
     * Logs code and message on the main thread first, then sends code as plain text and erroMsg
     * Base64-encoded to cc.SocialManager.WxConsumerCallBack. erroMsg must be non-null for
     * getBytes; the openWxCustomer path starts it as an empty string.
     */
    public void openWxCustomerResultCallCreator(final String code, final String erroMsg){
        LogUtil.d("SocialManager","微信客服回调 code: "+code+"   erroMsg: "+erroMsg);
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        String b64 = Base64.encode(erroMsg.getBytes());
                        String param = "'"+code+"','"+b64+"'";
                        CocosJavascriptJavaBridge.evalString("cc.SocialManager.WxConsumerCallBack("+param+");");
                    }
                });
            }
        });
    }


    /**
     * info is logged raw on the main thread, then sent Base64-encoded after type and the converted
     * status, for example ('type','true','<b64 info>') for a successful report.
     */
    public void reportUserDataCallCreator(final String type, int status, final String info){
        LogUtil.i(TAG,info);
        // Converted before queuing: 0 becomes "true" and any other value, including negatives,
        // becomes "false".
        final String status0 = (status==0?"true":"false");
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        String b64 = Base64.encode(info.getBytes());
                        String param = "'"+type+"','"+status0+"','"+b64+"'";
                        CocosJavascriptJavaBridge.evalString("cc.CoreManager.ReportUserDataCallBack("+param+");");
                    }
                });
            }
        });
    }

    /**
     * Static, so it is shared by every instance and outlives activity recreation within the
     * process. It holds the numeric item ids of successful payments, appended by
     * PayResultCallCreator on the game thread and removed by ClearPayList.
     */
    public static ArrayList<Integer> payList = new ArrayList<>();
    /**
     * Joins the ids with '#' and drops the trailing separator: [3, 7] gives "3#7#" and then "3#7",
     * while an empty list gives "".
     */
    public static String GetPayList(){
        String result = "";
        for (int i = 0; i < payList.size(); i++) {
            result += String.valueOf(payList.get(i)) + "#";
        }
        // The guard keeps substring from running on an empty result, where length()-1 would be -1
        // and throw.
        if(result.length()>0){
            result = result.substring(0, result.length()-1);
        }
        return result;
    }

    /**
     * Removes only the first occurrence of payId, so an id paid twice needs two calls; an id that
     * is absent leaves the list unchanged.
     */
    public static void ClearPayList(int payId){
        int index = -1;
        for (int i=0;i<payList.size();i++){
            // The element is an Integer and payId an int, so == unboxes the element and compares
            // values rather than references.
            if(payList.get(i)==payId){
                index = i;
                break;
            }
        }
        if(index != -1){
            payList.remove(index);
        }
    }

    /**
     * Entries have the form tradeId#itemId and are added on every successful payment, even when
     * itemId is not numeric and payList got nothing.
     */
    public static ArrayList<String> tradeList = new ArrayList<>();
    /**
     * Joins entries with '|', which keeps them apart from the '#' inside each one: ["T1#5",
     * "T2#9"] gives "T1#5|T2#9", and an empty list gives "".
     */
    public static String GetLostTradeIdList(){
        String result = "";
        for (int i = 0; i < tradeList.size(); i++) {
            result += tradeList.get(i) + "|";
        }
        // Same empty-string guard as in GetPayList.
        if(result.length()>0){
            result = result.substring(0, result.length()-1);
        }
        return result;
    }

    /**
     * Matches by substring and removes the first entry whose text contains tradeId, so passing
     * "T1" removes "T1#5". Nothing happens when no entry matches.
     */
    public static void ClearTradeIdList(String tradeId){
        int index = -1;
        for (int i=0;i<tradeList.size();i++){
            if(tradeList.get(i).contains(tradeId)){
                index = i;
                break;
            }
        }
        if(index != -1){
            tradeList.remove(index);
        }
    }

    /**
     * Runs wholly on the game thread, so payList and tradeList change there. result "1" is success
     * (status 0), "2" failure and "3" cancel (both status 1), and anything else gets status -1
     * with the text "defult". For example, ("1","5","x","T9") adds 5 to payList and "T9#5" to
     * tradeList, then sends status '0' with the Base64 of "5#Paysuccess#x#T9".
     */
    public void PayResultCallCreator(final String result, final String itemId, final String param, final String tradeId){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                String payResult = "";
                int status = 1;
                // equals is called on result, so result must be non-null; each of the three codes
                // is compared as an exact string.
                if (result.equals("1")) {
                    try {
                        int payId = Integer.parseInt(itemId);
                        payList.add(payId);
                    } catch (java.lang.NumberFormatException e) {
                        LogUtil.e(TAG, "PayResultCallCreator payId转换int失败：" + itemId);
                    }
                    // Stored as tradeId#itemId, the form that GetLostTradeIdList joins and
                    // ClearTradeIdList matches against.
                    tradeList.add(tradeId + "#" + itemId);
                    LogUtil.e(TAG,"PayResultCallCreator tradeList = " + tradeId + "#" + itemId);
                    status = 0;
                    // param is appended as-is after the outcome word, so any '#' inside it adds
                    // extra fields for the script to split.
                    payResult = itemId + "#Paysuccess#" + param;
                } else if (result.equals("2")) {
                    status = 1;
                    payResult = itemId + "#Payfail#" + param;
                } else if (result.equals("3")) {
                    status = 1;
                    payResult = itemId + "#Paycancel#" + param;
                } else {
                    // Unknown codes neither touch the lists nor carry itemId or param.
                    status = -1;
                    payResult = "defult";
                }
                // The trade id is appended in every branch; an unknown result code, for example,
                // yields "defult#T9".
                payResult = payResult + "#" + tradeId;
                LogUtil.e(TAG,"GetPayCallBack params = "+payResult);
                String params = "'"+status+"','"+Base64.encode(payResult.getBytes())+"'"; // status不需要Base64了
                // The status and the encoded payload travel as two single-quoted arguments to
                // cc.PayManager.GetPayCallBack.
                String js = "cc.PayManager.GetPayCallBack(" +params+ ");";
                LogUtil.e(TAG,"GetPayCallBack js = " + js);
                CocosJavascriptJavaBridge.evalString(js);
            }
        });
    }

    /**
     * Logs state and data on the main thread, then builds the single double-quoted argument
     * "shipped#<state>#<Base64 of tradeIdAndItemId>"; state "0", for example, gives "shipped#0#"
     * followed by the encoded text.
     */
    public void unshippedCallCreator(final String state, final String tradeIdAndItemId){
        LogUtil.i(TAG,"获取补单列表回调 status = " + state + "   info = " + tradeIdAndItemId);
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                // tradeIdAndItemId must be non-null because getBytes runs on it; state is inserted
                // unencoded between the two '#' separators.
                String params = "shipped#" + state + "#" + Base64.encode(tradeIdAndItemId.getBytes());
                CocosJavascriptJavaBridge.evalString("cc.PayManager.OrderCheckCallBack(\""+params+"\");");
            }
        });
    }

    //----------------------------------------接口汇总-------------------------------------------------------
    public static void setGameName(String name){
        // The static methods from here on fetch the GameManager singleton afresh on each call and
        // read no instance field, so they need no activity instance.
        GameManager.getInstance().setGameName(name);
    }

    public static String getChannel(){
        // Getters like this one run synchronously on the caller's thread and return whatever
        // GameManager returns, without switching threads.
        return GameManager.getInstance().getChannel();
    }

    public static String getOaid(){
        return GameManager.getInstance().getOaid();
    }

    public static String getPrjid(){
        return GameManager.getInstance().getPrjid();
    }

    public static String getAppid(){
        return GameManager.getInstance().getAppid();
    }

    public static String getAppKey(){
        return GameManager.getInstance().getAppKey();
    }

    public static String getLsn(){
        return GameManager.getInstance().getLsn();
    }

    public static String getUuid(){
        return GameManager.getInstance().getUuid();
    }

    public static String getSubChannel(){
        return GameManager.getInstance().getSubChannel();
    }

    public static String getImsi(){
        return GameManager.getInstance().getImsi();
    }

    public static String getImei(){
        return GameManager.getInstance().getImei();
    }

    public static String getAndroidId(){
        return GameManager.getInstance().getAndroidId();
    }

    /**
     * Returns GameManager's int code as-is; no mapping is applied here.
     */
    public static int getNetState(){
        return GameManager.getInstance().getNetState();
    }

    public static String getPkgName(){
        return GameManager.getInstance().getPkgName();
    }

    public static String getVerName(){
        return GameManager.getInstance().getVerName();
    }

    public static String getSignature(){
        return GameManager.getInstance().getSignature();
    }

    public static void setKeyEnable(boolean key){
        // Passes 0 as the second argument, as onPause does; onResume is the only caller shown that
        // passes 600. The flag set here is the one onKeyDown and onKeyUp check.
        GameManager.getInstance().setKeyEnable(key, 0);
    }

    public static boolean getKeyEnable(){
        return GameManager.getInstance().getKeyEnable();
    }

    public static void TJCustomEvent(String event){
        // The TJ overloads forward unchanged, except the string-parameter TJEventValue below,
        // which converts its JSON first.
        GameManager.getInstance().TJCustomEvent(event);
    }

    public static void TJCustomEvent(String event, String label){
        GameManager.getInstance().TJCustomEvent(event, label);
    }

    public static void TJCustomEvent(String event, HashMap<String, String> params){
        GameManager.getInstance().TJCustomEvent(event, params);
    }

    public static void TJEventValue(String event, HashMap<String, String> params, int duration){
        GameManager.getInstance().TJEventValue(event, params, duration);
    }

    public static void TJEventValue(String event, String params, int duration){
        // Parses params as a flat JSON object into a map. getString turns numbers into text, and
        // empty keys are skipped. For example, {"lv":3} with duration 20 gives TJEventValue(event,
        // {lv=3}, 20). Empty or null params do nothing, and malformed JSON is printed and
        // swallowed.
        try {
            if(!TextUtils.isEmpty(params)){
                HashMap<String, String> map = new HashMap<>();
                JSONObject jsonObject = new JSONObject(params);
                Iterator iterator = jsonObject.keys();
                while (iterator.hasNext()){
                    String key = iterator.next().toString();
                    String value = jsonObject.getString(key);
                    if(!TextUtils.isEmpty(key)){
                        map.put(key, value);
                    }
                }
                // A duration of -1 sends a plain custom event without a duration; any other value,
                // including 0, sends a timed one.
                if(duration==-1){
                    GameManager.getInstance().TJCustomEvent(event, map);
                }else{
                    GameManager.getInstance().TJEventValue(event, map, duration);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String getRedPacketSwitch(){
        return GameManager.getInstance().getRedPacketSwitch();
    }

    public static int getButtonType(int pos){
        return GameManager.getInstance().getButtonType(pos);
    }

    public static String getDefaultFeeInfo(){
        return GameManager.getInstance().getDefaultFeeInfo();
    }

    public static boolean isPayReady() {
        return GameManager.getInstance().isPayReady();
    }

    public static void TJPay(double orderId, double money, int channel){
        GameManager.getInstance().TJPay(orderId, money, channel);
    }

    public static void TJPayAndBuy(double orderId, String item, int num, double money, int channel){
        GameManager.getInstance().TJPayAndBuy(orderId, item, num, money, channel);
    }

    public static void TJChargeResult(String orderId){
        GameManager.getInstance().TJChargeResult(orderId);
    }

    public static void TJPay(String orderId, String money, int channel){
        // Both strings are parsed with Double.parseDouble, so "12.5" works but a non-numeric or
        // null string throws out of this method, unlike the JSON helpers, which catch their
        // errors.
        GameManager.getInstance().TJPay(Double.parseDouble(orderId), Double.parseDouble(money), channel);
    }

    public static void TJPayAndBuy(String orderId, String item, int num, String money, int channel){
        // Same parsing rule as the string TJPay overload, applied to orderId and money; item and
        // num pass through unchanged.
        GameManager.getInstance().TJPayAndBuy(Double.parseDouble(orderId), item, num, Double.parseDouble(money), channel);
    }

    public static void downloadApp(String url){
        GameManager.getInstance().downloadApp(url);
    }

    public static void shockPhone() {
        GameManager.getInstance().shockPhone();
    }

    public static void openMiniProgram(final String appId, final String extraData) {
        // Posted to the UI thread, so the call returns before GameManager acts. The same holds for
        // every method below that is wrapped in ThreadUtil.runOnUiThread, and none of them return
        // a result.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openMiniProgram(appId, extraData);
            }
        });
    }

    public static String nativeGetConfigString(){
        return GameManager.getInstance().nativeGetConfigString();
    }

    public static void exposure(String gdtName, String param){
        GameManager.getInstance().exposure(gdtName, param);
    }

    public static void openInnerUrl(final String url) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openInnerUrl(url);
            }
        });
    }

    public static void openUrl(final String url) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openUrl(url);
            }
        });
    }

    public static void openDialogWeb(final String url, final String type) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openDialogWeb(url, type);
            }
        });
    }

    public static void openActivityWeb(final String url, final String params) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openActivityWeb(url, params);
            }
        });
    }

    public static boolean CDKeyIsSupport() {
        return GameManager.getInstance().CDKeyIsSupport();
    }

    public static void useCDKey(final String num) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().useCDKey(num);
            }
        });
    }

    public static void sumbitRankData(final String id, final int score, final int money, final int levelNow, final int levelMax) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().sumbitRankData(id, score, money, levelNow, levelMax);
            }
        });
    }

    public static void notifyNotification(final int tag, final String massage, final long second, final int repeatDay, final HashMap<String, String> extras) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().notifyNotification(tag, massage, second, repeatDay, extras);
            }
        });
    }

    public static void openWxCustomer(String corpId, String url){
        // The callback turns the info JSON into code and errorMsg. If info is not JSON or a key is
        // missing, getString throws, the exception is printed, and whatever was read before stays;
        // a missing errorMsg still keeps a code that was already parsed.
        GameManager.getInstance().openWxCustomer(corpId, url, new GameManager.SocialCallBack() {
            @Override
            public void onResult(boolean suc, String info) {
                String code = "";
                String erroMsg = "";
                try {
                    //错误码描述
                    JSONObject jsonObject = new JSONObject(info);
                    // Note the key "errorMsg", which differs from the local variable's spelling;
                    // code is read first.
                    code = jsonObject.getString("code");
                    erroMsg = jsonObject.getString("errorMsg");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Posting type 22 runs the result through event(GameEvent) on the main thread and
                // on to openWxCustomerResultCallCreator, whatever thread this callback runs on.
                EventBus.getDefault().post(new GameEvent(22, code, erroMsg));
            }
        });
    }

    public static void login(final int loginType) {
        GameManager.getInstance().login(loginType, new GameManager.SocialCallBack() {
            @Override
            public void onResult(boolean suc, String info) {
                // Only suc is posted and info is dropped, matching case 0, which reads obj[0]
                // alone.
                EventBus.getDefault().post(new GameEvent(0, suc));
            }
        });
    }

    public static void getUserInfo(int loginType) {
        GameManager.getInstance().getUserInfo(loginType, new GameManager.SocialCallBack() {
            @Override
            public void onResult(boolean suc, String info) {
                // Type 1 carries suc and info, which event(GameEvent) hands to
                // getUserInfoResultCallCreator.
                EventBus.getDefault().post(new GameEvent(1, suc, info));
            }
        });
    }

    public static void loginAndGetUserInfo(final int loginType) {
        GameManager.getInstance().loginAndGetUserInfo(loginType, new GameManager.SocialCallBack() {
            @Override
            public void onResult(boolean suc, String info) {
                // Type 2 follows the same route as type 1, so the script cannot tell which call
                // produced the result.
                EventBus.getDefault().post(new GameEvent(2, suc, info));
            }
        });
    }

    public static void share(final HashMap<String, String> params) {
        // The caller's map is handed to the UI thread as-is, not copied, so changes made after
        // this call and before the task runs would be seen by share.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().share(params);
            }
        });
    }

    public static void share(String params) {
        // Unlike the JSON helper in TJEventValue, this keeps empty keys. The map is built on the
        // caller's thread and handed to the UI thread; malformed JSON means nothing is shared and
        // the stack trace is printed.
        try {
            JSONObject jsonObject = new JSONObject(params);
            Iterator iterator = jsonObject.keys();
            final HashMap<String, String> paramsMap = new HashMap<>();
            while(iterator.hasNext()) {
                // The cast holds because JSONObject keys are always strings.
                String key = (String) iterator.next();
                String value = jsonObject.getString(key);
                paramsMap.put(key, value);
            }
            // paramsMap is final and built completely before the task is posted, so the UI thread
            // sees the finished map.
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GameManager.getInstance().share(paramsMap);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openMarketPlus(final String appId, final String params) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openMarketPlus(appId, params);
            }
        });
    }

    public static String getCustomSwitch(String key){
        return GameManager.getInstance().getCustomSwitch(key);
    }

    public static boolean getAuditSwitch(){
        return GameManager.getInstance().getAuditSwitch();
    }

    public static String getAdPositionParam(String adName, String key){
        return GameManager.getInstance().getAdPositionParam(adName, key);
    }

    public static void updateADCfg(){
        GameManager.getInstance().updateADCfg();
    }

    public static void openAd(final String adName){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openAd(adName);
            }
        });
    }

    public static void openAd(final String adName, final int width, final int height, final int x, final int y){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openAd(adName, width, height, x, y);
            }
        });
    }

    public static void openYsAd(final String adName, final int distance, final int sceneType, final int x, final int y) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Forwards distance and position to openYsAd.
                GameManager.getInstance().openYsAd(adName, distance, x, y);
            }
        });
    }

    public static void openYsAd(final String adName, final int distance, final int sceneType, final int x, final int y, final int fixedSize) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fixedSize overload goes to openYsAdLimitSize instead and also passes
                // sceneType along.
                GameManager.getInstance().openYsAdLimitSize(adName, distance, sceneType, x, y, fixedSize);
            }
        });
    }

    /**
     * Runs on the caller's thread, unlike openAd and closeAd, which are posted to the UI thread.
     */
    public static boolean isAdReady(String adName){
        return GameManager.getInstance().isAdReady(adName);
    }

    public static void closeAd(final String adPlace){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().closeAd(adPlace);
            }
        });
    }

    public static boolean isAdBeOpenInLevel(String adName, int level){
        return GameManager.getInstance().isAdBeOpenInLevel(adName, level);
    }

    public static boolean isAdTypeExist(String adType){
        return GameManager.getInstance().isAdTypeExist(adType);
    }

    public static int getVideoLimitOpenNum(){
        return GameManager.getInstance().getVideoLimitOpenNum();
    }

    public static void showToast(final String toastStr) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().showToast(toastStr);
            }
        });
    }

    public static void applicationExit() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().applicationExit();
            }
        });
    }

    public static void openExitGame() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openExitGame();
            }
        });
    }

    public static boolean isSupportExit() {
        return GameManager.getInstance().isSupportExit();
    }

    public static boolean isMoreGameBtn() {
        return GameManager.getInstance().isMoreGameBtn();
    }

    public static void openMoreGame() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openMoreGame();
            }
        });
    }

    public static void orderPay(final int payId){
        // Every orderPay overload posts to the UI thread and returns at once; only the argument
        // list differs between them.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(payId);
            }
        });
    }
    public static void orderPay(final int id,final int price){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, price);
            }
        });
    }
    public static void orderPay(final int id,final String userdata){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, userdata);
            }
        });
    }
    public static void orderPay(final int id,final int price,final String userdata){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, price, userdata);
            }
        });
    }

    public static void orderPay(final int id,final int price,final int type,final String userdata){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, price, type, userdata);
            }
        });
    }

    public static void orderPay(final int id, final int giftPrice, final String giftId, final String giftType, final int giftNum, final String levelId, final String tokenType, final String userdata){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, giftPrice, giftId, giftType, giftNum, levelId, tokenType, userdata);
            }
        });
    }
    public static void orderPay(final int id, final int giftPrice, final String giftId, final String giftType, final int giftNum, final String levelId, final String tokenType, final String userdata, final String payPush){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, giftPrice, giftId, giftType, giftNum, levelId, tokenType, userdata, payPush);
            }
        });
    }
    /**
     * The map overloads pass the caller's HashMap on by reference, the same as share(HashMap), so
     * the caller should leave it unchanged until the posted task has run.
     */
    public static void orderPay(final HashMap<String, String> map){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(map);
            }
        });
    }
    public static void orderPay(final int payType, final HashMap<String, String> map){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(payType, map);
            }
        });
    }
    public static void orderPay(final boolean useClient, final String params){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(useClient, params);
            }
        });
    }
    public static void orderPay(final String params){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(params);
            }
        });
    }

    /**
     * Fills the pay-type argument from getDefaultPayType, so callers supply only the order id,
     * price and channel.
     */
    public static void TJPayCharge(String orderId, int price, int channel) {
        GameManager.getInstance().reportPayResult(orderId, GameManager.getInstance().getDefaultPayType(), price, channel);
    }


    public static int getDefaultPayType() {
        return GameManager.getInstance().getDefaultPayType();
    }

    public static boolean isBillingPointExist(String pointName) {
        return GameManager.getInstance().isBillingPointExist(pointName);
    }

    public static int getGiftCtrlFlagUse(int giftCtrlFlag){
        return GameManager.getInstance().getGiftCtrlFlagUse(giftCtrlFlag);
    }

    /**
     * This int overload posts to the UI thread; the String-id overload near the end calls
     * GameManager directly instead.
     */
    public static void orderPayWithType(final int orderId, final int price, final int payType, final String userData) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPayWithType(orderId, price, payType, userData);
            }
        });

    }

    public static int getMarketType(){
        return GameManager.getInstance().getMarketType();
    }

    public static void openMarket(final String packageName) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openMarket(packageName);
            }
        });
    }

    public static void openAppraise() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openAppraise();
            }
        });
    }

    public static void startLevel(final String levelId) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().startLevel(levelId);
            }
        });
    }

    public static void finishLevel(final String levelId, final String score) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().finishLevel(levelId, score);
            }
        });
    }

    public static void failLevel(final String levelId, final String fail) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().failLevel(levelId, fail);
            }
        });
    }

    public static void onPageStart(final String activityName) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().onPageStart(activityName);
            }
        });
    }

    public static void onPageEnd(final String activityName) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().onPageEnd(activityName);
            }
        });
    }

    public static void openActivityPage(){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openActivityPage();
            }
        });
    }

    public static void openActivityNotice(){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openActivityNotice();
            }
        });
    }

    public static void openRank() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openRank();
            }
        });
    }

    public static void openUserAgreement(){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openUserAgreement();
            }
        });
    }

    public static void openUserAgreementByWeb(){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openUserAgreementByWeb();
            }
        });
    }

    public static void openUserAgreementNoCompany(){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openUserAgreementNoCompany();
            }
        });
    }

    public static void openPrivacyPolicy(){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openPrivacyPolicy();
            }
        });
    }

    public static void openFeedback(){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openFeedback();
            }
        });
    }

    public static void openFeedback(final String orderId){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openFeedback(orderId);
            }
        });
    }

    public static void openFeedback(final String orderId, final String type){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openFeedback(orderId, type);
            }
        });
    }

    public static void closeAccount(){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().closeAccount();
            }
        });
    }

    public static String getAppName(){
        return GameManager.getInstance().getAppName();
    }

    public static void requestXyxConfig(String game){
        GameManager.getInstance().requestXyxConfig(game);
    }

    public static String getXyxConfigString(){
        return GameManager.getInstance().getXyxConfigString();
    }

    public static void xyxAdClickExposure(boolean isClick, String adName){
        GameManager.getInstance().xyxAdClickExposure(isClick, adName);
    }

    public static void initGameConfig(int adid){
        GameManager.getInstance().initGameConfig(adid);
    }

    public static String getConfigValue(String key){
        return GameManager.getInstance().getConfigValue(key);
    }

    public static void setDomainType(int type) {
        GameManager.getInstance().setDomainType(type);
    }

    public static void getCashConfig(){
        GameManager.getInstance().getCashConfig();
    }

    public static void reportBalance(int balance, int status){
        GameManager.getInstance().reportBalance(balance, status);
    }

    public static void cashMoney(int type, String unionid, String openid, float cash, int balance){
        GameManager.getInstance().cashMoney(type, unionid, openid, cash, balance);
    }

    public static void reportIntegral(String userTask) {
        GameManager.getInstance().reportIntegral(userTask);
    }

    public static void openIntegralActivity() {
        GameManager.getInstance().openIntegralActivity();
    }

    public static void getIntegralData(){
        GameManager.getInstance().getIntegralData();
    }

    /**
     * The netCash methods call GameManager on the caller's thread with no UI-thread post.
     */
    public static void netCashLogin() {
        GameManager.getInstance().netCashLogin();
    }

    public static void netCashGetUserInfo(String unionid, String openid) {
        GameManager.getInstance().netCashGetUserInfo(unionid, openid);
    }

    public static void netCashEnterWallet() {
        GameManager.getInstance().netCashEnterWallet();
    }

    public static void netCashBindWX(String type, String unionid, String openid, String nikname) {
        GameManager.getInstance().netCashBindWX(type, unionid, openid, nikname);
    }

    public static void netCashBindAL(String aliAccount) {
        GameManager.getInstance().netCashBindAL(aliAccount);
    }

    public static void netCashQuickAward(int scale, String clear, int award) {
        GameManager.getInstance().netCashQuickAward(scale, clear, award);
    }

    public static void netCashWithdraw(int awardScale, float cash) {
        // Fixes the platform type to "wx"; the three-argument overload further down lets the
        // caller choose it.
        GameManager.getInstance().netCashWithdraw("wx", awardScale, cash);
    }

    public static void netCashLimitWithdraw(int awardScale, float cash) {
        // Likewise fixes the platform type to "wx" for the limited withdraw.
        GameManager.getInstance().netCashLimitWithdraw("wx", awardScale, cash);
    }

    public static void netCashCustomWithDraw(String openId, float floatCash) {
        GameManager.getInstance().netCashCustomWithDraw(openId, floatCash);
    }

    public static void netCashWithdraw(String platformType, int awardScale, float cash){
        GameManager.getInstance().netCashWithdraw(platformType, awardScale, cash);
    }

    public static void netCashLimitWithdraw(String platformType, int awardScale, float cash){
        GameManager.getInstance().netCashLimitWithdraw(platformType, awardScale, cash);
    }

    public static void netCashWXLogin(String code, String appId, String appkey, String appSecret){
        GameManager.getInstance().netCashWXLogin(code, appId, appkey, appSecret);
    }

    public static void netCashGetPigglyInfo(){
        GameManager.getInstance().netCashGetPigglyInfo();
    }

    public static void netCashGetPiggly(){
        GameManager.getInstance().netCashGetPiggly();
    }

    public static void netCashGetRecordRequire(String mothod){
        GameManager.getInstance().netCashGetRecordRequire(mothod);
    }

    public static void netCashGetWithDrawConfig(){
        GameManager.getInstance().netCashGetWithDrawConfig();
    }

    public static void netCashGetRequireWithDraw(String mothod, String userId, float cash){
        GameManager.getInstance().netCashGetRequireWithDraw(mothod, userId, cash);
    }

    public static void netCashGetNewWithDraw(String userId, String key, float cash){
        GameManager.getInstance().netCashGetNewWithDraw(userId, key, cash);
    }

    public static void netCashGetCoins(){
        GameManager.getInstance().netCashGetCoins();
    }

    public static void netCashAwardCoins(int coins){
        GameManager.getInstance().netCashAwardCoins(coins);
    }

    public static void netCashWithDrawCoins(String key, int coins, float cash){
        GameManager.getInstance().netCashWithDrawCoins(key, coins, cash);
    }


    /**
     * The invite methods also run on the caller's thread and return nothing.
     */
    public static void inviteShare(){
        GameManager.getInstance().inviteShare();
    }

    public static void inviteVisit(){
        GameManager.getInstance().inviteVisit();
    }

    public static void inviteLogin(){
        GameManager.getInstance().inviteLogin();
    }

    public static void getInviteInfo(){
        GameManager.getInstance().getInviteInfo();
    }

    public static void getInviteDevoteList(int pageNum, int pageSize){
        GameManager.getInstance().getInviteDevoteList(pageNum, pageSize);
    }

    public static void getInviteDrawList(int pageNum, int pageSize){
        GameManager.getInstance().getInviteDrawList(pageNum, pageSize);
    }

    public static void inviteADReport(int limitCnt){
        GameManager.getInstance().inviteADReport(limitCnt);
    }

    public static void inviteBindWX(String unionid, String appkey, String openid, String nickname){
        GameManager.getInstance().inviteBindWX(unionid, appkey, openid, nickname);
    }

    public static void inviteWithDraw(int optType, float cash){
        GameManager.getInstance().inviteWithDraw(optType, cash);
    }

    public static void inviteGetRankInfo(){
        GameManager.getInstance().inviteGetRankInfo();
    }

    public static void invitePassReport(int pass){
        GameManager.getInstance().invitePassReport(pass);
    }

    public static void wordFilterUpdate(){
        GameManager.getInstance().wordFilterUpdate();
    }

    public static String wordFilter(String text){
        return GameManager.getInstance().wordFilter(text);
    }

    public static void setSceneName(String sceneName){
        GameManager.getInstance().setSceneName(sceneName);
    }

    public static int getChargeStatus(){
        return GameManager.getInstance().getChargeStatus();
    }

    public static int getCurBatteryLev(){
        return GameManager.getInstance().getCurBatteryLev();
    }

    public static void getChatList(){
        GameManager.getInstance().getChatList();
    }

    public static void getWeChatInfo(int code) {
        GameManager.getInstance().getWeChatInfo(code);
    }

    public static void getHbGroupMsg(int start, String date){
        GameManager.getInstance().getHbGroupMsg(start, date);
    }

    public static void getUserSysInfo(String scenary){
        GameManager.getInstance().getUserSysInfo(scenary);
    }

    public static String getWifiSSID(){
        return GameManager.getInstance().getWifiSSID();
    }

    public static boolean redeemEnable(){
        return GameManager.getInstance().redeemEnable();
    }

    public static int getMusicVolume(){
        return GameManager.getInstance().getMusicVolume();
    }

    public static void shockPhoneTime(long time){
        GameManager.getInstance().shockPhoneTime(time);
    }

    public static int getIsHarmonyOs(){
        return GameManager.getInstance().getIsHarmonyOs();
    }

    public static void getOrderData(String orderId){
        GameManager.getInstance().getOrderData(orderId);
    }

    public static void getProdouctData() {
        GameManager.getInstance().getProdouctData();
    }

    public static void getLostOrderData() {
        GameManager.getInstance().getLostOrderData();
    }

    public static void updateOrderState(String orderNo){
        GameManager.getInstance().updateOrderState(orderNo);
    }

    public static void openNewIntegralActivity(String mobile) {
        GameManager.getInstance().openNewIntegralActivity(mobile);
    }

    public static void openQuestionH5(String mobile){
        GameManager.getInstance().openQuestionH5(mobile);
    }

    public static void getQuestionWinConfig(){
        GameManager.getInstance().getQuestionWinConfig();
    }

    public static int getQuestionResState(){
        return GameManager.getInstance().getQuestionResState();
    }

    public static void getVerForNet(){
        GameManager.getInstance().getVerForNet();
    }

    /**
     * The pvp methods forward their arguments unchanged on the caller's thread.
     */
    public static void pvpLogin(String passportId, String gameId, String signature) {
        GameManager.getInstance().pvpLogin(passportId, gameId, signature);
    }

    public static void pvpGameStart(String signature){
        GameManager.getInstance().pvpGameStart(signature);
    }

    public static void pvpReceiveAward(String signature) {
        GameManager.getInstance().pvpReceiveAward(signature);
    }

    public static void pvpWithDraw(String signature){
        GameManager.getInstance().pvpWithDraw(signature);
    }

    public static void pvpAdReport(int adType){
        GameManager.getInstance().pvpAdReport(adType);
    }

    public static void pvpWithDrawList(int pn, int ps){
        GameManager.getInstance().pvpWithDrawList(pn, ps);
    }

    public static void pvpBindWX(String accessToken, String code, String openId){
        GameManager.getInstance().pvpBindWX(accessToken, code, openId);
    }

    public static void pvpTicketReport(int ticketID, int exchangeID){
        GameManager.getInstance().pvpTicketReport(ticketID, exchangeID);
    }

    public static String getBuyChannel(){
        return GameManager.getInstance().getBuyChannel();
    }

    public static String getBuyUserId(){
        return GameManager.getInstance().getBuyUserId();
    }

    public static void openSurveyH5(String code){
        GameManager.getInstance().openSurveyH5(code);
    }

    public static void getSurveyWinConfig() {
        GameManager.getInstance().getSurveyWinConfig();
    }

    public static int getSurveyResState() {
        return GameManager.getInstance().getSurveyResState();
    }

    public static void getSurveyVerForNet() {
        GameManager.getInstance().getSurveyVerForNet();
    }

    public static void getOrderDataV3(final String orderStr) {
        GameManager.getInstance().getOrderDataV3(orderStr);
    }

    public static void getProdouctDataV3() {
        GameManager.getInstance().getProdouctDataV3();
    }

    public static void getLostOrderDataV3() {
        GameManager.getInstance().getLostOrderDataV3();
    }

    public static void updateOrderStateV3(final String orderNo) {
        GameManager.getInstance().updateOrderStateV3(orderNo);
    }

    public static void openNewIntegralActivityV3(final String mobile) {
        GameManager.getInstance().openNewIntegralActivityV3(mobile);
    }

    public static String getAssetsFileData(String name) {
        return GameManager.getInstance().getAssetsFileData(name);
    }

    public static void kafkaReport(int code, String data) {
        GameManager.getInstance().kafkaReport(code, data);
    }

    public static String getUpdateInfo() {
        return GameManager.getInstance().getUpdateInfo();
    }

    public static void hideUpdateWin(){
        GameManager.getInstance().hideUpdateWin();
    }

    public static String getConfigVigameValue(String key) {
        return GameManager.getInstance().getConfigVigameValue(key);
    }

    public static void setNodeInfo(String nodeInfo) {
        GameManager.getInstance().setNodeInfo(nodeInfo);
    }

    public static String getAutoNodeInfo() {
        return GameManager.getInstance().getAutoNodeInfo();
    }

    public static String getOpenGLVersion() {
        return GameManager.getInstance().getOpenGLVersion();
    }

    public static int openDeepLink(final String data){
        return GameManager.getInstance().openDeepLink(data);
    }
    public static int openZfbDp(){
        // Reads the asset dp.txt as text through getAssetsFileData and passes it to openDeepLink,
        // returning that method's int result unchanged.
        String data = Creator3WbActivity.getAssetsFileData("dp.txt");
        return GameManager.getInstance().openDeepLink(data);
    }

    public static String getDnid() {
        return GameManager.getInstance().getDnid();
    }

    public static long getElapsedRealtime(){
        return GameManager.getInstance().getElapsedRealtime();
    }

    public static boolean isSupportSocialAgent(int type) {
        return GameManager.getInstance().isSupportSocialAgent(type);
    }

    public static void reportUserGameInfo(final String gameId, String userId, int userSex, String userRegion, String userRole, final String roleId, int roleSex, int roleLevel, final String serverId) {
        GameManager.getInstance().reportUserGameInfo(gameId, userId, userSex, userRegion, userRole, roleId, roleSex, roleLevel, serverId);
    }

    public static void TJProfileSignIn(String uuid, String source){
        GameManager.getInstance().profileSignIn(uuid, source);
    }
    public static void TJProfileSignOff() {
        GameManager.getInstance().profileSignOff();
    }
    public static void TJBuy(String type, int num, double price){
        GameManager.getInstance().buy(type, num, price);
    }
    public static void TJUse(String type, int num, double price){
        GameManager.getInstance().use(type, num, price);
    }
    public static void TJBonus(double coins, int source){
        GameManager.getInstance().bonus(coins, source);
    }
    public static void TJBonus(String type, int num, double price, int source){
        GameManager.getInstance().bonus(type, num, price, source);
    }

    public static String getNativeData(String key) {
        return GameManager.getInstance().getNativeData(key);
    }

    public static void showMsgAD(String adName, String tag) {
        GameManager.getInstance().showMsgAD(adName, tag);
    }

    public static void closeMSGAD(String adName) {
        GameManager.getInstance().closeMSGAD(adName);
    }

    public static void setHideAdFlag(int flag) {
        GameManager.getInstance().setHideAdFlag(flag);
    }

    public static int getHideAdFlag() {
        return GameManager.getInstance().getHideAdFlag();
    }

    public static void setLogFlag(boolean enable) {
        GameManager.getInstance().setLogFlag(enable);
    }

    public static void openAutoPos(String code) {
        GameManager.getInstance().openAutoPos(code);
    }

    public static void closeAutoPos(String code) {
        GameManager.getInstance().closeAutoPos(code);
    }

    public static String getTasksActvitys() {
        return GameManager.getInstance().getTasksActvitys();
    }

    public static void reportUserData(final String configInfo) {
        GameManager.getInstance().reportUserData(configInfo);
    }

    public static void getReportUserData() {
        GameManager.getInstance().getReportUserData();
    }

    public static void gameSystemLogin(String unionId, String nickname, String avatarUrl,
                                       int gender, int age, int level, int coins, HashMap<String, String> params,
                                       String mailUrl, String blackUrl, String mailBlackAppKey) {
        // Login uses operation code 1001 with an empty system id; the query overloads below use
        // 1002 and pass systemId in that slot.
        GameManager.getInstance().gameSystemLogin(1001, "", unionId, nickname, avatarUrl, gender, age,
                level, coins, params, mailUrl, blackUrl, mailBlackAppKey);
    }

    public static void gameSystemLogin(String unionId, String nickname, String avatarUrl,
                                       int gender, int age, int level, int coins, String params,
                                       String mailUrl, String blackUrl, String mailBlackAppKey) {
        GameManager.getInstance().gameSystemLogin(1001, "", unionId, nickname, avatarUrl, gender, age,
                level, coins, params, mailUrl, blackUrl, mailBlackAppKey);
    }

    public static void gameSystemQuery(String systemId, String unionId, String nickname, String avatarUrl,
                                       int gender, int age, int level, int coins, HashMap<String, String> params,
                                       String mailUrl, String blackUrl, String mailBlackAppKey) {
        // The HashMap and String params overloads differ only in the type of params; both forward
        // with 1002.
        GameManager.getInstance().gameSystemLogin(1002, systemId, unionId, nickname, avatarUrl, gender, age,
                level, coins, params, mailUrl, blackUrl, mailBlackAppKey);
    }

    public static void gameSystemQuery(String systemId, String unionId, String nickname, String avatarUrl,
                                       int gender, int age, int level, int coins,String params,
                                       String mailUrl, String blackUrl, String mailBlackAppKey) {
        GameManager.getInstance().gameSystemLogin(1002, systemId, unionId, nickname, avatarUrl, gender, age,
                level, coins, params, mailUrl, blackUrl, mailBlackAppKey);
    }

    public static void gameSystemQuery(String bizUrl){
        // This short overload passes bizUrl in the system-id slot and blanks or zeros for every
        // user field.
        GameManager.getInstance().gameSystemLogin(1002, bizUrl, "","","",0,0,0,0,"","","","");
    }

    public static void gameSystemReport(String systemId, int age, int level, int coins, HashMap<String, String> params,
                                        String mailUrl, String blackUrl) {
        // Reports use operation code 2001 for both the HashMap and the String params variants.
        GameManager.getInstance().gameSystemReport(2001, systemId, age, level, coins, params, mailUrl, blackUrl);
    }

    public static void gameSystemReport(String systemId, int age, int level, int coins, String params,
                                        String mailUrl, String blackUrl) {
        GameManager.getInstance().gameSystemReport(2001, systemId, age, level, coins, params, mailUrl, blackUrl);
    }

    public static void gameSystemBind(String systemId, String bindId, String systemKey, String phone, String type, int timestamp) {
        GameManager.getInstance().gameSystemBind(systemId, bindId, systemKey, phone, type, timestamp);
    }

    public static void setGameSystemUrl(String url) {
        // Defaults the type argument to "2".
        GameManager.getInstance().setGameSystemUrl(url, "2");
    }

    public static void setGameSystemUrl(String url, String type) {
        GameManager.getInstance().setGameSystemUrl(url, type);
    }

    public static int getBannerHeight(String adName) {
        return GameManager.getInstance().getBannerHeight(adName);
    }

    public static void showPayFailDialog() {
        GameManager.getInstance().showPayFailDialog();
    }

    public static void setPayWxFirst() {
        GameManager.getInstance().setPayWxFirst();
    }

    public static void setPayZfbFirst() {
        GameManager.getInstance().setPayZfbFirst();
    }

    public static void setAccountId(String id) {
        GameManager.getInstance().setAccountId(id);
    }

    public static boolean isExistModule(String name) {
        return GameManager.getInstance().isExistModule(name);
    }

    public static void openAuth() {
        GameManager.getInstance().openAuth();
    }

    public static void checkOrderId(final String orderId) {
        GameManager.getInstance().checkOrderId(orderId);
    }

    public static void setTjParameter(String data){
        GameManager.getInstance().setTjParameter(data);
    }

    public static void setTrackArtifact(String data){GameManager.getInstance().setTrackArtifact(data);}

    public static void showYXDebugDialog() {
        // The only static entry point here that calls YXHelper instead of GameManager.
        YXHelper.getInstance().yxDebugDialog();
    }
    public static void getMailConfig(String configInfo) { GameManager.getInstance().getMailConfig(configInfo);}

    public static void getBlackConfig(String configInfo) { GameManager.getInstance().getBlackConfig(configInfo);}

    public static void pullLaunchAppList(String configInfo) { GameManager.getInstance().pullLaunchAppList(configInfo);}

    public static void setAuthForceClose(boolean enable) {GameManager.getInstance().setAuthForceClose(enable);}
    public static int authState() {return GameManager.getInstance().authState();}
    public static void certification(String name, String idcard) {GameManager.getInstance().certification(name, idcard);}
    public static void gameHolidays() { GameManager.getInstance().gameHolidays();}

    public static void setConsumeOrderSwitch(boolean enable) {GameManager.getInstance().setConsumeOrderSwitch(enable);}
    public static boolean getConsumeOrderSwitch() { return GameManager.getInstance().getConsumeOrderSwitch();}
    public static String getUnshippedOrderList() {return GameManager.getInstance().getUnshippedOrderList();}
    public static String consumePayOrder(String orderStr){return GameManager.getInstance().consumePayOrder(orderStr);}

    public static void reportAbTestAction(String action){ GameManager.getInstance().reportAbTestAction(action);}
    public static void OpenWebGLGame(String url){GameManager.getInstance().OpenWebGLGame(url);}

    public static boolean identityCardVerification(String id){return GameManager.getInstance().identityCardVerification(id);}
    public static void requestPermissions(String enumType){ GameManager.getInstance().requestPermissions(enumType);}
    public static boolean grantedPermission(String enumType){return GameManager.getInstance().grantedPermission(enumType);}
    public static void openClientCenter(String gameId, String openId, boolean fullScreen){GameManager.getInstance().openClientCenter(gameId, openId, fullScreen);}

    public static String getFeeInfoByType(int pay){return GameManager.getInstance().getFeeInfoByType(pay);}
    public static String getFeeItemByTypeAndId(int pay ,int id){return GameManager.getInstance().getFeeItemByTypeAndId(pay, id);}
    public static String getDefaultFeeItem(int pay){return GameManager.getInstance().getDefaultFeeItem(pay);}
    public static String getLaunchOption(){return GameManager.getInstance().getLaunchOption();}

    public static void replenishmentPayOrder(){GameManager.getInstance().replenishmentPayOrder();}
    public static void getDhmInfo(String study) {GameManager.getInstance().getDhmInfo(study);}
    public static boolean openNotificationSettings(){ return GameManager.getInstance().openNotificationSettings();}
    public static String getCity(){return GameManager.getInstance().getCity();}
    public static String getIp(){return GameManager.getInstance().getIp();}
    public static void setCommonParameter(String params) { GameManager.getInstance().setCommonParameter(params);}
    public static void openQuestionnaire(String url) {GameManager.getInstance().openQuestionnaire(url);}

    public static void getLoginNoticeConfig(){GameManager.getInstance().getLoginNoticeConfig();}
    public static void getGameNoticeConfig(){GameManager.getInstance().getGameNoticeConfig();}
    public static void getUnshippedOrderListInThread(){GameManager.getInstance().getUnshippedOrderListInThread();}

    public static void openDB(){GameManager.getInstance().openDB();}

    public static void setALiYunUpData(String data){GameManager.getInstance().setALiYunUpData(data);}

    public static void getAccountLevel(){GameManager.getInstance().getAccountLevel();}

    public static void getAccountInfo(){GameManager.getInstance().getAccountInfo();}

    public static String getHostUrl(String key, String host){ return GameManager.getInstance().getHostUrl(key,host); }

    public static String getScreenSafeRect(){return GameManager.getInstance().getScreenSafeRect();}
    public static boolean checkHasCutout(){return GameManager.getInstance().checkHasCutout();}
    public static void setDebug(boolean enable){GameManager.getInstance().setDebug(enable);}
    public static void upScoreUserData(String userId, String score){GameManager.getInstance().upScoreUserData(userId, score);}
    public static void updateWxInfoUserData(String openId, String nickName, String picUrl, String unionid){GameManager.getInstance().updateWxInfoUserData(openId, nickName, picUrl, unionid);}
    public static void rankListUserData(String userRank, String userName){GameManager.getInstance().rankListUserData(userRank, userName);}

    public static boolean isPatch(){return GameManager.getInstance().isPatch();}
    public static String getCLsn(){return GameManager.getInstance().getCLsn();}

    public static void d(String tag, String msg){GameManager.getInstance().d(tag, msg);}

    /**
     * Handles event types 28 and 29. info is logged on the main thread, then its Base64 is sent as
     * a single double-quoted argument. info must be non-null for getBytes.
     */
    public void accountLevelCreator(final String info){
        LogUtil.i(TAG,"获取版号包信息 info = " + info);
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                // Evaluated on the game thread like every other script call in this activity.
                CocosJavascriptJavaBridge.evalString("cc.CoreManager.AccountLevelCallBack(\"" + Base64.encode(info.getBytes()) + "\");");
            }
        });
    }

    public static void orderPay(final String id,final int price){
        // The String-id orderPay overloads mirror the int ones and are likewise posted to the UI
        // thread.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, price);
            }
        });
    }
    public static void orderPay(final String id,final String userdata){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, userdata);
            }
        });
    }
    public static void orderPay(final String id,final int price,final String userdata){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, price, userdata);
            }
        });
    }

    public static void orderPay(final String id,final int price,final int giftId,final String userdata){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, price, giftId, userdata);
            }
        });
    }

    public static void orderPay(final String id, final int giftPrice, final String giftId, final String giftType, final int giftNum, final String levelId, final String goodsId,final String userdata){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, giftPrice, giftId, giftType, giftNum, levelId, goodsId, userdata);
            }
        });
    }
    public static void orderPay(final String id, final int giftPrice, final String giftId, final String giftType, final int giftNum, final String levelId, final String goodsId,final String userdata,final String payPush){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, giftPrice, giftId, giftType, giftNum, levelId, goodsId, userdata, payPush);
            }
        });
    }
    public static void orderPayWithType(final String orderId, final int price, final int payType, final String userData) {
        // Unlike the int overload, this calls GameManager directly on the caller's thread.
        GameManager.getInstance().orderPayWithType(orderId, price, payType, userData);
    }
    /**
     * String-typed variants of getFeeItemByTypeAndId and getDefaultFeeItem; they return
     * GameManager's string on the caller's thread.
     */
    public static String getFeeItemByTypeAndId(int type ,String id){return GameManager.getInstance().getFeeItemByTypeAndId(type, id);}
    public static String getDefaultFeeItem(String type){return GameManager.getInstance().getDefaultFeeItem(type);}
}
