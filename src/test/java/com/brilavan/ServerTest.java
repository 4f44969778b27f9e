/*
 * Checks the requests the activity sends to GameServerStub and what it does with the replies. The
 * areas covered are event reports, game and Xyx config, ID card checks with certification, the
 * word filter and an unreachable host. Requests run off the main thread, so each check waits
 * through await, received or get until a request or value appears.
 */
package com.brilavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brilavan.core.kinetic.config.ConfigVigame;

import org.junit.Test;

public class ServerTest extends GameTestBase {
    /**
     * A reference type without parentheses, for building signatures.
     */
    private static final String S = "Ljava/lang/String;";
    /**
     * An 18-character ID whose final character passes the check; the tests below vary it.
     */
    private static final String VALID_ID = "11010519491231002X";

    public ServerTest(Class<? extends Activity> activityClass) {
        super(activityClass);
    }

    private boolean received(String... parts) throws InterruptedException {
        // True once a single request contains every part, in any order.
        return await(() -> server.received.stream().anyMatch(r -> {
            for (String p : parts) {
                if (!r.contains(p)) {
                    return false;
                }
            }
            return true;
        }));
    }

    /** call() for await conditions. */
    private String get(String method, String signature, String... args) {
        // Wraps call's checked exception so it can be used inside an await condition.
        try {
            return call(method, signature, args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void customAndValueEventsReachServer() throws Exception {
        call("TJCustomEvent", "(" + S + S + ")V", "level_up", "gold");
        assertTrue(received("/report", "\"event\":\"level_up\"", "\"label\":\"gold\""));
        call("TJEventValue", "(" + S + S + "I)V", "spend", "{\"item\":\"sword\"}", "5");
        assertTrue(received("\"event\":\"spend\"", "\"item\":\"sword\"", "\"value\":5"));
        // A value of -1 leaves the value field out of the report, which the next check confirms
        // across all requests.
        call("TJEventValue", "(" + S + S + "I)V", "open", "{\"page\":\"shop\"}", "-1");
        assertTrue(received("\"event\":\"open\"", "\"page\":\"shop\""));
        assertFalse(server.received.stream().anyMatch(r -> r.contains("\"open\"") && r.contains("\"value\"")));
    }

    @Test
    public void gameConfigAndXyxConfigComeFromServer() throws Exception {
        call("updateADCfg", "()V");
        call("initGameConfig", "(I)V", "1");
        // Config callback "0" shows that the config request got an answer.
        assertTrue(awaitScript("cc.CoreManager.GetGameConfigCallBack(\"0\")"));
        call("requestXyxConfig", "(" + S + ")V", server.url() + "/xyx");
        // The Xyx request goes to the URL given, here the server's /xyx path. Its echo ends up in
        // the stored config string.
        assertTrue(await(() -> get("getXyxConfigString", "()" + S).contains("\"path\":\"/xyx\"")));
    }

    @Test
    public void idCardCheckAndCertification() throws Exception {
        String sig = "(" + S + ")Z";
        assertEquals("true", call("identityCardVerification", sig, VALID_ID));
        // Rejected: a changed final character, only 17 characters, and a letter among the digits.
        assertEquals("false", call("identityCardVerification", sig, "110105194912310021"));
        assertEquals("false", call("identityCardVerification", sig, "11010519491231002"));
        assertEquals("false", call("identityCardVerification", sig, "1101051949123A002X"));

        call("certification", "(" + S + S + ")V", "Li Lei", "110105194912310021");
        // A malformed ID sets auth state 2 at once and is never sent, as the last check shows. A
        // valid ID is sent, and state 1 follows the reply.
        assertEquals("2", call("authState", "()I"));
        call("certification", "(" + S + S + ")V", "Li Lei", VALID_ID);
        assertTrue(received("/certification", VALID_ID));
        assertTrue(await(() -> "1".equals(get("authState", "()I"))));
        assertFalse(server.received.stream().anyMatch(r -> r.contains("110105194912310021")));
    }

    @Test
    public void wordFilterMasksServerWords() throws Exception {
        // The server answers /wordFilter with this word list instead of echoing the request.
        server.data.put("/wordFilter", "{\"words\":[\"bad\",\"ugly\"]}");
        call("wordFilterUpdate", "()V");
        String sig = "(" + S + ")" + S;
        // Each listed word becomes as many asterisks as it has letters. Filtering only takes
        // effect after the list has arrived.
        assertTrue(await(() -> get("wordFilter", sig, "a bad, ugly day").equals("a ***, **** day")));
        assertEquals("a good day", call("wordFilter", sig, "a good day"));
    }

    @Test
    public void serverDownFailsWithoutCrash() throws Exception {
        // Pointing the config's host at port 1 keeps requests away from GameServerStub. Config
        // loading then reports -1.
        ConfigVigame.getInstance().getJson().put("host", "http://127.0.0.1:1");
        call("TJCustomEvent", "(" + S + ")V", "lost");
        call("initGameConfig", "(I)V", "1");
        assertTrue(awaitScript("cc.CoreManager.GetGameConfigCallBack(\"-1\")"));
        assertTrue(server.received.isEmpty());
    }
}
