package com.quaralia.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.mine.MainMineFragment;
import app.token.ServerSession;
import lib.frame.core.event.MessageEvent;
import lib.frame.core.store.ConfigStore;
import stub.server.StubServer;

/** The main screen in the real Application, signed in at the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ServerSession session;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void open() throws Exception {
        session = new ServerSession();
        session.login();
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
        LinearLayout row = main.findViewById(R.id.ll_tab);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            names.add(((TextView) row.getChildAt(i).findViewById(R.id.tv_tab)).getText().toString());
        }
        assertEquals(List.of("首页", "消息", "我的", "设置"), names);
        assertEquals(0, main.binding.vp.getCurrentItem());

        row.getChildAt(3).performClick();
        assertEquals(3, main.binding.vp.getCurrentItem());
        assertTrue(main.pagerAdapter.getItem(3) instanceof MainMineFragment);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, main.pagerAdapter.getItem(3).getView().findViewById(R.id.btn_logout).getVisibility());
    }

    @Test
    public void aFirstStartShowsTheTabTheServerMarksDefaultAtOnce() throws Exception {
        Field seed = StubServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        ((JsonObject) seed.get(session.server)).getAsJsonObject("adinfo").getAsJsonArray("TAB").get(2).getAsJsonObject().addProperty("ismaindefault", 1);
        controller.destroy();
        ConfigStore.put("main_tabs", ""); // no tabs kept from an earlier start
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ServerSession.await(() -> main.tabAdapter != null);
        assertEquals(2, main.binding.vp.getCurrentItem());
        assertEquals(2, main.tabAdapter.getSelected());
    }

    @Test
    public void withNoTabsTheStatusPageLeadsBackToLogin() {
        main.setTabs(Collections.emptyList(), 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_no_tab_back_login).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PageRouter.getsInstance().find("/activity/bztNewLogin").getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void changetabEventShowsTheSecondTab() {
        EventBus.getDefault().post(new MessageEvent(4097, Collections.singletonMap("changetab", "1")));
        assertEquals(1, main.binding.vp.getCurrentItem());
        assertEquals(1, main.tabAdapter.getSelected());
    }

    @Test
    public void backClosesTheBigCardFirstThenGoesToTheHomeScreenWithoutClosing() {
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
