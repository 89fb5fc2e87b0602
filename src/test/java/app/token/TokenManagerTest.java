/*
 * Tests TokenManager against the server held by ServerSession. It covers the saved token being
 * returned when signed in and -1 otherwise, and an expired token refreshed once for two waiting
 * callers. Further cases are -1 when the refresh cannot reach the server, an API call retried
 * after the server expires its token, a refused refresh ending in a login-expired dialog and
 * sign-out, and the sso cancelToken action revoking the token on the server. Answers are stored by
 * name and awaited with ServerSession.await.
 */
package app.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.application.FrmApplication;
import com.quaralia.core.net.SimpleRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import lib.frame.app.provider.sso.SsoServerAction;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.net.interceptor.HttpInterceptorRegistry;
import lib.frame.core.util.app.AppContext;
import lib.frame.plugin.ActionProvider;
import lib.frame.plugin.router.HttpManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = FrmApplication.class)
public class TokenManagerTest {
    private ServerSession session;
    /**
     * Maps each callback name to its response object, or to the Integer error code on failure.
     */
    private final Map<String, Object> answers = new HashMap<>();

    /**
     * Callers must cast the stored value to match the outcome: a JsonObject on success, an Integer
     * on failure.
     */
    private ResponseCallback<JsonObject> answer(final String name) {
        return new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                answers.put(name, data);
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
                answers.put(name, errorCode);
            }
        };
    }

    @Before
    public void setUp() throws Exception {
        // A new ServerSession resets the interceptors and destroys any earlier token session, so
        // tests do not share token state.
        session = new ServerSession();
    }

    @After
    public void tearDown() {
        session.server.stop();
    }

    @Test
    public void requestTokenGivesTheSavedTokenAndFailsWhenNotLoggedIn() throws Exception {
        // With no one signed in, requestToken must fail with -1.
        TokenManager.getInstance().requestToken(answer("out"));
        ServerSession.await(() -> answers.containsKey("out"));
        assertEquals(-1, answers.get("out"));

        JsonObject token = session.login();
        TokenManager.getInstance().requestToken(answer("in"));
        ServerSession.await(() -> answers.containsKey("in"));
        // JsonElement equality compares values, so the access token must match the one login
        // saved.
        assertEquals(token.get("access_token"), ((JsonObject) answers.get("in")).get("access_token"));
    }

    @Test
    public void staleTokenIsRefreshedOnceForTwoCallers() throws Exception {
        JsonObject old = session.login();
        // login saved a deep copy, so the changed expires_in takes effect only through this second
        // saveToken.
        old.addProperty("expires_in", 0);
        TokenManager.getInstance().saveToken(old);
        AtomicInteger refreshes = new AtomicInteger();
        // Added after the authorization interceptor; it counts requests whose path ends in
        // refreshtoken and passes them on unchanged.
        HttpInterceptorRegistry.register(chain -> {
            if (chain.request().url().encodedPath().endsWith("refreshtoken")) refreshes.incrementAndGet();
            return chain.proceed(chain.request());
        });
        // Both requests are made before any answer arrives, so the second must share the first
        // one's refresh.
        TokenManager.getInstance().requestToken(answer("a"));
        TokenManager.getInstance().requestToken(answer("b"));
        ServerSession.await(() -> answers.containsKey("a") && answers.containsKey("b"));

        // Only one refresh request may reach the server for the two callers.
        assertEquals(1, refreshes.get());
        String fresh = ((JsonObject) answers.get("a")).get("access_token").getAsString();
        assertNotEquals(old.get("access_token").getAsString(), fresh);
        assertEquals(fresh, ((JsonObject) answers.get("b")).get("access_token").getAsString());
        // The refreshed token must also be the one AppContext now holds.
        assertEquals(fresh, AppContext.getInstance().getToken().getString("access_token"));
    }

    @Test
    public void staleTokenWhoseRefreshFailsIsAFailure() throws Exception {
        JsonObject old = session.login();
        old.addProperty("expires_in", 0);
        TokenManager.getInstance().saveToken(old);
        // With the server stopped, the refresh of the expired token cannot succeed.
        session.server.stop();
        TokenManager.getInstance().requestToken(answer("down"));
        ServerSession.await(() -> answers.containsKey("down"));
        assertEquals(-1, answers.get("down"));
    }

    @Test
    public void staleAccessTokenOnAnApiCallIsRefreshedAndTheCallRetried() throws Exception {
        session.login();
        // The client's saved token still looks valid, so the call must fail first, refresh, and
        // retry to get pwdstatus.
        session.server.expireAccessTokens();
        new SimpleRequest<JsonObject>(BztApiCall.getPwdStatus(), answer("pwd")).call();
        ServerSession.await(() -> answers.containsKey("pwd"));
        assertEquals("1", ((JsonObject) answers.get("pwd")).get("pwdstatus").getAsString());
    }

    @Test
    public void refusedRefreshShowsLoginExpiredAndSignsOut() throws Exception {
        // A resumed activity is started before the refresh, so the login-expired dialog has a
        // window to show in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.getInstance().setLogin(true);
        // The token is set directly, with a refresh token that no login in this test produced.
        AppContext.getInstance().setToken(new JSONObject("{\"access_token\":\"x\",\"refresh_token\":\"gone\"}"));
        TokenManager.getInstance().refreshToken(true, answer("r"));
        ServerSession.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message must be the login_expired string.
        assertEquals(activity.getString(com.quaralia.baidumap.R.string.login_expired), org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog must clear the login flag.
        ServerSession.await(() -> !AppContext.getInstance().isLogin());
    }

    @Test
    public void ssoCancelTokenEndsTheTokenOnTheServer() throws Exception {
        session.login();
        ActionProvider sso = new ActionProvider();
        // The sso provider is registered with SsoServerAction the same way the push test wires its
        // provider.
        HttpManager.getInstance().registerProvider("sso", "provider", sso);
        sso.registerAction("serverOperation", new SsoServerAction());
        Map<String, String> params = new HashMap<>();
        params.put("method", "cancelToken");
        HttpManager.getInstance().invoke(null, "sso.provider.serverOperation", params, answer("cancel"));
        ServerSession.await(() -> answers.containsKey("cancel"));

        // Auto refresh is off, so the server's 401 for the cancelled token reaches onFailure.
        new SimpleRequest<JsonObject>(BztApiCall.getPwdStatus(), answer("after")).setAutoRefreshToken(false).call();
        ServerSession.await(() -> answers.containsKey("after"));
        assertEquals(401, answers.get("after"));
    }

}
