/*
 * Drives the settings screen, the file manager, personal info, system settings, the groups page
 * and the main presenter under Robolectric, against the server held by ServerSession with an
 * account signed in. setUp logs in, makes sure the login route exists and starts an empty host
 * activity, and tearDown stops the server. Fragments come from PageRouter routes or direct
 * construction and are attached to the host. Activities the screens start are taken from the
 * shadow application and built with that same intent. Server answers arrive on the main looper, so
 * the tests wait through ServerSession.await, which idles the looper until a condition holds.
 */
package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import org.json.JSONObject;
import com.quaralia.app.AppApplication;
import lib.frame.core.util.app.AppContext;
import com.quaralia.app.bean.TabsBean;
import com.quaralia.app.presenter.MainPresenter;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.app.view.FileManageActivity;
import com.quaralia.app.view.FileManageSearchActivity;
import com.quaralia.app.view.GroupFragment;
import com.quaralia.app.view.PersonalInfoActivity;
import com.quaralia.app.view.SystemSettingActivity;
import com.quaralia.core.net.SimpleRequest;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.frame.core.util.common.DocumentPathProvider;
import app.token.ServerSession;
import lib.frame.app.contract.IMainView;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.store.ConfigStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class MineTabTest {
    /**
     * Empty activity that hosts the fragments under test; the login route also maps to it, so
     * starting login resolves to a known class.
     */
    public static class Host extends FragmentActivity {
    }

    private ServerSession session;
    private Host activity;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
        session.login();
        // The login route is added only when the router does not already know it, so repeated
        // setUp calls do not initialise the router twice.
        if (PageRouter.getsInstance().find("/activity/bztNewLogin") == null) {
            PageRouter.init(RuntimeEnvironment.getApplication(), new IRouteRoot[]{r -> r.put("/activity/bztNewLogin", Host.class.getName())}, "app");
        }
        // setup() takes the activity through create, start and resume, so fragments can be
        // committed to it at once.
        activity = Robolectric.buildActivity(Host.class).setup().get();
    }

    @After
    public void tearDown() {
        session.server.stop();
    }

    /**
     * commitNow attaches the fragment synchronously, so requireView can return its view straight
     * away; requireView throws if the fragment made no view.
     */
    private View open(Fragment f) throws Exception {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f.requireView();
    }

    private View openSettings() throws Exception {
        // The settings fragment is built from its route with show_logout set true; the cast
        // assumes the route yields a Fragment.
        View v = open((Fragment) PageRouter.getsInstance().build("/fragment/mainsetting").withBoolean("show_logout", true).navigation());
        // Returns only once iv_show_ous is visible, so every caller reads the screen after that
        // point.
        ServerSession.await(() -> v.findViewById(R.id.iv_show_ous).getVisibility() == View.VISIBLE);
        return v;
    }

    /**
     * Assumes the id names a TextView inside root; any other view type makes the cast throw.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsShowTheUserAndSwitchTheOuOnTheServer() throws Exception {
        View v = openSettings();
        assertEquals("张伟", text(v, R.id.tv_displayname));
        assertEquals("南宁市政务服务中心", text(v, R.id.tv_ou));
        // The settings list must bind exactly six rows.
        assertEquals(6, ((RecyclerView) v.findViewById(R.id.rv_setting_item)).getAdapter().getItemCount());

        // Renders the whole window into a PNG under target/screens; nothing is asserted about the
        // image.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/mine_settings.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Tapping the OU name loads the OU list; the test waits until two rows are bound and then
        // picks the second.
        v.findViewById(R.id.tv_ou).performClick();
        RecyclerView ous = v.findViewById(R.id.rv_ous);
        ServerSession.await(() -> ous.getChildCount() == 2);
        ous.getChildAt(1).performClick();
        ServerSession.await(() -> text(v, R.id.tv_ou).equals("青秀区办事处"));
        // The server's account must now hold the second OU's guid, so the switch reached the
        // server and not only the screen.
        assertEquals("ou-02", session.server.account("13800000001").get("ouguid").getAsString());
    }

    @Test
    public void logoutCancelsTheTokenUnregistersPushAndOpensLogin() throws Exception {
        // A device number is put on the server account first, so logout's push unregister has
        // something to remove.
        session.server.account("13800000001").addProperty("devicenumber", "dev-1");
        View v = openSettings();
        // The token is copied before logout so it can be put back afterwards and tried against the
        // server.
        JSONObject token = AppContext.getInstance().getToken();
        v.findViewById(R.id.btn_logout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        List<Integer> codes = new ArrayList<>();
        // The devicenumber disappearing from the server account shows that the push unregister
        // ran.
        ServerSession.await(() -> !session.server.account("13800000001").has("devicenumber"));
        // The app drops its token once the server has answered the cancel; the old token then asks.
        ServerSession.await(() -> AppContext.getInstance().getToken().length() == 0);
        // With the saved copy restored, the next request carries the token that logout cancelled.
        AppContext.getInstance().setToken(token);
        // setAutoRefreshToken(false) keeps a 401 from starting a refresh, so the error code
        // reaches onFailure unchanged.
        new SimpleRequest<JsonObject>(BztApiCall.getPwdStatus(), new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                codes.add(1);
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
                codes.add(errorCode);
            }
        }).setAutoRefreshToken(false).call();
        ServerSession.await(() -> !codes.isEmpty());
        // A 401 shows the server refused the cancelled token; a success would have stored 1
        // instead.
        assertEquals(401, (int) codes.get(0));
        // pushStatus "0" is the same value PushBridgeTest sees after an explicit unregister.
        assertEquals("0", ConfigStore.get("pushStatus"));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started activity must be the class the login route maps to, which setUp made Host.
        assertEquals(PageRouter.getsInstance().find("/activity/bztNewLogin").getName(), login.getComponent().getClassName());
    }

    /**
     * Each call consumes one started-activity intent and returns null when none is queued.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void fileRowOpensTheDocumentFolderNewestFirstWhoseRowOpensAFileAndSearchTheSearch() throws Exception {
        // Two files with modification times one million milliseconds apart; the list must show the
        // newer file first.
        File docs = new File(DocumentPathProvider.getDefaultPath());
        docs.mkdirs();
        new File(docs, "old.pdf").createNewFile();
        new File(docs, "old.pdf").setLastModified(1_000_000L);
        new File(docs, "new.doc").createNewFile();
        new File(docs, "new.doc").setLastModified(2_000_000L);
        openSettings().findViewById(R.id.setting_item_file).performClick();
        FileManageActivity files = Robolectric.buildActivity(FileManageActivity.class, next()).setup().get();
        RecyclerView rows = files.findViewById(R.id.rv_file);
        // Idling the looper lets the adapter bind its rows before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("new.doc", text(rows.getChildAt(0), R.id.tv_title));
        assertEquals("old.pdf", text(rows.getChildAt(1), R.id.tv_title));
        rows.getChildAt(1).performClick();
        // Tapping a file row must start a chooser intent for opening that file.
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        // The navigation bar's right button must open the search activity.
        files.getNbViewHolder().tvRight.performClick();
        assertEquals(FileManageSearchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void personalInfoShowsTheUserAndSystemSettingsLogoutLogsOut() throws Exception {
        View v = openSettings();
        v.findViewById(R.id.tv_displayname).performClick();
        // Building with the started intent passes the activity whatever extras the settings screen
        // put in it.
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class, next()).setup().get();
        assertEquals("13800000001", info.binding.tvPhone.getText().toString());
        assertEquals("南宁市政务服务中心", info.binding.tvDept.getText().toString());
        assertEquals("张伟", info.binding.tvHead.getText().toString());

        v.findViewById(R.id.setting_item_setting).performClick();
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class, next()).setup().get();
        settings.binding.btnLogout.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity waits without consuming the intent, so next() below still reads
        // it.
        ServerSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(PageRouter.getsInstance().find("/activity/bztNewLogin").getName(), next().getComponent().getClassName());
    }

    @Test
    public void groupsPageShowsMyAndPublicGroups() throws Exception {
        GroupFragment groups = new GroupFragment();
        open(groups);
        // Loading is taken as finished once an adapter is set and the refresh indicator has
        // stopped.
        ServerSession.await(() -> groups.elv.getExpandableListAdapter() != null && !groups.swipeRefreshLayout.isRefreshing());
        ExpandableListAdapter my = groups.elv.getExpandableListAdapter();
        // The first group header is a map holding only a title entry.
        assertEquals("{title=我创建的群组}", my.getGroup(0).toString());
        assertEquals("证书办理交流群", ((java.util.Map<?, ?>) my.getChild(0, 0)).get("groupname"));
        // Each top-level group must carry its own first child, read by the groupname key.
        assertEquals("柳州投标企业群", ((java.util.Map<?, ?>) my.getChild(1, 0)).get("groupname"));

        // Switching to the public tab installs a new adapter; the wait compares against the old
        // instance to see the swap.
        groups.tvPublic.performClick();
        ServerSession.await(() -> groups.elv.getExpandableListAdapter() != my && !groups.swipeRefreshLayout.isRefreshing());
        ExpandableListAdapter pub = groups.elv.getExpandableListAdapter();
        assertEquals(2, pub.getGroupCount());
        assertEquals("政策解读群", ((java.util.Map<?, ?>) pub.getChild(1, 0)).get("groupname"));
        // The create control must not be visible on the public tab.
        assertFalse(groups.llCreate.getVisibility() == View.VISIBLE);
    }

    @Test
    public void mainPresenterShowsTheServerTabsAndKeepsThemForTheNextStart() throws Exception {
        List<List<TabsBean>> shown = new ArrayList<>();
        // Minimal view that only records each tab list passed to setTabs.
        IMainView view = new IMainView() {
            public void setTabs(List<TabsBean> tabs, int index) {
                shown.add(tabs);
            }

            public void selectTab(int index) {
            }

            public void selectTabForFragment(Fragment fragment, int index) {
            }

            public void showPasswordPrompt(String message, boolean forgetPassword) {
            }
        };
        MainPresenter presenter = new MainPresenter(activity, null, view);
        // The presenter's current tab list is passed to setPageList at index 0 before start()
        // runs.
        presenter.setPageList(presenter.getTabsBean(), 0);
        presenter.start();
        ServerSession.await(() -> !shown.isEmpty());
        // The second tab of the first recorded list must route to the message fragment.
        assertEquals("/fragment/message", shown.get(0).get(1).android);
        // A newly built presenter must report the same third tab name, so the tabs were kept past
        // the first presenter.
        assertEquals("我的", new MainPresenter(activity, null, view).getTabsBean().get(2).tabname);
    }
}
