package com.frame.app.contract;

/** What the start flow asks of the start screen. */
public interface InitView {
    void navigateAfterInit();

    void goMain();

    void showError(String error);

    void showJumpButton(int timeout);

    /** The status page, saying why the start failed. */
    void goInitStatus(String message);

    void goLogin();
}
