// Stand-in for the payment SDKs (WeChat Pay, Alipay): answers every order unpaid ("2" failed); only a test's own
// call to setAnswerForTest makes it answer paid ("1") or cancelled ("3").
package com.brilavan.stub;

import org.json.JSONObject;

public class PayStub {
    /** The SDK's answer to an order: "1" paid, "2" failed, "3" cancelled. */
    public interface Listener {
        void onResult(String result);
    }

    private static String answer = "2";

    /** For tests only: the answer that later orders get. */
    public static void setAnswerForTest(String result) {
        answer = result;
    }

    /** For tests only: back to answering every order unpaid. */
    public static void resetForTest() {
        answer = "2";
    }

    /** Takes an order (orderId, id, price, name, payType, ...) and answers it. */
    public static void pay(JSONObject order, Listener listener) {
        System.out.println("pay stand-in got order " + order);
        listener.onResult(answer);
    }
}
