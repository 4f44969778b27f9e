/*
 * Checks ordering, payment results and order bookkeeping on both activities. PayStub decides each
 * payment's result, and the config supplies billing points and fee items. Pay results arrive as
 * GetPayCallBack scripts whose Base64 payload is id#result#user#orderId, which last decodes. The
 * activities keep payList and tradeList as static lists, so these are cleared before each test and
 * PayStub is reset after it.
 */
package com.brilavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brilavan.creatorbridge.Creator3WbActivity;
import com.brilavan.creatorbridge.CreatorWbActivity;
import com.brilavan.stub.PayStub;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTest extends GameTestBase {
    /**
     * JNI signature of a no-argument method returning String.
     */
    private static final String S = "()Ljava/lang/String;";

    public PayTest(Class<? extends Activity> c) {
        super(c);
    }

    @Before
    public void clearLists() {
        CreatorWbActivity.payList.clear();
        CreatorWbActivity.tradeList.clear();
        Creator3WbActivity.payList.clear();
        Creator3WbActivity.tradeList.clear();
    }

    @After
    public void resetPay() {
        PayStub.resetForTest();
    }

    /** The last script matching pattern: its first group, then its second decoded from base64. */
    private String last(String pattern) {
        // Scans every script printed so far and keeps the last match, so callbacks from earlier
        // calls are passed over. Returns null when nothing matches.
        Matcher m = Pattern.compile(pattern).matcher(scripts());
        String found = null;
        while (m.find()) {
            found = m.group(1) + " " + new String(Base64.getDecoder().decode(m.group(2)), StandardCharsets.UTF_8);
        }
        return found;
    }

    private String lastPay() {
        // Group 1 is the one-digit result code, which may be negative; group 2 is the Base64
        // payload up to the closing quote.
        return last("GetPayCallBack\\('(-?\\d)','([^']*)'\\)");
    }

    @Test
    public void orderAsItComesFails() throws Exception {
        // With no answer set, PayStub fails the payment: code 1, an empty user and a 32-hex-digit
        // order id. Nothing is then listed as paid or unshipped.
        call("orderPay", "(I)V", "1");
        String pay = lastPay();
        assertTrue(pay, pay.matches("1 1#Payfail##[0-9a-f]{32}"));
        assertEquals("", call("GetPayList", S));
        assertEquals("", call("getUnshippedOrderList", S));
    }

    @Test
    public void paidOrderIsKeptUntilConsumed() throws Exception {
        call("openDB", "()V");
        PayStub.setAnswerForTest("1");
        call("orderPay", "(ILjava/lang/String;)V", "2", "u");
        String pay = lastPay();
        // Answer "1" gives success, with code 0 and the user u in the payload. The order id is the
        // text after the last #.
        assertTrue(pay, pay.startsWith("0 2#Paysuccess#u#"));
        String orderId = pay.substring(pay.lastIndexOf('#') + 1);
        assertEquals("2", call("GetPayList", S));
        // The lost and unshipped lists pair each order id with its item id, as orderId#2.
        assertEquals(orderId + "#2", call("GetLostTradeIdList", S));
        assertEquals(orderId + "#2", call("getUnshippedOrderList", S));

        call("getUnshippedOrderListInThread", "()V");
        // String.valueOf turns a not-yet-printed callback (null) into text, so the check simply
        // fails until the script appears. substring(2) drops the "1 " code prefix.
        assertTrue(await(() -> (orderId + "#2").equals(
                String.valueOf(last("OrderCheckCallBack\\(\"shipped#(1)#([^\"]*)\"\\)")).substring(2))));

        String consume = "(Ljava/lang/String;)Ljava/lang/String;";
        // The first consume returns 1 and removes the order from the unshipped list; consuming it
        // again returns 0.
        assertEquals("1", call("consumePayOrder", consume, orderId));
        assertEquals("", call("getUnshippedOrderList", S));
        assertEquals("0", call("consumePayOrder", consume, orderId));
    }

    @Test
    public void cancelledAndUnknownIds() throws Exception {
        // Answer "3" reports a cancel. With answer "1", item 99, which the config lacks, still
        // fails. Neither result adds to the pay list.
        PayStub.setAnswerForTest("3");
        call("orderPay", "(I)V", "1");
        assertTrue(lastPay().startsWith("1 1#Paycancel##"));
        PayStub.setAnswerForTest("1");
        call("orderPay", "(I)V", "99");
        assertTrue(lastPay().startsWith("1 99#Payfail##"));
        assertEquals("", call("GetPayList", S));
    }

    @Test
    public void feeInfoAndPayTypeFromConfig() throws Exception {
        assertEquals("true", call("isBillingPointExist", "(Ljava/lang/String;)Z", "3"));
        assertEquals("false", call("isBillingPointExist", "(Ljava/lang/String;)Z", "99"));
        // The config holds three default fee items and two of type 1. Item 3 exists under type 2
        // with price 100 but not under type 1, which gives the empty string.
        assertEquals(3, new JSONArray(call("getDefaultFeeInfo", S)).length());
        assertEquals(2, new JSONArray(call("getFeeInfoByType", "(I)Ljava/lang/String;", "1")).length());
        String item = "(II)Ljava/lang/String;";
        assertEquals(100, new JSONObject(call("getFeeItemByTypeAndId", item, "2", "3")).getInt("price"));
        assertEquals("", call("getFeeItemByTypeAndId", item, "1", "3"));
        assertEquals("1", new JSONObject(call("getDefaultFeeItem", "(I)Ljava/lang/String;", "1")).getString("id"));
        assertEquals("1", call("getGiftCtrlFlagUse", "(I)I", "1"));
        assertEquals("0", call("getGiftCtrlFlagUse", "(I)I", "2"));

        // The default pay type follows the last setter: Zfb first gives 2, Wx first gives 1.
        call("setPayZfbFirst", "()V");
        assertEquals("2", call("getDefaultPayType", "()I"));
        call("setPayWxFirst", "()V");
        assertEquals("1", call("getDefaultPayType", "()I"));
    }

    @Test
    public void orderQueryAnswersFromServer() throws Exception {
        call("getOrderData", "(Ljava/lang/String;)V", "o1");
        // The query posts orderId o1 to /order/get. The echoed reply comes back in Base64 in a
        // shipped callback with code 1.
        assertTrue(awaitScript("OrderCheckCallBack(\"shipped#1#"));
        String reply = last("OrderCheckCallBack\\(\"shipped#(1)#([^\"]*)\"\\)");
        assertTrue(reply, reply.contains("\"path\":\"/order/get\"") && reply.contains("\"orderId\":\"o1\""));
        // The query must be the first request this test makes.
        assertTrue(server.received.get(0).startsWith("/order/get "));
    }
}
