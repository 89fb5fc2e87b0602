/*
 * Loads two tabs of groups from the server, "my" for tab 0 and "public" for tab 1, and turns each
 * JSON reply into section maps and per-section lists of group maps. The two tabs share the fields
 * groups and children, indexed by tab, and these lists are cleared and refilled in place. Taps
 * open dialogs, and a confirmed join, quit or create goes through change, which reloads both tabs.
 * changeTab either fetches a tab's data or redraws the lists already kept for it.
 */
package com.quaralia.app.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.frame.app.contract.GroupView;
import com.frame.ui.base.status.StatusLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaralia.app.impl.IGroup;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.mobileframenew.mshield.guangxi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.frame.ui.widget.toast.ToastUtil;
import frame.mobile.ui.page.control.PageControl;
import lib.frame.core.net.ResponseCallback;
import lib.frame.ui.widget.dialog.DialogUtil;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The groups page: tab 0 my groups, tab 1 public groups, each a list of sections with groups from
 * the server. Each tab's lists are the same instances for the page's whole life (its adapter keeps
 * them). Tapping a public group joins it, tapping one of mine shows it, a long press on mine quits it.
 */
public class GroupPresenter implements IGroup.IPresenter {
    private final PageControl page;
    private final GroupView view;
    /**
     * The current tab, 0 or 1. It starts at 0, which matches start loading tab 0, and the load
     * callbacks and clickItem read it.
     */
    private int tab;
    /**
     * groups.get(t).get(s) is the header map of section s in tab t and holds only "title".
     * children.get(t).get(s) is that section's list of group maps, so both lists use the same
     * section index.
     */
    private final List<List<Map<String, String>>> groups = new ArrayList<>();
    private final List<List<List<Map<String, String>>>> children = new ArrayList<>();

    public GroupPresenter(PageControl page, GroupView view) {
        this.page = page;
        this.view = view;
        // Exactly two entries are added to each list, so get(0) and get(1) never go out of range,
        // even before any load.
        for (int i = 0; i < 2; i++) {
            groups.add(new ArrayList<>());
            children.add(new ArrayList<>());
        }
    }

    private Context context() {
        return page.getContext();
    }

    @Override
    public void start() {
        load(0);
    }

    @Override
    public void updateData() {
        load(tab);
    }

    @Override
    public void changeTab(int index, boolean isFirst) {
        // The old tab is passed before it is overwritten. Assigning tab first would make the slide
        // go from the new tab to itself.
        view.slideToTab(tab, index);
        tab = index;
        // The first visit to a tab fetches from the server. Later visits only redraw the lists
        // kept from the last load.
        if (isFirst) {
            load(index);
        } else {
            show(index);
        }
    }

    private void show(int index) {
        if (index == 0) {
            view.showMyGroups(groups.get(0), children.get(0));
        } else {
            view.showPublicGroups(groups.get(1), children.get(1));
        }
        // The status overlay is used only when the page's status layout is a StatusLayout.
        // allMatch is also true for zero sections, so a tab with sections [[], []] or with no
        // sections shows the empty text, while [[], [g]] hides it.
        if (page.getStatusLayout() instanceof StatusLayout) {
            StatusLayout status = (StatusLayout) page.getStatusLayout();
            if (children.get(index).stream().allMatch(List::isEmpty)) {
                status.showStatus(context().getString(R.string.group_empty));
            } else {
                status.hide();
            }
        }
    }

    /** Asks the server for the tab's groups, fills its lists and shows them when it is the current tab. */
    private void load(final int index) {
        // Index 0 asks for "my" and any other index asks for "public".
        new SimpleRequest<JsonObject>(BztApiCall.getGroupList(index == 0 ? "my" : "public"), new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                // The lists are cleared in place instead of replaced, because the adapter keeps
                // these same instances.
                groups.get(index).clear();
                children.get(index).clear();
                for (JsonElement e : data.getAsJsonArray("grouplist")) {
                    JsonObject section = e.getAsJsonObject();
                    Map<String, String> group = new HashMap<>();
                    group.put("title", section.get("title").getAsString());
                    groups.get(index).add(group);
                    List<Map<String, String>> items = new ArrayList<>();
                    for (JsonElement g : section.getAsJsonArray("groups")) {
                        Map<String, String> item = new HashMap<>();
                        // Every field of a group is copied under its own key as a string, which is
                        // how clickItem can read "groupname", "groupguid" and "membercount".
                        for (String key : g.getAsJsonObject().keySet()) {
                            item.put(key, g.getAsJsonObject().get(key).getAsString());
                        }
                        items.add(item);
                    }
                    children.get(index).add(items);
                }
                // A reply for a tab that is not showing only fills that tab's lists. It is drawn
                // on a later changeTab without isFirst, and the refresh indicator is left alone.
                if (index == tab) {
                    show(index);
                    view.stopRefreshing();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
                // On failure the tab's earlier lists are kept and still shown.
                view.stopRefreshing();
                ToastUtil.show(context(), errorText);
            }
        }).call();
    }

    /** Sends a group change; when done both tabs are loaded again. */
    private void change(Call<ResponseBody> call) {
        new SimpleRequest<JsonObject>(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                // Both tabs reload after any change, because a join, quit or create can alter
                // either tab's lists.
                load(0);
                load(1);
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
                ToastUtil.show(context(), errorText);
            }
        }).call();
    }

    @Override
    public void clickItem(int groupPosition, int childPosition) {
        // The positions index the current tab's children, so they must come from the list the view
        // is showing now.
        final Map<String, String> item = children.get(tab).get(groupPosition).get(childPosition);
        if (tab == 1) {
            // On the public tab a tap asks for confirmation and then joins. On my tab a tap only
            // shows the name and member count.
            DialogUtil.showConfirmDialog(context(), context().getString(R.string.group_join_confirm, item.get("groupname")),
                    (dialog, which) -> change(BztApiCall.joinGroup(item.get("groupguid"))), null);
        } else {
            DialogUtil.showAlert(context(), item.get("groupname"), context().getString(R.string.group_members, item.get("membercount")), true, null);
        }
    }

    @Override
    public void longClickItem(int groupPosition, int childPosition) {
        // A negative child position is ignored before any list lookup.
        if (childPosition < 0) {
            return;
        }
        // This always reads tab 0's lists, whatever tab is current, because only my groups can be
        // quit.
        final Map<String, String> item = children.get(0).get(groupPosition).get(childPosition);
        DialogUtil.showConfirmDialog(context(), context().getString(R.string.group_quit_confirm, item.get("groupname")),
                (dialog, which) -> change(BztApiCall.quitGroup(item.get("groupguid"))), null);
    }

    @Override
    public void createGroup() {
        // The name is read when confirm is pressed. An empty name is still sent to createGroup.
        final EditText name = new EditText(context());
        name.setHint(R.string.group_name_hint);
        new AlertDialog.Builder(context()).setTitle(R.string.group_create).setView(name)
                .setPositiveButton(R.string.confirm, (dialog, which) -> change(BztApiCall.createGroup(name.getText().toString())))
                .setNegativeButton(R.string.cancel, null).show();
    }

    /** A screen opened from here (e.g. a group's page) changed the groups. */
    @Override
    public void intentResult(int requestCode, Intent data) {
        // requestCode and data are not used. Only the current tab is reloaded.
        updateData();
    }
}
