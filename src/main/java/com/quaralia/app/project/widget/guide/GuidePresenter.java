/*
 * Runs startup checks off the main thread and decides where the guide screen goes next. initInfo
 * performs the environment and package-hash checks on an io thread and starts the app-config
 * request. Passing the checks emits on initDataSubject, and a config response emits on
 * requestConfigSubject. goLogin waits for both signals under a timeout, then routes by login
 * state, or on timeout or error opens the init-status route and finishes the activity. Both
 * subscriptions sit in one CompositeDisposable that destroy disposes.
 */
package com.quaralia.app.project.widget.guide;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.pagerouter.core.PageRouter;
import com.google.gson.JsonObject;

import frame.mobile.app.impl.InitModelImpl;
import frame.mobile.app.model.InitModel;
import frame.mobile.app.project.widget.guide.IGuideView;
import lib.frame.core.app.AppHolder;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.util.app.AppContext;
import lib.frame.core.util.app.AppInfo2;
import frame.mobile.ui.page.control.PageControl;
import frame.safety.check.SafeEnvChecker;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GuidePresenter implements IGuide.IPresenter {

    public final IGuideView view;
    public final PageControl control;
    public final InitModel initModel;
    /**
     * Timeout in seconds for goLogin's wait on both signals.
     */
    public long interval = 6;

    // 初始化完成与配置请求完成的信号
    public final BehaviorSubject<Boolean> initDataSubject = BehaviorSubject.create();
    /**
     * BehaviorSubject replays its latest value, so a goLogin subscribed after the signals fired
     * still sees them.
     */
    public final BehaviorSubject<Boolean> requestConfigSubject = BehaviorSubject.create();
    public final CompositeDisposable mCompositeDisposable;

    public GuidePresenter(IGuideView view, PageControl control) {
        this.view = view;
        this.control = control;
        this.mCompositeDisposable = new CompositeDisposable();
        initModel = new InitModelImpl();
    }

    /**
     * Hides loading before finishing the activity, and releases the page control last.
     */
    public void finish() {
        if (control != null) {
            control.hideLoading();
            control.getActivity().finish();
            control.release();
        }
    }

    @Override
    public void destroy() {
        mCompositeDisposable.dispose();
    }

    @Override
    public void start() {
        // Without the extra, neither subject ever emits, so a later goLogin can only end through
        // its timeout path.
        if (control.getActivity().getIntent()
                .getBooleanExtra("isInitData", false)) {
            initInfo();
        }
    }

    public void initInfo() {
        // The map runs the checks in order on an io thread; an exception from either check skips
        // requestAppConfig and goes straight to the error consumer.
        Disposable sbscDisposable = Observable.just(1)
                .map(result -> {
                    checkSafeEnvironment();
                    chechApkHash();
                    requestAppConfig();
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // showError opens a dialog
                .subscribe(initDataSubject::onNext,
                        error -> {
                            // The error dialog is shown only for a non-empty message.
                            if (!error.getMessage()
                                    .isEmpty()) {
                                if (view != null) {
                                    view.showError(error.getMessage());
                                }
                            }
                        });
        mCompositeDisposable.add(sbscDisposable);
    }

    public void checkSafeEnvironment() throws Exception {
        Context context = AppHolder.getApplication();
        // The check runs only when the string resource equals "1".
        if (TextUtils.equals("1", context.getString(R.string.app_env_check))) {

            // Any one of the three detections throws, and its message reaches showError.
            if (SafeEnvChecker.isDeviceRooted(context, null) || SafeEnvChecker.isRunningInEmulator() || SafeEnvChecker.isHookDetected()) {
                throw new Exception(context.getString(R.string.warn_device_unsafe));
            }
        }
    }

    public void chechApkHash() throws Exception {
        Application application = AppHolder.getApplication();
        if ("1".equals(application.getString(R.string.app_checkhash_enable))) {
            // A hash passes when the config value contains the computed hash as a substring, so
            // the config can hold several accepted hashes.
            String appHashs = ConfigStore.getConfigValue("app-apk-hash");
            String apkHash = AppInfo2.getApkHash(application);
            if (appHashs.contains(apkHash)) {
            } else {
                throw new Exception(application.getString(R.string.warn_hash_wrong));
            }
        }
    }

    public void requestAppConfig() {
        // The request is asynchronous, so the map returns true before the response arrives. On
        // failure nothing is emitted and requestConfigSubject stays empty.
        initModel.getAppConfig(new ResponseCallback<Object>() {
            @Override
            public void onResponse(Object able) {
                requestConfigSubject.onNext(true);
            }

            @Override
            public void onFailure(int code, String msg, JsonObject errorData) {

            }
        });
    }

    @Override
    public void goLogin() {
        Disposable sbscDisposable = Observable
                .combineLatest(initDataSubject, requestConfigSubject, (o1, o2) -> o1 && o2)
                .timeout(interval, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isValid -> {
                    if (isValid && view != null) {
                        // Stores the current version name before routing, or an empty string when
                        // there is no control.
                        ConfigStore.setConfigValue("ejs_currentVersion", control != null ? AppInfo2.getVersionName(control.getContext()) : "");
                        if (AppContext.getInstance()
                                .isLoggedIn()) {
                            view.navigateAfterInit();
                        } else {
                            view.goLogin();
                        }
                    }
                }, error -> {
                    // Any timeout or error lands here: the init-status route opens and finish
                    // closes the guide activity.
                    PageRouter.getsInstance()
                            .build("/activity/initstatus")
                            .navigation();
                    finish();
                });
        mCompositeDisposable.add(sbscDisposable);
    }

    public long getInterval() {
        return interval;
    }

}
