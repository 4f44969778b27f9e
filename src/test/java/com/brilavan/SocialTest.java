/*
 * Checks social login, user info, customer service, sharing and profile reports through
 * SocialStub. Each test resets SocialStub and sets the device's Android ID to dev42. The reported
 * user mirrors that ID, so an absent ID gives empty fields. Callbacks carry Base64 payloads, while
 * the profile reports go to GameServerStub.
 */
package com.brilavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.brilavan.stub.SocialStub;

import org.junit.Before;
import org.junit.Test;

import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialTest extends GameTestBase {
    /**
     * The user SocialStub reports for Android ID dev42.
     */
    private static final String USER = "{\"openid\":\"dev42\",\"unionid\":\"dev42\",\"nickname\":\"player_dev42\"}";

    public SocialTest(Class<? extends Activity> c) {
        super(c);
    }

    private static String b64(String s) {
        // getBytes uses the platform charset; every string encoded here is ASCII.
        return Base64.getEncoder().encodeToString(s.getBytes());
    }

    @Before
    public void signOut() {
        SocialStub.reset();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
    }

    @Test
    public void loginThenUserInfo() throws Exception {
        call("getUserInfo", "(I)V", "1");
        // Before login, user info fails with code 1 and an empty payload.
        assertTrue(scripts().contains("cc.SocialManager.GetUserInfoCallBack('1','');"));
        call("login", "(I)V", "1");
        assertTrue(scripts().contains("cc.SocialManager.GetSocialCallBack('0','" + b64("login result") + "');"));
        call("getUserInfo", "(I)V", "1");
        assertTrue(scripts().contains("cc.SocialManager.GetUserInfoCallBack('0','" + b64(USER) + "');"));
    }

    @Test
    public void loginAndGetUserInfo() throws Exception {
        call("loginAndGetUserInfo", "(I)V", "1");
        assertTrue(scripts().contains("cc.SocialManager.GetUserInfoCallBack('0','" + b64(USER) + "');"));
    }

    @Test
    public void deviceWithoutIdSignsInWithTheEmptyId() throws Exception {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        call("loginAndGetUserInfo", "(I)V", "1");
        // A null Android ID gives an empty openid and unionid and the bare nickname prefix.
        assertTrue(scripts().contains(b64("{\"openid\":\"\",\"unionid\":\"\",\"nickname\":\"player_\"}")));
    }

    @Test
    public void openWxCustomer() throws Exception {
        call("openWxCustomer", "(Ljava/lang/String;Ljava/lang/String;)V", "corp1", "https://kf/1");
        assertTrue(scripts().contains("cc.SocialManager.WxConsumerCallBack('0','" + b64("ok") + "');"));
        // SocialStub records each opened customer chat as "customer corpId url".
        assertEquals(List.of("customer corp1 https://kf/1"), SocialStub.opened);
        // A reply without the expected fields gives a callback with an empty code and payload.
        SocialStub.customerReply = "{}";
        call("openWxCustomer", "(Ljava/lang/String;Ljava/lang/String;)V", "corp1", "https://kf/1");
        assertTrue(scripts().contains("cc.SocialManager.WxConsumerCallBack('','');"));
    }

    @Test
    public void shareJson() throws Exception {
        call("share", "(Ljava/lang/String;)V", "{\"title\":\"Hi\",\"url\":\"https://g/1\"}");
        // Idling through scripts lets the share finish before the recorded data is checked.
        scripts();
        Map<String, String> data = new HashMap<>(Map.of("title", "Hi", "url", "https://g/1"));
        assertEquals(List.of(data), SocialStub.shared);
        // Malformed JSON shares nothing, leaving only the earlier entry.
        call("share", "(Ljava/lang/String;)V", "{bad");
        scripts();
        assertEquals(1, SocialStub.shared.size());
    }

    @Test
    public void profileReports() throws Exception {
        // The account ID set first is carried in both reports, and sign-off reuses the u1 ID from
        // sign-in.
        call("setAccountId", "(Ljava/lang/String;)V", "acc7");
        call("TJProfileSignIn", "(Ljava/lang/String;Ljava/lang/String;)V", "u1", "wx");
        call("TJProfileSignOff", "()V");
        // Exactly two requests are expected. The lookaheads check each field in any order after
        // the path.
        assertTrue(await(() -> server.received.size() == 2));
        assertTrue(server.received.get(0).matches("/tj/profileSignIn \\{(?=.*\"id\":\"u1\")(?=.*\"source\":\"wx\")(?=.*\"accountId\":\"acc7\").*"));
        assertTrue(server.received.get(1).matches("/tj/profileSignOff \\{(?=.*\"id\":\"u1\")(?=.*\"accountId\":\"acc7\").*"));
    }
}
