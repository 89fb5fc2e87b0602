package com.quaralia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaralia.app.project.view.BztLoginActivity;
import com.quaralia.app.project.view.BztMaskingOutActivity;
import com.quaralia.app.project.widget.guide.GuideActivity;
import com.quaralia.app.view.MainActivity;
import com.quaralia.app.view.MainStatusActivity;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.BztMaskingOutActivityBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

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
        // The coach marks over the first main screen after a login; their last tap closes them.
        assertEquals(BztMaskingOutActivity.class, shown.getClass());
        show(shown, "4-coach-marks");
        BztMaskingOutActivityBinding marks = ((BztMaskingOutActivity) shown).binding;
        for (View know : new View[]{marks.ivPortalKnow, marks.ivFunctionKnow, marks.ivModuleKnow, marks.ivMessageKnow, marks.ivOtherCardKnow}) {
            know.performClick();
        }
        assertTrue(shown.isFinishing());
        shown = AppStart.follow(MainActivity.activityInstance);
        // Each tab in turn; 消息 and 我的 are web pages, which Robolectric's WebView leaves blank.
        ViewGroup tabs = shown.findViewById(R.id.ll_tab);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            show(AppStart.follow(shown), "4-main-tab" + i);
        }

        shown.finish();
        assertEquals(MainActivity.class, AppStart.launch().getClass()); // no coach marks again
    }

    @Test
    public void onARootedDeviceTheGuideWarnsAndClosingTheWarningEndsIt() throws Exception {
        ShadowBuild.setTags("test-keys");
        Activity shown = AppStart.launch();
        assertEquals(GuideActivity.class, shown.getClass());
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(shown.getString(R.string.warn_device_unsafe), shadowOf(warning).getMessage().toString());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void aStartWhoseSettingsCannotBeReadSaysWhy() throws Exception {
        ConfigStore.put("not_first_use_app", "1");
        ConfigStore.put("ejs_currentVersion", "1.0.0");
        ConfigStore.put("ejs_areacode", "");
        Activity shown = AppStart.launch();
        show(shown, "5-start-failed");
        assertEquals(MainStatusActivity.class, shown.getClass());
        TextView why = shown.findViewById(R.id.tv_no_card);
        assertEquals(shown.getString(R.string.init_fail, "missing setting ejs_areacode"), why.getText().toString());
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("Showing: " + activity.getClass().getName() + " (screenshot " + AppStart.screenshot(activity, name) + ")");
    }
}
