/*
 * Shows the stored user at once, then fetches the user info from the server, saves it, rebuilds
 * the OU list and redraws. changeOU switches to the OU at an index of that list, saves the
 * server's answer and posts event 4098. ouChangedSuccess posts 4113 on its own. The view is
 * dropped in onDestroy, and later callbacks check for null before they use it.
 */
package com.quaralia.app.presenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.platform.app.contract.IMainMineView;
import com.quaralia.app.impl.IMainMine;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.mobileframenew.mshield.guangxi.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.frame.ui.widget.toast.ToastUtil;
import frame.mobile.ui.page.control.PageControl;
import lib.frame.core.common.info.CommonInfo;
import lib.frame.core.event.MessageEvent;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.util.app.AppContext;

/**
 * The settings tab: shows the saved user at once, then the user info from the server with the
 * user's OUs; switching OU asks the server, saves the answer and tells the pages (4098, then 4113).
 */
public class MainMinePresenter implements IMainMine.IPresenter {
    private final PageControl pageControl;
    /**
     * This field is not final because onDestroy clears it, which stops later network replies from
     * touching the page.
     */
    private IMainMineView view;
    /**
     * The same instance is cleared and refilled on each user-info reply. changeOU indexes are
     * positions in this list as last passed to setOuList.
     */
    private final List<Map<String, String>> ouList = new ArrayList<>();

    public MainMinePresenter(PageControl pageControl, IMainMineView view) {
        this.pageControl = pageControl;
        this.view = view;
    }

    @Override
    public void start() {
        // The stored user is drawn before the request, so a failed request leaves the earlier data
        // on screen.
        showUser();
        new SimpleRequest<JsonObject>(BztApiCall.getUserInfo(), new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                saveUser(data);
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
            }
        }).call();
    }

    private void showUser() {
        JSONObject user = CommonInfo.getInstance().getUserInfo();
        if (view != null) {
            // optString gives "" for a missing key, so missing fields show as blank text.
            view.showUserInfo(user.optString("displayname"), user.optString("ouname"), CommonInfo.getInstance().getHeadUrl());
        }
    }

    /** Keeps the server's user info and shows it with its OU list. */
    private void saveUser(JsonObject data) {
        if (view == null || data == null) {
            return;
        }
        // The answer is saved first. showUser at the end then redraws from CommonInfo.
        AppContext.getInstance().saveUserInfo(data.toString());
        ouList.clear();
        // A missing "ous" field, or one that is not an array, gives an empty OU list.
        JsonArray ous = data.has("ous") && data.get("ous").isJsonArray() ? data.getAsJsonArray("ous") : new JsonArray();
        for (JsonElement e : ous) {
            Map<String, String> ou = new HashMap<>();
            ou.put("ouguid", e.getAsJsonObject().get("ouguid").getAsString());
            ou.put("ouname", e.getAsJsonObject().get("ouname").getAsString());
            ouList.add(ou);
        }
        view.setOuList(ouList);
        showUser();
    }

    @Override
    public List<Map<String, Object>> getSettingItems() {
        List<Map<String, Object>> items = new ArrayList<>();
        // Each row is a view id and a title string resource, and all rows share one icon.
        int[][] rows = {
                {R.id.setting_item_safe, R.string.setting_safe},
                {R.id.setting_item_file, R.string.setting_file},
                {R.id.setting_item_setting, R.string.setting_setting},
                {R.id.setting_item_device, R.string.setting_device},
                {R.id.setting_item_feedback, R.string.setting_feedback},
                {R.id.setting_item_about, R.string.setting_about}};
        for (int[] row : rows) {
            Map<String, Object> item = new HashMap<>();
            item.put("id", row[0]);
            item.put("title", pageControl.getContext().getString(row[1]));
            item.put("icon", R.mipmap.img_setting_item);
            items.add(item);
        }
        return items;
    }

    @Override
    public void changeOU(int index) {
        // An index outside the list, including any index when the list is empty, does nothing.
        if (index < 0 || index >= ouList.size()) {
            return;
        }
        String ouguid = ouList.get(index).get("ouguid");
        // Picking the OU already in the stored user info sends no request.
        if (ouguid.equals(CommonInfo.getInstance().getUserInfo().optString("ouguid"))) {
            return;
        }
        // The loading indicator is hidden on both success and failure.
        pageControl.showLoading(null);
        new SimpleRequest<JsonObject>(BztApiCall.switchOu(ouguid), new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                pageControl.hideLoading();
                // After onDestroy the loading indicator is still hidden, but the answer is not
                // saved and no event is posted.
                if (view != null) {
                    AppContext.getInstance().saveUserInfo(data.toString());
                    EventBus.getDefault().post(new MessageEvent(4098));
                }
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
                pageControl.hideLoading();
                if (view != null) {
                    ToastUtil.show(pageControl.getContext(), errorText);
                }
            }
        }).call();
    }

    /** The shown OU changed: every page that shows the OU redraws it. */
    @Override
    public void ouChangedSuccess() {
        // 4113 is posted only here. The switch itself posts 4098 once the answer is saved.
        EventBus.getDefault().post(new MessageEvent(4113));
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
