package lib.frame.app.contract;

import androidx.fragment.app.Fragment;

import com.quaralia.app.bean.TabsBean;

import java.util.List;

/** What the main screen's presenter asks of the screen. */
public interface IMainView {
    void setTabs(List<TabsBean> tabs, int index);

    void selectTab(int index);

    void selectTabForFragment(Fragment fragment, int index);

    void showPasswordPrompt(String message, boolean forgetPassword);
}
