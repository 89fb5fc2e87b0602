/*
 * Feeds an expandable list with plain TextView rows built in code: one row per section, labelled
 * with its title and child count, and one row per group below it. children must hold one list per
 * entry of groups, in the same order, since counts and children are looked up by the section's
 * index. Ids are only positions and hasStableIds is false, so the list does not rely on them
 * across data changes.
 */
package com.quaralia.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quaralia.mobileframenew.mshield.guangxi.R;

import java.util.List;
import java.util.Map;

/**
 * The groups page's list: sections (title) with their groups (groupname, membercount). Each row
 * carries its group and child position under the ids tag1 and tag2 (-1 on a section row). Public
 * groups end with a "join" hint.
 */
public class GroupExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<Map<String, String>> groups;
    /**
     * Parallel to groups: children.get(i) lists the groups of section i. A section without an
     * inner list makes getChildrenCount fail with an index error.
     */
    private final List<List<Map<String, String>>> children;
    private final boolean isPublic;

    public GroupExpandableAdapter(Context context, List<Map<String, String>> groups, List<List<Map<String, String>>> children, boolean isPublic) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        this.isPublic = isPublic;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public Map<String, String> getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Map<String, String> getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses convertView only when it is a TextView, and otherwise makes a new one. Padding is
     * given in dp and scaled by the screen density, with a deeper left inset for groups. At
     * density 2, a section row starts at 72 px and a group row at 96 px. The position tags are
     * rewritten on every call, so a recycled row never keeps the positions of its previous item.
     */
    private TextView row(View convertView, int groupPosition, int childPosition) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        tv.setPadding((int) (density * (childPosition < 0 ? 36 : 48)), (int) (density * 12), (int) (density * 16), (int) (density * 12));
        tv.setTag(R.id.tag1, groupPosition);
        tv.setTag(R.id.tag2, childPosition);
        return tv;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView tv = row(convertView, groupPosition, -1);
        // A section titled Mine with 3 groups reads "Mine (3)". A missing title is joined as the
        // text null.
        tv.setText(getGroup(groupPosition).get("title") + " (" + getChildrenCount(groupPosition) + ")");
        tv.setTextColor(Color.parseColor("#2E3034"));
        tv.setTextSize(16);
        tv.setBackgroundColor(Color.parseColor("#F5F6F8"));
        return tv;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView tv = row(convertView, groupPosition, childPosition);
        Map<String, String> child = getChild(groupPosition, childPosition);
        // group_item is formatted with the group name and the member count as its two arguments,
        // in that order.
        String text = context.getString(R.string.group_item, child.get("groupname"), child.get("membercount"));
        // isPublic is fixed at construction and decides for every child row whether the join hint
        // is appended after two spaces.
        tv.setText(isPublic ? text + "  " + context.getString(R.string.group_join) : text);
        tv.setTextColor(Color.parseColor("#2E3034"));
        tv.setTextSize(15);
        tv.setBackgroundColor(Color.WHITE);
        return tv;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
