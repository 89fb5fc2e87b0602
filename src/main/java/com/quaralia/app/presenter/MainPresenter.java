package com.quaralia.app.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quaralia.app.bean.TabsBean;
import com.quaralia.app.impl.IMain;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplMaintabAdapterBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import frame.mobile.ui.page.control.PageControl;
import lib.frame.app.contract.IMainView;
import lib.frame.core.event.MessageEvent;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;

/**
 * The main screen: its tabs are the server's tab info (ad code "TAB"), kept in the settings so the
 * next start shows them at once; the message tab shows the count of unhandled messages; on start
 * the user is asked to set or change a missing or weak password; a return to the app reloads the
 * user info (4098 tells the pages).
 */
public class MainPresenter implements IMain.IPresenter {
    static final String KEY_TABS = "main_tabs";
    private static final String MESSAGE_ROUTE = "/fragment/message";
    private final Activity activity;
    private final PageControl pageControl;
    private IMainView view;
    private List<TabsBean> tabs;
    private int index;

    public MainPresenter(Activity activity, PageControl pageControl, IMainView view) {
        this.activity = activity;
        this.pageControl = pageControl;
        this.view = view;
    }

    @Override
    public List<TabsBean> getTabsBean() {
        String saved = ConfigStore.get(KEY_TABS);
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        return new Gson().fromJson(saved, new TypeToken<List<TabsBean>>() {
        }.getType());
    }

    @Override
    public void setPageList(List<TabsBean> tabs, int index) {
        this.tabs = tabs;
        this.index = index;
    }

    @Override
    public void start() {
        if (tabs != null && !tabs.isEmpty()) {
            showPageFragment();
        }
        new SimpleRequest<JsonObject>(BztApiCall.getTabInfo("TAB"), new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                JsonArray list = data.has("TAB") ? data.getAsJsonArray("TAB") : new JsonArray();
                String text = list.toString();
                boolean changed = !text.equals(ConfigStore.get(KEY_TABS)) || tabs == null || tabs.isEmpty();
                ConfigStore.put(KEY_TABS, list.size() > 0 ? text : "");
                if (view != null && changed) {
                    List<TabsBean> fresh = getTabsBean();
                    setPageList(fresh, defaultIndex(fresh));
                    showPageFragment();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
                // With no tabs kept either, the screen shows its status page.
                if (view != null && (tabs == null || tabs.isEmpty())) {
                    showPageFragment();
                }
            }
        }).call();
    }

    /** The first tab that the server marks ismaindefault 1, else the index shown now. */
    private int defaultIndex(List<TabsBean> list) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).ismaindefault == 1) {
                return i;
            }
        }
        return index;
    }

    @Override
    public void showPageFragment() {
        if (view != null) {
            view.setTabs(tabs, index);
        }
    }

    @Override
    public void getUnreadMessage() {
        if (!AppContext.getInstance().isLogin()) {
            return;
        }
        new SimpleRequest<JsonObject>(BztApiCall.getUndealMessageNum(), new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                showTips(data.has("undealnum") ? data.get("undealnum").getAsInt() : 0);
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
            }
        }).call();
    }

    /** The count on the message tab's badge in the bottom bar (0 hides it). */
    private void showTips(int count) {
        LinearLayout row = view == null ? null : activity.findViewById(R.id.ll_tab);
        if (row == null || tabs == null) {
            return;
        }
        for (int i = 0; i < tabs.size() && i < row.getChildCount(); i++) {
            if (MESSAGE_ROUTE.equals(tabs.get(i).android)) {
                WplMaintabAdapterBinding item = WplMaintabAdapterBinding.bind(row.getChildAt(i));
                item.tvTips.setText(String.valueOf(count));
                item.tvTips.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /** Back in the app: the user info may have changed elsewhere. */
    @Override
    public void appHotStart() {
        new SimpleRequest<JsonObject>(BztApiCall.getUserInfo(), new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                if (data != null) {
                    AppContext.getInstance().saveUserInfo(data.toString());
                    EventBus.getDefault().post(new MessageEvent(4098));
                }
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
            }
        }).call();
    }

    /** Password status "0" (none set): the user must set one; "2" (too weak): the user is asked to change it. */
    @Override
    public void showTipDialog() {
        if (!AppContext.getInstance().isLogin()) {
            return;
        }
        new SimpleRequest<JsonObject>(BztApiCall.getPwdStatus(), new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                String status = data.has("pwdstatus") ? data.get("pwdstatus").getAsString() : "1";
                if (view == null) {
                    return;
                }
                if ("0".equals(status)) {
                    view.showPasswordPrompt(pageControl.getContext().getString(R.string.main_pwd_unset), true);
                } else if ("2".equals(status)) {
                    view.showPasswordPrompt(pageControl.getContext().getString(R.string.main_pwd_weak), false);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
            }
        }).call();
    }

    /** A tab change (4097) refreshes the unread count, except in byt mode. */
    @Override
    public void onReceiveMsg(MessageEvent event) {
        if (event.type == 4097 && !TextUtils.equals(ConfigStore.get("ejs_isByt"), "1")) {
            getUnreadMessage();
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
