/*
 * Sets up process-wide services when the app starts: crash capture, log records, push, plugin
 * actions, the HTTP call factory, page routing, the theme and the default HTTPS socket factory.
 * Lifecycle callbacks (background, foreground, activity resume) are passed on to AppLifecycle and
 * refresh the active time. Logout clears cached keys, sends requests to plugins through string
 * addresses on HttpManager, empties the activity stack and routes to the login page. onCreate
 * relies on initPlugins having registered "sso.provider" and "push.provider" before actions are
 * added to them. Crashes are saved to ConfigStore as stack-trace text through logCrash.
 */
package com.quaralia.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.quaralia.app.view.ChangePwdActivity;
import com.quaralia.app.view.LoginPasswordActivity;
import com.quaralia.baidumap.R;
import com.quaralia.core.application.FrmApplication;
import com.quaralia.core.receiver.PeripheralBroadcastReceiver;
import com.quaralia.crash.CrashCatch;
import com.quaralia.crash.ExceptionHandler;
import com.quaralia.dailyrecords.Records;
import com.quaralia.dailyrecords.RecordsConfig;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.pagerouter.core.template.IRouteRoot;
import com.quaralia.plugin.application.PluginApplication;
import com.quaralia.ui.baseactivity.control.ThemeBean;
import com.google.gson.JsonObject;
import com.jyface.so.JYManager;

import lib.frame.app.bridge.handler.AuthorizationInterceptor;
import app.cert.bridge.EditTextUtil;
import lib.frame.app.lifecycle.AppLifecycle;
import lib.frame.app.lifecycle.LaunchManager;
import lib.frame.app.peripheral.config.PeripheralSettings;
import app.push.PushManager;
import lib.frame.app.provider.push.PushOperationAction;
import app.token.LatestTokenBridge;
import lib.frame.app.provider.sso.SsoServerAction;
import lib.frame.app.router.RouteRoot;
import lib.frame.app.session.LoginState;
import lib.frame.app.session.UserSession;
import lib.frame.app.startup.AppStartup;
import lib.frame.core.net.HttpCallFactory;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.net.SslHelper;
import lib.frame.core.net.interceptor.HttpInterceptorRegistry;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;
import lib.frame.core.util.app.AppInfo2;
import lib.frame.core.util.ui.DensityUtil;
import lib.frame.core.util.ui.NotificationHelper;
import lib.frame.extra.view.stack.ActivityStack;
import lib.frame.plugin.ActionProvider;
import lib.frame.plugin.router.HttpManager;
import lib.frame.ui.theme.bean.NavBarMargin;
import lib.frame.ui.theme.bean.ThemeManager;
import io.reactivex.plugins.RxJavaPlugins;
import lib.frame.core.net.NetConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class AppApplication extends PluginApplication implements X509TrustManager {

    /**
     * Set to this in onCreate, so it is null for any code that runs before the application's
     * onCreate.
     */
    public static AppApplication instance;
    /**
     * Filled in onCreate from the platform default TrustManagerFactory only while still null, then
     * used to initialise the SSLContext whose factory becomes the HTTPS default.
     */
    public static TrustManager[] trustManager;

    /**
     * 跳转到登录界面
     *
     * @param isQuitLoginByApi 标识通过接口退出/登录
     */
    public static void navigateToLogin(Context context, boolean isQuitLoginByApi) {
        // With a null context the application context is used, so callers without an Activity can
        // still trigger the login route.
        if (null == context) {
            context = FrmApplication.getAppContext();
        }
        // The flag is passed to the login page so it can tell a logout done through the API from
        // any other path to login.
        PageRouter.getsInstance().build("/activity/bztNewLogin").withBoolean("isQuitLoginByApi",
            isQuitLoginByApi).navigation(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super so the later init steps and the crash callbacks can already
        // reach the application.
        instance = this;
        //捕获异常信息
        CrashCatch.getInstance().setExceptionHandler(this, new ExceptionHandler() {
            @Override
            public void onBandageExceptionHappened(Throwable throwable) {
                // Crashes the handler recovers from are stored the same way as uncaught ones.
                logCrash(throwable);
            }

            @Override
            public void onEnterSafeMode() {
            }

            @Override
            public void onMayBeBlackScreen(Throwable e) {
                e.printStackTrace();
                // On a suspected black screen the trace is printed and the process exits with
                // status 0.
                System.exit(0);
            }

            @Override
            public void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                logCrash(throwable);
            }
        });
        // RxJava errors that reach the global handler go into the same stored crash log.
        RxJavaPlugins.setErrorHandler(error -> logCrash(error));

        //调试版开启webview调试
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        if (AppContext.getInstance() != null) {
            // Only runs when an AppContext exists; the upload URL comes from it and at most 15 log
            // files are kept.
            Records.init(new RecordsConfig.Builder().setUploadUrl(AppContext.getInstance().getLogUploadUrl()).setMaxFile(15).build());
        }
        //初始化推送
        PushManager.getInstance().init(this);
        PushManager.getInstance().setEnabled(true);
        // Must come before the provider lookups below, which cast whatever is stored under
        // "sso.provider" and "push.provider".
        initPlugins();
        ActionProvider ssoProvider = (ActionProvider) HttpManager.getInstance().getProviders().get("sso.provider");
        // The names registered here form the last part of addresses such as
        // "sso.provider.serverOperation" and "sso.provider.localOperation", which logout calls.
        ssoProvider.registerAction("localOperation", new LatestTokenBridge());
        ssoProvider.registerAction("serverOperation", new SsoServerAction());
        ((ActionProvider) HttpManager.getInstance().getProviders().get("push.provider")).registerAction("operation", new PushOperationAction());
        // Runs after the provider actions are registered and before the router and the AppStartup
        // modules are initialised.
        initNetworking();
        // 初始化路由
        PageRouter.init(this, new IRouteRoot[]{new RouteRoot()}, "ui");
        //初始化模块
        AppStartup.init();
        LaunchManager.getInstance().start();
        //更新主题色
        initTheme();
        JYManager.initialize(this, "YOUR_JY_LICENSE_KEY");

        // Registered after NetConfig.init in initNetworking, so the interceptor is added once the
        // call factory is in place.
        HttpInterceptorRegistry.register(new AuthorizationInterceptor());

        //设置默认ssl配置
        if (null == trustManager) {
            try {
                TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default CA store.
                trustManagerFactory.init((KeyStore) null);
                trustManager = trustManagerFactory.getTrustManagers();
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                e.printStackTrace();
            }
        }
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManager, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        // Applies to every HttpsURLConnection opened later in the process, not to the OkHttp
        // clients built in initNetworking.
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }

    /**
     * Calls initComponents, registers the peripheral receiver when any devices are configured,
     * then installs the OkHttp-based call factory in NetConfig.
     */
    public void initNetworking() {
        initComponents();
        if (PeripheralSettings.deviceCount > 0) {
            // The action is added before register so the receiver is registered with it included.
            PeripheralBroadcastReceiver.actions.add(PeripheralSettings.broadcastAction);
            PeripheralBroadcastReceiver.register(this);
        }

        // Each call builds a new OkHttpClient with 60 s connect and read timeouts and the
        // SslHelper socket factory, trust manager and hostname verifier, then wraps it with the
        // given config in an HttpCallFactory.
        NetConfig.CallFactoryProvider okhttp = config -> {
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
            clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
            clientBuilder.readTimeout(60, TimeUnit.SECONDS);
            clientBuilder.sslSocketFactory(SslHelper.getSocketFactory(), SslHelper.getTrustManager());
            clientBuilder.hostnameVerifier(SslHelper.getHostnameVerifier());
            return new HttpCallFactory(clientBuilder.build(), config);
        };

        NetConfig.Builder builder = new NetConfig.Builder(this);
        builder.callFactory(okhttp);
        // The factory has to be set on the builder before build, because NetConfig gets its call
        // factory from the built config.
        NetConfig.init(builder.build());

    }

    public void initTheme() {
        // Builds a single theme and hands it to ThemeManager, which replaces whatever themes it
        // held before.
        List<ThemeBean> themes = new ArrayList<>();
        ThemeBean defaultTheme = new ThemeBean();
        defaultTheme.themeId = "theme_default_black";
        // These fields hold resource ids, not resolved colours or images.
        defaultTheme.topbarBackground = R.color.white;
        defaultTheme.topbarBackImage = com.quaralia.mobileframenew.mshield.guangxi.R.mipmap.contacts_nav_btn_back;
        defaultTheme.topbarTitleTextColor = R.color.black;
        defaultTheme.topbarButtonTextColor = R.color.black;

        NavBarMargin navBarMargin = new NavBarMargin();
        // dp are converted to pixels for this device, e.g. 8 dp at density 2.0 becomes 16 px.
        navBarMargin.itemPadding = DensityUtil.dp2px(this, 8f);
        navBarMargin.itemGap = DensityUtil.dp2px(this, 2f);
        navBarMargin.iconWidth = DensityUtil.dp2px(this, 24f);
        navBarMargin.iconHeight = DensityUtil.dp2px(this, 24f);
        navBarMargin.badgeMargin = DensityUtil.dp2px(this, 9f);
        navBarMargin.textMargin = DensityUtil.dp2px(this, 14f);
        navBarMargin.buttonMinWidth = DensityUtil.dp2px(this, 30f);
        navBarMargin.edgeMargin = DensityUtil.dp2px(this, 16f);
        navBarMargin.titleMargin = DensityUtil.dp2px(this, 15f);
        defaultTheme.nbMarginBean = navBarMargin;

        themes.add(defaultTheme);
        ThemeManager.getInstance().setThemes(themes);
    }

    @Override
    public void logout(Context context) {
        // Cached platform and token keys are reset before any other logout step.
        clearCachedSettings();

        boolean isQuitLoginByApi = false;
        //通过接口执行注销操作，登录页跳转传true，标识当前为从接口退出
        String loginLogout = ConfigStore.getString("quit_login");
        if (TextUtils.equals(loginLogout, "1")) {
            isQuitLoginByApi = true;
            ConfigStore.putString("quit_login", "");
        }


        AppLifecycle.getInstance().onLogout();

        if (AppContext.getInstance().hasPlugin("sso")) {
            Map<String, String> params = new HashMap<>();
            params.put("method", "cancelToken");
            // Both onResponse and onFailure call onSsoTokenCancelled, so the follow-up runs
            // whether or not the server cancelled the token.
            HttpManager.getInstance().invoke(context, "sso.provider.serverOperation", params,
                new ResponseCallback<JsonObject>() {

                    @Override
                    public void onResponse(JsonObject data) {
                        onSsoTokenCancelled();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorDesp, JsonObject data) {
                        onSsoTokenCancelled();
                    }
                });
        }
        //注销推送
        if (AppContext.getInstance().hasPlugin("push")) {
            Map<String, String> params = new HashMap<>();
            params.put("method", "unRegisterXG");
            params.put("issqueezed", "1");
            HttpManager.getInstance().invoke(getApplicationContext(), "push.provider.operation", params, null);
        } else if (AppContext.getInstance().hasPlugin("epointpush")) {
            Map<String, String> params = new HashMap<>();
            params.put("method", "unRegisterPush");
            params.put("issqueezed", "1");
            HttpManager.getInstance().invoke(getApplicationContext(), "epointpush.provider.operation", params, null);
        }

        // The stack is emptied before navigating so the login page opens on a cleared stack.
        ActivityStack.popAllActivity();
        AppInfo2.refreshActiveTime(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            EditTextUtil.reset(getApplicationContext());
        }

        navigateToLogin(context, isQuitLoginByApi);

        // Requests to the session's plugin and to the message plugin are sent after the login
        // route is started, and their results are ignored.
        String pluginName = UserSession.getInstance().getPluginName();
        if (!TextUtils.isEmpty(pluginName)) {
            Map<String, String> params = new HashMap<>(1);
            params.put("method", "logout");
            HttpManager.getInstance().invokePlugin(context, pluginName, "provider", "serverOperation", params, null);
        }

        if (AppContext.getInstance().hasPlugin("message")) {
            Map<String, String> params = new HashMap<>(1);
            params.put("method", "unRegisterMqttPush");
            HttpManager.getInstance().invoke(context, "message.provider.serverOperation", params, null);
        }

        if (AppContext.getInstance().hasPlugin("sso")) {
            Map<String, String> params = new HashMap<>(1);
            // Sent after the cancelToken request, whose callback may arrive later.
            params.put("method", "destroySsoModel");
            HttpManager.getInstance().invoke(context, "sso.provider.localOperation", params, null);
        }

    }


    /**
     * 退出登录时清除相关缓存
     */
    public final void clearCachedSettings() {
        // Each key is reset to an empty string, except "isOpenAppFirst", which is set back to "1".
        ConfigStore.putString("ejs_last_platform_name", "");
        ConfigStore.putString("ejs_platformcode", "");
        ConfigStore.putString("ejs_subToken", "");
        ConfigStore.putString("ejs_subInfo", "");
        ConfigStore.putString("isOpenAppFirst", "1");
        ConfigStore.putString("init_sdk_result", "");
    }


    @Override
    public void onBackground() {
        super.onBackground();
        //记录日志
        Records.flush();
        AppLifecycle.getInstance().onBackground();
        //退到后台发送通知，只有在登录页和改密码页才发送
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Activity currentActivity = getCurrentActivity();
            if (currentActivity instanceof LoginPasswordActivity || currentActivity instanceof
                ChangePwdActivity) {
                NotificationHelper mNotificationHelper = new NotificationHelper(this);
                mNotificationHelper.setTitle(getString(com.quaralia.mobileframenew.mshield.guangxi.R.string.warn_background));
                mNotificationHelper.setContent(getString(com.quaralia.mobileframenew.mshield.guangxi.R.string.warn_background));
                mNotificationHelper.setIntent(AppInfo2.getLaunchIntent(this));
                // Shows the background warning with id 0 and "2" as the second argument; the
                // notification opens the app's launch intent.
                mNotificationHelper.show(0, "2");
            }
        }
    }


    @Override
    public void onForeground(Activity activity, boolean isFront) {
        super.onForeground(activity, isFront);
        if (!isFront) {
            // When isFront is false the login state flag is set to "1" before the foreground
            // listeners run.
            LoginState.setFlag("1");
        }
        AppLifecycle.getInstance().onForeground();
        AppInfo2.refreshActiveTime(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);

        AppLifecycle.getInstance().onActivityResumed(activity);

    }

    @Override
    public void onTerminate() {
        // Uses the same deviceCount check as initNetworking, so it only unregisters a receiver
        // that was registered there.
        if (PeripheralSettings.deviceCount > 0) PeripheralBroadcastReceiver.unregister(this);
        super.onTerminate();
    }

    /**
     * Prints the trace to standard error and also stores it as one string in ConfigStore.
     */
    public void logCrash(Throwable throwable) {
        throwable.printStackTrace();

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        String crashLog = writer.toString();

        // Traces over 131071 characters are cut to the first 131047 and then get the 24-character
        // suffix, so the result is exactly 131071 characters.
        if (crashLog.length() > 131071) { // just in case
            crashLog = crashLog.substring(0, 131047) + " [stack trace too large]";
        }
        ConfigStore.saveCrashLog(crashLog);
    }

    /**
     * 销毁之前的acitivty
     */
    public void finishOtherActivities() {
        // Finishes every open activity except the two named classes; null entries and activities
        // already finishing are skipped.
        for (Activity activity : getActivities()) {
            if (activity != null && !activity.isFinishing()) {
                if (!activity.getComponentName().getClassName().equals("com.quaralia.app.view.MainActivity") &&
                    !activity.getComponentName().getClassName().equals("com.quaralia.ejs.view.EJSWebLoader")) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Back to the main screen: every other screen closes; with no main screen open, it opens.
     */
    public void goHome() {
        finishOtherActivities();
        // Runs after finishOtherActivities, so the only activity not finishing that can match here
        // is a main screen that is still open; in that case nothing is routed.
        for (Activity activity : getActivities()) {
            if (!activity.isFinishing() && activity.getComponentName().getClassName().equals("com.quaralia.app.view.MainActivity")) {
                return;
            }
        }
        // Routed from the application context with "fromlogin" set to 0.
        PageRouter.getsInstance().build("/activity/mainActivity").withInt("fromlogin", 0).navigation(this);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certs, String authType) {
        // 不校验证书
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certs, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[]{};
    }
}
