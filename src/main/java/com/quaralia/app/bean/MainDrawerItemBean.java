/*
 * Item model of a drawer section for QMUI's diff. The portal guid identifies the item, while a
 * change of title or selection marks its content as changed so the row is bound again.
 */
package com.quaralia.app.bean;

import android.text.TextUtils;

import com.qmuiteam.qmui.widget.section.QMUISection;

/** A portal of the portal drawer: its name, guid and whether it is the one shown. */
public class MainDrawerItemBean implements QMUISection.Model<MainDrawerItemBean> {
    private String title;
    private String portalguid;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPortalguid() {
        return portalguid;
    }

    public void setPortalguid(String portalguid) {
        this.portalguid = portalguid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public MainDrawerItemBean cloneForDiff() {
        MainDrawerItemBean bean = new MainDrawerItemBean();
        bean.title = title;
        bean.portalguid = portalguid;
        bean.selected = selected;
        return bean;
    }

    @Override
    public boolean isSameItem(MainDrawerItemBean other) {
        // Guids are compared null-safely, so two items that both lack a guid count as the same
        // item.
        return TextUtils.equals(portalguid, other.portalguid);
    }

    @Override
    public boolean isSameContent(MainDrawerItemBean other) {
        return isSameItem(other) && TextUtils.equals(title, other.title) && selected == other.selected;
    }
}
