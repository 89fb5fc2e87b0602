package com.platform.app.contract;

import java.util.List;
import java.util.Map;

/** What the settings tab's presenter asks of the tab. */
public interface IMainMineView {
    /** The user's OUs, each with ouname and ouguid. */
    void setOuList(List<Map<String, String>> ouList);

    void refreshOu();

    void showUserInfo(String userName, String ouName, String headUrl);
}
