package base.frame.app.project.contract;

import com.quaralia.app.project.bean.PlatformBean;

import java.util.List;

/** The platform chooser as its presenter drives it. */
public interface IBztChoosePlatformView {
    void showPlatforms(List<PlatformBean> platforms);

    /** The index of the chosen platform in the shown list, or -1 when the choice failed. */
    void onPlatformSelected(int index);
}
