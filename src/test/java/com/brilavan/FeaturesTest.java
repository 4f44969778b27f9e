/*
 * Drives the network-backed game features through the bridge and checks that each reply from
 * GameServerStub reaches the right JavaScript callback, encoded as that callback expects. A call
 * starts a request; reply waits for it at the server and rebuilds the answer; the test then waits
 * for a script that carries it. One test sets an error answer for every request, another stops the
 * server, and the last follows an integral order and a survey dialog.
 */
package com.brilavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FeaturesTest extends GameTestBase {
    public FeaturesTest(Class<? extends Activity> c) {
        super(c);
    }

    /** The stand-in server's reply to the request it got on path. */
    private String reply(String path) throws Exception {
        // Matching on the path plus a space keeps a path from matching a longer one that starts
        // with it. With no fixed answer, the reply is rebuilt in the server's format from the
        // first matching body, e.g. body {"a":1} on /x gives
        // {"code":0,"path":"/x","data":{"a":1}}.
        assertTrue(await(() -> server.received.stream().anyMatch(r -> r.startsWith(path + " "))));
        if (server.answer != null) {
            return server.answer;
        }
        String body = server.received.stream().filter(r -> r.startsWith(path + " ")).findFirst().get().substring(path.length() + 1);
        return "{\"code\":0,\"path\":\"" + path + "\",\"data\":" + body + "}";
    }

    private static String b64(String s) {
        // Same UTF-8 Base64 form the callbacks use for their payloads.
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void netCashWithdrawAnswersAndFailsWhenServerIsDown() throws Exception {
        call("netCashWithdraw", "(IF)V", "1", "0.3");
        String reply = reply("/netCashWithdraw");
        // The server echoes the request, so the reply shows the two arguments as actype 1 and
        // point 0.3.
        assertTrue(reply.contains("\"actype\":1") && reply.contains("\"point\":0.3"));
        assertTrue(awaitScript("cc.NetCashManager.GetNetCashCallBack('0','netCashWithdraw','" + b64(reply) + "');"));
        // With the server stopped, the same call must end in failure code '1'. Only the start of
        // the script is checked, since the failure payload is not fixed here.
        server.stop();
        call("netCashWithdraw", "(IF)V", "1", "0.3");
        assertTrue(awaitScript("cc.NetCashManager.GetNetCashCallBack('1','netCashWithdraw','"));
    }

    @Test
    public void eachGroupReachesItsCallbackWithTheReply() throws Exception {
        // Each row holds the method, its JNI signature, its arguments joined by |, and the
        // expected script with a placeholder for the reply. getIntegralData puts the reply after a
        // 0# prefix in double quotes.
        String[][] cases = {
                {"getCashConfig", "()V", "", "cc.CashManager.GetCashCallBack('1','0','%b')"},
                {"getInviteInfo", "()V", "", "cc.InviteManager.GetInviteCallBack('0','getInviteInfo','%b')"},
                {"getChatList", "()V", "", "cc.HbGroupManager.GetHbGroupCallBack('0','getChatList','%b')"},
                {"useCDKey", "(Ljava/lang/String;)V", "ABC", "cc.CoreManager.CDKeyCallBack('0','','%r')"},
                {"pvpLogin", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "a|b|c", "cc.PvpManager.GetPvpCallBack('0','pvpLogin','%b')"},
                {"getSurveyWinConfig", "()V", "", "cc.CoreManager.GetSurveyDataCallBack('getSurveyWinConfig','%b')"},
                {"reportUserData", "(Ljava/lang/String;)V", "{\"lv\":2}", "cc.CoreManager.ReportUserDataCallBack('reportUserData','true','%b')"},
                {"getAccountLevel", "()V", "", "cc.CoreManager.AccountLevelCallBack(\"%b\")"},
                {"getIntegralData", "()V", "", "cc.CoreManager.GetIntegralDataCallBack(\"0#%e\")"},
        };
        assertCallbacks(cases);
    }

    @Test
    public void serverErrorCodeFailsEachGroup() throws Exception {
        // Every request now gets this error. Its apostrophe makes the useCDKey row pass only if %r
        // escapes single quotes.
        server.answer = "{\"code\":3,\"msg\":\"it's gone\"}";
        assertCallbacks(new String[][]{
                {"getCashConfig", "()V", "", "cc.CashManager.GetCashCallBack('1','1','%b')"},
                {"netCashWithdraw", "(IF)V", "1|0.3", "cc.NetCashManager.GetNetCashCallBack('1','netCashWithdraw','%b')"},
                {"useCDKey", "(Ljava/lang/String;)V", "it's", "cc.CoreManager.CDKeyCallBack('1','','%r');"},
                {"getSurveyVerForNet", "()V", "", "cc.CoreManager.GetSurveyDataCallBack('getSurveyVerForNet','%b')"},
                {"reportUserData", "(Ljava/lang/String;)V", "{}", "cc.CoreManager.ReportUserDataCallBack('reportUserData','false','%b')"},
                {"getIntegralData", "()V", "", "cc.CoreManager.GetIntegralDataCallBack(\"1#%e\")"},
        });
        // After the failed survey request, the survey result state reads 0.
        assertEquals("0", call("getSurveyResState", "()I"));
    }

    /** Makes each call {method, signature, args split by |, script} and waits for its script with the reply in it:
     * %b Base64, %r in single quotes, %e in double quotes. */
    private void assertCallbacks(String[][] cases) throws Exception {
        for (String[] c : cases) {
            // An empty argument cell means no arguments; splitting "" would give one empty
            // argument instead.
            call(c[0], c[1], c[2].isEmpty() ? new String[0] : c[2].split("\\|"));
            String reply = reply("/" + c[0]);
            // The escaping fits the script's quotes: ' becomes \' and " becomes \". The method
            // name is the assertion message, so a failing row names itself.
            String script = c[3].replace("%b", b64(reply)).replace("%r", reply.replace("'", "\\'"))
                    .replace("%e", reply.replace("\"", "\\\""));
            assertTrue(c[0], awaitScript(script));
        }
    }

    @Test
    public void integralPageGivesOrderIdAndSurveyPageCloses() throws Exception {
        call("openNewIntegralActivity", "(Ljava/lang/String;)V", "wx");
        String reply = reply("/openNewIntegralActivity");
        // The activity sends an outOrderId that the server echoes back. The regex pulls its word
        // characters out of the reply so the callback can be matched.
        String orderId = reply.replaceAll(".*\"outOrderId\":\"(\\w+)\".*", "$1");
        assertTrue(awaitScript("cc.CoreManager.IntegralOutOrderIdCallBack(\"" + orderId + "\")"));
        call("openSurveyH5", "(Ljava/lang/String;)V", "s1");
        // Idling through scripts lets the survey dialog show before getLatestDialog fetches it.
        scripts();
        // Dismissing the dialog must send the close callback with {"code":"s1"} in Base64.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(awaitScript("cc.CoreManager.GetSurveyDataCallBack('close','" + b64("{\"code\":\"s1\"}") + "');"));
    }
}
