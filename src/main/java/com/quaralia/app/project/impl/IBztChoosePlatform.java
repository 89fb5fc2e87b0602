package com.quaralia.app.project.impl;

public interface IBztChoosePlatform {
    interface IPresenter {
        /** The platforms near the location, the nearest ones first under "recommended". */
        void getplatforms(double longitude, double latitude, String tabGuid);

        void selectplatform(int index, String platformcode);

        void getTabList();
    }
}
