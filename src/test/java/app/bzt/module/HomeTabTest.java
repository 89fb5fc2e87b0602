/*
 * Robolectric tests of the fragment the router gives for "/fragment/bztmodule" with tab guid
 * "tab-home", attached to a bare FragmentActivity and fed by the local server that ServerSession
 * runs. setUp signs in, initialises the page router, runs app startup and the stub location
 * plugin. Each test then calls open, which attaches the fragment and waits until the quick buttons
 * and cards have loaded. The tests then check titles, buttons, cards, dialogs, the activities
 * started and what the server recorded. tearDown stops the server, so each test starts against a
 * fresh one.
 */
package app.bzt.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quaralia.core.application.FrmApplication;
import com.quaralia.ejs.PageCall;
import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.view.EJSWebLoader;
import com.quaralia.ejs.view.cardview.WebCardView;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.pagerouter.core.template.IRouteRoot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.dialog.NewSecretDialog;
import app.token.ServerSession;
import lib.frame.app.router.RouteRoot;
import lib.frame.app.startup.AppStartup;
import lib.frame.core.store.ConfigStore;
import stub.map.LocationPlugin;

@RunWith(RobolectricTestRunner.class)
@Config(application = FrmApplication.class)
public class HomeTabTest {
    /**
     * Empty host, so the fragment can be attached without any of the app's activities; setUp also
     * maps the set-password route to it when the app's route table has no such route.
     */
    public static class Host extends FragmentActivity {
    }

    private ServerSession session;
    private Host activity;
    private BztModuleFragment home;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
        // Signing in before open gives the fragment's requests a signed-in account; a test that
        // needs another account calls login again before open.
        session.login();
        PageRouter.init(RuntimeEnvironment.getApplication(), new IRouteRoot[]{new RouteRoot()}, "app");
        // The second init runs only when the app's route table lacks set-password, and maps just
        // that route to Host, so noPasswordOpensSetPassword can compare the started class with
        // whatever find returns.
        if (PageRouter.getsInstance().find("/activity/setPassword") == null) {
            PageRouter.init(RuntimeEnvironment.getApplication(), new IRouteRoot[]{r -> r.put("/activity/setPassword", Host.class.getName())}, "app");
        }
        AppStartup.init();
        // Starts the stub location plugin; the title test reads the device latitude and longitude
        // it expects from this setup.
        new LocationPlugin().onCreate();
    }

    @After
    public void tearDown() {
        // Stopping the server after each test keeps accounts and consents changed by one test out
        // of the next.
        session.server.stop();
    }

    private void open() throws Exception {
        // Three cards are what the signed-in account's platform yields here; the NN02 test passes
        // two instead.
        open(3);
    }

    /**
     * setup() drives the activity to resumed, and commitNow attaches the fragment synchronously so
     * its binding exists at once. The wait covers both the card count and the fourth button's
     * text, because both are filled only after the fragment is attached.
     */
    private void open(int cards) throws Exception {
        activity = Robolectric.buildActivity(Host.class).setup().get();
        home = (BztModuleFragment) PageRouter.getsInstance().build("/fragment/bztmodule").withString("tabguid", "tab-home").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ServerSession.await(() -> home.binding.llCardContainer.getChildCount() == cards && home.binding.tvFourthButton.length() > 0);
    }

    /**
     * Checking isInstance as well as isShowing keeps an earlier dialog of another type from
     * passing the wait, so the cast on return cannot fail.
     */
    private static <T extends Dialog> T awaitDialog(Class<T> type) throws Exception {
        ServerSession.await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /**
     * NATIVE graphics and the w400dp-h800dp qualifier give the decor view a real size and real
     * pixels for the screenshot at the end.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h800dp")
    public void showsThePlatformQuickButtonsAndCardsOfTheServer() throws Exception {
        open();
        assertEquals("南宁市公共资源交易平台", home.titleView.getText().toString());
        assertEquals("扫一扫", home.binding.tvFirstButton.getText().toString());
        assertEquals("办事指南", home.binding.tvFourthButton.getText().toString());
        assertEquals("NN01", ConfigStore.get("ejs_platformcode"));
        // The third card (index 2) is the web card; the first child of the first child of its
        // content layout is the WebView, whose last loaded URL must be the news page.
        WebCardView web = (WebCardView) home.binding.llCardContainer.getChildAt(2);
        View page = ((ViewGroup) web.getContentLayout().getChildAt(0)).getChildAt(0);
        assertEquals("http://127.0.0.1/h5/news.html", shadowOf((WebView) page).getLastLoadedUrl());

        View root = activity.getWindow().getDecorView();
        // The qualifier gives the root a non-zero size; createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs creates the folder the PNG is written to; the PNG is saved for viewing and is
        // never asserted on.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void anAccountWithNoPlatformYetGetsTheButtonsAndCertificateStateOfThePlatformChosenForIt() throws Exception {
        // Switches to the second account and blanks its platform code on the server before the
        // fragment loads.
        session.login("13800000002", "abc123");
        session.server.account("13800000002").addProperty("platformcode", ""); // the main page needs a platform first
        open();
        // Even without a platform on the account, the page ends up showing the certificate operate
        // panel with the apply label.
        assertEquals(View.VISIBLE, home.binding.flOperate.getVisibility());
        assertEquals(activity.getString(R.string.bzt_main_go_apply), home.binding.btnOperate.getText().toString());
    }

    @Test
    public void quickButtonOpensItsPageInTheContainerWithItsTitle() throws Exception {
        open();
        home.binding.tvFourthButton.performClick();
        // The fourth button starts the web container; PageCall.open builds that activity from the
        // started intent. The title only arrives through onReceivedTitle, so the test fires it by
        // hand and checks that the navigation bar shows it.
        EJSWebLoader page = PageCall.open(EJSWebLoader.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("http://127.0.0.1/h5/guide.html", shadowOf(page.webView).getLastLoadedUrl());
        shadowOf(page.webView).getWebChromeClient().onReceivedTitle(page.webView, "办事指南");
        assertEquals("办事指南", page.getNbViewHolder().tvTitle.getText().toString());
    }

    @Test
    public void quickButtonsWorkAgainWhenTheTabComesBackFromTheBackStack() throws Exception {
        // Both values are stored before open, so the fragment starts on that platform instead of
        // the server's default.
        ConfigStore.put("ejs_platformcode", "NN02"); // chosen before: two cards, no web card
        ConfigStore.put("ejs_last_platform_name", "南宁市政务服务平台");
        open(2);
        // commit only queues the replace, so executePendingTransactions applies it before the pop.
        // Popping the back stack recreates the home fragment's view, and the wait then makes sure
        // the buttons were filled again before one of them is clicked.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();
        ServerSession.await(() -> home.binding.tvFourthButton.length() > 0);
        home.binding.tvFourthButton.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The page URL is read from the EJSBean extra of the started intent, without launching the
        // container.
        assertEquals("http://127.0.0.1/h5/guide.html", ((EJSBean) page.getSerializableExtra("bean")).pageUrl);
    }

    @Test
    public void titleOpensThePlatformChooserWithThePlaceOfTheDevice() throws Exception {
        open();
        // Clicking the title starts the platform chooser, which carries the device coordinates as
        // string extras.
        home.titleView.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("22.817", chooser.getStringExtra("lat"));
        assertEquals("108.366", chooser.getStringExtra("lng"));
    }

    @Test
    public void pullToRefreshReloadsButtonsAndCards() throws Exception {
        open();
        View firstCard = home.binding.llCardContainer.getChildAt(0);
        // Blanking the first button lets the wait tell a reload from the old state. The wait needs
        // a new first card object, button text again and three cards, and assertNotSame confirms
        // that the cards were rebuilt rather than kept.
        home.binding.tvFirstButton.setText("");
        home.binding.customRefreshLayout.autoRefresh();
        ServerSession.await(() -> home.binding.llCardContainer.getChildAt(0) != firstCard
                && home.binding.tvFirstButton.length() > 0 && home.binding.llCardContainer.getChildCount() == 3);
        assertNotSame(firstCard, home.binding.llCardContainer.getChildAt(0));
    }

    @Test
    public void firstLoginShowsTheFindCertificateDialogForCertificatesNotOnTheDevice() throws Exception {
        // With the first-login flag set, the fragment checks for certificates missing from the
        // device and shows the find-certificate dialog.
        ConfigStore.put("ejs_isFirstLogin", "1");
        open();
        ServerSession.await(() -> home.findCertDialog != null && home.findCertDialog.isShowing());
        TextView status = home.findCertDialog.findViewById(R.id.tv_cert_status);
        assertEquals(activity.getString(R.string.bzt_cert_find), status.getText().toString());
        // The dialog's operate button opens the certificate-finding page in the web container.
        home.findCertDialog.findViewById(R.id.btn_cert_operate).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8686/h5/certfind.html", ((EJSBean) page.getSerializableExtra("bean")).pageUrl);
    }

    @Test
    public void unsignedAgreementIsShownAndAgreeingIsRecordedByTheServer() throws Exception {
        ConfigStore.put("ejs_isFirstLogin", "1");
        open();
        // The agreement dialog loads its text with loadDataWithBaseURL, so the test waits for that
        // data before checking the agreement name in the content and in the dialog title.
        NewSecretDialog dialog = awaitDialog(NewSecretDialog.class);
        ServerSession.await(() -> shadowOf(dialog.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(dialog.webView).getLastLoadDataWithBaseURL().data.contains("数字证书使用协议"));
        assertEquals("数字证书使用协议", ((TextView) dialog.findViewById(R.id.tv_top)).getText().toString());

        // Agreeing sends the consent to the server, which stores it for agreement A001 with the
        // value "2"; the wait polls the server account, since the request completes later.
        dialog.findViewById(R.id.bt_commit).performClick();
        ServerSession.await(() -> session.server.account("13800000001").getAsJsonObject("consents").has("A001"));
        assertEquals("2", session.server.account("13800000001").getAsJsonObject("consents").get("A001").getAsString());
    }

    @Test
    public void noPasswordOpensSetPassword() throws Exception {
        // A blank password on the server makes the fragment start set-password.
        // peekNextStartedActivity waits without taking the intent, so getNextStartedActivity then
        // returns the same one.
        session.server.account("13800000001").addProperty("password", "");
        open();
        ServerSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PageRouter.getsInstance().find("/activity/setPassword").getName(), intent.getComponent().getClassName());
        assertEquals("0", intent.getStringExtra("pwdStatus"));
    }
}
