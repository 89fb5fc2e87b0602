package com.frame.app.contract;

/** What the start flow asks of the start screen. */
public interface InitView {
    void navigateAfterInit();

    void goMain();

    void showError(String error);

    void showJumpButton(int timeout);

    void goInitStatus();

    void goLogin();
}
