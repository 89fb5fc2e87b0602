package com.quaralia.app.impl;

import java.util.List;
import java.util.Map;

/** The settings tab: the user, the OU switcher and the setting rows. */
public interface IMainMine {
    interface IPresenter {
        void start();

        /** Setting rows: keys id (the row's view id), title, icon (a drawable id). */
        List<Map<String, Object>> getSettingItems();

        void changeOU(int index);

        void ouChangedSuccess();

        void onDestroy();
    }
}
