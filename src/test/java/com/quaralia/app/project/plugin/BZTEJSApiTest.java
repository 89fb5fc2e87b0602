/*
 * Opens an EJS web loader page under Robolectric and calls the bzt bridge methods on its web view
 * through PageCall. It checks each JSON answer and the ConfigStore entries the calls leave behind.
 * The cases run in one ordered test: device info, then log cleanup with a valid and a negative day
 * count, then region opening with missing, unusable and full arguments. Region closing comes last;
 * it clears the region flag and finishes the page.
 */
package com.quaralia.app.project.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.quaralia.core.application.FrmApplication;
import com.quaralia.ejs.PageCall;
import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.view.EJSWebLoader;
import com.quaralia.mobileframenew.mshield.guangxi.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import lib.frame.core.common.info.CommonInfo;
import lib.frame.core.store.ConfigStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = FrmApplication.class)
public class BZTEJSApiTest {
    @Test
    public void pageCallsDeviceInfoLogCleanupAndRegion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EJSWebLoader loader = PageCall.open(EJSWebLoader.class, new Intent(app, EJSWebLoader.class)
                .putExtra("bean", new EJSBean("data:text/html,bzt")));
        // Robolectric reports the device model as robolectric, so this checks that the answer
        // carries the model of the running device.
        JSONObject info = PageCall.call(loader.webView, "bzt", "getDeviceInfo", "{}");
        assertEquals("robolectric", info.getJSONObject("result").getJSONObject("deviceInfo").getString("model"));
        // A code of 1 is the success answer. A day of -1 instead yields only the message asking
        // for a number of at least 0.
        assertEquals(1, PageCall.call(loader.webView, "bzt", "deleteMKeyLog", "{\"day\":\"7\"}").getInt("code"));
        assertEquals("请输入>=0的数字", PageCall.call(loader.webView, "bzt", "deleteMKeyLog", "{\"day\":\"-1\"}").getString("msg"));
        assertEquals(app.getString(R.string.cant_get_portal_address), PageCall.call(loader.webView, "bzt", "openBYTRegion", "{}").getString("msg"));
        // Read before the rejected calls so the check after them can show that a bad region call
        // leaves the shared platform address unchanged.
        String platform = CommonInfo.getInstance().getPlatformUrl();
        assertEquals(app.getString(R.string.bjm_value_error), PageCall.call(loader.webView, "bzt", "openBYTRegion", "{\"platformurl\":\"http://127.0.0.1:8686/region/\","
                + "\"params\":{\"custom\":{\"params\":{}}}}").getString("msg"));
        assertEquals(platform, CommonInfo.getInstance().getPlatformUrl());
        // A platform URL without a scheme gets the same answer as no URL at all, and the region
        // flag in ConfigStore stays empty.
        assertEquals(app.getString(R.string.cant_get_portal_address), PageCall.call(loader.webView, "bzt", "openBYTRegion",
                "{\"platformurl\":\"127.0.0.1:8686/region/\",\"tablist\":{\"custom\":{}}}").getString("msg"));
        assertEquals("", ConfigStore.get("ejs_isByt"));

        // With a full URL, a tab address and a tab list, every value is stored. The path /region/
        // is dropped while the query a=1 is kept after host and port, and the tab list is stored
        // as its JSON text.
        PageCall.call(loader.webView, "bzt", "openBYTRegion", "{\"platformurl\":\"http://127.0.0.1:8686/region/?a=1\","
                + "\"params\":{\"custom\":{\"params\":{\"ejs_region_tab_url\":\"http://127.0.0.1:8686/r.html\"}}},"
                + "\"tablist\":{\"custom\":{\"tablist\":[{\"tabguid\":\"t1\"}]}}}");
        assertEquals("1", ConfigStore.get("ejs_isByt"));
        assertEquals("http://127.0.0.1:8686?a=1", ConfigStore.get("ejs_thirdEmp"));
        assertEquals("http://127.0.0.1:8686/r.html", ConfigStore.get("ejs_region_tab_url"));
        assertEquals("[{\"tabguid\":\"t1\"}]", ConfigStore.get("ejs_bytTabList"));
        // With no query, the stored address is only scheme, host and port, with no trailing slash.
        PageCall.call(loader.webView, "bzt", "openBYTRegion", "{\"platformurl\":\"http://127.0.0.1:8686/\",\"tablist\":{\"custom\":{}}}");
        assertEquals("http://127.0.0.1:8686", ConfigStore.get("ejs_thirdEmp"));

        // Closing clears the flag that the full open call set to 1 and finishes the loader page
        // itself.
        PageCall.call(loader.webView, "bzt", "closeBYTRegion", "{}");
        assertEquals("", ConfigStore.get("ejs_isByt"));
        assertTrue(loader.isFinishing());
    }
}
