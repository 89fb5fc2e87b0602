/*
 * Declares the calls the groups page's presenter takes: starting, refreshing, switching between
 * the two tabs, taps and long presses on a group by its section and child position, creating a
 * group, and results of started screens.
 */
package com.quaralia.app.impl;

import android.content.Intent;

/** The groups page: my groups and public groups. */
public interface IGroup {
    interface IPresenter {
        void start();

        void updateData();

        void changeTab(int index, boolean isFirst);

        void clickItem(int groupPosition, int childPosition);

        void longClickItem(int groupPosition, int childPosition);

        void createGroup();

        void intentResult(int requestCode, Intent data);
    }
}
