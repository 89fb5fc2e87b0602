/*
 * Presenter contract: a start hook and sending an SMS code to a phone.
 */
package com.quaralia.app.project.impl;

public interface IBztBindWx {
    interface IPresenter {
        void start();

        void sendSmsCode(String phone);
    }
}
