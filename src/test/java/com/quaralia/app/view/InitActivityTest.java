/*
 * Robolectric tests of where InitActivity sends a user whom ConfigStore and AppContext mark as
 * signed in and past the guide. The @Before fixture writes those flags before each test builds the
 * activity. Each test then reads the intents the activity started from the application shadow. The
 * tests cover the fingerprint lock, a permission result and a scan deep link.
 */
package com.quaralia.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.view.EJSWebLoader;
import com.quaralia.ui.component.lockfinger.activity.FingerLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.frame.core.common.device.PermissionUtil;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;

/** The start of a signed-in user who has seen the guide: the lock screen first, or a deep link's page. */
@RunWith(RobolectricTestRunner.class)
public class InitActivityTest {
    @Before
    public void signedIn() {
        // These three values form the state every test assumes. They are written before
        // buildActivity runs, so the activity's setup already finds them.
        ConfigStore.put("not_first_use_app", "1");
        ConfigStore.put("ejs_currentVersion", "1.0.0");
        AppContext.getInstance().setLogin(true);
    }

    @Test
    public void theFingerprintLockComesBeforeTheMainScreen() {
        // With the lock flag on, the first started intent targets FingerLoginActivity. It carries
        // MainActivity's class name in its target extra.
        ConfigStore.put("finger_lock_enabled", "1");
        Robolectric.buildActivity(InitActivity.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FingerLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next.getStringExtra("target"));
    }

    @Test
    public void grantedPermissionsDoNotSendAReturningUserToTheGuide() {
        ConfigStore.put("finger_lock_enabled", "1");
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        // Drops the lock-screen start that setup queued, so the null check below sees only what
        // the permission result itself starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Delivers a granted location result as the system would. A null next activity afterwards
        // means the returning user is not routed anywhere, the guide included.
        init.onRequestPermissionsResult(PermissionUtil.REQUEST_CODE, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aScanLinkOpensItsPageBehindTheMainScreen() {
        // Base URL for the scan page. The deep link's qrcodeid of 42 is appended to it as
        // qrcodeId=42, which gives the pageUrl asserted at the end.
        ConfigStore.put("urlscheme_transition_url", "http://127.0.0.1:8686/scan");
        // The params value is URL-encoded JSON holding qrcodeid 42. The pageno and mobile values
        // go in as they stand.
        Uri link = Uri.parse("mshield://open?pageno=2&mobile=13800000001&params=%7B%22qrcodeid%22%3A%2242%22%7D");
        Robolectric.buildActivity(InitActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        // Both started intents are drained from the shadow, and the asserts tell them apart by
        // their component class.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(EJSWebLoader.class.getName(), page.getComponent().getClassName());
        // The page's EJSBean travels in the bean extra. Its pageUrl joins the configured
        // transition URL with the link's qrcodeid.
        assertEquals("http://127.0.0.1:8686/scan?qrcodeId=42", ((EJSBean) page.getSerializableExtra("bean")).pageUrl);
    }
}
