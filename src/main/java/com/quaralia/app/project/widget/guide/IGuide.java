package com.quaralia.app.project.widget.guide;

/** The guide screen's presenter. */
public interface IGuide {
    interface IPresenter {
        void start();

        void destroy();

        void goLogin();
    }
}
