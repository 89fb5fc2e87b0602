/*
 * Loads the app settings, then decides whether a launch picture or advertisement should show. If
 * one should, it runs a three-second countdown that updates the skip button and then moves on.
 * Otherwise it goes on at once to the main screen for a signed-in user or to login. next can be
 * reached from the countdown, the skip button or the advertisement link, and the done flag lets
 * only the first of these navigate.
 */
package com.quaralia.app.presenter;

import android.text.TextUtils;

import com.frame.app.contract.InitView;
import com.google.gson.JsonObject;
import com.quaralia.app.impl.IInit;

import java.io.File;
import java.util.concurrent.TimeUnit;

import frame.mobile.app.impl.InitModelImpl;
import frame.mobile.app.model.InitModel;
import frame.mobile.ui.page.control.PageControl;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;

/**
 * The start flow after the guide has been seen: the settings are read, a launch picture (when
 * there is one) shows for a few seconds with a skip button, then the login screen, or the main
 * screen for a signed-in user, follows.
 */
public class InitPresenter implements IInit.IPresenter {
    /**
     * The countdown length, which is also the first number shown on the skip button.
     */
    private static final int JUMP_SECONDS = 3;
    private final InitView view;
    private final PageControl control;
    private final InitModel model = new InitModelImpl();
    /**
     * Holds the timer subscription so that next and onDestroy can stop it.
     */
    private Disposable countdown;
    /**
     * Once set, later calls to next return at once, so navigation happens a single time.
     */
    private boolean done;

    public InitPresenter(InitView view, PageControl control) {
        this.view = view;
        this.control = control;
    }

    @Override
    public void start() {
        model.getAppConfig(new ResponseCallback<Object>() {
            @Override
            public void onResponse(Object config) {
                // The countdown runs when a launch picture file exists or an advertisement URL is
                // set. With neither, the flow goes straight on.
                if (getLanuchPicFile() != null || !TextUtils.isEmpty(ConfigStore.get("app-advertise-url"))) {
                    view.showJumpButton(JUMP_SECONDS);
                    // intervalRange(1, 3, 1, 1, SECONDS) emits 1, 2 and 3 at one-second steps. The
                    // button then reads 3, 2, 1, and the value 3 calls next.
                    countdown = Observable.intervalRange(1, JUMP_SECONDS, 1, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(second -> {
                                if (second < JUMP_SECONDS) {
                                    view.showJumpButton((int) (JUMP_SECONDS - second));
                                } else {
                                    next();
                                }
                            });
                } else {
                    next();
                }
            }

            @Override
            public void onFailure(int code, String message, JsonObject data) {
                // If the settings fail to load, the status page shows the message and nothing
                // navigates.
                view.goInitStatus(message);
            }
        });
    }

    private void next() {
        if (done) {
            return;
        }
        done = true;
        // The timer is disposed so that no tick still in flight reaches the view after navigation.
        stopCountdown();
        if (AppContext.getInstance().isLoggedIn()) {
            view.navigateAfterInit();
        } else {
            view.goLogin();
        }
    }

    private void stopCountdown() {
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }
    }

    @Override
    public File getLanuchPicFile() {
        String name = ConfigStore.get("app-launch-pic");
        // The picture is looked for under "launch/" in the app's files directory. It is returned
        // only when a name is set and a regular file exists there.
        File file = new File(control.getContext().getFilesDir(), "launch/" + name);
        return !TextUtils.isEmpty(name) && file.isFile() ? file : null;
    }

    @Override
    public boolean getIsFull() {
        // Only the exact string "1" means full screen. A missing or any other value gives false.
        return "1".equals(ConfigStore.get("app-advertise-isfull"));
    }

    @Override
    public void clickOnJump() {
        next();
    }

    /** The user opened the advertisement's link: the start goes on behind the browser. */
    @Override
    public void jumpAdvertiseDeal() {
        next();
    }

    @Override
    public void onDestroy() {
        // Only the timer stops here. done stays false, so a later skip tap could still navigate.
        stopCountdown();
    }
}
