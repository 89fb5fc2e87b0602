/*
 * Runs the main screen: bottom tabs over a ViewPager that cannot be swiped, a portal drawer, an
 * optional SSO web page and a big card overlay, and it also receives the results of the
 * MKeyWithPin certificate SDK. onCreate builds the views and hands the tab list to the presenter;
 * pages and tab bar are built in setupPager and setupTabs, reached through setTabs. SDK start-up
 * runs handleFirstStart and then initSdk for returning users, either right away or after the
 * permission result. initializeCallBack publishes the SDK through CertSession.host and sdkReady,
 * and starts CertBridge with page parameters stored earlier by a 1114144 event. The other SDK
 * callbacks report to the static certCallback, so setCertCallback must have run before any of them
 * fires.
 */
package com.quaralia.app.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.renlelio.mkey.sof.entity.ApplyCertResultVo;
import com.renlelio.mkey.sof.entity.GenCSRResultVo;
import com.renlelio.mkey.sof.entity.ResultVo;
import com.renlelio.mkey.sof.factory.MKeyFactory;
import com.renlelio.mkey.sof.interfaces.ApplyEnterpriseCertCallBack;
import com.renlelio.mkey.sof.interfaces.ApplyUserCertCallBack;
import com.renlelio.mkey.sof.interfaces.DelayCertCallBack;
import com.renlelio.mkey.sof.interfaces.GenEnterpriseCSRCallBack;
import com.renlelio.mkey.sof.interfaces.GenUserCSRCallBack;
import com.renlelio.mkey.sof.interfaces.InitializeCallBack;
import com.renlelio.mkey.sof.interfaces.ReApplyEnterpriseCertCallBack;
import com.renlelio.mkey.sof.interfaces.ReApplyUserCertCallBack;
import com.renlelio.mkey.sof.interfaces.SaveCertCallBack;
import com.renlelio.mkey.sof.interfaces.UpdateCertCallBack;
import com.renlelio.mkey.sof.mkey.MKeyWithPin;
import com.quaralia.app.AppApplication;
import com.quaralia.app.adapter.MainPagerAdapter;
import com.quaralia.app.adapter.MainTabAdapter;
import com.quaralia.app.bean.TabsBean;
import com.quaralia.app.impl.IMain;
import com.quaralia.app.presenter.MainPresenter;
import com.quaralia.app.project.view.BztMaskingOutActivity;
import com.quaralia.app.widget.card.BigCardView;
import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.epth5.bean.Epth5UriBean;
import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.view.EJSWebLoader;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplMainActivityBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lib.cert.sdk.core.constant.ResultCode;
import lib.frame.app.contract.IMainView;
import app.cert.bridge.CertBridge;
import app.cert.bridge.CertSession;
import app.cert.bridge.CompressUtil;
import app.cert.bridge.EditTextUtil;
import app.cert.bridge.PermissionConst;
import app.cert.bridge.ValueHolder;
import app.bzt.module.EjsWebFragment;
import app.bzt.module.MessageFragment;
import app.bzt.module.MineFragment;
import app.bzt.module.RegionFragment;
import lib.frame.app.helper.PushHelper;
import lib.frame.app.helper.ThemeUtil;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.config.NotificationChannels;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.event.MessageEvent;
import lib.frame.core.util.app.AppContext;
import lib.frame.core.util.app.AppInfo2;
import lib.frame.core.util.app.CertLog;
import lib.frame.core.util.system.NotificationBuilder;
import lib.frame.core.common.device.PermissionUtil;
import lib.frame.core.util.file.FileIntentHelper;
import lib.frame.ejs.epth5.util.ActivityHolder;
import lib.frame.ejs.epth5.util.SessionManager;
import lib.frame.ejs.epth5.util.Epth5Launcher;
import lib.frame.ejs.fragment.CertOperHost;
import lib.frame.ejs.fragment.SsoFragment;
import lib.frame.plugin.router.HttpManager;
import lib.frame.core.common.crypto.CryptoUtil;
import lib.frame.ui.widget.dialog.DialogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with PageRouter under this path. Of the SDK callbacks implemented here,
 * initializeCallBack is the only one that does not report to certCallback.
 */
@Route(path = "/activity/mainActivity")
public class MainActivity extends FrmBaseActivity implements IMainView, InitializeCallBack, ApplyEnterpriseCertCallBack, UpdateCertCallBack, DelayCertCallBack, ReApplyEnterpriseCertCallBack, ApplyUserCertCallBack, ReApplyUserCertCallBack, GenEnterpriseCSRCallBack, GenUserCSRCallBack, SaveCertCallBack {
    /**
     * Inflated in onCreate; nearly every method reads it, so none of them may run before onCreate.
     */
    public WplMainActivityBinding binding;
    /**
     * Built in onCreate before loadTabs, which asks it for the tab list.
     */
    public IMain.IPresenter presenter;

    /**
     * Replaced with a fresh factory instance on every initSdk call; it reaches CertSession.host
     * only after a successful initialization.
     */
    public MKeyWithPin mKey;
    /**
     * Created anew for each ValueHolder message that polls for SDK readiness; onDestroy drops its
     * pending runnables.
     */
    public Handler handler = null;
    /**
     * True only after a successful initialization result; the QR-code runnable polls it.
     */
    public Boolean sdkReady = false;
    /**
     * Set on any initialization result and never reset in this class; once it is true, the QR-code
     * polling stops even if initialization failed.
     */
    public boolean initCallbackReceived = false;
    /**
     * ejsFragment, ejsWebView, extraParam and callback are filled from a 1114144 event and handed
     * to CertBridge once initialization succeeds.
     */
    public CertOperHost ejsFragment;
    public EJSWebView ejsWebView;
    /**
     * Makes the presenter's tip dialog appear only on the first onStart of this instance.
     */
    public boolean showTipOnStart = true;
    /**
     * The last dialog from showPasswordPrompt, kept so a 1114176 event can dismiss it.
     */
    public Dialog passwordPrompt;
    /**
     * Set by loadTabs to the first tab flagged as main default; it keeps its previous value (0 at
     * first) when no tab is flagged.
     */
    public int defaultTabIndex = 0;
    public MainTabAdapter tabAdapter;
    public MainPagerAdapter pagerAdapter;
    /**
     * Static, so it is shared by every instance and every certificate operation; the newest
     * setCertCallback call wins.
     */
    public static Callback certCallback;
    /**
     * Points to the newest instance created, set in onCreate.
     */
    public static Activity activityInstance;
    public JSONObject extraParam;
    public Callback callback;
    /**
     * latitude and longitude stay "0" until a location response carries values; a failed request
     * reposts the last known pair.
     */
    public String latitude = "0";
    public String longitude = "0";
    /**
     * Set by handleFirstStart; only returning users get initSdk from onCreate, the permission
     * result and the 1114144 event.
     */
    public boolean isReturningUser = false;
    /**
     * Set when a 1114144 event brings page parameters and never cleared here, so every later
     * successful initialization starts another CertBridge with the stored values.
     */
    public boolean hasPendingParams = false;

    public static void setCertCallback(Callback callback) {
        MainActivity.certCallback = callback;
    }

    /**
     * BZT SDK 初始化
     * 拼接待签名字符串并签名，然后调用MKeyWithPin对象的initialize方法进行初始化
     */
    public final void initSdk() {
        // sdkReady and CertSession.host are not set here; they change only in initializeCallBack.
        mKey = MKeyFactory.getMKeyWithPinInstance();
        //业务业务号和业务key
        JSONObject userInfo = AppContext.getInstance().getUserInfo();

        // The user guid comes from the stored user info; the business number and key come from the
        // settings store.
        String bzt_user_guid = userInfo.optString("userguid");
        String bzt_business_no = ConfigStore.get("businessno");
        String bzt_business_key = ConfigStore.get("businesskey");

        // 拼接签名待签字符串
        StringBuilder str = new StringBuilder();
        // The string to sign has the form busiNo=N&businessUserName=G&key=K, where G is the
        // encoded guid. The key is part of the signed text, but only the signature is passed to
        // initialize.
        str.append("busiNo=").append(bzt_business_no);
        str.append("&businessUserName=").append(EditTextUtil.encode(bzt_user_guid));
        str.append("&key=").append(bzt_business_key);
        // 字符串签名
        String mKeyInitializeSign = EditTextUtil.sign(str.toString());
        mKey.cleanLog(7);
        // Passes the same encoded guid, the business number and the signature; initializeCallBack
        // below records the outcome.
        mKey.setContext(getContext()).initialize(EditTextUtil.encode(bzt_user_guid), bzt_business_no, mKeyInitializeSign);
    }


    /**
     * 根据info数据，展示ViewPaper各页面内容
     *
     * @param tabsList
     */
    public final void setupPager(List<TabsBean> tabsList, int index) {
        // Any out-of-range index falls back to the first page: with 3 tabs, 5 or -1 both become 0.
        if (index < 0 || index > tabsList.size() - 1) {
            index = 0;
        }
        // The adapter is created once and later given new data, so a tab reload after a 1114119
        // reset keeps the same ViewPager adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), tabsList);
            binding.vp.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.setData(tabsList);
        }
        // false switches pages without the scroll animation.
        binding.vp.setCurrentItem(index, false);
    }

    /**
     * 根据info渲染底部导航栏
     *
     * @param tabsBeanList
     */
    public final void setupTabs(List<TabsBean> tabsBeanList, int index) {
        binding.llBottom.setVisibility(View.VISIBLE);
        // A new tab adapter is built on each call, replacing the one that the page listener and
        // selectTab use.
        tabAdapter = new MainTabAdapter(getContext());
        tabAdapter.setData(tabsBeanList);
        // The tapped position indexes both pagerAdapter's fragment list and tabsBeanList, so both
        // must come from the same list. setTabs guarantees this by calling setupPager with that
        // list first.
        tabAdapter.setup(binding.llBottom, tabsBeanList, position -> {
            Fragment fragment = pagerAdapter.getFragments().get(position);
            // For each of the three page types, the embedded EjsWebFragment has its web layer
            // refreshed only if it has been created.
            if (fragment instanceof RegionFragment) {
                RegionFragment f = (RegionFragment) fragment;
                EjsWebFragment pageFragment = f.pageFragment;
                if (pageFragment != null) {
                    pageFragment.refreshWebLayer();
                }
            } else if (fragment instanceof MessageFragment) {
                MessageFragment f = (MessageFragment) fragment;
                // The message tab also posts a 1114116 event before its refresh.
                EventBus.getDefault().post(new MessageEvent(1114116));
                EjsWebFragment pageFragment = f.pageFragment;
                if (pageFragment != null) {
                    pageFragment.refreshWebLayer();
                }
            } else if (fragment instanceof MineFragment) {
                MineFragment f = (MineFragment) fragment;
                EjsWebFragment pageFragment = f.pageFragment;
                if (pageFragment != null) {
                    pageFragment.refreshWebLayer();
                }
            }
            TabsBean bean = tabsBeanList.get(position);
            // This 4097 event carries no "changetab" key, so this activity's own subscriber passes
            // it on to presenter.onReceiveMsg. mainmodule is 1 only for the first tab.
            MessageEvent messageEvent = new MessageEvent(4097);
            Map<String, Object> object = new HashMap<>();
            object.put("bartxtcolor", bean.bartxtcolor);
            object.put("android", bean.android);
            object.put("mainmodule", position == 0 ? 1 : 0);
            messageEvent.data = object;

            EventBus.getDefault().post(messageEvent);

            binding.vp.setCurrentItem(position, false);
            // The unread count is fetched unless ejs_isByt is "1", the same test that onResume
            // uses.
            if (!TextUtils.equals(ConfigStore.get("ejs_isByt"), "1")) {
                presenter.getUnreadMessage();
            }
        });
        // Marks the starting tab; the pager was already moved to it in setupPager.
        tabAdapter.setSelected(index);
    }

    public final void addSsoFragment() {
        // The SSO page is added only when the login type is "token" and a page URL is stored;
        // otherwise fl_sso stays empty.
        String loginType = AppContext.getInstance().getLoginType();

        if (TextUtils.equals("token", loginType)) {
            String pageUrl = AppContext.getInstance().getPageUrl();
            if (!TextUtils.isEmpty(pageUrl)) {
                EJSBean ejsBean = new EJSBean();
                ejsBean.pageUrl = pageUrl;
                SsoFragment fragment = SsoFragment.newInstance(ejsBean);
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.fl_sso, fragment);
                mFragmentTransaction.commit();
            }
        }
    }

    public boolean openEpth5Intention() {
        String uriStr = "h5://" + ConfigStore.get("epth5_intention");
        Epth5UriBean uriBean = Epth5UriBean.parse(uriStr);
        boolean result = true;
        if (uriBean != null) {
            Epth5Launcher.openEpth5Uri(MainActivity.this, uriBean, true);
        } else {
            result = false;
        }
        // Cleared in both cases, so a stored intention is opened at most once even though onStart
        // calls this on every start.
        ConfigStore.put("epth5_intention", "");
        return result;
    }


    /**
     * 首次启动判断
     *
     */
    public final void handleFirstStart() {
        try {
            // The first-start flag reads as true when absent. The first run clears it and restores
            // backed-up app data; later runs mark the user as returning.
            SharedPreferences prefs = pageControl.getContext().getSharedPreferences(
                    "SHARE_APP_TAG", 0);
            boolean isFirstStart = prefs.getBoolean("FIRSTStart", true);
            if (isFirstStart) {
                isReturningUser = false;
                prefs.edit().putBoolean("FIRSTStart", false).apply();//默认是 true
                CompressUtil.restoreAppData(pageControl.getContext());
            } else {
                isReturningUser = true;
            }
            // The stored version is updated only after a backup that succeeded, so a failed backup is
            // retried on the next start.
            if (!ConfigStore.get("ejs_lastappversion").equals(AppInfo2.getVersionName(pageControl.getContext()))) {
                if (CompressUtil.backupAppData(pageControl.getContext())) {
                    ConfigStore.put("ejs_lastappversion", AppInfo2.getVersionName(pageControl.getContext()));
                }
            }
        } catch (Exception e) {
            // Any exception is only printed, and isReturningUser keeps whatever value it had
            // before the failure.
            e.printStackTrace();
        }
    }


    public void savePendingPin() {
        // Only a six-character cached value is stored. "123456" becomes "12", the fixed string,
        // then "3456"; that text is encrypted and saved under "encPIN_" plus the user guid.
        String pin = ConfigStore.get("temporarycache");
        if (!TextUtils.isEmpty(pin) && pin.length() == 6) {
            pin = pin.substring(0, 2) + "PIN_SALT_PLACEHOLDER" + pin.substring(2, 6);
            pin = CryptoUtil.encrypt(pin);
            ConfigStore.put("encPIN_" + AppContext.getInstance().getUserInfo().optString("userguid"), pin);
        }
        // The cache is emptied whether or not a value was stored.
        ConfigStore.put("temporarycache", "");
    }

    @Override
    public void showPasswordPrompt(String message, boolean forgetPassword) {
        // When forgetPassword is true the dialog gets no cancel text, and the fourth argument is
        // false. Confirming opens ChangePwdActivity with the same flag.
        String cancelText = null;
        if (!forgetPassword) {
            cancelText = getString(com.quaralia.baidumap.R.string.cancel);
        }
        // The dialog is kept in passwordPrompt so that a 1114176 event can close it.
        passwordPrompt = DialogUtil.showAlert(pageControl.getContext(), getString(com.quaralia.baidumap.R.string.prompt), message, !forgetPassword,
                getString(com.quaralia.baidumap.R.string.confirm), cancelText, (dialog, which) -> {
                    ChangePwdActivity.go(pageControl.getContext(), forgetPassword);
                }, null);
    }


    @Override
    public void applyEnterpriseCertCallBack(ApplyCertResultVo applyCertResultVo) {
        // This is the only result callback that logs, and the only one whose failure goes to
        // applyFail with the bare code string instead of apply(0, description, map).
        CertLog.log("getLastError", applyCertResultVo.getResultDesc() + applyCertResultVo.getResultCode());
        // Code 0 means success here and in every result callback below. Success saves the pending
        // PIN, backs up app data and then reports to certCallback.
        if (applyCertResultVo.getResultCode() == 0) {
            savePendingPin();
            CompressUtil.backupAppData(pageControl.getContext());
            certCallback.applySuccess();
        } else {
            certCallback.applyFail(applyCertResultVo.getResultCode() + "");
        }
    }

    @Override
    public void applyUserCertCallBack(ApplyCertResultVo applyCertResultVo) {
        if (applyCertResultVo.getResultCode() == 0) {
            savePendingPin();
            CompressUtil.backupAppData(pageControl.getContext());
            certCallback.applySuccess();
        } else {
            // The failure map uses the key "code". The CSR and save callbacks use "resultCode", so
            // page code reading these maps has to expect both.
            Map<String, String> resultMap = new HashMap<>();
            resultMap.put("code", applyCertResultVo.getResultCode() + "");
            certCallback.apply(0, applyCertResultVo.getResultDesc(), resultMap);
        }
    }

    @Override
    public void delayCertCallBack(ApplyCertResultVo applyCertResultVo) {
        // Extending a certificate does not touch the pending PIN; it only backs up app data on
        // success.
        if (applyCertResultVo.getResultCode() == 0) {
            CompressUtil.backupAppData(pageControl.getContext());
            certCallback.applySuccess();
        } else {
            Map<String, String> resultMap = new HashMap<>();
            resultMap.put("code", applyCertResultVo.getResultCode() + "");
            certCallback.apply(0, applyCertResultVo.getResultDesc(), resultMap);
        }
    }

    @Override
    public void genEnterpriseCSRCallBack(GenCSRResultVo genCSRResultVo) {
        if (genCSRResultVo.getResultCode() == 0) {
            // On success the page gets the CSR and application number as JSON. A JSONException is
            // only printed, and the object built so far is still sent.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("csr", genCSRResultVo.getCsr());
                jsonObject.put("applicationNo", genCSRResultVo.getApplicationNo());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            certCallback.applySuccess(jsonObject);
        } else {
            Map<String, String> resultMap = new HashMap<>();
            resultMap.put("resultCode", genCSRResultVo.getResultCode() + "");
            certCallback.apply(0, genCSRResultVo.getResultDesc(), resultMap);
        }
    }

    @Override
    public void genUserCSRCallBack(GenCSRResultVo genCSRResultVo) {
        // Same reporting as genEnterpriseCSRCallBack, including the "resultCode" key on failure.
        if (genCSRResultVo.getResultCode() == 0) {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("csr", genCSRResultVo.getCsr());
                jsonObject.put("applicationNo", genCSRResultVo.getApplicationNo());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            certCallback.applySuccess(jsonObject);
        } else {
            Map<String, String> resultMap = new HashMap<>();
            resultMap.put("resultCode", genCSRResultVo.getResultCode() + "");
            certCallback.apply(0, genCSRResultVo.getResultDesc(), resultMap);
        }
    }

    public void initView() {
        pageControl.getNavBar().hide();
        // Swiping is off, so pages change only through tab taps or setCurrentItem calls.
        binding.vp.setCanSlide(false);
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // tabAdapter can be null here: it is created only when there is more than one tab,
                // or not yet if a page event arrives earlier.
                if (tabAdapter != null) {
                    tabAdapter.setSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initializeCallBack(ResultVo resultVo) {
        initCallbackReceived = true;
        // The outcome is also kept in the settings as "1" or "0" under init_sdk_result.
        if (resultVo.getResultCode() == ResultCode.SAR_OK.value()) {
            ConfigStore.put("init_sdk_result", "1");
            // CertSession.host and sdkReady are published only on a successful result; until then,
            // code reading them must treat the SDK as not ready.
            CertSession.host = mKey;
            sdkReady = true;
            CertLog.log("MainActivity", "initializeCallBack: 证书初始化成功");
            // Pending page parameters from a 1114144 event are acted on only after a successful
            // initialization.
            if (hasPendingParams) {
                new CertBridge(ejsFragment, ejsWebView, extraParam, callback).start();
            }
        } else {
            ConfigStore.put("init_sdk_result", "0");
            sdkReady = false;
            CertLog.log("MainActivity", "initializeCallBack: 证书初始化失败");
            // With pending parameters the user gets the fixed failure text; otherwise the SDK's
            // own description follows "失败".
            if (hasPendingParams) {
                toast(getString(R.string.bzt_init_sdk_fail));
            } else {
                toast("失败" + resultVo.getResultDesc());
            }
        }
    }


    @Override
    public boolean enableSlidClose() {
        // Returns false, switching off the base activity's slide-to-close for this screen.
        return false;
    }

    @Override
    public void selectTab(int index) {
        if (tabAdapter != null) {
            // Passes the pager's page count and the index; without a tab bar nothing happens.
            tabAdapter.highlight(pagerAdapter.getCount(), index);
        }
    }

    @Override
    public void setTabs(List<TabsBean> tabsList, int index) {
        // With no tabs, a status page routed as /fragment/mainstatus with status 1 fills
        // fl_status, which is made visible, and no pager is built.
        if (tabsList == null || tabsList.size() <= 0) {
            Fragment fragment = (Fragment) PageRouter.getsInstance().build("/fragment/mainstatus").withInt("status", 1).navigation();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_status, fragment);
            findViewById(R.id.fl_status).setVisibility(View.VISIBLE);

            transaction.commit();

            return;
        } else {
            // An offscreen limit of size - 1 keeps every page alive: with 4 tabs the limit is 3,
            // so switching tabs never recreates a page.
            binding.vp.setOffscreenPageLimit(tabsList.size() - 1);
            setupPager(tabsList, index);
            // 处理 tab
            if (tabsList.size() > 1) {
                // A single tab gets no bottom bar, so tabAdapter stays null in that case.
                setupTabs(tabsList, index);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open big card. Otherwise it sends the user to the home screen, so
        // this activity is not finished.
        if (binding.cardViewBigCardContainerRoot.getShowing()) {
            binding.cardViewBigCardContainerRoot.close();
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static reference is updated to this newest instance.
        activityInstance = this;
        pageControl.setFitsSystemWindows(false);
        // EventBus is registered before the presenter starts, so events posted during start-up
        // reach this activity. The check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(MainActivity.this)) {
            EventBus.getDefault().register(MainActivity.this);
        }
        binding = WplMainActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        // Removes the window background, so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(null);
        initView();
        addPortalDrawer();
        AppContext.getInstance().setTaskId(getTaskId());
        presenter = new MainPresenter(this, pageControl, this);
        // loadTabs also sets defaultTabIndex, which must happen before setPageList reads it.
        List<TabsBean> tabsBean = loadTabs();
        presenter.setPageList(tabsBean, defaultTabIndex);
        presenter.start();
        // The coach marks, once: over the first main screen after a login (kept in the settings).
        if (AppContext.getInstance().isLoggedIn() && TextUtils.isEmpty(ConfigStore.get("bzt_masking_shown"))) {
            ConfigStore.put("bzt_masking_shown", "1");
            startActivity(new Intent(this, BztMaskingOutActivity.class));
        }

        // When the SDK is enabled and any permission is missing, SDK start-up waits for
        // onRequestPermissionsResult. With the SDK disabled, onCreate never starts it.
        if (!PermissionUtil.hasPermission(getContext(), permissions) && EditTextUtil.isSdkEnabled()) {
            PermissionUtil.requestPermissions(getContext(), permissions, PermissionUtil.REQUEST_CODE);
        } else {

            if (EditTextUtil.isSdkEnabled()) {
                // On a first start handleFirstStart makes isReturningUser false, so initSdk is
                // skipped until a later start or a 2228224 event.
                handleFirstStart();
                if (isReturningUser) {
                    initSdk();
                }
            }
        }

        addSsoFragment();
        PushHelper.register(this);

        ThemeUtil.apply("0");

    }


    /**
     * The portal drawer in the layout's DrawerLayout; the home tab hands it its presenter. Opening
     * the drawer shows the list, and choosing a portal (or tapping beside the list) closes it.
     */
    private void addPortalDrawer() {
        ChangePortalFragment portalDrawer = new ChangePortalFragment();
        // When the drawer fragment reports itself hidden, the drawer slides shut.
        portalDrawer.setVisibilityListener(visible -> {
            if (!visible) {
                binding.dlContainer.closeDrawer(GravityCompat.START);
            }
        });
        binding.dlContainer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening the drawer marks the fragment visible, unless it already is.
                if (!portalDrawer.isDrawerVisible()) {
                    portalDrawer.setDrawerVisible(true);
                }
            }
        });
        // commitNow adds the fragment synchronously, so it exists before the rest of onCreate
        // runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_drawer, portalDrawer).commitNow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppContext.getInstance().setAppActive(false);
        if (handler != null) {
            // Removing the pending callbacks stops any QR-code polling runnable from running after
            // the screen is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // The big card is released before the presenter is torn down.
        binding.cardViewBigCardContainerRoot.release();
        if (presenter != null) {
            presenter.onDestroy();
        }

        if (presenter != null) {
            presenter.onDestroy();
        }

        // Unregistered last, so no event handler runs against the destroyed activity.
        EventBus.getDefault().unregister(MainActivity.this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(final ValueHolder valueHolder) {
        // A logged-out user is routed to /activity/bztNewLogin, and this screen finishes.
        if (AppContext.getInstance().isLoggedIn()) {
            JSONObject valueHolderJson = null;
            try {
                valueHolderJson = new JSONObject(valueHolder.value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A value that is not valid JSON is dropped without any message.
            if (null == valueHolderJson) {
                return;
            }
            final String qrCodeId = valueHolderJson.optString("qrcodeid");
            // Each message gets a new Handler. The runnable reads the field when it runs, so
            // re-checks go through the newest one.
            handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // 判断 mKey 是否初始化完成，如果初始化完成，则进行后续操作，否则再过 2 秒钟进行检测
                    if (sdkReady) {
                        // The first check runs after 1 s and then every 2 s. If initialization
                        // succeeds at 3.5 s, the checks at 1 s and 3 s fail and the page opens at
                        // 5 s.
                        String url = ConfigStore.get("urlscheme_transition_url") + "?qrcodeId=" + qrCodeId;
                        EJSWebLoader.go(getActivity(), url);
                    } else {
                        // Once a result has arrived without success, polling stops and no page is
                        // opened.
                        if (!initCallbackReceived) {
                            handler.postDelayed(this, 2000);
                        }
                    }
                }
            };
            handler.postDelayed(runnable, 1000);
        } else {
            PageRouter.getsInstance().build("/activity/bztNewLogin").navigation();
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionUtil.REQUEST_CODE) {
            // Only the PHONE_STORAGE group is checked. Location permissions do not block SDK
            // start-up.
            if (PermissionUtil.hasPermission(getContext(), PermissionConst.PHONE_STORAGE)) {
                handleFirstStart();
                if (isReturningUser) {
                    initSdk();
                }
            }
            if (!PermissionUtil.hasPermission(getContext(), PermissionConst.PHONE_STORAGE)) {
                // Confirming opens the app settings and finishes this screen; cancelling does
                // nothing.
                DialogUtil.showConfirmDialog(this, getString(R.string.permission_phone_and_storage), (dialog, which) -> {
                    PermissionUtil.openAppSettings(MainActivity.this);
                    finish();
                }, (dialog, which) -> {

                });
            }
            // Location is requested whatever permissions were granted.
            requestLocation();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * As a field initializer it is set during construction, so onCreate can read it even though it
     * is declared below.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };


    @Override
    public void onResume() {
        super.onResume();
        // When ejs_isByt is "1", onResume does no extra work.
        if (!TextUtils.equals(ConfigStore.get("ejs_isByt"), "1")) {
            if (AppContext.getInstance().isLoggedIn()) {
                // Hot start and push registration run only for a logged-in user; the unread count
                // is fetched on every resume.
                presenter.appHotStart();
                PushHelper.register(getContext());
            }
            if (Build.VERSION.SDK_INT >= 11) {
                EditTextUtil.updateNetworkState(getActivity().getApplicationContext());
            }
            presenter.getUnreadMessage();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showTipOnStart) {
            presenter.showTipDialog();
            showTipOnStart = false;
        }
        // The session manager is set up and refreshed on every start, and any stored page
        // intention is opened.
        SessionManager.init();
        SessionManager.refresh();
        openEpth5Intention();
    }

    @Override
    public void selectTabForFragment(Fragment fragment, int index) {
        if (tabAdapter != null) {
            List<Fragment> fragmentList = pagerAdapter.getFragments();
            // indexOf gives -1 for a fragment that is not in the pager, and that -1 is passed on
            // unchanged.
            int pagerIndex = fragmentList.indexOf(fragment);
            tabAdapter.highlight(pagerIndex, index);
        }
    }

    @Override
    public void reApplyEnterpriseCertCallBack(ApplyCertResultVo resultVo) {
        // Like applyUserCertCallBack: success saves the PIN and backs up app data; failure reports
        // the code under "code".
        if (resultVo.getResultCode() == 0) {
            savePendingPin();
            CompressUtil.backupAppData(pageControl.getContext());
            certCallback.applySuccess();
        } else {
            Map<String, String> resultMap = new HashMap<>();
            resultMap.put("code", resultVo.getResultCode() + "");
            certCallback.apply(0, resultVo.getResultDesc(), resultMap);
        }
    }

    @Override
    public void reApplyUserCertCallBack(ApplyCertResultVo resultVo) {
        if (resultVo.getResultCode() == 0) {
            savePendingPin();
            CompressUtil.backupAppData(pageControl.getContext());
            certCallback.applySuccess();
        } else {
            Map<String, String> resultMap = new HashMap<>();
            resultMap.put("code", resultVo.getResultCode() + "");
            certCallback.apply(0, resultVo.getResultDesc(), resultMap);
        }
    }

    @Override
    public void saveCertCallBack(ResultVo resultVo) {
        // Saving a certificate reports failure under "resultCode", like the CSR callbacks.
        if (resultVo.getResultCode() == 0) {
            savePendingPin();
            CompressUtil.backupAppData(pageControl.getContext());
            certCallback.applySuccess();
        } else {
            Map<String, String> resultMap = new HashMap<>();
            resultMap.put("resultCode", resultVo.getResultCode() + "");
            certCallback.apply(0, resultVo.getResultDesc(), resultMap);
        }
    }

    @Override
    public void updateCertCallBack(ApplyCertResultVo resultVo) {
        // Like delayCertCallBack: success backs up app data but does not store the pending PIN.
        if (resultVo.getResultCode() == 0) {
            CompressUtil.backupAppData(pageControl.getContext());
            certCallback.applySuccess();
        } else {
            Map<String, String> resultMap = new HashMap<>();
            resultMap.put("code", resultVo.getResultCode() + "");
            certCallback.apply(0, resultVo.getResultDesc(), resultMap);
        }
    }

    public BigCardView getBigCardView() {
        return binding.cardViewBigCardContainerRoot;
    }

    public final void requestLocation() {
        Map<String, String> map = new HashMap<>();
        // The request runs through HttpManager with method=location. Both outcomes post a 2162688
        // event holding the lat and lng strings.
        final MessageEvent messageEvent = new MessageEvent(2162688);
        final Map<String, Object> locationData = new HashMap<>();
        map.put("method", "location");
        HttpManager.getInstance().request(getContext(),"baidumap.provider.location",map, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                // Only the keys present in the response update the stored pair. On a first failure
                // the event carries "0" and "0".
                if(data.has("latitude")){
                    latitude = data.get("latitude").getAsString();
                }
                if(data.has("longitude")){
                    longitude = data.get("longitude").getAsString();
                }
                locationData.put("lat",latitude);
                locationData.put("lng",longitude);
                messageEvent.data = locationData;//保存地理定位信息
                EventBus.getDefault().post(messageEvent);
            }
            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject data) {
                locationData.put("lat",latitude);
                locationData.put("lng",longitude);
                messageEvent.data = locationData;//保存地理定位信息
                EventBus.getDefault().post(messageEvent);
            }
        });
    }


    public final List<TabsBean> loadTabs() {
        // The first tab with ismaindefault == 1 wins: flags 0, 1, 1 give index 1. A null list is
        // returned as it is.
        List<TabsBean> tabsBean = presenter.getTabsBean();
        //判断是否有设置默认显示tab
        boolean hasDefaultTab = false;
        if (tabsBean != null) {
            for (int i = 0; i < tabsBean.size(); i++) {
                if (tabsBean.get(i).ismaindefault == 1) {
                    if (!hasDefaultTab) {
                        defaultTabIndex = i;
                        hasDefaultTab = true;
                    }
                }
            }
        }
        return tabsBean;
    }

    public IMain.IPresenter getPresenter() {
        return presenter;
    }

    //订阅事件，进行消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEvent messageEvent) {
        // Types with no branch here, including 4097 events without "changetab", go to
        // presenter.onReceiveMsg.
        int type = messageEvent.type;
        if (4099 == type) {
            Map<String, Object> msgBodyMap = messageEvent.data;
            if (msgBodyMap != null) {

                Object topic = msgBodyMap.get("topic");
                String topicString = topic.toString();
                // The message text is parsed as a JSON object with title, typename, url and
                // rowguid.
                String strMessage = messageEvent.data.get("message").toString();
                NotificationBuilder notificationBuilder = new NotificationBuilder(MainActivity.this);

                JsonObject jsonObject = new JsonParser().parse(strMessage).getAsJsonObject();
                String title = jsonObject.get("title").getAsString();
                String subtitle = jsonObject.get("typename").getAsString();
                String url = jsonObject.get("url").getAsString();
                String rowguid = jsonObject.get("rowguid").getAsString();

                Intent intent = new Intent(getApplicationContext(), EJSWebLoader.class);
                intent.putExtra("rowGuid", rowguid);
                EJSBean ejsBean = new EJSBean();
                // The notification opens EJSWebLoader on push_page_url + url + "?rowGuid=" +
                // rowguid.
                ejsBean.pageUrl = ConfigStore.get("push_page_url") + url + "?rowGuid=" + rowguid;
                intent.putExtra("bean", ejsBean);

                notificationBuilder.setIntent(intent);
                notificationBuilder.setSubtitle(subtitle);
                notificationBuilder.setTitle(title);
                notificationBuilder.show(1, ConfigStore.get(NotificationChannels.getChannelId()));

                // When pushes are enabled, the same page is also opened right away.
                if (AppInfo2.isPushEnabled(getContext())) {
                    startActivity(intent);
                }
            }
        } else if (4097 == type && messageEvent.data.containsKey("changetab")) {
            // A "changetab" request moves both the pager and the tab bar to the second page.
            binding.vp.setCurrentItem(1, false);
            if (!TextUtils.equals(ConfigStore.get("ejs_isByt"), "1")) {
                presenter.getUnreadMessage();
            }
            tabAdapter.setSelected(1);
        } else if (1114119 == messageEvent.type) {
            // A reset clears the first-open setting, the cache folder and the two webview
            // databases. It then finishes the held activities and rebuilds tabs and pages through
            // the presenter.
            ConfigStore.put("ejs_isFirstOpenApp", "");
            FileIntentHelper.deleteRecursive(new File(pageControl.getContext().getCacheDir().getAbsolutePath()));
            pageControl.getContext().deleteDatabase("webview.db");
            pageControl.getContext().deleteDatabase("webviewCache.db");
            ActivityHolder.finishAll();
            // Tab views and pager views are cleared before the tabs are reloaded, so the new pages
            // start empty.
            LinearLayout tabRow = binding.llBottom.findViewById(R.id.ll_tab);
            if (tabRow != null)
                tabRow.removeAllViews();
            binding.vp.removeAllViews();
            List<TabsBean> tabsBean = loadTabs();
            presenter.setPageList(tabsBean, defaultTabIndex);
            presenter.showPageFragment();
            presenter.getUnreadMessage();
        } else if (1114144 == messageEvent.type) {
            Map<String, Object> data = messageEvent.data;
            // Parameters are stored only when the event carries data, and each one only when it
            // has the expected type.
            if (data != null && !data.isEmpty()) { // a page call (a quick button posts none)
                if (messageEvent.data.get("ejsFragment") instanceof CertOperHost) {
                    ejsFragment = (CertOperHost) messageEvent.data.get("ejsFragment");
                }
                if (messageEvent.data.get("ejsWebView") instanceof EJSWebView) {
                    ejsWebView = (EJSWebView) messageEvent.data.get("ejsWebView");
                }
                if (messageEvent.data.get("extraParam") instanceof JSONObject) {
                    extraParam = (JSONObject) messageEvent.data.get("extraParam");
                }
                if (messageEvent.data.get("callback") instanceof Callback) {
                    callback = (Callback) messageEvent.data.get("callback");
                }
                hasPendingParams = true;
            }

            // On a first start initSdk is skipped here, so stored parameters wait until a later
            // initialization succeeds.
            handleFirstStart();
            if (isReturningUser) {
                initSdk();
            }
        } else if (1114176 == messageEvent.type) {
            // A password set on any screen: the prompt and the screens over this one asking for it close.
            if (passwordPrompt != null) {
                // Any prompt from showPasswordPrompt is closed, and so are the other activities.
                passwordPrompt.dismiss();
            }
            ((AppApplication) getApplication()).finishOtherActivities();
        } else if (2228224 == messageEvent.type) {//重新初始化
            // Initializes again without the first-start check, so first-start users also get the
            // SDK.
            initSdk();
        } else {
            presenter.onReceiveMsg(messageEvent);
        }
    }
}
