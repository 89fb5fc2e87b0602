package com.quaralia.app.impl;

import java.io.File;

/** The start screen's presenter. */
public interface IInit {
    interface IPresenter {
        void start();

        void onDestroy();

        /** The cached launch picture, or null. */
        File getLanuchPicFile();

        /** Whether the launch picture fills the screen. */
        boolean getIsFull();

        void clickOnJump();

        void jumpAdvertiseDeal();
    }
}
