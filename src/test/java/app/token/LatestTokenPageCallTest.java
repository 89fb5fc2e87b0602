/*
 * Opens a data-URL page in EJSWebLoader with a user signed in, then calls the page's JSBridge
 * interface directly as page script would. It reads the JavaScript the bridge evaluates back into
 * the WebView and parses the JSON answer from it. The answer must report code 1 and the access
 * token returned by login.
 */
package app.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.quaralia.ejs.PageCall;
import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.jsbridge.JSBridge;
import com.quaralia.ejs.view.EJSWebLoader;
import com.quaralia.ejs.view.webview.EJSWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page asks the "sso.provider" for the latest token, as AppApplication registers it. */
@RunWith(RobolectricTestRunner.class)
public class LatestTokenPageCallTest {
    private ServerSession session;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
    }

    @After
    public void tearDown() {
        session.server.stop();
    }

    @Test
    public void aPageGetsTheSignedInUsersToken() throws Exception {
        JsonObject token = session.login();
        // A data: URL gives the loader a page without any network request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EJSWebLoader.class).putExtra("bean", new EJSBean("data:text/html,page"));
        EJSWebView web = PageCall.open(EJSWebLoader.class, intent).webView;
        ((JSBridge) shadowOf(web).getJavascriptInterface(JSBridge.JS_NAME)).call("sso.provider", "localOperation", "{\"method\":\"getLatestToken\"}", "t1");
        // The reply comes back as evaluated JavaScript containing the callback id "t1";
        // String.valueOf avoids a null before anything has been evaluated.
        ServerSession.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("\"t1\""));
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // Takes the text after "t1", and drops the final character; 5 is the length of "t1",. For
        // a script such as f("t1",{"code":1}) this yields {"code":1}.
        JSONObject answer = new JSONObject(js.substring(js.indexOf("\"t1\",") + 5, js.length() - 1));
        assertEquals(1, answer.getInt("code"));
        assertEquals(token.get("access_token").getAsString(), answer.getJSONObject("result").getString("access_token"));
    }
}
