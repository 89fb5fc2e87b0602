/*
 * Drives the login, SMS code, picture code, agreement, password change, WeChat binding and
 * platform choice screens under Robolectric against a StubServer started for each test. setUp
 * writes that server's platform and OAuth addresses into ConfigStore so the screens' requests
 * reach it. Every screen is built through start so tearDown can destroy it. await polls with
 * main-looper idles and short sleeps so server answers can reach the screens. Login cases end in
 * assertWentToMain, which waits for the login screen to finish and checks the routed main screen,
 * the fromlogin extra and the login state.
 */
package com.quaralia.app.project.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.quaralia.app.project.presenter.BztSetPasswordPresenter;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.app.view.ChangePwdActivity;
import com.quaralia.core.application.FrmApplication;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.wxapi.YYZZEntryActivity;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.pagerouter.core.template.IRouteRoot;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialog.PictureCodeDialog;
import base.frame.ui.nav.binding.NbSearchBinding;
import lib.frame.app.bridge.handler.AuthorizationInterceptor;
import lib.frame.app.router.RouteRoot;
import lib.frame.core.common.crypto.CryptoUtil;
import lib.frame.core.net.interceptor.HttpInterceptorRegistry;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;
import stub.server.StubServer;

/** The login screens against the stand-in server, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginFlowTest.App.class)
public class LoginFlowTest {
    /** What AppApplication sets up for these screens: the routes and the request signing. */
    public static class App extends FrmApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            // The main screen is another branch's: where its class is absent, a plain activity stands at its route.
            IRouteRoot main = r -> {
                try {
                    // The route table holds a class name. Class.forName fails exactly when that
                    // class is not on the test classpath, and only then is the route replaced.
                    Class.forName(r.get("/activity/mainActivity"));
                } catch (ClassNotFoundException e) {
                    r.put("/activity/mainActivity", Activity.class.getName());
                }
            };
            // Both roots are handed to the router under the name app: the app's RouteRoot and the
            // main-screen check above.
            PageRouter.init(this, new IRouteRoot[]{new RouteRoot(), main}, "app");
            // The registry is static while each test gets a new application, so the emptiness
            // check keeps a second AuthorizationInterceptor from being added on every onCreate.
            if (HttpInterceptorRegistry.getInterceptors().isEmpty()) {
                HttpInterceptorRegistry.register(new AuthorizationInterceptor());
            }
        }
    }

    private StubServer server;
    /**
     * Every controller built through start is kept here so tearDown can destroy it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, which is why its addresses are read back and
        // stored rather than fixed.
        server = StubServer.start(0);
        ConfigStore.put("ejs_platformurl", server.platformUrl());
        ConfigStore.put("ejs_oauthurl", server.oauthUrl());
        // Granting storage access up front means the screens' storage permission checks pass
        // without a request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
        // Screens still open would keep receiving the EventBus events of the next test.
        opened.forEach(ActivityController::destroy);
    }

    /**
     * Polls done up to 500 times, idling the main looper and sleeping 20 ms each round, about ten
     * seconds in all. A failed wait reports the latest toast text as its message, showing the last
     * thing the screen said.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    /**
     * setup runs the activity through create, start and resume. Its controller is recorded for
     * tearDown.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * In password mode the other-login button is tapped before the fields are filled, and the
     * agreement box is tapped once to tick it. The secret goes to the password field in password
     * mode and to the SMS code field otherwise.
     */
    private BztLoginActivity open(boolean passwordMode, boolean agreed, String mobile, String secret) {
        BztLoginActivity a = start(BztLoginActivity.class, null);
        if (passwordMode) {
            a.binding.btnOtherLogin.performClick();
        }
        if (agreed) {
            a.binding.ivCheckSecret.performClick();
        }
        a.binding.etLoginAccount.setText(mobile);
        (passwordMode ? a.binding.etPwdAccount : a.binding.etCodeAccount).setText(secret);
        return a;
    }

    /**
     * The expected class is looked up through the router, so the check holds whether the route
     * points at the real main screen or at the plain Activity that App put in.
     */
    private void assertWentToMain(BztLoginActivity a) throws InterruptedException {
        await(a::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PageRouter.getsInstance().find("/activity/mainActivity").getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("fromlogin", 0));
        assertTrue(AppContext.getInstance().isLogin());
    }

    @Test
    public void passwordLoginSavesTokenAndGoesToMain() throws Exception {
        BztLoginActivity a = open(true, true, "13800000001", "Passw0rd1");
        a.binding.btnLogin.performClick();
        assertWentToMain(a);
        // Only the token's length is checked: 32 characters. The stored copy under key_userToken
        // must also hold an expires_since1970 field.
        assertEquals(32, AppContext.getInstance().getToken().getString("access_token").length());
        assertTrue(ConfigStore.get("key_userToken").contains("expires_since1970"));
        assertEquals("13800000001", AppContext.getInstance().getUserInfo().getString("loginid"));
    }

    @Test
    public void wrongPasswordAndEmptyFieldShowTheirMessages() throws Exception {
        // The empty password is refused on the screen itself, so its toast is there without
        // waiting. The wrong password needs the server's answer, hence the await that follows.
        BztLoginActivity a = open(true, true, "13800000001", "");
        a.binding.btnLogin.performClick();
        assertEquals(a.getString(R.string.bzt_login_id_or_pwd_is_not_empty), ShadowToast.getTextOfLatestToast());
        a.binding.etPwdAccount.setText("wrong-pass1");
        a.binding.btnLogin.performClick();
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!a.isFinishing() && !AppContext.getInstance().isLogin());
    }

    @Test
    public void smsLoginWithTheCodeFromTheServerLog() throws Exception {
        BztLoginActivity a = open(false, true, "13800000003", "");
        a.binding.tvGetcode.performClick();
        // The wait also needs the code button's text to end with the countdown suffix, which shows
        // the countdown has started.
        await(() -> server.lastSmsCode("13800000003") != null && a.binding.tvGetcode.getText().toString().endsWith(a.getString(R.string.bzt_login_get_code_after)));
        a.binding.etCodeAccount.setText(server.lastSmsCode("13800000003"));
        a.binding.btnLogin.performClick();
        assertWentToMain(a);
    }

    @Test
    public void pictureCodeIsShownRefreshedAndChecked() throws Exception {
        // A code already sent to this number makes the screen's own send ask for a picture code
        // first.
        BztApiCall.sendsmsvcode("LOGIN_REG", "13800000001").execute();
        BztLoginActivity a = open(false, true, "13800000001", "");
        a.binding.tvGetcode.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PictureCodeDialog);
        PictureCodeDialog wrong = (PictureCodeDialog) ShadowDialog.getLatestDialog();
        wrong.codeEdit.setText("wrong");
        wrong.findViewById(R.id.btn_check).performClick();
        await(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        a.binding.tvGetcode.performClick(); // sends again: a new picture
        await(() -> ShadowDialog.getLatestDialog() != wrong);
        PictureCodeDialog d = (PictureCodeDialog) ShadowDialog.getLatestDialog();
        String first = d.vcodeId;
        d.pictureView.performClick();
        // Tapping the picture fetches a new one. The wait needs a changed vcodeId and the picture
        // shown again.
        await(() -> !first.equals(d.vcodeId) && d.pictureView.getVisibility() == View.VISIBLE);
        // The server gives the right answer for the dialog's current vcodeId.
        d.codeEdit.setText(server.pictureCode(d.vcodeId));
        d.findViewById(R.id.btn_check).performClick();
        // Two SMS entries: the one sent before the screen opened and the one the correct picture
        // code let through. A non-null countdownDisposable shows the timer began.
        await(() -> server.smsLog().size() == 2 && a.countdownDisposable != null);
    }

    @Test
    public void agreementShowsTheServerTextAndAgreeingLogsIn() throws Exception {
        // The agreement is left unticked, so tapping login opens the agreement dialog instead of
        // logging in.
        BztLoginActivity a = open(true, false, "13800000001", "Passw0rd1");
        a.binding.btnLogin.performClick();
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.wv_secret);
        await(() -> {
            // No data is loaded into the web view until the server's text arrives, so a null last
            // load counts as empty text.
            String html = shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
            return html.contains("我们只为证书服务收集手机号与身份信息");
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_commit).performClick();
        assertWentToMain(a);
    }

    @Test
    public void aPasswordSetAfterSmsLoginLogsIn() throws Exception {
        // Sending first gives the server a code that can be read out and typed before the login
        // screen exists.
        BztApiCall.sendsmsvcode("LOGIN_REG", "13800000003").execute();
        BztLoginActivity a = open(false, true, "13800000003", server.lastSmsCode("13800000003"));
        a.binding.btnLogin.performClick();
        assertWentToMain(a);
        boolean[] done = {false};
        // Called directly with the login screen's pageControl. The callback sets done so that
        // await can see the presenter has answered.
        new BztSetPasswordPresenter(a.pageControl, () -> done[0] = true).editPassWord("0", "", CryptoUtil.encrypt("Newpass123"));
        await(() -> done[0]);
        BztLoginActivity b = open(true, true, "13800000003", "Newpass123");
        b.binding.btnLogin.performClick();
        assertWentToMain(b);
    }

    @Test
    public void changePasswordShowsTheFieldsAndServersMessagesAndTheNewOneLogsIn() throws Exception {
        BztLoginActivity a = open(true, true, "13800000002", "abc123");
        a.binding.btnLogin.performClick();
        assertWentToMain(a);
        // With forgetPassword false the old password is required, as the first toast below shows.
        ChangePwdActivity c = start(ChangePwdActivity.class, new Intent(app, ChangePwdActivity.class).putExtra("forgetPassword", false));
        View ok = c.getNbViewHolder().tvRight;
        c.binding.etNewpwd.setText("Newpass123");
        // Each tap meets the next missing piece: first the old password, then a confirmation that
        // does not match, then the server rejecting the old password. Only the local checks answer
        // at once; the server's answer needs await.
        ok.performClick();
        assertEquals(c.getString(R.string.change_pwd_input_old), ShadowToast.getTextOfLatestToast());
        c.binding.etOldpwd.setText("wrong123");
        ok.performClick();
        assertEquals(c.getString(R.string.two_password_not_right), ShadowToast.getTextOfLatestToast());
        c.binding.etConfirmnewpwd.setText("Newpass123");
        ok.performClick();
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        c.binding.etOldpwd.setText("abc123");
        ok.performClick();
        await(c::isFinishing);
        BztLoginActivity b = open(true, true, "13800000002", "Newpass123");
        b.binding.btnLogin.performClick();
        assertWentToMain(b);
    }

    @Test
    public void weChatAnswerForAnUnboundUserBindsThePhoneAndLogsIn() throws Exception {
        // This login screen is the one assertWentToMain waits on at the end, after binding
        // succeeds on another screen.
        BztLoginActivity a = start(BztLoginActivity.class, null);
        SendAuth.Resp resp = new SendAuth.Resp();
        // The bind intent later carries openid wx-new, the part of this code before its dot.
        resp.code = "wx-new.c0de";
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp";
        // The extras make up an answer from the WeChat app: the response bundle, the token key,
        // message content, SDK version, sending package and the send-auth command type. The
        // checksum is computed from the same content, version 1 and package that are put in the
        // other extras.
        Intent answer = new Intent(app, YYZZEntryActivity.class).putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
        // The entry activity is only created. The bind screen it starts is then awaited on the
        // application shadow.
        Robolectric.buildActivity(YYZZEntryActivity.class, answer).create();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent bind = shadowOf(app).getNextStartedActivity();
        assertEquals("wx-new", bind.getStringExtra("openid"));
        BztBindWxActivity w = start(BztBindWxActivity.class, bind);
        BztApiCall.sendsmsvcode("LOGIN_REG", "13800000003").execute(); // an SMS just went out: a picture code comes first
        w.binding.etPhone.setText("13800000003");
        w.binding.tvGetcode.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PictureCodeDialog);
        PictureCodeDialog closed = (PictureCodeDialog) ShadowDialog.getLatestDialog();
        // Closing the dialog without a code leaves the send undone, so the next tap asks for a new
        // picture.
        closed.findViewById(R.id.iv_close).performClick();
        w.binding.tvGetcode.performClick(); // sends again: a new picture
        await(() -> ShadowDialog.getLatestDialog() != closed);
        PictureCodeDialog d = (PictureCodeDialog) ShadowDialog.getLatestDialog();
        d.codeEdit.setText(server.pictureCode(d.vcodeId));
        d.findViewById(R.id.btn_check).performClick();
        // A disabled code button shows that the countdown started after the sent message.
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()) && !w.binding.tvGetcode.isEnabled());
        w.binding.etCode.setText(server.lastSmsCode("13800000003"));
        w.binding.btnLogin.performClick();
        assertWentToMain(a);
        // The server's record for the number now holds the WeChat openid.
        assertEquals("wx-new", server.account("13800000003").get("openid").getAsString());
    }

    @Test
    public void aSearchedPlatformIsChosenAndKept() throws Exception {
        // With these coordinates, the first platform in the loaded list has code NN01.
        Intent near = new Intent(app, BztChoosePlatformActivity.class).putExtra("lat", "22.82").putExtra("lng", "108.36");
        BztChoosePlatformActivity c = start(BztChoosePlatformActivity.class, near);
        await(() -> c.adapter != null);
        assertEquals("NN01", c.platforms.get(0).getPlatformcode());
        ((NbSearchBinding) c.pageControl.getNbBinding()).searchInput.setText("政务");
        // Typing the keyword filters the loaded list in place, leaving one platform.
        assertEquals(1, c.platforms.size());
        // Nothing draws the RecyclerView here, so measuring and laying it out by hand creates the
        // view holder the click needs.
        c.binding.rvPlatform.measure(0, 0);
        c.binding.rvPlatform.layout(0, 0, 1080, 1920);
        c.binding.rvPlatform.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(c::isFinishing);
        // Choosing a platform stores its code and name in ConfigStore and finishes the screen.
        assertEquals("NN02", ConfigStore.get("ejs_platformcode"));
        assertEquals("南宁市政务服务平台", ConfigStore.get("ejs_last_platform_name"));
    }

    @Test
    public void searchOrLetterBarBeforeThePlatformsComeShowsThemWhenTheyCome() throws Exception {
        BztChoosePlatformActivity c;
        // Search text and a letter-bar touch both arrive before any platform list exists.
        synchronized (server) { // the server answers nothing while it is held: the platforms have not come yet
            c = start(BztChoosePlatformActivity.class, new Intent(app, BztChoosePlatformActivity.class));
            ((NbSearchBinding) c.pageControl.getNbBinding()).searchInput.setText("政务");
            c.binding.barLetter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
        // Once the lock is released the list loads; a non-null adapter shows it was built after
        // those inputs.
        await(() -> c.adapter != null);
        // The search typed before the data came must not leave the no-result view shown.
        assertEquals(View.GONE, c.binding.rlNosearch.getVisibility());
    }
}
