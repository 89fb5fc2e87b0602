/*
 * Opens an EJS web loader page and calls the jj bridge methods on its web view. It checks that the
 * token answer comes from AppContext and that the MQTT service is started and stopped through the
 * application. Robolectric's application shadow records the service intents, and they are read
 * back in the order the calls were made.
 */
package com.quaralia.app.project.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quaralia.app.project.jinjia.service.SJJJMqttService;
import com.quaralia.core.application.FrmApplication;
import com.quaralia.ejs.PageCall;
import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.view.EJSWebLoader;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.mobileframenew.mshield.guangxi.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import lib.frame.core.util.app.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = FrmApplication.class)
public class JJEJSApiTest {
    @Test
    public void pageGetsTokenAndStartsAndStopsMqtt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EJSWebView web = PageCall.open(EJSWebLoader.class, new Intent(app, EJSWebLoader.class)
                .putExtra("bean", new EJSBean("data:text/html,jj"))).webView;
        // The answer is taken from the access_token field of the token object stored in
        // AppContext, so setting it here decides what getToken returns.
        AppContext.getInstance().setToken(new JSONObject("{\"access_token\":\"tok-1\"}"));
        assertEquals("tok-1", PageCall.call(web, "jj", "getToken", "{}").getJSONObject("result").getString("token"));

        JSONObject ok = PageCall.call(web, "jj", "startMqttService",
                "{\"biaodiguid\":\"bd1\",\"uri\":\"tcp://127.0.0.1:1883\",\"username\":\"u\",\"pwd\":\"p\"}");
        assertEquals(1, ok.getInt("code"));
        // The recorded start intent must target SJJJMqttService, and the biaodiguid argument
        // reaches it as the topic extra.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SJJJMqttService.class.getName(), started.getComponent().getClassName());
        assertEquals("bd1", started.getStringExtra("topic"));

        // Without pwd, the start call is refused with the value-error message instead of a success
        // code.
        JSONObject noPwd = PageCall.call(web, "jj", "startMqttService", "{\"biaodiguid\":\"bd1\",\"uri\":\"tcp://h\",\"username\":\"u\"}");
        assertEquals(app.getString(R.string.bjm_value_error), noPwd.getString("msg"));
        // Stop answers success, and the shadow then holds a stop intent for the same service
        // class.
        assertEquals(1, PageCall.call(web, "jj", "stopMqttService", "{}").getInt("code"));
        assertEquals(SJJJMqttService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
