/*
 * Declares the presenter calls of an SMS code screen: sending a code to a mobile number and
 * checking the entered code.
 */
package com.quaralia.app.mobileshield.impl;

public interface IBztVerificationCode {
    interface IPresenter {
        void start();

        void onDestroy();

        void sendSmsCode(String mobile);

        void checkVcode(String code);
    }
}
