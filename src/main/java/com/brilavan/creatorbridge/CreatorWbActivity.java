/*
 * Hosts the Cocos2d-x GL view and bridges the JavaScript game to the native GameManager singleton
 * in both directions. Static methods pass game requests on to GameManager, many of them through
 * ThreadUtil.runOnUiThread. Results come back as EventBus posts of GameEvent, AdLiveData or
 * String. The @Subscribe handlers receive these on the main thread and route them to the
 * *CallCreator methods, each of which builds a script call and evaluates it on the GL thread.
 * Activity callbacks are forwarded to a LifecycleManager that also supplies the Lifecycle
 * GameManager observes, and onCreate must run initViewModel before any callback that reads
 * gameManager.
 */
package com.brilavan.creatorbridge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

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

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CreatorWbActivity extends Cocos2dxActivity implements LifecycleOwner, IStart {
    private String TAG = "CreatorWbActivity";
    /**
     * Created together with the activity object, before onCreate, so getLifecycle has a registry
     * to return from construction onward. Every lifecycle callback below calls super first and
     * then forwards to this manager.
     */
    LifecycleManager gameLifecycle  = new LifecycleManager(this);
    /**
     * Assigned only in initViewModel during onCreate. onResume, onPause and both key handlers
     * dereference it, so they rely on onCreate having already run.
     */
    GameManager gameManager;
    /**
     * Billing-point ids of payments reported as successful. PayResultCallCreator appends to it on
     * the GL thread, and ClearPayList removes entries. Because it is static, it outlives any
     * single activity instance in the process and is shared by all of them.
     */
    public static ArrayList<Integer> payList = new ArrayList<Integer>();
    /**
     * Holds entries of the form orderId#id, added next to payList on each successful payment.
     * GetLostTradeIdList joins them into one string, and ClearTradeIdList removes one entry by
     * substring match.
     */
    public static ArrayList<String> tradeList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViewModel runs before gameLifecycle.onCreate, so GameManager already has this
        // context and is registered as an observer when LifecycleManager receives onCreate.
        super.onCreate(savedInstanceState);
        // Registers all three @Subscribe handlers (GameEvent, AdLiveData, String), so posts made
        // by the static social callbacks below reach this instance from now until onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        initViewModel();
        gameLifecycle.onCreate(savedInstanceState, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        gameLifecycle.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores key handling to the state GameManager reports through isKey, undoing the
        // disable done in onPause. The value 600 is passed through unchanged to GameManager.
        gameManager.setKeyEnable(gameManager.isKey(), 600);
        gameLifecycle.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disables keys while the activity is paused, so onKeyDown and onKeyUp return false until
        // onResume turns them back on.
        gameManager.setKeyEnable(false,0);
        gameLifecycle.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        gameLifecycle.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so events are no longer dispatched to this destroyed instance,
        // whose handlers would otherwise keep queuing script calls.
        EventBus.getDefault().unregister(this);
        gameLifecycle.onDestroy();
        if (!isTaskRoot()){
            return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While keys are disabled the method returns false without calling super, so for every key
        // neither the exit script nor the superclass key handling runs.
        if (!gameManager.getKeyEnable()) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Tracking the back press marks the matching key-up as tracked, and onKeyUp uses that
            // mark to recognise the release of this same press.
            event.startTracking();
            // evalString has to run on the Cocos2d-x GL thread where the script engine lives, so
            // the call is queued there instead of running on the thread that delivers input
            // events.
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {

                    Cocos2dxJavascriptJavaBridge.evalString("cc.HomeMain.exitApp()");
                }
            });
            // Returning true consumes the back press, so the activity's default back handling does
            // not run for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!gameManager.getKeyEnable()) {
            return false;
        }
        // 按下时已执行退出, 同一次按键的抬起只拦截
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()) {
            return true;
        }
        // Reached for a back release whose press was not tracked. For example, a press arrives
        // while keys are disabled, so onKeyDown returns before startTracking, and the release
        // comes after keys are re-enabled. The exit script then runs on the release instead of the
        // press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("cc.HomeMain.exitApp()");
                }
            });
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the platform default of finishing the activity
        // does not happen here. Back handling on this path is left entirely to LifecycleManager.
        gameLifecycle.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        gameLifecycle.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        gameLifecycle.onNewIntent(this,intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        gameLifecycle.onActivityResult(this, requestCode, resultCode, data);
    }
    /**
     * Fetches the GameManager singleton, gives it this activity as its context, and adds it as an
     * observer of the lifecycle returned by getLifecycle, which is gameLifecycle's registry and
     * not the activity's own.
     */
    void initViewModel(){
        gameManager = GameManager.getInstance();
        gameManager.initContext(this);
        this.getLifecycle().addObserver(gameManager);
    }


    /**
     * Packs the ad outcome into one #-separated string in the order name, result, ecpm, sid,
     * platform name, open type, trade id. For example, name v1, true, ecpm 120, sid s, platform p,
     * open type o and trade id t give "v1#true#120#s#p#o#t". The %d specifier requires getEcpm to
     * return an integer type, otherwise String.format throws.
     */
    public void AdResultCall(final boolean result, AdLiveData adLiveData) {
        final String params = String.format("%s#%b#%d#%s#%s#%s#%s",adLiveData.getAdName(),result,adLiveData.getEcpm(),
                adLiveData.getSid(),adLiveData.getPalatformName(),adLiveData.getOpenType(),adLiveData.getTradeId());
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                // The whole packed string is passed as a single double-quoted argument, so the
                // script side receives one value and separates the fields on '#'.
                Cocos2dxJavascriptJavaBridge.evalString("cc.ADManager.VideoCallBack(\"" + params + "\")");
            }
        });
    }


    /**
     * Reports an ad click to the script, with the ad name as a double-quoted argument. It is
     * called from adevent when an AdLiveData arrives with code 0.
     */
    public void AdClickedCall(final String adName) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                Cocos2dxJavascriptJavaBridge.evalString("cc.ADManager.AdClicked(\"" + adName + "\")");
            }
        });
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests an EGL config with 5-6-5 RGB, no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer, in the red, green, blue, alpha, depth, stencil order that
        // setEGLConfigChooser uses.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return  glSurfaceView;
    }

    /**
     * Returns LifecycleManager's registry instead of one owned by the activity, so GameManager,
     * added as an observer in initViewModel, follows whatever states LifecycleManager reports.
     */
    @Override
    public Lifecycle getLifecycle() {
        return gameLifecycle.getLifecycle();
    }

    /**
     * Runs on the main thread for each posted GameEvent and chooses the callback by event type.
     * objs holds a positional payload, so each case casts by index, and a payload of the wrong
     * type or length throws ClassCastException or ArrayIndexOutOfBoundsException. Types 0, 1 and 2
     * are posted by login, getUserInfo and loginAndGetUserInfo below, and 22 by openWxCustomer.
     * Types with no case, such as 3, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(GameEvent gameEvent){
        if(gameEvent == null){
            return;
        }
        Object[] objs = gameEvent.getObjs();
        switch (gameEvent.getEventType()){
            case 0:
                // Type 0 carries only a Boolean, matching the single value that login's callback
                // posts.
                loginResultCallCreator((boolean)objs[0]);
                break;
            case 1:
            // Type 1 (getUserInfo) and type 2 (loginAndGetUserInfo) share one script callback, so
            // the script receives the same call for either request.
            case 2:
                getUserInfoResultCallCreator((boolean)objs[0],(String)objs[1]);
                break;
            case 4:
                // The Integer cast is then unboxed into the int status parameter, so a null
                // objs[1] throws NullPointerException here on the main thread.
                requestGameParamCallCreator((String)objs[0], (Integer) objs[1]);
                break;
            case 5:
                requestCashInfoCallCreator((Integer) objs[0], (Integer) objs[1],(String)objs[2]);
                break;
            case 6:
                requestIntegralDataCallCreator((String)objs[0],(String)objs[1]);
                break;
            case 7:
                requestNetCashInfoCallCreator((Integer) objs[0], (String) objs[1],(String)objs[2]);
                break;
            case 8:
                requestInviteInfoCallCreator((Integer) objs[0], (String) objs[1],(String)objs[2]);
                break;
            case 12:
                requestHbGroupInfoCallCreator((Integer) objs[0], (String) objs[1],(String)objs[2]);
                break;
            case 14:
                requestCDKeyCallCreator((String)objs[0],(String)objs[1],(String) objs[2]);
                break;
            case 15:
                requestPvpInfoCallCreator((Integer)objs[0],(String)objs[1],(String)objs[2]);
                break;
            case 16:// 问卷调查
                requestSurveyCallCreator((String)objs[0],(String)objs[1]);
                break;
            case 11:
                // Payment results carry four strings in the order PayResultCallCreator expects:
                // result code, billing id, user data and order id.
                PayResultCallCreator((String)objs[0],(String)objs[1], (String)objs[2], (String)objs[3]);
                break;
            case 22:
                openWxCustomerResultCallCreator((String) objs[0], (String) objs[1]);
                break;
            case 23:
                // Casting an Object to int unboxes through Integer, so objs[1] must be a non-null
                // Integer.
                reportUserDataCallCreator((String) objs[0], (int) objs[1], (String) objs[2]);
                break;
            case 26:
                unshippedCallCreator((String) objs[0], (String) objs[1]);
                break;
            case 28:
                accountLevelCreator((String) objs[0]);
                break;
            // Types 28 and 29 are handled identically, both sending the first string to
            // accountLevelCreator.
            case 29:
                accountLevelCreator((String) objs[0]);
                break;
        }
    }
    /**
     * Handles ad status posts on the main thread. Code 0 means a click and code 3 means a finished
     * ad, whose adResult 0 means success. Every other code is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adevent(AdLiveData adLiveData){
        if(adLiveData == null){
            return;
        }
        String adname = adLiveData.getAdName();
        String adType = adLiveData.getAdType();
        int adResult = adLiveData.getAdResult();
        LogUtil.e(TAG,"广告回调 code:"+adLiveData.getCode()+",adName:"+adname);
        if(adLiveData.getCode() == 0){
            AdClickedCall(adname);
        }else if (adLiveData.getCode() == 3){
            // Banner ads at code 3 are dropped, so only non-banner ads report a result. equals is
            // called on adType, so adType must be non-null whenever code is 3.
            if (adType.equals("banner")){
                return;
            }
            LogUtil.e(TAG,"广告回调 adResult:"+adResult);
            // adResult 0 maps to success; any other value, for example 1 or -1, maps to failure.
            if (adResult == 0){
                AdResultCall(true, adLiveData);
            } else {
                AdResultCall(false, adLiveData);
            }
        }
    }
    // 处理以 "标记#内容" 形式发送的字符串事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String event){
        // The tags are matched with contains, not startsWith, and the checks run in order, so a
        // string holding both outOrderId# and Question# goes only to this first branch.
        // split("#")[1] takes the text between the first and second '#': "outOrderId#A12" gives
        // "A12", and any text after a further '#' is dropped.
        if (!TextUtils.isEmpty(event) && event.contains("outOrderId#")){
            String outOrderId = event.split("#")[1];
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("cc.CoreManager.IntegralOutOrderIdCallBack(\"" + outOrderId + "\")");
                }
            });
        } else if (!TextUtils.isEmpty(event) && event.contains("Question#")){
            // Question and Survey messages are handled the same way, each sending action "close"
            // with the part after the tag. The tag must be followed by text, because split drops a
            // trailing empty piece and index 1 would then be out of range.
            requestSurveyCallCreator("close",event.split("#")[1]);
        } else if (!TextUtils.isEmpty(event) && event.contains("Survey#")){
            requestSurveyCallCreator("close",event.split("#")[1]);
        }
    }
    /**
     * 获取游戏参数
     */
    public void requestGameParamCallCreator(final String reply, final int status) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The status is sent as a quoted string, so status 1 becomes
                // GetGameConfigCallBack("1").
                Cocos2dxJavascriptJavaBridge.evalString("cc.CoreManager.GetGameConfigCallBack(\"" + status + "\")");
            }
        });
    }


    /**
     * Joins tag and data with '#' into one double-quoted argument, so tag "sign" and data "5" give
     * GetIntegralDataCallBack("sign#5"). Unlike most neighbouring callbacks, data is not
     * Base64-encoded here.
     */
    public void requestIntegralDataCallCreator(final String tag,final String data){
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String params = tag + "#" +data;
                Cocos2dxJavascriptJavaBridge.evalString("cc.CoreManager.GetIntegralDataCallBack(\"" + params + "\")");
            }
        });
    }

    /**
     * Sends three single-quoted arguments: tag, param and the Base64 of data. Encoding data keeps
     * quotes or line breaks in its text from ending the script's string literal, while tag and
     * param go in unencoded. For example, tag 2 and param "ok" give
     * GetNetCashCallBack('2','ok','<base64 of data>');
     */
    public void requestNetCashInfoCallCreator(final int tag,final String param,final String data) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String b64 = Base64.encode(data.getBytes());
                String params = "'"+tag+"','"+ param+"','" + b64+"'";
                Cocos2dxJavascriptJavaBridge.evalString("cc.NetCashManager.GetNetCashCallBack(" + params + ");");
            }
        });
    }

    /**
     * Uses the same tag, param and Base64 argument layout as requestNetCashInfoCallCreator,
     * delivered to InviteManager instead.
     */
    public void requestInviteInfoCallCreator(final int tag,final String param,final String data) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String b64 = Base64.encode(data.getBytes());
                String params = "'"+tag+"','"+ param+"','" + b64+"'";
                Cocos2dxJavascriptJavaBridge.evalString("cc.InviteManager.GetInviteCallBack(" + params + ");");
            }
        });
    }

    /**
     * Maps true to '0' and false to '1', the same 0-means-success convention used by the pay, ad
     * and report callbacks here. The second argument is the Base64 of a fixed text, because this
     * event carries no payload.
     */
    public void loginResultCallCreator(final boolean state) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String b64 = Base64.encode("login result".getBytes());
                String params = "'" + (state ? 0 : 1) + "','" + b64 + "'";
                Cocos2dxJavascriptJavaBridge.evalString("cc.SocialManager.GetSocialCallBack(" + params + ");");
            }
        });
    }

    /**
     * Uses the same 0/1 mapping as login, with the user info Base64-encoded. It is reached for
     * both event types 1 and 2. state is captured by the Runnable without being declared final,
     * which compiles only while it stays unassigned in this method.
     */
    public void getUserInfoResultCallCreator(boolean state,final String userInfo) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String b64 = Base64.encode(userInfo.getBytes());
                String params = "'" + (state ? 0 : 1) + "','" + b64 + "'";
                Cocos2dxJavascriptJavaBridge.evalString("cc.SocialManager.GetUserInfoCallBack(" + params + ");");
            }
        });
    }

    /**
     * Uses the same tag, param and Base64 layout as the net-cash callback, delivered to
     * HbGroupManager.
     */
    public void requestHbGroupInfoCallCreator(final int tag, final String param, final String data) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String b64 = Base64.encode(data.getBytes());
                String params = "'"+tag+"','"+ param+"','" + b64+"'";
                Cocos2dxJavascriptJavaBridge.evalString("cc.HbGroupManager.GetHbGroupCallBack(" + params + ");");
            }
        }); 
    }


    /**
     *  @param tag 回调标签
     *  @param status 状态
     *  @param data 回调数据
     */
    public void requestCashInfoCallCreator(final int tag,final int status,final String data){
        // Here the middle argument is the numeric status instead of a string param, and all three
        // arguments are single-quoted. For example, tag 1 and status 0 give
        // GetCashCallBack('1','0','<base64 of data>').
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String b64 = Base64.encode(data.getBytes());
                String params = "'"+tag+"','"+ status+"','" + b64+"'";
                Cocos2dxJavascriptJavaBridge.evalString("cc.CashManager.GetCashCallBack(" + params + ");");
            }
        });
    }

    /**
     * Uses the same tag, param and Base64 layout as the net-cash callback, delivered to
     * PvpManager.
     */
    public void requestPvpInfoCallCreator(final int tag, final String param, final String data) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String b64 = Base64.encode(data.getBytes());
                String params = "'"+tag+"','"+ param+"','" + b64+"'";
                Cocos2dxJavascriptJavaBridge.evalString("cc.PvpManager.GetPvpCallBack(" + params + ");");
            }
        });
    }

    // 兑换码结果回调
    public void requestCDKeyCallCreator(final String price, final String status, final String msg) {
        // Arguments are sent in the order status, price, msg, which reverses the first two
        // parameters. None of them is encoded, so msg reaches the script as literal text.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                String params = "'"+ status+"','"+ price +"','" + msg+"'";
                Cocos2dxJavascriptJavaBridge.evalString("cc.CoreManager.CDKeyCallBack(" + params + ");");
            }
        });
    }

    /**
     * 问卷调研数据回调
     */
    public void requestSurveyCallCreator(final String action, final String info){
        // The outer GL-thread task only queues the inner one, so the evaluation happens one queue
        // pass later than it would with a single post. action is sent as is and info is
        // Base64-encoded. It is called with "close" from the String event handler, and with the
        // event's two strings for GameEvent type 16.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        String b64 = Base64.encode(info.getBytes());  
                        String params = "'"+ action+"','" + b64+"'";
                        Cocos2dxJavascriptJavaBridge.evalString("cc.CoreManager.GetSurveyDataCallBack(" + params + ");");
                    }
                });
            }
        });
    }

    public void openWxCustomerResultCallCreator(final String code, final String erroMsg) {
        // Logs both values on the main thread before any queuing. It then uses the same double
        // GL-thread queuing as the survey callback, sending code as is and erroMsg Base64-encoded.
        LogUtil.d("SocialManager", "微信客服回调 code: " + code + "   erroMsg: " + erroMsg);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        String b64 = Base64.encode(erroMsg.getBytes());
                        String params = "'"+ code+"','" + b64+"'";
                        Cocos2dxJavascriptJavaBridge.evalString("cc.SocialManager.WxConsumerCallBack(" + params + ");");
                    }
                });
            }
        });
    }

    public void reportUserDataCallCreator(final String action, final int state, final String info){

        LogUtil.i(TAG, info);
        // state 0 becomes the literal "true" and any other value "false", computed before queuing.
        // For state 0 the script therefore receives
        // ReportUserDataCallBack('<action>','true','<base64 of info>').
        final String ret = state == 0 ? "true" : "false";
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {

                        String b64 = Base64.encode(info.getBytes());
                        String params = "'" + action + "','" + ret + "','" + b64 +"'";
                        Cocos2dxJavascriptJavaBridge.evalString("cc.CoreManager.ReportUserDataCallBack(" + params + ");");
                    }
                });
            }
        });
    }
    /**
     * 获取未结账订单
     *
     * @return 订单列表（payId1#payId2）
     */
    public static String GetPayList(){
        // Appends each id followed by '#' and then trims the final '#'. For example, payList [3,
        // 7] builds "3#7#" and returns "3#7". An empty list skips the trim and returns the empty
        // string.
        String str = "";
        for(int i = 0; i < payList.size(); i++){
            str += String.valueOf(payList.get(i)) + "#";
        }
        if (str.length() > 0){
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 清除已结账的product
     * @param excId 支付计费点ID
     */
    public static void ClearPayList(int excId){
        // Removes only the first entry equal to excId and then stops, so an id recorded twice
        // needs two calls. remove(i) with an int argument removes by index, which is why the loop
        // compares values and removes by position.
        for(int i = 0; i < payList.size(); i++){
            if (payList.get(i).intValue() == excId ){
                payList.remove(i);
                break;
            }
        }
    }
    /**
     * 获取未结账订单对应的tradeId
     */
    public static String GetLostTradeIdList(){
        // Joins the same way as GetPayList but with '|', because each entry already contains '#'.
        // Entries "A1#3" and "B2#7" give "A1#3|B2#7".
        String str = "";
        for(int i = 0; i < tradeList.size(); i++){
            str += tradeList.get(i) + "|";
        }
        if (str.length() > 0){
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 清除已结账的TradeId
     */
    public static void ClearTradeIdList(String TradeId){
        // Matches by substring, not equality, because entries are stored as orderId#id, so "A1"
        // removes "A1#3". Only the first entry whose text contains TradeId is removed.
        for(int i = 0; i < tradeList.size(); i++){
            if (tradeList.get(i).contains(TradeId)){
                tradeList.remove(i);
                break;
            }

        }
    }
    /**
     * Turns the SDK result into a code and a #-separated payload: "1" gives code 0 and
     * id#Paysuccess#userData, "2" gives code 1 and id#Payfail#userData, "3" gives code 1 and
     * id#Paycancel#userData. Any other result gives code -1 and keeps the initial placeholder
     * text. In every case orderId is appended afterwards.
     */
    public void PayResultCallCreator(final String result,final String id,final String userData,final String orderId) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                int code = 1;
                String payResult = "defult";
                if (result.equals("1")){
                    code = 0;
                    try{
                        // Only successes are recorded for later settlement. A non-numeric id is
                        // logged and left out of payList, but the tradeList entry below is still
                        // added.
                        int payId = Integer.parseInt(id);
                        payList.add(payId);
                    }catch(NumberFormatException e){
                       LogUtil.w(TAG,"PayResultCallCreator payId转换int失败："+id);
                    }
                    tradeList.add(orderId + "#" + id);
                    LogUtil.e(TAG, "PayResultCallCreator tradeList = " + orderId + "#" + id);
                    payResult =  id + "#Paysuccess#" + userData;
                }else if (result.equals("2")){
                    payResult = id + "#Payfail#" + userData;
                }else if (result.equals("3")){

                    payResult = id + "#Paycancel#" + userData;
                }else {
                    code = -1;
                }
                // Example: result "2", id "5", userData "x" and orderId "O9" give "5#Payfail#x#O9"
                // with code 1, sent as GetPayCallBack('1','<base64 of that text>').
                payResult += "#" + orderId;
                LogUtil.e(TAG, "GetPayCallBack params = " +payResult);
                String params = "'" + code + "','" + Base64.encode(payResult.getBytes()) + "'";
                String js = "cc.PayManager.GetPayCallBack(" + params + ");";
                LogUtil.e(TAG, "GetPayCallBack js = " + js);
                Cocos2dxJavascriptJavaBridge.evalString(js);

            }
        });
    }

    /**
     * 获取补单列表结果回调
     */
    public void unshippedCallCreator(final String state, final String orderIdStr) {
        LogUtil.i(TAG, "获取补单列表回调 status = " + state + "   info = " + orderIdStr);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                // The order-id string is Base64-encoded, while state is placed in as is. Both go
                // into one double-quoted argument prefixed with shipped#, so state "0" gives
                // OrderCheckCallBack("shipped#0#<base64>").
                String b64 = Base64.encode(orderIdStr.getBytes());
                String params = "shipped#" + state + "#" + b64;
                Cocos2dxJavascriptJavaBridge.evalString("cc.PayManager.OrderCheckCallBack(\"" + params + "\");");
            }
        });
    }

    /**
     * From here on, most static methods call the GameManager singleton on the caller's thread and
     * return its result unchanged. They read no field of this activity, so they can be called
     * without an instance.
     */
    public static void setGameName(String name) {
        GameManager.getInstance().setGameName(name);
    }
    public static String getChannel() {
        return GameManager.getInstance().getChannel();
    }

    public static String getOaid() {
        return GameManager.getInstance().getOaid();
    }

    public static String getPrjid() {
        return GameManager.getInstance().getPrjid();
    }

    public static String getAppid() {
        return GameManager.getInstance().getAppid();
    }

    public static String getAppKey() {
        return GameManager.getInstance().getAppKey();
    }

    public static String getLsn() {
        return GameManager.getInstance().getLsn();
    }

    public static String getUuid() {
        return GameManager.getInstance().getUuid();
    }

    public static String getSubChannel() {
        return GameManager.getInstance().getSubChannel();
    }

    public static String getImsi() {
        return GameManager.getInstance().getImsi();
    }

    public static String getImei() {
        return GameManager.getInstance().getImei();
    }

    public static String getAndroidId() {
        return GameManager.getInstance().getAndroidId();
    }

    public static int getNetState() {
        return GameManager.getInstance().getNetState();
    }

    public static String getPkgName() {
        return GameManager.getInstance().getPkgName();
    }

    public static String getVerName() {
        return GameManager.getInstance().getVerName();
    }

    public static String getSignature() {
        return GameManager.getInstance().getSignature();
    }

    /**
     * Always passes 0 as the second argument, whereas onResume passes 600.
     */
    public static void setKeyEnable(boolean keyable){
        GameManager.getInstance().setKeyEnable(keyable,0);
    }

    public static boolean getKeyEnable(){
        return GameManager.getInstance().getKeyEnable();
    }

    public static void TJCustomEvent(String eventName){
        GameManager.getInstance().TJCustomEvent(eventName);
    }

    public static void TJCustomEvent(String eventName,String eventLabel){
        GameManager.getInstance().TJCustomEvent(eventName,eventLabel);
    }

    public static void TJCustomEvent(String eventName, HashMap<String, String> data){
        GameManager.getInstance().TJCustomEvent(eventName,data);
    }
    public static void TJEventValue(String eventName, HashMap<String, String> data,int value){
        GameManager.getInstance().TJEventValue(eventName,data,value);
    }
    /**
     * Turns a JSON object string into a String map. getString coerces values, so {"lv":3} becomes
     * lv="3". A value of -1 sends a plain custom event without a number; any other value goes to
     * TJEventValue. An empty map string does nothing, and a parse error is printed and swallowed.
     */
    public static void TJEventValue(String name,String map,int value){
        try {
            if (!TextUtils.isEmpty(map)) {
                HashMap<String, String> data = new HashMap<>();
                JSONObject jsObject = new JSONObject(map);
                Iterator iterator = jsObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    String jsonObject = jsObject.getString(key);
                    // Empty keys are skipped, while their values are still read.
                    if (!TextUtils.isEmpty(key)) {
                        data.put(key, jsonObject);
                    }
                }
                if (value == -1) {
                    GameManager.getInstance().TJCustomEvent(name, data);
                }else {
                    GameManager.getInstance().TJEventValue(name, data, value);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String getRedPacketSwitch(){
        return GameManager.getInstance().getRedPacketSwitch();
    }

    public static int getButtonType(int type){
        return GameManager.getInstance().getButtonType(type);
    }

    public static String getDefaultFeeInfo(){
        return GameManager.getInstance().getDefaultFeeInfo();
    }

    public static boolean isPayReady(){
        return GameManager.getInstance().isPayReady();
    }

    public static void TJPay(double amount,double gameMoney,int payType){
        GameManager.getInstance().TJPay(amount,gameMoney,payType);
    }

    public static void TJPayAndBuy(double amount, String item, int number, double price, int payType){
        GameManager.getInstance().TJPayAndBuy(amount,item,number,price,payType);
    }

    public static void TJChargeResult(String orderId){
        GameManager.getInstance().TJChargeResult(orderId);
    }

    /**
     * String overload: parseDouble throws NumberFormatException on non-numeric text, and nothing
     * here catches it, so the exception reaches the caller.
     */
    public static void TJPay(String amount,String gameMoney,int payType){
        GameManager.getInstance().TJPay(Double.parseDouble(amount),Double.parseDouble(gameMoney),payType);
    }

    public static void TJPayAndBuy(String amount, String item, int number, String price, int payType){
        GameManager.getInstance().TJPayAndBuy(Double.parseDouble(amount),item,number,Double.parseDouble(price),payType);
    }
    public static void downloadApp(String url){
        GameManager.getInstance().downloadApp(url);
    }

    public static void shockPhone(){
        GameManager.getInstance().shockPhone();
    }

    public static void openMiniProgram(final String userName, final String path){
        // Calls that may touch views are not made on the caller's thread; they are handed to
        // ThreadUtil.runOnUiThread instead. Wrappers built this way return nothing, so the caller
        // gets no result from them.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openMiniProgram(userName,path);
            }
        });
    }


    public static String nativeGetConfigString(){
        return GameManager.getInstance().nativeGetConfigString();
    }

    public static void exposure(String gdtName,String param){
        GameManager.getInstance().exposure(gdtName,param);
    }

    public static void openInnerUrl(final String url) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openInnerUrl(url);
            }
        });
    }

    public static void openUrl(final String url){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openUrl(url);
            }
        });
    }
    public static void openDialogWeb(final String url, final String title){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openDialogWeb(url,title);
            }
        });
    }

    public static void openActivityWeb(final String url, final String title){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openActivityWeb(url,title);
            }
        });
    }

    public static boolean CDKeyIsSupport(){
        return   GameManager.getInstance().CDKeyIsSupport();
    }

    public static void useCDKey(final String cdk) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().useCDKey(cdk);
            }
        });
    }

    public static void sumbitRankData(final String userId, final int level, final int score, final int usedCoins,
            final int leftCoins) {

        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().sumbitRankData(userId,level,score,usedCoins,leftCoins);
            }
        });
    }

    public static void notifyNotification(final int id,final String body,final long time,final int sound,final HashMap<String,String> data){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().notifyNotification(id,body,time,sound,data);
            }
        });
    }

    /**
     * The callback reads code and errorMsg from the JSON result and posts event type 22, which
     * event() turns into openWxCustomerResultCallCreator. If parsing fails, any field not yet read
     * stays an empty string, and the event is still posted.
     */
    public static void openWxCustomer(String corpId, String postUrl) {
        GameManager.getInstance().openWxCustomer(corpId, postUrl, new GameManager.SocialCallBack() {
            @Override
            public void onResult(boolean state, String result) {
                String code = "";
                String erroMsg = "";
                try {
                    JSONObject mJsonObject = new JSONObject(result);
                    code = mJsonObject.getString("code");
                    erroMsg = mJsonObject.getString("errorMsg");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new GameEvent(22, code, erroMsg));
            }
        });
    }

    public static void login(final int loginType) {
        GameManager.getInstance().login(loginType, new GameManager.SocialCallBack() {
            @Override
            public void onResult(boolean state, String userInfo) {

                // Only state is forwarded; event type 0 carries no user info.
                EventBus.getDefault().post(new GameEvent(0, state));
            }
        });
    }

    public static void getUserInfo(int loginType) {
        GameManager.getInstance().getUserInfo(loginType, new GameManager.SocialCallBack() {
            @Override
            public void onResult(boolean state, String userInfo) {

                // Posted as type 1 with state and userInfo, which event() passes to
                // getUserInfoResultCallCreator.
                EventBus.getDefault().post(new GameEvent(1, state, userInfo));
            }
        });
    }

    public static void loginAndGetUserInfo(int loginType) {
        GameManager.getInstance().loginAndGetUserInfo(loginType, new GameManager.SocialCallBack() {
            @Override
            public void onResult(boolean state, String userInfo) {
                // Posted as type 2, which event() handles exactly like type 1.
                EventBus.getDefault().post(new GameEvent(2, state, userInfo));

            }
        });
    }

    public static void share(final HashMap<String, String> dataMap) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().share(dataMap);
            }
        });
    }


    /**
     * Parses a flat JSON object into a String map, coercing non-string values through getString,
     * then shares through the same UI-thread path as the map overload. On malformed JSON the stack
     * trace is printed and nothing is shared.
     */
    public static void share(String json) {
        try{
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> it = jsonObject.keys();
            final HashMap<String, String> dataMap = new HashMap<String, String>();
            while(it.hasNext()){
                String key = it.next();
                dataMap.put(key, jsonObject.getString(key));
            }
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GameManager.getInstance().share(dataMap);
                }
            });

        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    public static void openMarketPlus(final String userData,final String title){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openMarketPlus(userData,title);
            }
        });
    }

    public static String getCustomSwitch(String code) {
        return GameManager.getInstance().getCustomSwitch(code);
    }

    public static boolean getAuditSwitch(){
        return GameManager.getInstance().getAuditSwitch();
    }

    public static String getAdPositionParam(String adName, String key) {
        return GameManager.getInstance().getAdPositionParam(adName,key);
    }

    public static  void updateADCfg(){
        GameManager.getInstance().updateADCfg();
    }

    /**
     * The openAd overloads are queued, while queries such as isAdReady below answer synchronously
     * on the caller's thread, since a posted Runnable cannot hand back a value.
     */
    public static void openAd( String  adName)
    {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openAd(adName);
            }
        });
    }

    public static void openAd(String adName, int width, int height, int x, int y)
    {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openAd(adName,width,height,x,y);
            }
        });
    }

    public static void openYsAd(final String adName,final int width, final int height,final int x,final int y) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openYsAd(adName,width,x,y);
            }
        });

    }

    /**
     * This overload passes width, height, position and limitSize on to openYsAdLimitSize.
     */
    public static void openYsAd(final String adName,final int width, final int height,final int x,final int y,
                                final int limitSize) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openYsAdLimitSize(adName,width,height,x,y,limitSize);
            }
        });

    }

    public static boolean isAdReady(String adName) {
        return GameManager.getInstance().isAdReady(adName);
    }

    public static void closeAd(final String adName) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().closeAd(adName);
            }
        });
    }
    public static boolean isAdBeOpenInLevel(String adName,int level){
        return GameManager.getInstance().isAdBeOpenInLevel(adName,level);
    }

    public static boolean isAdTypeExist(String adType) {
        return GameManager.getInstance().isAdTypeExist(adType);
    }

    public static int getVideoLimitOpenNum(){
        return GameManager.getInstance().getVideoLimitOpenNum();
    }
    public static void showToast(final String toastStr){

        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().showToast(toastStr);
            }
        });
    }

    public static void applicationExit(){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().applicationExit();
            }
        });
    }

    public static void openExitGame(){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openExitGame();
            }
        });
    }

    public static boolean isSupportExit(){
        return GameManager.getInstance().isSupportExit();
    }

    public static boolean isMoreGameBtn(){
        return GameManager.getInstance().isMoreGameBtn();
    }

    public static void openMoreGame(){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openMoreGame();
            }
        });
    }

    /**
     * The orderPay overloads differ only in the fields they carry. Each one passes its arguments
     * unchanged to the matching GameManager.orderPay through the UI-thread path and returns
     * nothing.
     */
    public static void orderPay(final int payId){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(payId);
            }
        });
    }

    public static void orderPay(final int id, final int price){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id,price);
            }
        });
    }

    public static void orderPay(final int id,final String userdata){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id,userdata);
            }
        });
    }

    public static void orderPay(final int id, final int price, final String userdata){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id,price,userdata);
            }
        });
    }

    public static void orderPay(final int id, final int price, final int payType, final String userdata) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, price, payType, userdata);
            }
        });
    }

    public static void orderPay(final int id, final int giftPrice, final String giftId, final String giftType, final int giftNum, final String levelId, final String tokenType, final String userdata) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, giftPrice, giftId, giftType, giftNum, levelId, tokenType, userdata);
            }
        });
    }

    public static void orderPay(final int id, final int giftPrice, final String giftId, final String giftType, final int giftNum, final String levelId, final String tokenType, final String userdata, final String payPush) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, giftPrice, giftId, giftType, giftNum, levelId, tokenType, userdata, payPush);
            }
        });
    }

    public static void orderPay(final HashMap<String, String> dataMap) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(dataMap);
            }
        });
    }

    public static void orderPay(final int type, final HashMap<String, String> dataMap) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(type, dataMap);
            }
        });
    }

    public static void orderPay(final boolean isWx, final String payParam) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(isWx, payParam);
            }
        });
    }

    public static void orderPay(final String payParam) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(payParam);
            }
        });
    }
    /**
     * Fills in GameManager's default pay type, so the caller supplies only order id, money and
     * state.
     */
    public static void TJPayCharge(String orderId,int money,int payState){
        GameManager.getInstance().reportPayResult(orderId,GameManager.getInstance().getDefaultPayType(),money,payState);
    }

    public static int getDefaultPayType(){
        return GameManager.getInstance().getDefaultPayType();
    }

    public static boolean isBillingPointExist(String mPoint) {
        return GameManager.getInstance().isBillingPointExist(mPoint);
    }

    public static int getGiftCtrlFlagUse(int giftCtrlFlag) {
        return GameManager.getInstance().getGiftCtrlFlagUse(giftCtrlFlag);
    }

    public static void orderPayWithType(final int id,final int amount,final int type,final String userData){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPayWithType(id,amount,type,userData);
            }
        });
    }

    public static int getMarketType(){
        return GameManager.getInstance().getMarketType();
    }

    public static void openMarket(final String customId){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openMarket(customId);
            }
        });
    }

    public static void openAppraise(){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openAppraise();
            }
        });
    }

    public  static void startLevel(String level){
        // level is captured by the Runnable without being declared final, which compiles only
        // while the method never reassigns it. The same holds for the other wrappers below that
        // use non-final parameters.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().startLevel(level);
            }
        });
    }

    public static void finishLevel(String level,String score){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().finishLevel(level,score);
            }
        });
    }

    public static void failLevel(String level,String score){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().failLevel(level,score);
            }
        });
    }
    public static void onPageStart(String activityName){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().onPageStart(activityName);
            }
        });
    }

    public static void onPageEnd(String activityName){
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().onPageEnd(activityName);
            }
        });
    }
    public static void openActivityPage() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openActivityPage();
            }
        });
    }

    public static void openActivityNotice() {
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

    public static void openUserAgreement() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openUserAgreement();
            }
        });
    }

    public static void openUserAgreementByWeb() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openUserAgreementByWeb();
            }
        });
    }

    public static void openUserAgreementNoCompany() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openUserAgreementNoCompany();
            }
        });
    }

    public static void openPrivacyPolicy() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openPrivacyPolicy();
            }
        });
    }

    public static void openFeedback() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openFeedback();
            }
        });
    }

    public static void openFeedback(String code) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openFeedback(code);
            }
        });
    }

    public static void openFeedback(String openId,String title) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().openFeedback(openId,title);
            }
        });
    }

    public static void closeAccount() {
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

    public static void requestXyxConfig(String url){
        GameManager.getInstance().requestXyxConfig(url);
    }

    public static String getXyxConfigString(){
        return GameManager.getInstance().getXyxConfigString();
    }

    public static void xyxAdClickExposure(boolean result,String adName){
        GameManager.getInstance().xyxAdClickExposure(result,adName);
    }

    public static void initGameConfig(int configType){
        GameManager.getInstance().initGameConfig(configType);
    }

    public  static String getConfigValue(String key){
        return GameManager.getInstance().getConfigValue(key);
    }

    public static void setDomainType(int type){
        GameManager.getInstance().setDomainType(type);
    }

    public static void getCashConfig(){
        GameManager.getInstance().getCashConfig();
    }

    public static void reportBalance(int money,int type){
        GameManager.getInstance().reportBalance(money,type);
    }

    public static void cashMoney(int tag,String cashId,String account, float amount,int payWay) {
        GameManager.getInstance().cashMoney(tag,cashId,account,amount,payWay);
    }

    public static void reportIntegral(String userTask){
        GameManager.getInstance().reportIntegral(userTask);
    }

    public static void openIntegralActivity(){
        GameManager.getInstance().openIntegralActivity();
    }

    public static void getIntegralData(){
        GameManager.getInstance().getIntegralData();
    }

    public static void netCashLogin(){
        GameManager.getInstance().netCashLogin();
    }
    public static void netCashGetUserInfo(String openId,String callback){
        GameManager.getInstance().netCashGetUserInfo(openId,callback);
    }

    public static void netCashEnterWallet(){
        GameManager.getInstance().netCashEnterWallet();
    }

    public static void netCashBindWX(String code,String shopId, String password, String openId){
        GameManager.getInstance().netCashBindWX(code,shopId,password,openId);
    }
    public static void netCashBindAL(String aliAccount){
        GameManager.getInstance().netCashBindAL(aliAccount);
    }
    public static void netCashQuickAward(int actype,String taskid,int point){
        GameManager.getInstance().netCashQuickAward(actype,taskid,point);
    }

    /**
     * Supplies "wx" as the first argument; the three-argument overload further down lets the
     * caller choose that value.
     */
    public static void netCashWithdraw(int actype,float point){
        GameManager.getInstance().netCashWithdraw("wx",actype,point);
    }

    /**
     * Supplies "wx" in the same way for the limited withdraw, with a caller-chosen overload below.
     */
    public static void netCashLimitWithdraw(int actype,float point){
        GameManager.getInstance().netCashLimitWithdraw("wx",actype,point);
    }


    public static void netCashCustomWithDraw(String openId,float point){
        GameManager.getInstance().netCashCustomWithDraw(openId,point);
    }

    public static void netCashWithdraw(String tipVideotype,int actype,float point){
        GameManager.getInstance().netCashWithdraw(tipVideotype,actype,point);
    }

    public static void netCashLimitWithdraw(String tipVideotype,int actype,float point){
        GameManager.getInstance().netCashLimitWithdraw(tipVideotype,actype,point);
    }


    public static void netCashWXLogin(String wxAppId,String openId, String unionId,String wxGroupId){
        GameManager.getInstance().netCashWXLogin(wxAppId,openId,unionId,wxGroupId);
    }

    public static void netCashGetPigglyInfo(){
        GameManager.getInstance().netCashGetPigglyInfo();
    }

    public static void netCashGetPiggly(){
        GameManager.getInstance().netCashGetPiggly();
    }


    public static void netCashGetRecordRequire(String callback){
        GameManager.getInstance().netCashGetRecordRequire(callback);
    }


    public static void netCashGetWithDrawConfig(){
        GameManager.getInstance().netCashGetWithDrawConfig();
    }


    public static void netCashGetRequireWithDraw(String pay,String bank,float drewPoint){
        GameManager.getInstance().netCashGetRequireWithDraw(pay,bank,drewPoint);
    }

    public static void netCashGetNewWithDraw(String  pay,String bank,float drewPoint){
        GameManager.getInstance().netCashGetNewWithDraw(pay,bank,drewPoint);
    }

    public static void netCashGetCoins(){
        GameManager.getInstance().netCashGetCoins();
    }

    public static void netCashAwardCoins(int coins){
        GameManager.getInstance().netCashAwardCoins(coins);
    }

    public static void netCashWithDrawCoins(String pay,int drewCoins,float  drewPoint){
        GameManager.getInstance().netCashWithDrawCoins(pay,drewCoins, drewPoint);
    }

    public static  void inviteShare(){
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

    public static void getInviteDevoteList(int page,int length){
        GameManager.getInstance().getInviteDevoteList(page,length);
    }

    public static  void getInviteDrawList(int page,int length){
        GameManager.getInstance().getInviteDrawList(page,length);
    }

    public static void inviteADReport(int videoType){
        GameManager.getInstance().inviteADReport(videoType);
    }

    public static void inviteBindWX(String code,String shopId,String password,String openId){
        GameManager.getInstance().inviteBindWX(code,shopId,password,openId);
    }

    public static void inviteWithDraw(int amount,float money){
        GameManager.getInstance().inviteWithDraw(amount,money);
    }

    public static void inviteGetRankInfo(){
        GameManager.getInstance().inviteGetRankInfo();
    }

    public static void invitePassReport(int videoId){
        GameManager.getInstance().invitePassReport(videoId);
    }

    public  static void wordFilterUpdate(){
        GameManager.getInstance().wordFilterUpdate();
    }

    public static String wordFilter(String txt){
        return GameManager.getInstance().wordFilter(txt);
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

    // 获取会话列表
    public static void getChatList(){
        GameManager.getInstance().getChatList();
    }

    public static void getWeChatInfo(int code){
        GameManager.getInstance().getWeChatInfo(code);
    }

    public static void getHbGroupMsg(int code, String json) {
        GameManager.getInstance().getHbGroupMsg(code, json);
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
    public static int getMusicVolume() {
        return GameManager.getInstance().getMusicVolume();
    }

    public static void shockPhoneTime(long time) {
        GameManager.getInstance().shockPhoneTime(time);
    }

    public static int getIsHarmonyOs() {
        return GameManager.getInstance().getIsHarmonyOs();
    }

    public static void getOrderData(String orderId) {
        GameManager.getInstance().getOrderData(orderId);
    }

    public static void getProdouctData() {
        GameManager.getInstance().getProdouctData();
    }

    public static void getLostOrderData() {
        GameManager.getInstance().getLostOrderData();
    }

    public static void updateOrderState(String orderId) {
        GameManager.getInstance().updateOrderState(orderId);
    }
    public static void openNewIntegralActivity(String platform) {
        GameManager.getInstance().openNewIntegralActivity(platform);
    }

    // 问卷调查
    public static void openQuestionH5(String code) {
        GameManager.getInstance().openQuestionH5(code);
    }

    public static void getQuestionWinConfig() {
        GameManager.getInstance().getQuestionWinConfig();
    }

    public static int getQuestionResState() {
        return GameManager.getInstance().getQuestionResState();
    }

    public static void getVerForNet() {
        GameManager.getInstance().getVerForNet();
    }

    public static void pvpLogin(String passportId, String gameId, String signature) {
        GameManager.getInstance().pvpLogin(passportId, gameId, signature);
    }

    public static void pvpGameStart(String signature) {
        GameManager.getInstance().pvpGameStart(signature);
    }

    public static void pvpReceiveAward(String signature) {
        GameManager.getInstance().pvpReceiveAward(signature);
    }

    public static void pvpWithDraw(String signature) {
        GameManager.getInstance().pvpWithDraw(signature);
    }

    public static void pvpAdReport(int videoType) {
        GameManager.getInstance().pvpAdReport(videoType);
    }

    public static void pvpWithDrawList(int pn, int ps) {
        GameManager.getInstance().pvpWithDrawList(pn, ps);
    }

    public static void pvpBindWX(String accessToken, String code, String openId) {
        GameManager.getInstance().pvpBindWX(accessToken, code, openId);
    }

    public static void pvpTicketReport(int videoType, int exType) {
        GameManager.getInstance().pvpTicketReport(videoType, exType);
    }

    /**
     * @return 买量渠道
     */
    public static String getBuyChannel() {
        return GameManager.getInstance().getBuyChannel();
    }

    /**
     * @return 买量账号userId
     */
    public static String getBuyUserId() {
        return GameManager.getInstance().getBuyUserId();
    }

    // 问卷调查
    public static void openSurveyH5(String code) {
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

    /**
     *  @param orderStr 订单id
     */
    public static void getOrderDataV3(String orderStr) {
        GameManager.getInstance().getOrderDataV3(orderStr);
    }

    public static void getProdouctDataV3() {
        GameManager.getInstance().getProdouctDataV3();
    }

    public static void getLostOrderDataV3() {
        GameManager.getInstance().getLostOrderDataV3();
    }

    /**
     *  @param orderStr 订单id
     */
    public static void updateOrderStateV3(String orderStr) {
        GameManager.getInstance().updateOrderStateV3(orderStr);
    }

    public static void openNewIntegralActivityV3(String platform) {
        GameManager.getInstance().openNewIntegralActivityV3(platform);
    }

    public static String getAssetsFileData(String name) {
        return GameManager.getInstance().getAssetsFileData(name);
    }

    public static void kafkaReport(int level, String data) {
        GameManager.getInstance().kafkaReport(level, data);
    }

    public static String getUpdateInfo() {
        return GameManager.getInstance().getUpdateInfo();
    }
    public static void hideUpdateWin() {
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

    public static int openDeepLink(String data) {
        return GameManager.getInstance().openDeepLink(data);
    }

    public static int openZfbDp() {
        // 读取 assets 中 dp.txt 的深度链接并打开
        String data = getAssetsFileData("dp.txt");
        return GameManager.getInstance().openDeepLink(data);
    }

    public static String getDnid() {
        return GameManager.getInstance().getDnid();
    }

    public static long getElapsedRealtime() {
        return GameManager.getInstance().getElapsedRealtime();
    }

    public static boolean isSupportSocialAgent(int agentType) {
        return GameManager.getInstance().isSupportSocialAgent(agentType);
    }

    // 上报角色相关信息
    public static void reportUserGameInfo(String userId, String nickName, int level, String Vip, String role, String coins, int gold, int diamond, String eventType) {
        GameManager.getInstance().reportUserGameInfo(userId, nickName, level, Vip, role, coins, gold, diamond, eventType);
    }

    // 用户登录
    public static void TJProfileSignIn(String code, String channel) {
        GameManager.getInstance().profileSignIn(code, channel);
    }

    // 用户登出
    public static void TJProfileSignOff() {
        GameManager.getInstance().profileSignOff();
    }

    // 购买道具事件
    public static void TJBuy(final String content, final int number, final double price) {
        GameManager.getInstance().buy(content, number, price);
    }

    // 使用道具事件
    public static void TJUse(final String content, final int number, final double price) {
        GameManager.getInstance().use(content, number, price);
    }

    // 赠送虚拟币事件
    public static void TJBonus(final double amount, final int way) {
        GameManager.getInstance().bonus(amount, way);
    }
    public static void TJBonus(final String item, final int number, final double price, final int way) {
        GameManager.getInstance().bonus(item, number, price, way);
    }
    public static String getNativeData(String key) {
        return GameManager.getInstance().getNativeData(key);
    }
    /**
     * 消息流广告显示
     * @param adName 广告名
     * @param tag 区域名
     */
    public static void showMsgAD(String adName,String tag) {
        GameManager.getInstance().showMsgAD(adName,tag);
    }
    /**
     * 消息流广告关闭
     * @param adName 广告名
     */
    public static void closeMSGAD(String adName) {
        GameManager.getInstance().closeMSGAD(adName);
    }
    // 隐藏/显示 所有广告标志
    public static void setHideAdFlag(int flag) {
        GameManager.getInstance().setHideAdFlag(flag);
    }
    public static int getHideAdFlag() {
        return GameManager.getInstance().getHideAdFlag();
    }
    // 开启log
    public static void setLogFlag(boolean debug) {
        GameManager.getInstance().setLogFlag(debug);
    }
    public static void openAutoPos(String code) {
        GameManager.getInstance().openAutoPos(code);
    }
    public static void closeAutoPos(String code) {
        GameManager.getInstance().closeAutoPos(code);
    }

    // 获取任务中心配置
    public static String getTasksActvitys() {
        return GameManager.getInstance().getTasksActvitys();
    }

    // 上报用户数据
    public static void reportUserData(String data) {
        GameManager.getInstance().reportUserData(data);
    }
    // 获取用户数据
    public static void getReportUserData() {
        GameManager.getInstance().getReportUserData();
    }

    /**
     * Login and query both go through GameManager.gameSystemLogin and are told apart by its first
     * argument: 1001 here and 1002 in the gameSystemQuery overloads. Login passes an empty bizUrl.
     */
    public static void gameSystemLogin(String appId, String openId, String sceneId, int os, int vendor, int category, int version, HashMap<String, String> extlist, String timeStamp, String nonce, String signature) {
        GameManager.getInstance().gameSystemLogin(1001, "", appId, openId, sceneId, os, vendor, category, version, extlist, timeStamp, nonce, signature);
    }

    public static void gameSystemLogin(String appId, String openId, String sceneId, int os, int vendor, int category, int version, String extlist, String timeStamp, String nonce, String signature) {
        GameManager.getInstance().gameSystemLogin(1001, "", appId, openId, sceneId, os, vendor, category, version, extlist, timeStamp, nonce, signature);
    }

    public static void gameSystemQuery(String bizUrl, String appId, String openId, String sceneId, int os, int vendor, int category, int version, HashMap<String, String> extlist, String timeStamp, String nonce, String signature) {
        GameManager.getInstance().gameSystemLogin(1002, bizUrl, appId, openId, sceneId, os, vendor, category, version, extlist, timeStamp, nonce, signature);
    }

    public static void gameSystemQuery(String bizUrl, String appId, String openId, String sceneId, int os, int vendor, int category, int version, String extlist, String timeStamp, String nonce, String signature) {
        GameManager.getInstance().gameSystemLogin(1002, bizUrl, appId, openId, sceneId, os, vendor, category, version, extlist, timeStamp, nonce, signature);
    }

    public static void gameSystemQuery(String bizUrl) {
        // Short form: only bizUrl is given, every other string argument is empty and every int is
        // 0.
        GameManager.getInstance().gameSystemLogin(1002, bizUrl, "", "", "", 0, 0, 0, 0, "", "", "", "");
    }
    /**
     * 上报游戏数据
     */
    public static void gameSystemReport(String logic, int code, int status,int cypher, HashMap<String, String> extlist,
                                        String systemUrl, String tag) {
        // Reports go through gameSystemReport with 2001 as its first argument. The map and string
        // extlist overloads differ only in that argument's type.
        GameManager.getInstance().gameSystemReport(2001,logic,code,status,cypher,extlist,
                systemUrl,tag);
    }
    public static void gameSystemReport(String logic, int code, int status, int cypher, String extlist,
                                        String systemUrl, String tag) {
        GameManager.getInstance().gameSystemReport(2001,logic,code,status,cypher,extlist,systemUrl,tag);
    }

    public static void gameSystemBind(String appId, String code, String openId, String idCard, String name, int sex) {
        GameManager.getInstance().gameSystemBind(appId, code, openId, idCard, name, sex);
    }
    // 默认需要参数是2
    public static void setGameSystemUrl(String gameSystemUrl) {
        GameManager.getInstance().setGameSystemUrl(gameSystemUrl,"2");
    }
    public static void setGameSystemUrl(String gameSystemUrl,String type) {
        GameManager.getInstance().setGameSystemUrl(gameSystemUrl,type);
    }

    // 获取Banner广告高度
    public static int getBannerHeight(String adName) {
       return GameManager.getInstance().getBannerHeight(adName);
    }
    public static void showPayFailDialog() {
        GameManager.getInstance().showPayFailDialog();
    }
    // 设置优先微信支付
    public static void setPayWxFirst() {
        GameManager.getInstance().setPayWxFirst();
    }

    public static void setPayZfbFirst() {
        GameManager.getInstance().setPayZfbFirst();
    }
    // 设置accountId
    public static void setAccountId(String accountName) {
        GameManager.getInstance().setAccountId(accountName);
    }
    // 是否集成了指定模块
    public static boolean isExistModule(String moduleName) {
        return GameManager.getInstance().isExistModule(moduleName);
    }
    // 打开实名认证页面
    public static void openAuth() {
        GameManager.getInstance().openAuth();
    }

    public static void checkOrderId(String orderId) {
        GameManager.getInstance().checkOrderId(orderId);
    }

    public static void setTjParameter(String data) {
        GameManager.getInstance().setTjParameter(data);
    }
    public static void setTrackArtifact(String data) {
        GameManager.getInstance().setTrackArtifact(data);
    }
    // 显示调试弹窗
    public static void showYXDebugDialog() {
        // Goes to YXHelper instead of GameManager.
        YXHelper.getInstance().yxDebugDialog();
    }
    // 获取邮箱
    public static void getMailConfig(String id) {
        GameManager.getInstance().getMailConfig(id);
    }
    // 获取黑名单
    public static void getBlackConfig(String id) {
        GameManager.getInstance().getBlackConfig(id);
    }

    public static void pullLaunchAppList(String packageName) {
        GameManager.getInstance().pullLaunchAppList(packageName);
    }

    public static void setAuthForceClose(boolean turnOff) {
        GameManager.getInstance().setAuthForceClose(turnOff);
    }

    public static int authState() {
        return GameManager.getInstance().authState();
    }

    public static void certification(String name, String idNumber) {
        GameManager.getInstance().certification(name, idNumber);
    }

    public static void gameHolidays() {
        GameManager.getInstance().gameHolidays();
    }

    public static void setConsumeOrderSwitch(boolean Switch) {
        GameManager.getInstance().setConsumeOrderSwitch(Switch);
    }

    public static boolean getConsumeOrderSwitch() {
        return GameManager.getInstance().getConsumeOrderSwitch();
    }

    public static String getUnshippedOrderList() {
        return GameManager.getInstance().getUnshippedOrderList();
    }

    public static String consumePayOrder(String orderStr) {
        return GameManager.getInstance().consumePayOrder(orderStr);
    }

    public static void reportAbTestAction(String action) {
        GameManager.getInstance().reportAbTestAction(action);
    }

    public static void OpenWebGLGame(String url) {
        GameManager.getInstance().OpenWebGLGame(url);
    }
    // 身份证号码验证
    public static boolean identityCardVerification(String idCardNumber) {
        return GameManager.getInstance().identityCardVerification(idCardNumber);
    }
    // 单个权限申请
    public static void requestPermissions(String enumType) {
        GameManager.getInstance().requestPermissions(enumType);
    }

    public static boolean grantedPermission(String enumType) {
        return GameManager.getInstance().grantedPermission(enumType);
    }

    public static void openClientCenter(String params, String name, boolean flag) {
        GameManager.getInstance().openClientCenter(params, name, flag);
    }
    public static String getFeeInfoByType(int type) {
        return GameManager.getInstance().getFeeInfoByType(type);
    }

    public static String getFeeItemByTypeAndId(int type, int id) {
        return GameManager.getInstance().getFeeItemByTypeAndId(type, id);
    }

    public static String getDefaultFeeItem(int type) {
        return GameManager.getInstance().getDefaultFeeItem(type);
    }

    public static String getLaunchOption() {
        return GameManager.getInstance().getLaunchOption();
    }

    public static void replenishmentPayOrder() {
        GameManager.getInstance().replenishmentPayOrder();
    }

    public static void getDhmInfo(String dhm) {
        GameManager.getInstance().getDhmInfo(dhm);
    }
    public static boolean openNotificationSettings() {
        return GameManager.getInstance().openNotificationSettings();
    }

    public static String getCity() {
        return GameManager.getInstance().getCity();
    }

    public static String getIp() {
        return GameManager.getInstance().getIp();
    }

    public static void setCommonParameter(String params){
        GameManager.getInstance().setCommonParameter(params);
    }

    public static void openQuestionnaire(String type) {
        GameManager.getInstance().openQuestionnaire(type);
    }

    public static void getLoginNoticeConfig() {
        GameManager.getInstance().getLoginNoticeConfig();
    }

    public static void getGameNoticeConfig() {
        GameManager.getInstance().getGameNoticeConfig();
    }

    public static void getUnshippedOrderListInThread() {
        GameManager.getInstance().getUnshippedOrderListInThread();
    }

    public static void openDB(){
        GameManager.getInstance().openDB();
    }

    public static void setALiYunUpData(String data) {
        GameManager.getInstance().setALiYunUpData(data);
    }

    public static void getAccountLevel(){
        GameManager.getInstance().getAccountLevel();
    }
    public static void getAccountInfo(){
        GameManager.getInstance().getAccountInfo();
    }
    public static String getHostUrl(String key, String def) {
        return GameManager.getInstance().getHostUrl(key, def);
    }
    public static String getScreenSafeRect() {
        return GameManager.getInstance().getScreenSafeRect();
    }
    public static boolean checkHasCutout() {
        return GameManager.getInstance().checkHasCutout();
    }
    public static void setDebug(boolean isDebug){
        GameManager.getInstance().setDebug(isDebug);
    }

    public static void upScoreUserData(String user, String score){
        GameManager.getInstance().upScoreUserData(user, score);
    }

    public static void updateWxInfoUserData(String openid, String nickname, String avatarUrl, String city){
        GameManager.getInstance().updateWxInfoUserData(openid, nickname, avatarUrl, city);
    }
    public static void rankListUserData(String id, String flag) {
        GameManager.getInstance().rankListUserData(id, flag);
    }
    public static boolean isPatch(){
        return GameManager.getInstance().isPatch();
    }

    public static String getCLsn() {
        return GameManager.getInstance().getCLsn();
    }

    public static void d(String tag,String msg) {
        GameManager.getInstance().d(tag, msg);
    }

    /**
     * Handler for event types 28 and 29. The info is Base64-encoded into a double-quoted argument
     * to AccountLevelCallBack, evaluated on the GL thread.
     */
    public void accountLevelCreator(final String info) {
        LogUtil.i(TAG, "获取版号包信息 info = " + info);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.CoreManager.AccountLevelCallBack(\"" + Base64.encode(info.getBytes()) + "\");");
            }
        });
    }

    /**
     * String-id variants of orderPay, parallel to the int-id overloads above. Java chooses between
     * them by the static argument types, so an int id selects the earlier overloads.
     */
    public static void orderPay(final String id, final int price, final String userdata) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, price, userdata);
            }
        });
    }

    public static void orderPay(final String id, final String userdata) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, userdata);
            }
        });
    }

    public static void orderPay(final String id, final int price) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, price);
            }
        });
    }

    public static void orderPay(final String id, final int orderType, final int payType, final String userdata) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, orderType, payType, userdata);
            }
        });
    }

    public static void orderPay(final String id, final int giftPrice, final String giftId, final String giftType, final int giftNum, final String levelId, final String tokenType, final String userdata) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, giftPrice, giftId, giftType, giftNum, levelId, tokenType, userdata);
            }
        });
    }

    public static void orderPay(final String id, final int giftPrice, final String giftId, final String giftType, final int giftNum, final String levelId, final String tokenType, final String userdata, final String payPush) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameManager.getInstance().orderPay(id, giftPrice, giftId, giftType, giftNum, levelId, tokenType, userdata, payPush);
            }
        });
    }

    /**
     * Unlike the int-id orderPayWithType, this variant calls GameManager directly on the caller's
     * thread.
     */
    public static void orderPayWithType(String id, int price, int type, String userdata) {
        GameManager.getInstance().orderPayWithType(id, price, type, userdata);
    }

    /**
     * Overload chosen when the id is a String; the int-id form is declared earlier.
     */
    public static String getFeeItemByTypeAndId(int type, String id) {
        return GameManager.getInstance().getFeeItemByTypeAndId(type, id);
    }

    public static String getDefaultFeeItem(String type) {
        return GameManager.getInstance().getDefaultFeeItem(type);
    }
}
