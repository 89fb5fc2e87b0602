/*
 * Header model of a drawer section. The QMUI diff treats two headers as the same section, with
 * unchanged content, when their titles match.
 */
package com.quaralia.app.bean;

import android.text.TextUtils;

import com.qmuiteam.qmui.widget.section.QMUISection;

/** The header of a portal group in the portal drawer. */
public class MainDrawerHeaderBean implements QMUISection.Model<MainDrawerHeaderBean> {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public MainDrawerHeaderBean cloneForDiff() {
        MainDrawerHeaderBean bean = new MainDrawerHeaderBean();
        bean.title = title;
        return bean;
    }

    @Override
    public boolean isSameItem(MainDrawerHeaderBean other) {
        return TextUtils.equals(title, other.title);
    }

    @Override
    public boolean isSameContent(MainDrawerHeaderBean other) {
        return isSameItem(other);
    }
}
