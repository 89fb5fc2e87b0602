package com.quaralia.app.project.impl;

public interface IBztSetPassword {
    interface IPresenter {
        void start();

        /** type "0" sets the password without the old one. */
        void editPassWord(String type, String oldPwd, String newPwd);
    }
}
