package com.frame.app.contract;

import java.util.List;
import java.util.Map;

/** What the groups page's presenter asks of the page. */
public interface GroupView {
    void slideToTab(int from, int to);

    void showMyGroups(List<Map<String, String>> groups, List<List<Map<String, String>>> childrenList);

    void showPublicGroups(List<Map<String, String>> groups, List<List<Map<String, String>>> childrenList);

    void stopRefreshing();
}
