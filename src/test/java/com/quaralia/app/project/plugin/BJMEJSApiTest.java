/*
 * Checks the bjm bridge calls of pages opened under FrmApplication. A plain EJSWebLoader page
 * starts the BJMMQEJSWebLoader meeting page. The tests then drive its player, MQTT services,
 * location check, shield app launch and FSP meeting through PageCall. They check each answer and
 * the activities, services and engine state left behind.
 */
package com.quaralia.app.project.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.view.View;

import com.quaralia.app.project.bjm.service.MqttDetailService;
import com.quaralia.app.project.bjm.service.MqttService;
import com.quaralia.app.project.bjm.view.BJMMQEJSWebLoader;
import com.quaralia.core.application.FrmApplication;
import com.quaralia.ejs.PageCall;
import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.view.EJSWebLoader;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.mobileframenew.mshield.guangxi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import lib.frame.app.project.business.meeting.fsp.manager.FspManager;
import lib.frame.core.store.ConfigStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = FrmApplication.class)
public class BJMEJSApiTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the meeting page the way a page would, through a plain page's call; both tests start
     * here.
     */
    private BJMMQEJSWebLoader meetingPage() throws Exception {
        EJSWebView start = PageCall.open(EJSWebLoader.class, new Intent(app, EJSWebLoader.class)
                .putExtra("bean", new EJSBean("data:text/html,home"))).webView;
        // The plain page has no current rowguid, so it answers with the context error.
        assertEquals(app.getString(R.string.bjm_context_error), PageCall.call(start, "bjm", "getCurrentRowguid", "{}").getString("msg"));
        PageCall.call(start, "bjm", "startMQEJSWebLoader", "{\"url\":\"data:text/html,mq\",\"biaoduanguid\":\"bd-7\"}");
        // The meeting page's intent is taken from the application's queue of started activities
        // and opened.
        return PageCall.open(BJMMQEJSWebLoader.class, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void meetingPageGetsRowguidAndDrivesPlayerAndMqtt() throws Exception {
        BJMMQEJSWebLoader page = meetingPage();
        // The meeting page answers with the biaoduanguid it was started with as its rowguid.
        assertEquals("bd-7", PageCall.call(page.webView, "bjm", "getCurrentRowguid", "{}").getJSONObject("result").getString("rowguid"));
        PageCall.call(page.webView, "bjm", "showPlayer", "{}");
        assertTrue(page.getPlayer().isPlaying());
        PageCall.call(page.webView, "bjm", "stopPlay", "{}");
        // After stopPlay, hidePlayer answers 1 and leaves the player stopped and hidden.
        assertEquals(1, PageCall.call(page.webView, "bjm", "hidePlayer", "{}").getInt("code"));
        assertFalse(page.getPlayer().isPlaying());
        assertEquals(View.GONE, page.getPlayer().getVisibility());

        // User info with danweiguid and userguid, stored before the MQTT call.
        ConfigStore.put("ejs_userinfo", "{\"danweiguid\":\"dw1\",\"userguid\":\"u1\"}");
        // Item homeHtml starts MqttService, with the projectguid as its topic.
        PageCall.call(page.webView, "bjm", "startMqttService", "{\"itemguid\":\"homeHtml\",\"projectguid\":\"p1\",\"uri\":\"tcp://127.0.0.1:1883\",\"username\":\"u\",\"pwd\":\"p\"}");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MqttService.class.getName(), started.getComponent().getClassName());
        assertEquals("p1", started.getStringExtra("topic"));
        // With only an itemguid given, the call is refused with the value error.
        assertEquals(app.getString(R.string.bjm_value_error), PageCall.call(page.webView, "bjm", "startMqttService", "{\"itemguid\":\"i1\"}").getString("msg"));
        // For item i1 the stopped service is MqttDetailService, not MqttService.
        PageCall.call(page.webView, "bjm", "stopMqttService", "{\"itemguid\":\"i1\"}");
        assertEquals(MqttDetailService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void locationShieldAppAndMeeting() throws Exception {
        EJSWebView web = meetingPage().webView;
        String notOpen = app.getString(R.string.bjm_pre_not_open);
        // The check fails until location permissions are granted and the GPS provider is enabled.
        assertEquals(notOpen, PageCall.call(web, "bjm", "checkLocationPre", "{}").getString("msg"));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals(1, PageCall.call(web, "bjm", "checkLocationPre", "{}").getInt("code"));

        // bztpackagename names the shield app; openMobileshield refuses until that package is
        // installed.
        ConfigStore.put("bztpackagename", "com.example.shield");
        assertEquals(app.getString(R.string.bjm_cant_install_bzt), PageCall.call(web, "bjm", "openMobileshield", "{}").getString("msg"));
        PackageInfo shield = new PackageInfo();
        shield.packageName = "com.example.shield";
        shadowOf(app.getPackageManager()).installPackage(shield);
        // Once the package is installed, the call starts an activity carrying the given mobile.
        assertEquals(1, PageCall.call(web, "bjm", "openMobileshield", "{\"mobile\":\"13800000001\"}").getInt("code"));
        assertEquals("13800000001", shadowOf(app).getNextStartedActivity().getStringExtra("mobile"));

        String meeting = "{\"token\":\"t\",\"danWeiGuid\":\"dw1\",\"biaoDuanGuid\":\"bd-7\"}";
        // A token alone is refused; the full request joins the engine to group bd-7.
        assertEquals(app.getString(R.string.bjm_fsp_value_error), PageCall.call(web, "bjm", "joinFspMeeting", "{\"token\":\"t\"}").getString("msg"));
        assertEquals(1, PageCall.call(web, "bjm", "joinFspMeeting", meeting).getInt("code"));
        assertEquals("bd-7", FspManager.getInstance().getEngine().getGroupId());
        // With the FSP server address blanked, joining bd-8 fails with the check-config message
        // and the engine stays in bd-7.
        ConfigStore.put("fsp_server_addr", "");
        String other = "{\"token\":\"t\",\"danWeiGuid\":\"dw1\",\"biaoDuanGuid\":\"bd-8\"}";
        assertEquals(app.getString(R.string.bjm_fsp_check_config), PageCall.call(web, "bjm", "joinFspMeeting", other).getString("msg"));
        assertEquals("bd-7", FspManager.getInstance().getEngine().getGroupId());
    }
}
