/*
 * Tests that a URL opened through NavigationHelper ends up in the EJSWebLoader container under
 * FrmApplication. openFromQuickButton routes the URL, takes the started intent and builds the
 * loader through PageCall.open. The first test checks the loaded URL, the OnPageResume event, the
 * title taken from the chrome client and a bridge call to an unknown module. The second checks
 * that with ejs_isByt set no script is evaluated at all.
 */
package com.quaralia.ejs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quaralia.core.application.FrmApplication;
import com.quaralia.ejs.view.EJSWebLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import app.router.NavigationHelper;
import lib.frame.core.store.ConfigStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = FrmApplication.class)
public class WebContainerTest {
    /**
     * A data URL, so loading needs no network. Its title is Quick.
     */
    private static final String URL = "data:text/html,<title>Quick</title>";

    private EJSWebLoader openFromQuickButton() {
        Application app = RuntimeEnvironment.getApplication();
        NavigationHelper.getInstance().openUrl(app, URL, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return PageCall.open(EJSWebLoader.class, intent);
    }

    @Test
    public void quickButtonPageShowsInContainerWithItsTitle() throws Exception {
        EJSWebLoader loader = openFromQuickButton();
        ShadowWebView web = shadowOf(loader.webView);
        assertEquals(URL, web.getLastLoadedUrl());
        assertTrue(web.getLastEvaluatedJavascript().contains("ejsBridgeEvent(\"OnPageResume\""));
        // Delivers the page title as the WebView would, and the container must copy it into its
        // navigation bar.
        web.getWebChromeClient().onReceivedTitle(loader.webView, "Quick");
        assertEquals("Quick", loader.getNbViewHolder().tvTitle.getText().toString());
        // A call to a module that does not exist still answers through the callback, with code 0.
        assertEquals(0, PageCall.call(loader.webView, "nosuch", "x", "{}").getInt("code"));
    }

    @Test
    public void regionModeKeepsPageResumeFromThePage() {
        ConfigStore.put("ejs_isByt", "1");
        // Null means the container evaluated no script, so it did not send OnPageResume itself.
        assertNull(shadowOf(openFromQuickButton().webView).getLastEvaluatedJavascript());
    }
}
