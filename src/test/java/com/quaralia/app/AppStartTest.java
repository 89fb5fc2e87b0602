package com.quaralia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaralia.app.mobileshield.view.BztVerificationCodeActivity;
import com.quaralia.app.project.view.BztLoginActivity;
import com.quaralia.app.project.view.BztSetPasswordActivity;
import com.quaralia.app.project.view.BztMaskingOutActivity;
import com.quaralia.app.project.widget.guide.GuideActivity;
import com.quaralia.app.project.widget.guide.GuidePresenter;
import com.quaralia.app.view.ChangePwdActivity;
import com.quaralia.app.view.MainActivity;
import com.quaralia.app.view.SecuritySettingActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.PictureCodeDialog;
import app.token.ServerSession;
import org.robolectric.shadows.ShadowBuild;

import lib.frame.core.store.ConfigStore;
import stub.server.StubServer;

/**
 * The start: the launcher activity through AppApplication shows the guide on a first run, its go
 * button leads to the login screen, a second start goes straight on to the login screen, and
 * logging in there shows the main screen with the server's tabs. A new account (SMS login) sets its
 * password once, at the main screen's prompt, and reaches the SMS check from 安全设置.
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
        // A 70% black mask in a translucent window: the main screen shows beneath it.
        assertTrue(shown.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        Bitmap drawn = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shown.getWindow().getDecorView().draw(new Canvas(drawn));
        assertEquals(0xB3, Color.alpha(drawn.getPixel(4, 4)));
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

    @Test
    public void aNewAccountSetsItsPasswordAtThePromptAndReachesTheSmsCheckFromSecuritySettings() throws Exception {
        Activity shown = AppStart.launch();
        // The go button waits 6 s at most for the start's config answer: let it come first on a busy machine.
        ServerSession.await(((GuidePresenter) ((GuideActivity) shown).presenter).requestConfigSubject::hasValue);
        shown.findViewById(R.id.v_go).performClick();
        BztLoginActivity login = (BztLoginActivity) AppStart.follow(shown);
        String mobile = "13912345678";
        login.binding.etLoginAccount.setText(mobile);
        login.binding.tvGetcode.performClick();
        ServerSession.await(() -> server.lastSmsCode(mobile) != null);
        login.binding.etCodeAccount.setText(server.lastSmsCode(mobile));
        login.binding.ivCheckSecret.performClick();
        login.binding.btnLogin.performClick();
        // No password yet: the home tab opens the set-password screen over the main screen, whose prompt can't be cancelled.
        // The coach marks open over the main screen too.
        AppStart.follow(login);
        BztSetPasswordActivity first = (BztSetPasswordActivity) AppApplication.getInstance().getActivities().stream().filter(x -> x instanceof BztSetPasswordActivity).findFirst().get();
        MainActivity main = (MainActivity) AppApplication.getInstance().getActivities().stream().filter(x -> x instanceof MainActivity).findFirst().get();
        String unset = main.getString(R.string.main_pwd_unset);
        ServerSession.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && unset.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(prompt).isCancelable());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Opened for a missing password: set without the old one.
        ChangePwdActivity change = (ChangePwdActivity) AppStart.follow(first);
        assertEquals(View.GONE, change.binding.etOldpwd.getVisibility());
        change.binding.etNewpwd.setText("Newpass123");
        change.binding.etConfirmnewpwd.setText("Newpass123");
        show(change, "5-change-pwd");
        change.getNbViewHolder().tvRight.performClick();
        ServerSession.await(change::isFinishing);
        assertEquals("Newpass123", server.account(mobile).get("password").getAsString());
        assertTrue(first.isFinishing()); // set once: the set-password screen asks no more

        // Settings tab, 安全设置, the password row: the SMS check, where a picture code comes first (an SMS went out just now).
        ViewGroup tabs = main.findViewById(R.id.ll_tab);
        tabs.getChildAt(3).performClick();
        AppStart.follow(main).findViewById(R.id.setting_item_safe).performClick();
        shown = AppStart.follow(main);
        show(shown, "6-security-settings");
        ((SecuritySettingActivity) shown).binding.rlPwd.performClick();
        BztVerificationCodeActivity check = (BztVerificationCodeActivity) AppStart.follow(shown);
        ServerSession.await(() -> ShadowDialog.getLatestDialog() instanceof PictureCodeDialog);
        PictureCodeDialog picture = (PictureCodeDialog) ShadowDialog.getLatestDialog();
        picture.codeEdit.setText(server.pictureCode(picture.vcodeId));
        picture.findViewById(R.id.btn_check).performClick();
        ServerSession.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()) && !check.binding.btGetcode.isEnabled());
        show(check, "7-sms-check");
        check.binding.etYzm.setText(server.lastSmsCode(mobile));
        check.binding.btnSubmit.performClick();
        ServerSession.await(check::isFinishing);
        Activity reset = AppStart.follow(check);
        assertEquals(BztSetPasswordActivity.class, reset.getClass());
        reset.onBackPressed(); // opened without pwdStatus: back leaves it
        assertTrue(reset.isFinishing());
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("Showing: " + activity.getClass().getName() + " (screenshot " + AppStart.screenshot(activity, name) + ")");
    }
}
