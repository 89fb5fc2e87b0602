package com.quaralia.app.project.impl;

import java.util.HashMap;

public interface IBztLogin {
    interface IPresenter {
        void start();

        void onDestroy();

        /** Sends the login SMS code to the mobile (a picture code first when the server asks for one). */
        void sendSmsCode(String mobile);

        /** Fetches a new picture code. */
        void getPictureCode();

        boolean isLogining();

        /** The OAuth password grant; ext holds extra form fields (extvalue). */
        void startLogin(String account, String password, HashMap<String, String> ext);
    }
}
