/*
 * Fetches the home tab's data through BztApiCall, pushes it into BztMainView and feeds the portal
 * drawer from a cached list. Every request passes through request(), which records open calls so
 * that onDestroy can cancel them and which drops answers once the view is cleared. getLastArea
 * stores the location that getPortal uses; getPortal saves nearby platforms as an area tree in
 * portal_cache_info, which getCachedPortalBeans and getCards(portalGuid) read. The cards last
 * rendered are kept so that refreshCardIfChange can compare a fresh list against them.
 */
package com.quaralia.app.project.presenter;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quaralia.app.bean.CardDetailBean;
import com.quaralia.app.bean.PortalBean;
import com.quaralia.app.bean.QuickBean;
import com.quaralia.app.impl.IMainModule;
import com.quaralia.app.project.bean.CertInfoBean;
import com.quaralia.app.project.bean.PlatformBean;
import com.quaralia.app.project.bean.UserInfoBean;
import com.quaralia.app.project.impl.IBztMainModule;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.app.view.ChangePortalFragment;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.mobileframenew.mshield.guangxi.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bzt.view.BztMainView;
import frame.mobile.ui.page.control.PageControl;
import lib.frame.core.common.info.CommonInfo;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.store.ConfigStore;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The home tab's presenter: the main page (quick buttons, user state, cards) of the current
 * platform (setting ejs_platformcode), the platforms near the user (the portal cache), the
 * certificate list, the agreement state and the home page's advertisement. Also the presenter of
 * the main screen's portal drawer, which lists the portal cache.
 */
public class BztMainModulePresenter implements IBztMainModule.IPresenter, IMainModule.IPresenter {
    private static final Gson GSON = new Gson();
    private final PageControl host;
    private BztMainView view;
    private String tabGuid;
    /**
     * The platform code last passed to getCards(platformCode, tabGuid); empty until then.
     */
    private String portalGuid = "";
    /**
     * Set by getLastArea and used by getPortal; both are 0 before the first getLastArea.
     */
    private double longitude;
    private double latitude;
    /**
     * The cards last rendered by getCards or accepted by refreshCardIfChange, which is the
     * baseline for the next comparison.
     */
    private List<CardDetailBean> cards = new ArrayList<>();
    private final List<Call<ResponseBody>> calls = new ArrayList<>();
    private ChangePortalFragment drawer;

    private interface Answer {
        void on(JsonObject data);
    }

    public BztMainModulePresenter(PageControl host, BztMainView view, String tabGuid) {
        this.host = host;
        this.view = view;
        this.tabGuid = tabGuid;
    }

    /** The portal drawer that lists the portals got here; choosing one there calls getCards(portalGuid). */
    public void setDrawer(ChangePortalFragment drawer) {
        this.drawer = drawer;
        drawer.setPresenter(this);
    }

    /** Sends the call; the answer reaches the view only while it is there. failed may be null. */
    private void request(Call<ResponseBody> call, Answer answer, Runnable failed) {
        // A null call, when BztApiCall cannot build one, is dropped, and neither answer nor failed
        // runs.
        if (call == null) {
            return;
        }
        calls.add(call);
        new SimpleRequest<JsonObject>(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                // Each call leaves the list when it ends, answered or failed, so calls holds only
                // open ones.
                calls.remove(call);
                if (view != null) {
                    // A null body becomes an empty JsonObject, so answers can use has() and get()
                    // without null checks.
                    answer.on(data == null ? new JsonObject() : data);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
                calls.remove(call);
                if (view != null && failed != null) {
                    failed.run();
                }
            }
        }).call();
    }

    private static <T> T read(JsonElement json, Type type) {
        return json == null || json.isJsonNull() ? null : GSON.fromJson(json, type);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    @Override
    public void start() {
        getMainpageInfo();
        request(BztApiCall.getTabInfo("HOME_AD"), data -> {
            JsonArray ads = data.has("HOME_AD") ? data.getAsJsonArray("HOME_AD") : new JsonArray();
            // Only the first HOME_AD entry is shown; an empty or missing array shows nothing.
            if (ads.size() > 0) {
                JsonObject ad = ads.get(0).getAsJsonObject();
                view.showTipDialog(text(ad, "msgtitle"), text(ad, "msgtext"));
            }
        }, null);
    }

    /** The tabs of the main screen: this tab's guid, then its cards again. */
    @Override
    public void getTabList() {
        request(BztApiCall.getTabInfo("TAB"), data -> {
            JsonArray tabs = data.has("TAB") ? data.getAsJsonArray("TAB") : new JsonArray();
            for (JsonElement tab : tabs) {
                // The loop does not stop at a match, so the last tab with this android route wins;
                // with no match, tabGuid keeps its old value.
                if ("/fragment/bztmodule".equals(text(tab.getAsJsonObject(), "android"))) {
                    tabGuid = text(tab.getAsJsonObject(), "tabguid");
                }
            }
            // Cards are reloaded for the platform code in the settings once the tab list has
            // answered.
            getCards(ConfigStore.get("ejs_platformcode"), tabGuid);
        }, null);
    }

    @Override
    public void getCertInfo() {
        request(BztApiCall.getCertlist(), data -> {
            List<CertInfoBean> list = read(data.get("certlist"), new TypeToken<List<CertInfoBean>>() {
            }.getType());
            // A missing certlist gives the view an empty list, not null.
            view.onCertListLoaded(list == null ? new ArrayList<>() : list);
        }, null);
    }

    /** The platforms near the last place, grouped by area, kept as portal_cache_info. */
    @Override
    public void getPortal() {
        request(BztApiCall.getnearestplatforms(longitude, latitude, 0), data -> {
            List<PlatformBean> platforms = read(data.get("platforms"), new TypeToken<List<PlatformBean>>() {
            }.getType());
            // With no platforms, the cache and the view are left as they were.
            if (platforms == null || platforms.isEmpty()) {
                return;
            }
            // LinkedHashMap keeps areas in the order in which their first platform appears, e.g.
            // A1 (area 45), B1 (area 46), A2 (area 45) give [45: A1, A2], [46: B1].
            Map<String, PortalBean> areas = new LinkedHashMap<>();
            for (PlatformBean platform : platforms) {
                PortalBean area = areas.get(platform.getAreacode());
                if (area == null) {
                    area = new PortalBean();
                    // An area node uses its area code as both guid and name.
                    area.portalguid = area.portalname = platform.getAreacode();
                    areas.put(platform.getAreacode(), area);
                }
                PortalBean portal = new PortalBean();
                portal.portalguid = platform.getPlatformcode();
                portal.portalname = platform.getPlatformname();
                area.children.add(portal);
            }
            ConfigStore.put("portal_cache_info", GSON.toJson(new ArrayList<>(areas.values())));
            // The view gets the last chosen platform (or null) and the first platform in the
            // server's list.
            view.handlePortalCache(lastPlatform(), platforms.get(0));
            if (drawer != null) {
                // The drawer selects the portal kept under its key: keep there the platform now shown.
                ConfigStore.setConfigValue("showing_protalguid_" + CommonInfo.getInstance().getUserInfo().optString("loginid"),
                        ConfigStore.get("ejs_platformcode"));
                drawer.refreshDrawer();
            }
        }, null);
    }

    @Override
    public List<PortalBean> getCachedPortalBeans() {
        String cache = ConfigStore.get("portal_cache_info");
        // An empty or missing cache gives null, which getCards(portalGuid) treats as no portals.
        return TextUtils.isEmpty(cache) ? null : GSON.fromJson(cache, new TypeToken<List<PortalBean>>() {
        }.getType());
    }

    /** A portal chosen in the drawer becomes the current platform: the home tab shows its name and cards. */
    @Override
    public void getCards(String portalGuid) {
        if (TextUtils.equals(portalGuid, ConfigStore.get("ejs_platformcode"))) {
            return; // already shown
        }
        // Each matching entry calls the view once, so a code listed under two areas is handled
        // twice; a missing cache handles none.
        List<PortalBean> areas = getCachedPortalBeans();
        for (PortalBean area : areas == null ? new ArrayList<PortalBean>() : areas) {
            for (PortalBean portal : area.children) {
                if (TextUtils.equals(portal.portalguid, portalGuid) && view != null) {
                    PlatformBean chosen = new PlatformBean();
                    chosen.setPlatformcode(portal.portalguid);
                    chosen.setPlatformname(portal.portalname);
                    // The same bean is passed as both arguments, built only from the cache's code
                    // and name.
                    view.handlePortalCache(chosen, chosen);
                }
            }
        }
    }

    /** The platform last chosen (settings ejs_last_platform_name, ejs_platformcode), or null. */
    private PlatformBean lastPlatform() {
        // The name setting decides: with no stored name there is no last platform, even if a code
        // is set.
        if (TextUtils.isEmpty(ConfigStore.get("ejs_last_platform_name"))) {
            return null;
        }
        PlatformBean last = new PlatformBean();
        last.setPlatformname(ConfigStore.get("ejs_last_platform_name"));
        last.setPlatformcode(ConfigStore.get("ejs_platformcode"));
        return last;
    }

    private void loadQuickButtons() {
        request(BztApiCall.getMainpageInfo(), data -> view.showQuickButtons(
                read(data.get("quickbuttons"), new TypeToken<List<QuickBean>>() {
                }.getType())), null);
    }

    @Override
    public void refreshAppQuickStart() {
        loadQuickButtons();
    }

    @Override
    public void updateAppQuickStart() {
        loadQuickButtons();
    }

    /** Cards in the same order are updated in place; otherwise they are put in the new order. */
    @Override
    public void refreshCardIfChange() {
        request(BztApiCall.getMainpageInfo(), data -> {
            List<CardDetailBean> fresh = readCards(data);
            // oldIndex maps each fresh position to that card's position in cards, matched by
            // rowguid, or to -1 for a new card.
            SparseIntArray oldIndex = new SparseIntArray();
            // Unequal sizes force a reorder even when every remaining card keeps its place.
            boolean same = fresh.size() == cards.size();
            for (int i = 0; i < fresh.size(); i++) {
                oldIndex.put(i, -1);
                // There is no break, so with duplicate rowguids the last match in cards wins.
                for (int j = 0; j < cards.size(); j++) {
                    if (TextUtils.equals(cards.get(j).getRowguid(), fresh.get(i).getRowguid())) {
                        oldIndex.put(i, j);
                    }
                }
                // same stays true only if every fresh card sits where it was; old [a, b, c] with
                // fresh [a, c, b] gives {0:0, 1:2, 2:1} and a reorder.
                same &= oldIndex.get(i) == i;
            }
            if (same) {
                view.updateCardDetails(fresh);
            } else {
                view.reorderWebCards(oldIndex, fresh);
            }
            cards = fresh;
        }, null);
    }

    private List<CardDetailBean> readCards(JsonObject data) {
        List<CardDetailBean> list = read(data.get("cards"), new TypeToken<List<CardDetailBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The platform nearest to the place is recommended; the portal list is made first if there is none. */
    @Override
    public void getLastArea(double longitude, double latitude) {
        // Kept so that a later getPortal looks up platforms around the same place.
        this.longitude = longitude;
        this.latitude = latitude;
        request(BztApiCall.getplatform(longitude, latitude), data -> {
            // getPortal then calls handlePortalCache itself, so this answer's platform is not
            // passed on.
            if (TextUtils.isEmpty(ConfigStore.get("portal_cache_info"))) {
                getPortal();
            } else {
                // The whole answer is parsed as the recommended platform.
                view.handlePortalCache(lastPlatform(), GSON.fromJson(data, PlatformBean.class));
            }
        }, null);
    }

    /** The quick buttons and the user's certificate state of the current platform. */
    @Override
    public void getMainpageInfo() {
        request(BztApiCall.getMainpageInfo(), data -> {
            view.showQuickButtons(read(data.get("quickbuttons"), new TypeToken<List<QuickBean>>() {
            }.getType()));
            view.onUserInfoLoaded(read(data.get("userinfo"), UserInfoBean.class));
        }, null);
    }

    @Override
    public void refreshApplicationCards(List<CardDetailBean> appCards) {
        // An empty list sends no request at all.
        if (appCards.isEmpty()) {
            return;
        }
        request(BztApiCall.getMainpageInfo(), data -> {
            List<CardDetailBean> update = new ArrayList<>();
            for (CardDetailBean card : readCards(data)) {
                for (CardDetailBean shown : appCards) {
                    // Only fresh application cards whose rowguid is among the shown ones are kept,
                    // in server order; a rowguid repeated in appCards adds the card twice.
                    if (card.isApplicationCard() && TextUtils.equals(card.getRowguid(), shown.getRowguid())) {
                        update.add(card);
                    }
                }
            }
            view.updateCardDetails(update);
        }, null);
    }

    @Override
    public void selectPlatform(String platformCode) {
        request(BztApiCall.selectplatform(platformCode), data -> {
            // Runs only after the server accepts the choice; a failure does nothing.
            getCards(platformCode, tabGuid);
            getMainpageInfo();
        }, null);
    }

    /** The cards of the platform (the one the settings name as current) for this tab. */
    @Override
    public void getCards(String platformCode, String tabGuid) {
        // Set before the request, so getCurrentProtalGuid reports this code even if loading fails.
        portalGuid = platformCode;
        view.showLoadingById(R.string.bzt_loading);
        // On failure the status fragment is shown instead; the next successful load hides it
        // again.
        request(BztApiCall.getMainpageInfo(), data -> {
            cards = readCards(data);
            view.showStatusFragment(false);
            view.renderCards(cards);
        }, () -> view.showStatusFragment(true));
    }

    /** Asks whether the user agreed to the current version of the agreement infoTag. */
    @Override
    public void checkIsAgreen(String infoTag) {
        // Each value is "" when it is missing, as text() gives.
        request(BztApiCall.checkAgreement(infoTag), data -> view.showCertDialog(text(data, "isagree"), text(data, "infoversion")), null);
    }

    @Override
    public String getCurrentProtalGuid() {
        return portalGuid;
    }

    @Override
    public void onDestroy() {
        // A copy is walked, so callbacks that remove calls while they are being cancelled cannot
        // disturb the loop.
        for (Call<ResponseBody> call : new ArrayList<>(calls)) {
            call.cancel();
        }
        calls.clear();
        view = null;
    }
}
