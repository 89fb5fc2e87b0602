package com.quaralia.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.quaralia.app.project.view.BztLoginActivity;
import com.quaralia.app.project.widget.guide.GuideActivity;
import com.quaralia.app.view.MainActivity;
import com.quaralia.mobileframenew.mshield.guangxi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import lib.frame.core.store.ConfigStore;
import stub.server.StubServer;

/**
 * The start: the launcher activity through AppApplication shows the guide on a first run, its go
 * button leads to the login screen, a second start goes straight on to the login screen, and
 * logging in there shows the main screen with the server's tabs.
 * Also the README's start command: it prints each screen and saves it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        ConfigStore.put("ejs_platformurl", server.platformUrl());
        ConfigStore.put("ejs_oauthurl", server.oauthUrl());
        ConfigStore.put("ejs_ca_url", server.platformUrl() + "ca/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstStartShowsTheGuideThenLoginAndASecondStartGoesStraightToLoginThenMain() throws Exception {
        Activity shown = AppStart.launch();
        show(shown, "1-guide");
        assertEquals(GuideActivity.class, shown.getClass());

        shown.findViewById(R.id.v_go).performClick();
        shown = AppStart.follow(shown);
        show(shown, "2-login");
        assertEquals(BztLoginActivity.class, shown.getClass());

        shown.finish();
        shown = AppStart.launch();
        show(shown, "3-second-start");
        assertEquals(BztLoginActivity.class, shown.getClass());

        BztLoginActivity login = (BztLoginActivity) shown;
        login.binding.btnOtherLogin.performClick();
        login.binding.etLoginAccount.setText("13800000001");
        login.binding.etPwdAccount.setText("Passw0rd1");
        login.binding.ivCheckSecret.performClick();
        login.binding.btnLogin.performClick();
        shown = AppStart.follow(shown);
        assertEquals(MainActivity.class, shown.getClass());
        // Each tab in turn; 消息 and 我的 are web pages, which Robolectric's WebView leaves blank.
        ViewGroup tabs = shown.findViewById(R.id.ll_tab);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            show(AppStart.follow(shown), "4-main-tab" + i);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("Showing: " + activity.getClass().getName() + " (screenshot " + AppStart.screenshot(activity, name) + ")");
    }
}
