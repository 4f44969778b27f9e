// Stand-in for WeChat sign-in, sharing, mini programs and customer service: signs in a user made from the
// device's own id (as the game gets it) and keeps what was shared or opened; it opens no other app.
package com.brilavan.stub;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SocialStub {
    /** The agent type of WeChat, the only one this stand-in serves. */
    public static final int WECHAT = 1;
    public static final String CUSTOMER_REPLY = "{\"code\":\"0\",\"errorMsg\":\"ok\"}";
    /** Each share's data. */
    public static final List<HashMap<String, String>> shared = new CopyOnWriteArrayList<>();
    /** Each mini program or customer service opened, as "miniProgram userName path" or "customer corpId url". */
    public static final List<String> opened = new CopyOnWriteArrayList<>();
    /** What openCustomer answers. */
    public static String customerReply = CUSTOMER_REPLY;
    private static String user;

    public static boolean isSupported(int type) {
        return type == WECHAT;
    }

    /** Signs in the user of the device with this id; false for an agent it does not serve. */
    public static boolean login(String id, int type) {
        if (!isSupported(type)) {
            return false;
        }
        user = "{\"openid\":\"" + id + "\",\"unionid\":\"" + id + "\",\"nickname\":\"player_" + id + "\"}";
        return true;
    }

    /** The signed-in user's info as JSON, or null before a sign-in. */
    public static String getUserInfo() {
        return user;
    }

    public static void share(HashMap<String, String> data) {
        shared.add(new HashMap<>(data));
    }

    public static void openMiniProgram(String userName, String path) {
        opened.add("miniProgram " + userName + " " + path);
    }

    public static String openCustomer(String corpId, String url) {
        opened.add("customer " + corpId + " " + url);
        return customerReply;
    }

    /** Signs out and forgets what was shared or opened. */
    public static void reset() {
        user = null;
        customerReply = CUSTOMER_REPLY;
        shared.clear();
        opened.clear();
    }
}
