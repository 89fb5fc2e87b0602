/*
 * Robolectric tests of MainActivity against a server session that each test logs into before the
 * activity is built. The fixture builds the activity, waits through ServerSession.await until
 * tabAdapter exists, and clears the started activities. A test that needs another account or a
 * fresh start destroys the controller and calls start again. Cleanup destroys the activity and
 * stops the session's server. The tests cover tabs and default tabs, the weak-password prompt,
 * choosing a platform in the drawer and from the home title, an SDK restart, the no-tab page, the
 * changetab event and back handling.
 */
package com.quaralia.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.quaralia.app.AppStart;
import com.quaralia.app.project.view.BztChoosePlatformActivity;
import com.quaralia.app.project.view.BztSetPasswordActivity;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.pagerouter.core.PageRouter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.bzt.module.BztModuleFragment;
import app.mine.MainMineFragment;
import app.token.ServerSession;
import lib.frame.core.event.MessageEvent;
import lib.frame.core.store.ConfigStore;

/** The main screen in the real Application, signed in at the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Logged-in session whose server the tests point URLs at and stop after each test. login with
     * other credentials switches the account before a restart.
     */
    private ServerSession session;
    /**
     * Kept so that cleanup, and any test that restarts, can destroy the current activity before
     * building the next.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void open() throws Exception {
        session = new ServerSession();
        session.login();
        start();
    }

    /**
     * Builds and sets up a fresh MainActivity, then blocks until tabAdapter is set, which the
     * tests take as the tabs having loaded. Callers must destroy the previous controller first.
     */
    private void start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ServerSession.await(() -> main.tabAdapter != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the permission request
    }

    @After
    public void close() {
        controller.destroy();
        session.server.stop();
    }

    @Test
    public void bottomBarShowsTheServerTabsAndATapShowsItsPage() {
        // Collects each tab's label in bar order. The result must equal the four names the default
        // account's tab answer gives, with page 0 current.
        LinearLayout row = main.findViewById(R.id.ll_tab);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            names.add(((TextView) row.getChildAt(i).findViewById(R.id.tv_tab)).getText().toString());
        }
        assertEquals(List.of("首页", "消息", "我的", "设置"), names);
        assertEquals(0, main.binding.vp.getCurrentItem());

        // Tapping the fourth child selects pager index 3, whose fragment must be MainMineFragment.
        row.getChildAt(3).performClick();
        assertEquals(3, main.binding.vp.getCurrentItem());
        assertTrue(main.pagerAdapter.getItem(3) instanceof MainMineFragment);
        // Idles the main looper so the fragment's view exists before its logout button is looked
        // up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View logout = main.pagerAdapter.getItem(3).getView().findViewById(R.id.btn_logout);
        assertEquals(android.view.View.VISIBLE, logout.getVisibility());
        // Under the bottom bar at first on the default screen; a swipe up over the rows brings it fully into view.
        long t = SystemClock.uptimeMillis();
        // Each row holds an action, a time offset in ms and a y value, with x fixed at 160. Down
        // lands at y=300, a move at 50 ms reaches y=100, and up follows at 100 ms: a 200-pixel
        // drag upward.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0, 300}, {MotionEvent.ACTION_MOVE, 50, 100}, {MotionEvent.ACTION_UP, 100, 100}}) {
            main.dispatchTouchEvent(MotionEvent.obtain(t, t + e[1], e[0], 160, e[2], 0));
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        // The button counts as fully shown only when its visible global rectangle is as tall as
        // the view itself.
        assertTrue(logout.getGlobalVisibleRect(shown) && shown.height() == logout.getHeight());
    }

    @Test
    public void anAccountWithTheGroupsTabShowsTheGroupsPageThereAtOnceAsItsDefaultTab() throws Exception {
        // Ends the default account's activity before logging in as the second account and starting
        // again.
        controller.destroy();
        session.login("13800000002", "abc123");
        start();
        // Also waits for three pages, because this account's tab list differs from the default
        // four.
        ServerSession.await(() -> main.tabAdapter != null && main.pagerAdapter.getCount() == 3);
        assertTrue(main.pagerAdapter.getItem(1) instanceof GroupFragment);
        assertEquals(1, main.binding.vp.getCurrentItem()); // marked ismaindefault: shown from the first tab answer
        assertEquals(1, main.tabAdapter.getSelected());
    }

    @Test
    public void aWeakPasswordChangedOnTheHomeTabsSetPasswordScreenClosesThePrompt() throws Exception {
        controller.destroy();
        session.login("13800000002", "abc123");
        // Built without start(), so started intents stay queued and there is no wait on
        // tabAdapter. The wait below is on the prompt instead.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        String weak = main.getString(R.string.main_pwd_weak);
        // Polls until the newest AlertDialog's message equals the weak-password string from
        // resources.
        ServerSession.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && weak.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        BztSetPasswordActivity set = (BztSetPasswordActivity) AppStart.follow(main); // the home tab opens it over the prompt
        set.binding.etNewpassword.setText("Strong1pass");
        set.binding.etConfirmnewpassword.setText("Strong1pass");
        set.binding.btnConfirm.performClick();
        // Waits for the set-password screen to finish after confirming. The prompt captured
        // earlier must then no longer be showing.
        ServerSession.await(set::isFinishing);
        assertFalse(prompt.isShowing());
    }

    @Test
    public void choosingAPortalInTheDrawerMakesItTheHomeTabsPlatform() throws Exception {
        RecyclerView rows = ((QMUIStickySectionLayout) main.findViewById(R.id.section_layout)).getRecyclerView();
        // The drawer list must hold three laid-out rows before it is opened. The row at index 2 is
        // the platform chosen.
        ServerSession.await(() -> rows.getChildCount() == 3);
        // Opened without animation, then idled so the rows are bound before their text is read.
        main.binding.dlContainer.openDrawer(GravityCompat.START, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("南宁市政务服务平台", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_text)).getText().toString());
        rows.getChildAt(2).performClick();
        BztModuleFragment home = (BztModuleFragment) main.pagerAdapter.getItem(0);
        assertEquals("南宁市政务服务平台", home.titleView.getText().toString());
        // The choice is stored under ejs_platformcode as the platform's code NN02.
        assertEquals("NN02", ConfigStore.get("ejs_platformcode"));
        // Runs at most 50 steps of 20 ms, one second in all, calling computeScroll after each
        // step. It stops early once the drawer reports closed.
        for (int frame = 0; frame < 50 && main.binding.dlContainer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the drawer closes as drawn frames advance it
            main.binding.dlContainer.computeScroll();
        }
        assertFalse(main.binding.dlContainer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aPlatformChosenFromTheTitleShowsItsNameAndCardsAtOnceAndStaysWhenTheDrawerFillsAtTheNextStart() throws Exception {
        // Waits until the drawer has filled its three rows, so the home fragment exists before its
        // title is tapped.
        ServerSession.await(() -> ((QMUIStickySectionLayout) main.findViewById(R.id.section_layout)).getRecyclerView().getChildCount() == 3);
        BztModuleFragment home = (BztModuleFragment) main.pagerAdapter.getItem(0);
        home.titleView.performClick();
        // The title tap only queues an intent. The test builds the chooser from that intent
        // itself, because Robolectric does not launch started activities.
        BztChoosePlatformActivity chooser = Robolectric.buildActivity(BztChoosePlatformActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ServerSession.await(() -> chooser.adapter != null && chooser.binding.rvPlatform.getChildCount() > 0);
        // Scans the chooser's platform list for the adapter position whose code is NN02.
        int nn02 = 0;
        while (!"NN02".equals(chooser.platforms.get(nn02).getPlatformcode())) nn02++;
        chooser.binding.rvPlatform.findViewHolderForAdapterPosition(nn02).itemView.performClick();
        // Both the new title and two cards must appear without a restart.
        ServerSession.await(() -> "南宁市政务服务平台".equals(home.titleView.getText().toString())
                && home.binding.llCardContainer.getChildCount() == 2);
        // Restarts the activity so the drawer fills again. Title and stored code must still be
        // NN02's afterwards.
        controller.destroy();
        start();
        RecyclerView rows = ((QMUIStickySectionLayout) main.findViewById(R.id.section_layout)).getRecyclerView();
        ServerSession.await(() -> rows.getChildCount() == 3);
        assertEquals("南宁市政务服务平台", ((BztModuleFragment) main.pagerAdapter.getItem(0)).titleView.getText().toString());
        assertEquals("NN02", ConfigStore.get("ejs_platformcode"));
    }

    @Test
    public void myCertificatesTappedAfterAFailedSdkStartStartsItAgainAndReplaysNoPageCall() throws Exception {
        ConfigStore.put("ejs_ca_url", "http://127.0.0.1:1/ca/"); // the CA can't be reached
        controller.destroy();
        // Grants every permission the activity lists, so the restarted activity finds them already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(main.permissions);
        start();
        // 0 in init_sdk_result marks the failed start. The CA URL is then pointed at the session
        // server's ca path so the next start can reach it.
        ServerSession.await(() -> "0".equals(ConfigStore.get("init_sdk_result")));
        ConfigStore.put("ejs_ca_url", session.server.platformUrl() + "ca/");
        BztModuleFragment home = (BztModuleFragment) main.pagerAdapter.getItem(0);
        // Waits until the second button has text before tapping it.
        ServerSession.await(() -> home.binding.tvSecondButton.length() > 0);
        home.binding.tvSecondButton.performClick(); // 我的证书
        // 1 marks a successful restart. hasPendingParams being false means no stored page call is
        // left to replay.
        ServerSession.await(() -> "1".equals(ConfigStore.get("init_sdk_result")));
        assertFalse(main.hasPendingParams);
    }

    @Test
    public void withNoTabsTheStatusPageLeadsBackToLogin() {
        // An empty tab list with index 0 puts the activity into its no-tab state. Idling lets that
        // status page show.
        main.setTabs(Collections.emptyList(), 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_no_tab_back_login).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The login screen's class is looked up through its PageRouter path. The main activity
        // must be finishing after it starts login.
        assertEquals(PageRouter.getsInstance().find("/activity/bztNewLogin").getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void changetabEventShowsTheSecondTab() {
        // Event code 4097 with changetab=1 must move both the pager and the tab adapter to index
        // 1. The checks follow the post without idling the looper.
        EventBus.getDefault().post(new MessageEvent(4097, Collections.singletonMap("changetab", "1")));
        assertEquals(1, main.binding.vp.getCurrentItem());
        assertEquals(1, main.tabAdapter.getSelected());
    }

    @Test
    public void backClosesTheBigCardFirstThenGoesToTheHomeScreenWithoutClosing() {
        // The first back only hides the shown big card and starts nothing. The second back starts
        // a home-category intent and leaves the activity running.
        main.getBigCardView().show(new View(main));
        main.onBackPressed();
        assertFalse(main.getBigCardView().getShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        main.onBackPressed();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }
}
