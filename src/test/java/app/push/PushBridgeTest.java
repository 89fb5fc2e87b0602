/*
 * Exercises push registration through the plugin router. The test registers an ActionProvider as
 * "push"/"provider" with a PushOperationAction, then invokes "push.provider.operation" with a
 * method parameter. Registering must upload the device token to the signed-in account on the
 * server and set pushStatus to "1". Unregistering must remove it there and set pushStatus to "0".
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.quaralia.core.application.FrmApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.token.ServerSession;
import lib.frame.app.provider.push.PushOperationAction;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.store.ConfigStore;
import lib.frame.plugin.ActionProvider;
import lib.frame.plugin.router.HttpManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = FrmApplication.class)
public class PushBridgeTest {
    /**
     * Answer per call name: the response object, "none" for a null response, or the Integer error
     * code on failure.
     */
    private final Map<String, Object> answers = new HashMap<>();

    /**
     * kv alternates keys and values; an odd count throws ArrayIndexOutOfBoundsException on its
     * last key. The method returns only after the callback has stored an answer, or await fails
     * the test.
     */
    private void call(String name, String... kv) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        HttpManager.getInstance().invoke(RuntimeEnvironment.getApplication(), "push.provider.operation", params,
                new ResponseCallback<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject data) {
                        answers.put(name, data == null ? "none" : data);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorText, JsonObject data) {
                        answers.put(name, errorCode);
                    }
                });
        ServerSession.await(() -> answers.containsKey(name));
    }

    @Test
    public void registerUploadsTheDeviceTokenAndUnregisterClearsIt() throws Exception {
        ServerSession session = new ServerSession();
        session.login();
        ActionProvider push = new ActionProvider();
        HttpManager.getInstance().registerProvider("push", "provider", push);
        push.registerAction("operation", new PushOperationAction());
        // PushManager must be initialised before either operation is invoked.
        PushManager.getInstance().init(RuntimeEnvironment.getApplication());

        call("register", "method", "registerXG", "isreregister", "1");
        // The cast assumes registration succeeded; a failure would have stored an Integer.
        String token = ((JsonObject) answers.get("register")).get("token").getAsString();
        assertEquals(token, session.server.account("13800000001").get("devicenumber").getAsString());
        assertEquals("1", ConfigStore.get("pushStatus"));

        // issqueezed "0" is passed along with the unregister method.
        call("unregister", "method", "unRegisterXG", "issqueezed", "0");
        assertFalse(session.server.account("13800000001").has("devicenumber"));
        assertEquals("0", ConfigStore.get("pushStatus"));
        session.server.stop();
    }
}
