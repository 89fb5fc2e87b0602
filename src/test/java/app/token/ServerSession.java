package app.token;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import lib.frame.app.bridge.handler.AuthorizationInterceptor;
import lib.frame.core.net.interceptor.HttpInterceptorRegistry;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stub.server.StubServer;

/** Test helper: the stand-in server with the settings pointed at it, the app's request signing, and a signed-in user. */
public final class ServerSession {
    public final StubServer server;

    public ServerSession() throws Exception {
        server = StubServer.start(0);
        ConfigStore.put("ejs_platformurl", server.platformUrl());
        ConfigStore.put("ejs_oauthurl", server.oauthUrl());
        HttpInterceptorRegistry.getInterceptors().clear();
        HttpInterceptorRegistry.register(new AuthorizationInterceptor());
        TokenManager.getInstance().destroySession();
    }

    /** Signs 13800000001 in at the server's token call and saves the token as the app does; returns it. */
    public JsonObject login() throws Exception {
        return login("13800000001", "Passw0rd1");
    }

    public JsonObject login(String mobile, String password) throws Exception {
        FormBody form = new FormBody.Builder().add("grant_type", "password").add("username", mobile)
                .add("password", password).add("client_id", "mshield-android").add("client_secret", "mshield-secret").build();
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.oauthUrl() + "mobilelogin/token").post(form).build())
                .execute().body().string();
        JsonObject token = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("custom");
        TokenManager.getInstance().saveToken(token.deepCopy());
        AppContext.getInstance().setLogin(true);
        AppContext.getInstance().saveUserInfo("{\"displayname\":\"张伟\",\"userguid\":\"u-0001\"}");
        return token;
    }

    /** Runs the main looper until done (answers arrive there), or fails after 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("no answer");
    }
}
