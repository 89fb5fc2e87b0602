/*
 * Entry screen that, on each launch, either resumes an already running task, forwards a deep link,
 * opens the guide, or shows a launch or advertising image while the presenter runs startup.
 * onCreate classifies the launch, then startWithCheck branches on login state, intent data and
 * that result. The presenter later routes through navigateAfterInit, goMain, goLogin,
 * goInitStatus, showError or showJumpButton. Much state passes through ConfigStore keys. For a
 * logged-in user, postIntentParams reposts intent extras on EventBus from onResume.
 */
package com.quaralia.app.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quaralia.app.impl.IInit;
import com.quaralia.app.presenter.InitPresenter;
import com.quaralia.app.project.widget.guide.GuideActivity;
import com.quaralia.app.widget.sendto.SendToActivity;
import com.quaralia.ejs.view.EJSWebLoader;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplInitActivityBinding;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.ui.component.lockfinger.activity.FingerLoginActivity;
import com.quaralia.ui.component.lockpattern.activity.GestureLoginActivity;

import com.frame.app.contract.InitView;
import app.cert.bridge.EditTextUtil;
import app.cert.bridge.ValueHolder;
import com.frame.app.tools.sendto.AccountManager;
import lib.frame.core.app.AppHolder;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;
import lib.frame.core.util.app.AppInfo2;
import lib.frame.core.util.app.CertLog;
import lib.frame.core.common.device.NetworkUtil;
import lib.frame.core.common.device.PermissionUtil;
import com.frame.ui.lock.finger.util.FingerLockStatus;
import com.frame.ui.lock.gesture.util.GestureLockStatus;
import lib.frame.ui.widget.dialog.DialogUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class InitActivity extends FrmBaseActivity implements InitView {

    public String logTag = "Scheme";
    public IInit.IPresenter presenter;
    public WplInitActivityBinding binding;
    public Context context;

    /**
     * Bar and window heights measured in initView to size the full-screen background image.
     */
    public int statusBarHeight;
    public int actionBarHeight;
    public int navigationBarHeight;
    public int windowHeight;
    public int fullScreenHeight;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A launch counts as re-entry if the intent brought an existing task to the front, or if a
        // MAIN/LAUNCHER intent arrived while this activity is not the task root. On a first run
        // the check is forced off, so the full startup path runs.
        boolean isLauncher = (0 != (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT))
                || (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && TextUtils.equals(Intent.ACTION_MAIN, getIntent().getAction()));
        boolean startWithCheck;
        if (isLauncher) {
            if (AppHolder.getApp().isFirstRun()) {
                startWithCheck = false;
            } else {
                startWithCheck = true;
            }
        } else {
            startWithCheck = false;
        }
        // Set before super.onCreate; onRequestPermissionsResult reads it later.
        context = this;
        super.onCreate(savedInstanceState);

        ConfigStore.put("is_from_initActivity", "1");

        startWithCheck(startWithCheck);
    }

    public void startWithCheck(boolean check) {
        // The layout is inflated in every branch, even those that finish at once.
        binding = WplInitActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        ConfigStore.put("is_in_mq", "0");
        if (TextUtils.equals(ConfigStore.get("ejs_isByt"), "1")) {
            EditTextUtil.resetEjsCache();
        }
        // Logged in with intent data means a deep link. Without the check, the lock or main screen
        // is opened first. handleDeepLink then reads the same intent, and the activity closes.
        if (AppContext.getInstance().isLogin() && getIntent().getData() != null) {
            if (!check) {
                navigateAfterInit();
            }
            handleDeepLink();
            finish();
        } else {
            // Re-entry without a deep link: the extras are reposted and this screen closes,
            // leaving the running task in front.
            if (check) {
                postIntentParams();
                finish();
            } else {
                // The presenter must exist before initView, which asks it for the launch picture
                // and the full-screen flag.
                createPresenter();
                initView();
                ConfigStore.put("ejs_isFirstOpenApp", "1");
                ConfigStore.put("isOpenAppFirst", "1");//是否是首次打开app
                String currentVersion = ConfigStore.get("ejs_currentVersion");
                String afterVersion = AppInfo2.getVersionName(InitActivity.this);
                // The guide opens when not_first_use_app is empty or the stored version differs
                // from the installed version name. For example, stored "1.0" with installed "1.1"
                // opens the guide; otherwise the presenter starts.
                if (TextUtils.isEmpty(ConfigStore.get("not_first_use_app")) || !TextUtils.equals(currentVersion, afterVersion)) {
                    GuideActivity.go(getContext());
                    finish();
                } else {
                    presenter.start();
                }
            }
        }
    }

    @Override
    public void navigateAfterInit() {
        // The fingerprint lock is checked before the gesture lock. Either lock screen then
        // continues to SendToActivity or MainActivity, depending on AccountManager. With no lock,
        // main is opened with the mobile, pageno and params extras and fromlogin 0, and the
        // caller's package and app names are stored.
        if (FingerLockStatus.isEnabled()) {
            if (AccountManager.getInstance().isSendToEnabled()) {
                FingerLoginActivity.go(this, SendToActivity.class);
            } else {
                FingerLoginActivity.go(this, MainActivity.class);
            }
        } else if (GestureLockStatus.isEnabled()) {
            if (AccountManager.getInstance().isSendToEnabled()) {
                GestureLoginActivity.go(this, SendToActivity.class);
            } else {
                GestureLoginActivity.go(this, MainActivity.class);
            }
        } else {
            PageRouter.getsInstance().build("/activity/mainActivity").withString("mobile", getIntent().getStringExtra("mobile")).withString("pageno", getIntent().getStringExtra("pageno")).withString("params", getIntent().getStringExtra("params")).withInt("fromlogin", 0).navigation();
            ConfigStore.put("back_package_name", getIntent().getStringExtra("packagename"));
            ConfigStore.put("form_app_name", getIntent().getStringExtra("app_name"));
        }
        finish();
    }

    public void initView() {
        setClickListeners();
        pageControl.setSwipeBackEnabled(false);
        pageControl.setStatusPaddingEnabled(false);
        pageControl.setBackEnabled(false);
        // 隐藏标题栏
        pageControl.getTitleBar().hide();
        pageControl.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //全面屏适配--因为图片的高度太多，把控件撑满屏幕
        // 获取statusBar栏高度
        statusBarHeight = NetworkUtil.getStatusBarHeight(getContext());
        // 获取actionBar栏高度
        actionBarHeight = NetworkUtil.getActionBarHeight(pageControl.getActivity());
        //底部导航栏
        navigationBarHeight = NetworkUtil.getNavigationBarHeight(getContext());
        windowHeight = NetworkUtil.getWindowHeight(getWindowManager());
        // Fallback height: status bar, navigation bar and action bar added together.
        fullScreenHeight = statusBarHeight + navigationBarHeight + actionBarHeight;

        //动态修改布局的高
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivInitFullBg.getLayoutParams();
        // A windowHeight of 0 means the measurement failed. Then API levels above 28 use the bar
        // sum, and older ones use the status bar height alone. For example, a windowHeight of 2340
        // sets the height to 2340 directly.
        if (windowHeight != 0) {//获取高度成功
            params.height = windowHeight;
        } else {

            //当安卓设备大于9.0
            if (Build.VERSION.SDK_INT > 28) {
                params.height = fullScreenHeight;
            } else {
                params.height = statusBarHeight;
            }

        }
        // A cached launch picture takes priority over the advertising URL. isFullScreen picks
        // which of the two ImageViews is shown and loaded.
        File launchPicFile = presenter.getLanuchPicFile();
        boolean isFullScreen = presenter.getIsFull();

        if (launchPicFile != null) {//加载缓存保存的图片
            if (isFullScreen) {//全屏
                binding.ivInitFullBg.setVisibility(View.VISIBLE);
                loadLaunchImage(launchPicFile, binding.ivInitFullBg);
            } else {
                binding.ivInitBg.setVisibility(View.VISIBLE);
                loadLaunchImage(launchPicFile, binding.ivInitBg);
            }
        } else {
            //加载广告图片
            ImageView iv = null;
            if (isFullScreen) {
                binding.ivInitFullBg.setVisibility(View.VISIBLE);
                iv = binding.ivInitFullBg;
            } else {
                binding.ivInitBg.setVisibility(View.VISIBLE);
                iv = binding.ivInitBg;
            }

            // No cached file: the advertising URL from ConfigStore is used, and nothing loads if
            // it is empty.
            loadAdvertiseImage(iv);

        }

        ConfigStore.put("isOpenAppFirst", "1");

    }

    public void loadAdvertiseImage(ImageView iv) {
        String advertisePicUrl = ConfigStore.get("app-advertise-url");
        if (!TextUtils.isEmpty(advertisePicUrl)) {
            // URLs ending in "gif" load as a GIF that plays once (loop count 1). Returning false
            // from the listener still lets Glide set the drawable. Load exceptions are only
            // printed.
            if (advertisePicUrl.endsWith("gif")) {
                try {
                    RequestBuilder<GifDrawable> gifBuilder = Glide.with(this).asGif();
                    gifBuilder.load(advertisePicUrl);
                    gifBuilder.listener(new RequestListener<GifDrawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable gifDrawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                            gifDrawable.setLoopCount(1);
                            return false;
                        }

                    });
                    gifBuilder.into(iv);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Glide.with(this).load(advertisePicUrl).into(iv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public void loadLaunchImage(File launchPicFile, ImageView iv) {
        String fileName = launchPicFile.getName();
        String extention = null;
        // The extension is the lowercased text after the last dot, so "splash.GIF" gives "gif". A
        // name without a dot gives null and loads as a still image.
        if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            extention = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        }
        if (TextUtils.equals(extention, "gif")) {
            RequestBuilder<GifDrawable> build = Glide.with(this).asGif();
            build.load(launchPicFile);
            build.listener(new RequestListener<GifDrawable>() {

                @Override
                public boolean onLoadFailed(GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable gifDrawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                    gifDrawable.setLoopCount(1);
                    return false;
                }
            });
            build.into(iv);
        } else {
            Glide.with(this).load(launchPicFile).into(iv);
        }
    }

    public final void setClickListeners() {
        //点击跳过
        binding.btJump.setOnClickListener(view -> {
            // Hiding the button before calling the presenter makes a skip fire only once.
            if (binding.btJump.getVisibility() == View.VISIBLE) {
                binding.btJump.setVisibility(View.INVISIBLE);
                presenter.clickOnJump();
            }
        });
        binding.view.setOnClickListener(view -> {
            // A tap on the ad area opens the configured URL through a chooser, but only if some
            // activity can handle it. jumpAdvertiseDeal runs only after the chooser starts; a
            // failure shows a toast instead.
            String jumpUrl = ConfigStore.get("app-init-jump-url");
            if (!TextUtils.isEmpty(jumpUrl)) {
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(jumpUrl));
                if (intent.resolveActivity(AppHolder.getApp().getPackageManager()) != null) {
                    try {
                        Intent chooserIntent = Intent.createChooser(intent, AppHolder.getApp().getString(R.string.about_select_browser));
                        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 通过Application启动，需要新任务栈的标识
                        AppHolder.getApp().startActivity(chooserIntent);
                        presenter.jumpAdvertiseDeal();
                    } catch (Exception e) {
                        toast(AppHolder.getApp().getString(R.string.about_start_browser_error));
                    }
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null when the deep-link or re-entry branch finished without creating
        // it.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public void createPresenter() {
        presenter = new InitPresenter(this, pageControl);
    }

    public void showPermissionDialog(int resForPermissionDenialHint) {
        // Confirm opens the app settings and closes this screen; cancel restarts the presenter.
        DialogUtil.showConfirmDialog(this, getString(resForPermissionDenialHint), (dialog, which) -> {
            PermissionUtil.openAppSettings(this);
            finish();
        }, (dialog, which) -> presenter.start());
    }

    /**
     * 跳转至主页
     */
    @Override
    public void goMain() {
        PageRouter.getsInstance().build("/activity/mainstatus").navigation();
        finish();
    }

    @Override
    public void showError(String error) {
        // Pressing the dialog's button closes the activity.
        DialogUtil.showMessageDialog(this, getString(R.string.warn), error, false, (dialog, which) -> finish());
    }

    @Override
    public void showJumpButton(int timeout) {
        binding.btJump.setVisibility(View.VISIBLE);
        updateJumpCountdown(timeout);
    }

    public void updateJumpCountdown(int timeout) {
        // The init_jump format string takes the remaining countdown value.
        binding.btJump.setText(String.format(getString(R.string.init_jump), timeout));
    }

    /**
     * 跳转至初始化页面
     */
    @Override
    public void goInitStatus(String message) {
        // The failure message is placed into the init_fail format string.
        PageRouter.getsInstance().build("/activity/initstatus").withString("message", getString(R.string.init_fail, message)).navigation();
        finish();
    }

    /**
     * 跳转至登录页面
     */
    @Override
    public void goLogin() {
        PageRouter.getsInstance().build("/activity/bztNewLogin").withBoolean("needCheckUpdate", true).navigation();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.REQUEST_CODE) {
            try {
                // With all permissions granted, this makes the same guide-or-start decision as
                // startWithCheck.
                if (PermissionUtil.hasPermissions(context, permissions)) {
                    ConfigStore.put("isOpenAppFirst", "1");
                    String currentVersion = ConfigStore.get("ejs_currentVersion");
                    String afterVersion = AppInfo2.getVersionName(InitActivity.this);
                    if (TextUtils.isEmpty(ConfigStore.get("not_first_use_app")) || !TextUtils.equals(currentVersion, afterVersion)) {
                        GuideActivity.go(getContext());
                        finish();
                    } else {
                        presenter.start();
                    }
                } else {
                    // When denied with two or more permissions, permissions[0] is checked before
                    // permissions[1], each with its own hint. If neither of these two is missing,
                    // or fewer than two were requested, the presenter starts anyway.
                    if (permissions.length >= 2) {
                        if (!PermissionUtil.hasPermission(this, permissions[0])) {
                            showPermissionDialog(R.string.permission_read_phone_state);
                            return;
                        }
                        if (!PermissionUtil.hasPermission(this, permissions[1])) {
                            showPermissionDialog(R.string.permission_storage);
                            return;
                        }
                    }
                    presenter.start();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        postIntentParams();
    }


    /**
     * 处理外部scheme跳转
     */
    public void handleDeepLink() {
        // Logs each part of the incoming URI, then passes its query parameters on to the QR
        // handling.
        if (AppContext.getInstance().isLogin()) {
            Intent intent = getIntent();
            Uri data = intent.getData();
            if (data != null) {
                String url = data.toString();
                CertLog.debug(logTag, "url: " + url);

                String scheme = data.getScheme();
                CertLog.debug(logTag, "scheme: " + scheme);

                String host = data.getHost();
                CertLog.debug(logTag, "host: " + host);

                int port = data.getPort();
                CertLog.debug(logTag, "port: " + port);

                String path = data.getPath();
                CertLog.debug(logTag, "path: " + path);

                List<String> pathSegments = data.getPathSegments();
                CertLog.debug(logTag, "pathSegments: " + pathSegments);

                String query = data.getQuery();
                CertLog.debug(logTag, "query: " + query);


                String mobile = data.getQueryParameter("mobile");
                String pageno = data.getQueryParameter("pageno");//输入编号为2	扫码办理  	100	认证失败
                String params = data.getQueryParameter("params");
                String packagename = data.getQueryParameter("packagename");

                String sourceTitle = data.getQueryParameter("sourceTitle");

                //处理扫码
                handleQrCodeLink(pageno, mobile, params, packagename, sourceTitle);
            }
        }
    }

    public void handleQrCodeLink(String pageno, String mobile, String params, String packagename, String sourceTitle) {
        // pageno "100" only logs an error, and "2" runs the QR flow. Any other value does nothing.
        if (TextUtils.equals("100", pageno)) {
            CertLog.error(logTag, getString(R.string.bzt_init_zfb_face_return));
        } else if (TextUtils.equals("2", pageno)) {
            //扫码办理
            CertLog.debug(logTag, "sourceTitle: " + sourceTitle);
            if (packagename != null && !TextUtils.isEmpty(packagename)) {
                ConfigStore.put("back_package_name", packagename);
            }
            // A missing mobile parameter stops here with a toast, before params is parsed.
            if (mobile == null) {
                toast("mobile is null");
                return;
            }
            JSONObject jsonObject = null;
            if (params != null) {
                // Malformed JSON leaves jsonObject null. That gives an empty qrcodeId and the
                // "qrcodeId is null" toast.
                try {
                    jsonObject = new JSONObject(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String qrcodeId = "";
            if (jsonObject != null) {
                qrcodeId = jsonObject.optString("qrcodeid");
            }
            if (!TextUtils.isEmpty(qrcodeId)) {
                // For example, qrcodeid "abc" opens the configured transition URL with
                // "?qrcodeId=abc" appended.
                String jsUrl = ConfigStore.get("urlscheme_transition_url") + "?qrcodeId=" + qrcodeId;
                EJSWebLoader.go(InitActivity.this.getActivity(), jsUrl);
            } else {
                toast("qrcodeId is null");
            }
        }
    }

    /**
     * 接收跳转参数并发出
     */
    public void postIntentParams() {
        if (AppContext.getInstance().isLogin()) {
            if (getIntent() != null) {
                ValueHolder valueHolder = new ValueHolder();
                // Runs only when the extras include mobile. Only params travels in the posted
                // ValueHolder; the package and app names go to ConfigStore.
                if (getIntent().hasExtra("mobile")) {
                    String mobile = getIntent().getStringExtra("mobile");
                    String pageno = getIntent().getStringExtra("pageno");
                    String params = getIntent().getStringExtra("params");
                    valueHolder.value = params;
                    ConfigStore.put("back_package_name", getIntent().getStringExtra("packagename"));
                    ConfigStore.put("form_app_name", getIntent().getStringExtra("app_name"));
                    EventBus.getDefault().post(valueHolder);
                }
            }
        }
    }

}
