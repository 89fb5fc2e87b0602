/*
 * Builds the home tab for the selected platform and wires it to a presenter, which is created in
 * onActivityCreated, loads the data and calls back here. The tab has a column of cards (banner,
 * application grid, web cards), four quick buttons, the platform name in the nav bar, and an
 * operate strip for real-name checks or certificate actions. Shared state lives in fields such as
 * operateMode, downloadUrl, the coordinates and webCardCount, and in ConfigStore keys such as
 * ejs_platformcode and ejs_last_platform_name, which selectPlatformAndLoad and onCutToClick write
 * and loadCardsForLastPlatform reads. EventBus messages carry location results, quick-start
 * updates, main-page refresh requests and web card load completions, and the fragment is
 * registered only between onActivityCreated and onDestroyView. initView must run after binding and
 * presenter exist, because it calls into both.
 */
package app.bzt.module;

import androidx.fragment.app.FragmentTransaction;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.renlelio.mkey.sof.entity.CertInfo;
import com.quaralia.app.bean.ApplicationBean;
import com.quaralia.app.bean.BannerBean;
import com.quaralia.app.bean.CardDetailBean;
import com.quaralia.app.bean.PortalBean;
import com.quaralia.app.bean.QuickBean;
import com.quaralia.app.project.bean.CertInfoBean;
import com.quaralia.app.project.bean.PlatformBean;
import com.quaralia.app.project.bean.UserInfoBean;
import com.quaralia.app.project.impl.IBztMainModule;
import com.quaralia.app.project.presenter.BztMainModulePresenter;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.app.widget.card.BannerCardView;
import com.quaralia.app.widget.card.gridcard.AbsGridCardView;
import com.quaralia.app.widget.card.gridcard.GridCardView;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.ejs.api.StorageApi;
import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.epth5.bean.Epth5UriBean;
import com.quaralia.ejs.view.cardview.ExpandableWebCardView;
import com.quaralia.ejs.view.cardview.WebCardView;
import com.quaralia.app.view.ChangePortalFragment;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.BztModuleFragmentBinding;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.component.scan.ScanCaptureActivity;
import com.quaralia.ui.widget.card.CardView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.nineoldandroids.view.ViewHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.bzt.view.BztMainView;
import app.router.NavigationHelper;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.event.MessageEvent;
import core.util.text.CertFormatUtil;
import lib.frame.core.util.app.CertLog;
import lib.frame.core.common.device.PermissionUtil;
import lib.frame.core.util.ui.DensityUtil;
import app.cert.bridge.EditTextUtil;
import app.cert.bridge.PermissionConst;
import app.cert.bridge.ValueHolder;
import app.dialog.AdvertiseDialog;
import app.dialog.CertStatusDialog;
import app.dialog.NewSecretDialog;
import app.mine.BaseMineFragment;
import lib.frame.plugin.router.HttpManager;
import lib.frame.ui.widget.dialog.DialogUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;
import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path here is the same literal that onReceiveMsg compares with, to decide whether a
 * status bar colour message targets this screen.
 */
@Route(path = "/fragment/bztmodule")
public class BztModuleFragment extends BaseMineFragment implements BztMainView {

    /**
     * Inflated in onActivityCreated and null before that. Only stopRefresh checks it for null, so
     * every other method here must run after creation.
     */
    public BztModuleFragmentBinding binding;

    /**
     * Platform name label in the nav bar title, set by initNavBar. loadCardsForLastPlatform,
     * selectPlatformAndLoad and onCutToClick write to it, so they need initNavBar to have run.
     */
    public TextView titleView;

    /**
     * Built with the host, this view and tabGuid. onDestroyView calls its onDestroy but keeps the
     * reference.
     */
    public IBztMainModule.IPresenter presenter;

    /**
     * Read from the tabguid argument and null when there are no arguments. It goes to the
     * presenter, to the platform chooser and to both getCards calls.
     */
    public String tabGuid;

    /**
     * Created once and reused. Later first-login handling shows the same instance, with the
     * overnum and URL it got when it was first built.
     */
    public CertStatusDialog overdueCertDialog;
    /**
     * Created lazily with the find URL read at first use, then reused on each later mismatch.
     */
    public CertStatusDialog findCertDialog;
    /**
     * Disposed and set back to null by loadTabList and onDestroyView.
     */
    public Disposable loadingDialog = null;

    /**
     * Entries for the quick buttons, in display order. showQuickButtons fills it only when exactly
     * four arrive, so the click indexes 0 to 3 line up with the buttons. onActivityCreated
     * replaces the list and onDestroyView sets it to null.
     */
    public List<QuickBean> quickBeans = new ArrayList<>();

    // 是否已处理用户证书状态
    public boolean hasUserInfo = false;
    // 默认证书
    public String defaultCertType = "A001";

    // 已加载完成的网页卡片数量
    public int loadedWebCount = 0;
    // 卡片webview卡片数量
    public int webCardCount = 0;
    // 服务端返回的推荐平台
    public PlatformBean platform = new PlatformBean();
    // 应用卡片广场跳转对应的detail
    public CardDetailBean appCardDetail = new CardDetailBean();

    // 系统所有证书
    public List<CertInfo> certInfos = new ArrayList<>();
    // 用户角色类型
    public String roleType = "0";
    // toggle(下载证书 申请证书 实名制认证 申请证书 ...)
    public int operateMode = 0;
    // 当前平台与终端匹配的证书
    public int matchedCertCount = 0;

    // 下载证书地址
    public String downloadUrl = "";

    // 定位纬度
    public String latitude = "0";
    // 定位经度
    public String longitude = "0";

    /**
     * Taps are dropped once the fragment has no context. Otherwise the banner bean goes to
     * NavigationHelper to be opened.
     */
    public void onBannerClick(BannerBean bannerBean) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        NavigationHelper.getInstance().openBean(this, context, bannerBean);
    }

    /**
     * 微平台“更多”入口
     *
     * @param detail 应用广场的详情
     */
    public void onRightCornerClick(CardDetailBean detail) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The placeholder function for the entrance's EPH5 app id is registered before navigating,
        // so it is already in place when that page opens.
        CardDetailBean.RightCornerEntrance entrance = detail.getRightCornerEntrance();
        if (entrance.hasEPH5Entrance()) {
            registerEpth5Templates(detail);
        }
        NavigationHelper.getInstance().openBean(this, context, entrance);
    }

    @Override
    public void loadTabList() {
        // Nothing happens until the presenter exists. After asking for the list, any pending
        // loadingDialog is disposed.
        if (presenter != null) {
            // 获取平台列表
            presenter.getTabList();
            if (loadingDialog != null) {
                loadingDialog.dispose();
                loadingDialog = null;
            }
        }
    }

    @Override
    public void showTipDialog(String imageUrl, String targetUrl) {
        // Uses host, which onDestroyView sets to null, so this only works while the view exists.
        AdvertiseDialog dialog = new AdvertiseDialog(host.getActivity(), imageUrl, targetUrl);
        dialog.show();
    }

    public void stopRefresh() {
        if (null != binding) {
            // hideLoading calls this method, so any path that hides the loading indicator also
            // ends the pull-to-refresh animation.
            binding.customRefreshLayout.finishRefresh();
        }
    }

    public void applyCardMargin(CardView view, CardDetailBean card) {
        // Only the horizontal margins come from the card. The top is fixed at 5 and the bottom at
        // 8, so reordered cards keep the same vertical spacing.
        view.setCardMargin(card.getMarginLeft(), 5, card.getMarginRight(), 8);
    }

    @Override
    public void showQuickButtons(List<QuickBean> ls) {
        // The list is cleared first. A null list or one whose size is not four therefore leaves
        // quickBeans empty, and onQuickButtonClick ignores taps, while the button views keep their
        // old image and text.
        quickBeans.clear();
        if (null == ls || ls.size() != 4) {
            return;
        }
        quickBeans.addAll(ls);
        // The index picks the matching pair of binding views, so list order decides which button
        // shows which entry.
        for (int i = 0; i < ls.size(); i++) {
            switch (i) {
                case 0:
                    ImageLoader.getInstance().displayImage(ls.get(i).getImgurl(), binding.ivFirstButton);
                    binding.tvFirstButton.setText(ls.get(i).getName());
                    break;
                case 1:
                    ImageLoader.getInstance().displayImage(ls.get(i).getImgurl(), binding.ivSecondButton);
                    binding.tvSecondButton.setText(ls.get(i).getName());
                    break;
                case 2:
                    ImageLoader.getInstance().displayImage(ls.get(i).getImgurl(), binding.ivThirdButton);
                    binding.tvThirdButton.setText(ls.get(i).getName());
                    break;
                case 3:
                    ImageLoader.getInstance().displayImage(ls.get(i).getImgurl(), binding.ivFourthButton);
                    binding.tvFourthButton.setText(ls.get(i).getName());
                default:
                    break;
            }
        }
    }

    /**
     * The icon and the label of each button both call the same index. These indexes must match the
     * order used in showQuickButtons.
     */
    public final void bindQuickButtonListeners() {
        binding.ivFirstButton.setOnClickListener(v -> onQuickButtonClick(0));
        binding.tvFirstButton.setOnClickListener(v -> onQuickButtonClick(0));
        binding.ivSecondButton.setOnClickListener(v -> onQuickButtonClick(1));
        binding.tvSecondButton.setOnClickListener(v -> onQuickButtonClick(1));
        binding.ivThirdButton.setOnClickListener(v -> onQuickButtonClick(2));
        binding.tvThirdButton.setOnClickListener(v -> onQuickButtonClick(2));
        binding.ivFourthButton.setOnClickListener(v -> onQuickButtonClick(3));
        binding.tvFourthButton.setOnClickListener(v -> onQuickButtonClick(3));

        binding.btnCutTo.setOnClickListener(v -> onCutToClick());
        binding.btnOperate.setOnClickListener(v -> onOperateClick());
    }

    public final void initNavBar() {
        // A view can have only one parent, so when the host's nav bar sits first in the host root
        // layout it is removed there before being added to llNbbar. Otherwise addView would throw
        // IllegalStateException.
        LinearLayout mainLayout = host.getContentView().findViewById(com.quaralia.baidumap.R.id.root_layout);
        if (mainLayout.getChildAt(0) == host.getNavBar().getRootView()) {
            mainLayout.removeViewAt(0);
        }
        binding.llNbbar.addView(host.getNavBar().getRootView());
        host.getNavBar().hideBackButton();
        host.getNavBar().hideLine();
        host.getNavBar().setNbBackgroundColor(0);
        host.getNavBar().setTitleTextColor(Color.WHITE);
        host.getNavBar().getViewHolder().tvLeft.setTextColor(Color.WHITE);
        // Inflated without a parent, so the root's own layout attributes are ignored and
        // parent.addView gives it default params.
        View titleLayout = LayoutInflater.from(getContext()).inflate(R.layout.bzt_nbtitle_layout, null);
        LinearLayout parent = host.getNavBar().getRootView().findViewById(com.quaralia.baidumap.R.id.rl_title);
        parent.addView(titleLayout);

        // Copies the title container's existing RelativeLayout params with all margins set to
        // zero, so the custom title sits flush in the nav bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) parent.getLayoutParams());
        params.setMargins(0, 0, 0, 0);
        parent.setLayoutParams(params);

        // Both the switch button and the platform name open the platform chooser.
        Button btnCut = titleLayout.findViewById(R.id.btn_cut);
        btnCut.setOnClickListener(v -> openPlatformChooser());
        titleView = titleLayout.findViewById(R.id.tv_address);
        titleView.setOnClickListener(v -> openPlatformChooser());
    }

    public final void adjustBannerHeight() {
        // With a transparent status bar the header image runs under it, so its height is the
        // status bar height plus the fixed top image height. For example, a 72 px status bar and a
        // 600 px dimension give 672.
        if (host.isTransparentStatusBar()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivBg.getLayoutParams();
            params.height = host.getStatusBarHeight() + host.getContext().getResources().getDimensionPixelSize(R.dimen.wpl_module_topiv_height);
            binding.ivBg.setLayoutParams(params);
        }
    }

    /**
     * Builds one card view from the detail, styles and sizes its header, appends it to
     * llCardContainer and tags it with the detail, which onResume and updateCardDetails read
     * later. The type checks run in order: a banner card with no banners, or an application card
     * with a null list, falls through to the later branches and can end up a plain CardView.
     */
    public void addCardView(final CardDetailBean card, boolean needInit) {
        List<BannerBean> bannerList = card.getBannerlist();
        List<ApplicationBean> applist = card.getApplicationlist();
        // needInit is true only for the first card in renderCards and the reorder methods. Here it
        // only turns on CertLog.
        if (needInit) {
            CertLog.enable(needInit);
        }
        CardView cardView;
        if (card.isBannerCard() && bannerList != null && bannerList.size() > 0) {
            cardView = createBannerCard(bannerList);
            // 隐藏卡片头部
            cardView.getHeaderViewHolder().setVisibility(View.GONE);
        } else if (card.isApplicationCard() && applist != null) {
            cardView = createGridCard(applist);
            // Kept so the appended "more" grid item can open this card's corner entrance. With
            // several application cards, only the last one added is kept.
            appCardDetail = card;
            cardView.setExpandable(false);
        } else if (card.isNormalWebCard() || card.isFoldableWebCard() || card.isCustomWebCard() || card.isMiniH5Card()) {
            cardView = createWebCard(card);
        } else {
            cardView = new CardView(getContext());
        }
        cardView.setHeadLeft1Icon(card.getLefticon());
        cardView.setHeadBtnLeft2Text(card.getLefttitle());
        cardView.setHeadRight1Icon(card.getRighticon());
        cardView.setHeadBtnRight2Text(card.getRighttitle());
        QMUIRoundButton leftTv = cardView.getHeaderViewHolder().btnLeft2;
        // An invalid colour string makes Color.parseColor throw IllegalArgumentException. The
        // catch leaves the button's default colour.
        try {
            if (!TextUtils.isEmpty(card.getLefttitlecolor())) {
                leftTv.setTextColor(Color.parseColor(card.getLefttitlecolor()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 12 sp is the fallback size given to getIntOrDefault. The right title below uses the same
        // rule.
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, CertFormatUtil.getIntOrDefault(card.getLefttitlesize(), 12));
        QMUIRoundButton rightTv = cardView.getHeaderViewHolder().btnRight2;
        try {
            if (!TextUtils.isEmpty(card.getRighttitlecolor())) {
                rightTv.setTextColor(Color.parseColor(card.getRighttitlecolor()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, CertFormatUtil.getIntOrDefault(card.getRighttitlesize(), 12));
        if (!card.isApplicationCard()) {
            cardView.setCardContentHeight(card.getDefaultHeightPxValue());
        } else if (applist != null) {
            // The plus one counts the appended "more" item. For example, 9 apps give 10 items and
            // 2 lines, so a 300 px default height gives 300 / 2 * 2 = 300. Because the integer
            // halving happens first, a 301 px default with 3 lines also gives 450.
            int appLineCount = calcMaxLines(applist.size() + 1);
            cardView.setCardContentHeight(card.getDefaultHeightPxValue() / 2 * appLineCount);
        }

        binding.llCardContainer.addView(cardView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //添加margin距离
        applyCardMargin(cardView, card);
        //添加圆角
        cardView.setCardRadius(card.getRadius());
        //添加背景色
        cardView.setCardBackgroundColor(card.getBackgroundColor());
        // 添加“更多”点击处理
        cardView.setOnClickRightBtnListener(view -> onRightCornerClick(card));
        // The right text button and the right icon both open the corner entrance of this same
        // card.
        cardView.setOnClickRightIvListener(view -> onRightCornerClick(card));
        // Registers placeholder substitution for every EPH5 app this card can open, before any
        // user click.
        registerEpth5Templates(card);
        // Grid cards hide the header "more" button. Their appended "more" item reaches the same
        // entrance through onAppItemClick.
        if (cardView instanceof GridCardView) {
            ((GridCardView) cardView).hideMoreButton();
        }
        // The tag is how onResume and updateCardDetails find the detail behind each child view.
        cardView.setTag(R.id.card_view_details, card);
    }

    public BannerCardView createBannerCard(List<BannerBean> bannerList) {
        // Gravity.END and 2 are passed to BannerCardView as given. The banner does not loop, and
        // scrolling starts before the card is attached.
        BannerCardView bannerCardView = new BannerCardView(getContext(), Gravity.END, 2);
        bannerCardView.setData(bannerList);
        bannerCardView.getImageBanner().setLoop(false);
        bannerCardView.getImageBanner().setIndicatorSelectedColor(Color.WHITE);
        // The grey indicator colour for unselected items is only set while a context exists. The
        // selected one is always white.
        if (getContext() != null) {
            bannerCardView.getImageBanner().setIndicatorNormalColor(ContextCompat.getColor(getContext(), com.quaralia.baidumap.R.color.grey_dde1e7));
        }
        bannerCardView.startScroll();
        bannerCardView.setOnBannerItemClick(this::onBannerClick);
        return bannerCardView;
    }

    /**
     * Shows at most 14 apps, then appends a "more" entry, so the 5-column grid holds at most 15
     * items in 3 rows. For example, 20 apps give the first 14 plus "more", 15 items, and
     * calcMaxLines returns 3.
     */
    public AbsGridCardView createGridCard(List<ApplicationBean> list) {
        GridCardView gridCardView = new GridCardView(getContext());
        gridCardView.setSpanCount(5);
        List<ApplicationBean> appBeans = new ArrayList<>();
        if (list.size() >= 14) {
            for (int i = 0; i < 14; i++) {
                appBeans.add(list.get(i));
            }
        } else {
            appBeans.addAll(list);
        }
        ApplicationBean appBean = new ApplicationBean();
        // onAppItemClick recognises this entry by comparing its name with the literal 更多. That
        // check works only while this string resource has exactly that text.
        appBean.setApplicationname(getString(R.string.bzt_module_more));
        // The icon is given as an android.resource URI string, so the image loader can load a
        // packaged mipmap the same way as a remote URL.
        appBean.setImgurl(getResourceUri(R.mipmap.img_home_btn_add_icon));
        appBeans.add(appBean);
        gridCardView.setAppBeans(appBeans);
        gridCardView.setMaxLineCount(calcMaxLines(appBeans.size()));
        gridCardView.setOnClickGridItem(this::onAppItemClick);
        return gridCardView;
    }

    public void onAppItemClick(ApplicationBean application) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // A real application named 更多 would also open the card's corner entrance instead of
        // itself.
        if (TextUtils.equals("更多", application.getApplicationname())) {
            onRightCornerClick(appCardDetail);
        } else {
            NavigationHelper.getInstance().openBean(this, context, application);
        }
    }

    public void onQuickButtonClick(int index) {
        // quickBeans is either empty or holds exactly four entries, so after this check the
        // indexes 0 to 3 are all valid.
        if (quickBeans.size() == 0) {
            return;
        }
        // The scanner is picked by the entry's Android target, given either as a class name or as
        // a router path.
        if (TextUtils.equals("com.quaralia.ui.component.scan.ScanCaptureActivity", quickBeans.get(index).getAndroid()) || TextUtils.equals("/func/scan", quickBeans.get(index).getAndroid())) {
            // Without camera permission this only asks for it. The scanner is not started
            // afterwards, and onRequestPermissionsResult only reacts to a refusal.
            if (!PermissionUtil.checkPermission(getContext(), PermissionUtil.PERMISSION_CAMERA)) {
                PermissionUtil.requestPermissions(this, PermissionUtil.PERMISSION_CAMERA, PermissionUtil.REQUEST_CODE_CAMERA);
            } else {
                // The host fragment is used to start the scanner when there is one, otherwise the
                // host activity.
                if (host.getFragment() != null) {
                    ScanCaptureActivity.go(host.getFragment());
                } else if (host.getActivity() != null) {
                    ScanCaptureActivity.go(host.getActivity());
                }
            }
        } else {
            // Entries whose name contains 证书 need phone and storage permissions. When these are
            // missing, the dialog only offers the app settings and the entry is not opened.
            if (quickBeans.get(index).getName().contains("证书")) {
                if (!PermissionUtil.checkPermission(getContext(), PermissionConst.PHONE_STORAGE_PERMISSIONS)) {
                    DialogUtil.showPermissionDialog(host.getContext(), "电话和存储",
                            (dialog, which) -> PermissionUtil.openSettings(host.getActivity()),
                            (dialog, which) -> {
                            });
                } else {
                    // When the stored SDK init result is not "1", an event is posted first. The
                    // page opens either way.
                    if (!TextUtils.equals(ConfigStore.get("init_sdk_result"), "1")) {
                        EventBus.getDefault().post(new MessageEvent(1114144));
                    }
                    NavigationHelper.getInstance().openUrl(getContext(), quickBeans.get(index).getH5(), false);
                }
            } else {
                NavigationHelper.getInstance().openUrl(getContext(), quickBeans.get(index).getH5(), false);
            }
        }
    }

    /**
     * 处理登录后的下载证书、平台证书申请状态信息
     *
     * @param userInfo 用户信息
     */
    public final void handleLoginCertState(UserInfoBean userInfo) {
        // Set before any check, so onOperateClick stops adding ?showmb=1 once any user info has
        // reached this method.
        hasUserInfo = true;
        if (!TextUtils.isEmpty(userInfo.getIsdlcert())) {
            handleDownloadCert(userInfo);
            // 如果是第一次登录，提示证书过期/异常
            if (TextUtils.equals("1", ConfigStore.get("ejs_isFirstLogin"))) {
                if (userInfo.getOvernum() > 0) {
                    // 证书即将过期/异常
                    String applyUrl = TextUtils.equals("2", roleType) ?
                            ConfigStore.get("ejs_cert_apply_url") + "?path=invalid" : ConfigStore.get("ejs_admin_cert_apply_url") + "?path=invalid";
                    if (overdueCertDialog == null) {
                        overdueCertDialog = new CertStatusDialog(host.getActivity(), userInfo.getOvernum(), applyUrl);
                    }
                    overdueCertDialog.show();
                }
                // 获取系统所有证书
                presenter.getCertInfo();
                ConfigStore.put("ejs_isFirstLogin", "");
            }
        } else {
            // An empty isdlcert shows a toast and skips both the download prompt and the
            // first-login handling.
            showToast(getString(R.string.bzt_cant_get_isdlcert));
        }
    }

    /**
     * 证书申请状态,以判断默认证书
     *
     * @param userInfo 用户信息
     */
    public final void handleApplyStatus(UserInfoBean userInfo) {
        if (!TextUtils.isEmpty(userInfo.getIsapplycert())) {
            // "0" sets mode 0, the apply prompt. Any other non-empty value goes to
            // handleLoginCertState, which can replace the strip with download (mode 1) or platform
            // apply (mode 2), or hide it.
            if (TextUtils.equals("0", userInfo.getIsapplycert())) {
                // 申请证书
                operateMode = 0;
                binding.flOperate.setVisibility(View.VISIBLE);
                binding.tvOperate.setText(R.string.bzt_main_cert_apply);
                binding.btnOperate.setText(R.string.bzt_main_go_apply);
            } else {
                handleLoginCertState(userInfo);
            }
        } else {
            showToast(getString(R.string.bzt_cant_get_isapplycert));
        }
    }

    @Override
    public void showLoadingById(int resId) {
        showLoading(getResources().getString(resId));
    }

    @Override
    public void hideLoading() {
        // Also ends the pull-to-refresh animation, so callers do not need to do both.
        super.hideLoading();
        stopRefresh();
    }

    public WebCardView createWebCard(CardDetailBean card) {
        // cardHeight starts as the full default height, and contentHeight subtracts the header
        // height converted from dp. Foldable and normal cards load with contentHeight, while
        // custom and mini-H5 cards hide their header and load with the full height. For example,
        // 400 px with a 40 dp header at density 2 gives 320 and 400.
        int cardHeight = card.getDefaultHeightPxValue();
        int maxHeight = card.getMaxHeightPxValue();
        int contentHeight = cardHeight - DensityUtil.dp2px(host.getContext(), CardView.getHeaderHeight());
        WebCardView cardView;
        EJSBean ejsInfo = new EJSBean();
        ejsInfo.pageUrl = card.getContenturl();
        if (card.isFoldableWebCard()) { //折叠网页卡片
            // The foldable card gets the full height and the max height for its folded and
            // expanded sizes. Only its page load uses the content height.
            cardView = new ExpandableWebCardView(getContext(), cardHeight, maxHeight);
            cardHeight = contentHeight;
        } else if (card.isCustomWebCard()) { //自定义网页卡片
            cardView = new WebCardView(getContext());
            cardView.getHeaderViewHolder().setVisibility(View.GONE);
        } else if (card.isMiniH5Card()) { //自定义微平台
            cardView = new WebCardView(getContext());
            cardView.getHeaderViewHolder().setVisibility(View.GONE);
            // Mini-H5 cards load the minih5 address instead of contenturl, and without a
            // navigation bar.
            ejsInfo.pageUrl = card.getMinih5();
            ejsInfo.pageStyle = EJSBean.STYLE_NO_NAV;
        } else {
            cardView = new WebCardView(getContext()); //普通网页卡片
            cardHeight = contentHeight;
        }

        // Pages are hosted through the child fragment manager, so their fragments are tied to this
        // fragment's lifecycle.
        if (card.isMiniH5Card()) {
            cardView.loadMiniH5(getChildFragmentManager(), ejsInfo, cardHeight);
        } else {
            cardView.loadPage(getChildFragmentManager(), ejsInfo, cardHeight);
        }
        // The card name goes under its own tag key. addCardView adds the card_view_details tag
        // afterwards.
        cardView.setTag(R.id.card_view_big_card_title_txt, card.getCardname());
        return cardView;

    }

    public String getResourceUri(int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + getResources().getResourcePackageName(resId) + '/'
                + getResources().getResourceTypeName(resId) + '/'
                + getResources().getResourceEntryName(resId)).toString();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        binding = BztModuleFragmentBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        // onDestroyView drops the list, so a view made again (back stack return) needs a new one.
        quickBeans = new ArrayList<>();

        if (getArguments() != null) {
            // Without arguments tabGuid stays null. selectPlatformAndLoad only compares it with
            // "", so null still reaches getCards.
            tabGuid = getArguments().getString("tabguid");
        }
        presenter = new BztMainModulePresenter(host, this, tabGuid);
        // The main screen's portal drawer lists the portals that this presenter gets.
        Fragment drawer = getActivity().getSupportFragmentManager().findFragmentById(R.id.fl_drawer);
        // The cast relies on presenter being the BztMainModulePresenter created just above.
        if (drawer instanceof ChangePortalFragment) {
            ((BztMainModulePresenter) presenter).setDrawer((ChangePortalFragment) drawer);
        }
        // initView runs before presenter.start, because its listeners and the nav bar title must
        // exist before the presenter's first callbacks.
        initView();
        presenter.start();
    }

    @Override
    public void initView() {
        super.initView();

        bindQuickButtonListeners();

        initNavBar();

        adjustBannerHeight();

        // 设置头部背景图和刷新视图一起缩放，形成视差效果
        ViewHelper.setPivotX(binding.ivBg, 0);
        // Only on the first app open: if the launch intent carries "mobile", its "params" extra is
        // posted in a ValueHolder and "mobile" is removed so a rebuilt view does not post again.
        // The flag is cleared either way.
        if (TextUtils.equals("1", ConfigStore.get("isOpenAppFirst"))) {
            if (getActivity() != null && getActivity().getIntent().hasExtra("mobile")) {
                ValueHolder valueHolder = new ValueHolder();
                String mobile = getActivity().getIntent().getStringExtra("mobile");
                String pageNo = getActivity().getIntent().getStringExtra("pageno");
                String param = getActivity().getIntent().getStringExtra("params");
                valueHolder.value = param;
                EventBus.getDefault().post(valueHolder);
                getActivity().getIntent().removeExtra("mobile");
            }
            ConfigStore.put("isOpenAppFirst", "");
        }

        // 静默定位
        requestLocation();

        // A logged-in user gets the portal list from the presenter and a password status check. A
        // logged-out user gets cards straight from the stored last platform, if one exists.
        if (EditTextUtil.isLogin()) {
            if (presenter != null) {
                // 调接口获取本地化平台列表
                presenter.getPortal();
            }
            checkPasswordStatus();
        } else {
            loadCardsForLastPlatform();
        }

        // Light status bar text for this tab. A matching main-page message in onReceiveMsg can
        // switch it to dark.
        host.setStatusBarFontDark(false);

        binding.customRefreshLayout.setOnMoveListener((isDragging, percent, offset, headerHeight, maxDragHeight) -> {
            // Negative offsets are clamped, so the image never shrinks. The scale is 1 + offset /
            // image height, so pulling 150 px on a 300 px image gives 1.5, and pulling by the
            // image's own height doubles it.
            if (offset < 0) {
                offset = 0;
            }
            float scale = offset / (float) binding.ivBg.getHeight() + 1;
            if (scale >= 0) {
                ViewHelper.setScaleY(binding.ivBg, scale);
            }
        });

        // When no platform name is stored, loadCardsForLastPlatform does nothing, so a pull only
        // refreshes the quick buttons.
        binding.customRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // 刷新快捷方式
            presenter.refreshAppQuickStart();
            loadCardsForLastPlatform();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 3) {
            presenter.refreshCardIfChange();
        } else if (requestCode == ScanCaptureActivity.REQUEST_CODE) {
            // The scan text is URI-encoded so spaces and & stay inside the qrcodeId value. For
            // example, "a b&c" becomes a%20b%26c.
            String scanResult = data.getStringExtra(ScanCaptureActivity.SCAN_RESULT);
            String qrcodeUrl = ConfigStore.get("ejs_scan_url") + "?qrcodeId=" + Uri.encode(scanResult);
            NavigationHelper.getInstance().openUrl(getContext(), qrcodeUrl, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes onActivityCreated: unregisters, drops host, stops the presenter and releases the
        // lists. onActivityCreated makes quickBeans again, and onCertListLoaded replaces certInfos
        // when it runs.
        EventBus.getDefault().unregister(this);

        if (null != host) {
            host = null;
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (loadingDialog != null) {
            loadingDialog.dispose();
            loadingDialog = null;
        }
        if (quickBeans != null) {
            quickBeans.clear();
            quickBeans = null;
        }
        if (certInfos != null) {
            certInfos.clear();
            certInfos = null;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEvent messageEvent) {
        // EventBus delivers these on the main thread. The branches handle coordinates, quick-start
        // updates, main-page refresh requests and web card load completions.
        switch (messageEvent.type) {
            case 2162688:
                // Kept as strings for openPlatformChooser, then parsed back to doubles, longitude
                // first, for the presenter.
                latitude = String.valueOf(messageEvent.data.get("lat"));
                longitude = String.valueOf(messageEvent.data.get("lng"));
                if (presenter != null) {
                    presenter.getLastArea(Double.parseDouble(longitude), Double.parseDouble(latitude));
                }
                break;
            case 16642:
            case 24577:
                View view = getView();
                if (view != null) {
                    // Posted to the view's queue, so the update runs after the current main-thread
                    // work, and only while a view exists.
                    view.post(() -> presenter.updateAppQuickStart());
                }
                break;
            case 4097:
                Map<String, Object> dataMap = messageEvent.data;
                if (dataMap != null) {
                    // Only messages naming this route change the status bar. A non-zero
                    // bartxtcolor means dark text, and 0 or a missing value means light.
                    if (TextUtils.equals(String.valueOf(dataMap.get("android")), "/fragment/bztmodule")) {
                        host.setStatusBarFontDark(CertFormatUtil.getIntOrDefault(messageEvent.data.get("bartxtcolor"), 0) != 0);
                    }
                    // 刷新首页信息
                    if (CertFormatUtil.getInt(messageEvent.data.get("mainmodule")) == 1) {
                        if (presenter != null) {
                            presenter.getMainpageInfo();
                            // A platform chosen in the chooser: its name and cards.
                            if (!TextUtils.equals(ConfigStore.get("ejs_platformcode"), presenter.getCurrentProtalGuid())) {
                                loadCardsForLastPlatform();
                            }
                        }
                    }
                }
                break;
            // 网页卡片加载完成计数
            case 24592:
                // Each completion adds one. When the count reaches webCardCount, loading ends,
                // refresh is enabled again and the counter restarts. With no web cards,
                // notifyCardsLoaded posts a single event, 1 >= 0 holds, and loading ends at once.
                loadedWebCount++;
                if (loadedWebCount >= webCardCount) {
                    hideLoading();
                    binding.customRefreshLayout.setEnableRefresh(true);
                    loadedWebCount = 0;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request is handled, and only a refusal: the settings dialog is shown,
        // but no scan starts after a grant.
        if (requestCode == PermissionUtil.REQUEST_CODE_CAMERA && !PermissionUtil.checkPermission(getContext(), PermissionUtil.PERMISSION_CAMERA)
        ) {
            DialogUtil.showPermissionDialog(host.getContext(), "相机",
                    (dialog, which) -> PermissionUtil.openSettings(host.getActivity()),
                    (dialog, which) -> {
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when ejs_isByt is "1". Otherwise the details of the shown application cards are
        // gathered in container order so the presenter can refresh them, and the main page info is
        // reloaded.
        if (!TextUtils.equals("1", ConfigStore.get("ejs_isByt"))) {
            int len = binding.llCardContainer.getChildCount();
            List<CardDetailBean> appCards = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                View childView = binding.llCardContainer.getChildAt(i);
                Object details = childView.getTag(R.id.card_view_details);
                if (details != null && details instanceof CardDetailBean) {
                    CardDetailBean detailBean = ((CardDetailBean) details);
                    if (detailBean.isApplicationCard()) {
                        appCards.add(detailBean);
                    }
                }
            }
            // 刷新应用广场
            presenter.refreshApplicationCards(appCards);
            // 获取首页信息
            presenter.getMainpageInfo();
        }
    }

    /**
     * 显示异常页面
     */
    @Override
    public void showStatusFragment(boolean show) {
        // Showing puts the router's status fragment, built with status 2, into fl_status. Hiding
        // only hides the container, so the child fragment stays attached.
        if (show) {
            binding.customRefreshLayout.setEnableRefresh(true);
            hideLoading();
            Fragment statusFragment = (Fragment) PageRouter.getsInstance()
                    .build("/fragment/mainstatus")
                    .withInt("status", 2)
                    .navigation();
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.fl_status, statusFragment);
            binding.flStatus.setVisibility(View.VISIBLE);
            ft.commit();
        } else {
            binding.customRefreshLayout.setEnableRefresh(true);
            binding.flStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCertDialog(String isAgree, String version) {
        // Any "0" anywhere in isAgree matches, so "10" shows the dialog as well.
        if (isAgree.contains("0")) {
            NewSecretDialog certDialog = new NewSecretDialog(host.getActivity(), defaultCertType, version);
            certDialog.show();
        }
    }

    /**
     * 打开切换列表页面
     */
    public final void openPlatformChooser() {
        // Hides the recommended-platform prompt and opens the chooser with the last known
        // coordinates, which are "0" until a location arrives.
        binding.flCutTo.setVisibility(View.GONE);
        PageRouter.getsInstance().build("/activity/choosePlatform")
                .withString("tabGuid", tabGuid)
                .withString("lat", latitude)
                .withString("lng", longitude)
                .navigation();
    }

    public final void onCutToClick() {
        // Accepts the recommended platform that handlePortalCache last stored in platform. The
        // same two ConfigStore keys that selectPlatformAndLoad writes are set here.
        titleView.setText(platform.getPlatformname());
        binding.flCutTo.setVisibility(View.GONE);
        ConfigStore.put("ejs_platformcode", platform.getPlatformcode());
        ConfigStore.put("ejs_last_platform_name", platform.getPlatformname());
        presenter.selectPlatform(platform.getPlatformcode());
    }

    @Override
    public void updateCardDetails(List<CardDetailBean> cards) {
        // Each child is checked against every new card. A grid child with a matching rowguid is
        // retagged, resized and refilled in place instead of being rebuilt.
        int childCount = binding.llCardContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View cardView = binding.llCardContainer.getChildAt(i);
            Object detailsObj = cardView.getTag(R.id.card_view_details);
            if (detailsObj instanceof CardDetailBean) {
                CardDetailBean card = (CardDetailBean) detailsObj;
                for (CardDetailBean newCard : cards) {
                    if (TextUtils.equals(card.getRowguid(), newCard.getRowguid())
                            && cardView instanceof GridCardView) {
                        cardView.setTag(R.id.card_view_details, newCard);
                        // Throws NullPointerException if the new card's application list is
                        // null. Only grid cards with a matching rowguid are updated.
                        int lineCount = calcMaxLines(Objects.requireNonNull(newCard.getApplicationlist()).size());
                        GridCardView gridCardView = (GridCardView) cardView;
                        // Half the default height per line, as in addCardView. For example, 300 px
                        // and 2 lines give 300.
                        gridCardView.setCardContentHeight(newCard.getDefaultHeightPxValue() / 2 * lineCount);
                        gridCardView.setMaxLineCount(lineCount);
                        gridCardView.updateAppBeans(newCard.getApplicationlist());
                    }
                }
            }
        }
    }

    public final void checkPasswordStatus() {
        // A null call means no request is sent. Status "0" or "2" opens the set-password page with
        // that status, and any other value, a missing key or a failure does nothing.
        Call<ResponseBody> call = BztApiCall.getPwdStatus();
        if (null == call) {
            return;
        }
        SimpleRequest request = new SimpleRequest(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                if (data.has("pwdstatus")) {
                    String pwdStatus = data.get("pwdstatus").getAsString();
                    if (TextUtils.equals("0", pwdStatus) || TextUtils.equals("2", pwdStatus)) {
                        PageRouter.getsInstance()
                                .build("/activity/setPassword")
                                .withString("pwdStatus", pwdStatus)
                                .navigation();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject errorData) {

            }
        });
        request.call();
    }

    /**
     * 重新排列微平台卡片顺序，可复用的网页卡片直接放回容器，其余卡片重新创建
     *
     * @param indexMap 新位置到旧位置的映射
     * @param cards    卡片列表
     */
    @Override
    public void reorderWebCards(SparseIntArray indexMap, List<CardDetailBean> cards) {
        // Only cards recreated below are counted, so the completion countdown in onReceiveMsg
        // waits only for web cards built in this pass.
        resetWebCardCount();
        int childCount = binding.llCardContainer.getChildCount();
        View[] children = new View[childCount];
        // Children are detached from last to first, so removeViewAt never shifts an index still to
        // be read. Each is kept at its old position.
        for (int i = childCount - 1; i >= 0; i--) {
            View childAt = binding.llCardContainer.getChildAt(i);
            binding.llCardContainer.removeViewAt(i);
            children[i] = childAt;
        }
        for (int i = 0; i < cards.size(); i++) {
            // SparseIntArray.get returns 0 for a missing key, so an unmapped new position tries
            // the old first child. A negative value always rebuilds.
            int oldIndex = indexMap.get(i);
            CardDetailBean card = cards.get(i);
            if (oldIndex >= 0 && oldIndex < childCount) {
                View child = children[oldIndex];
                if (child instanceof WebCardView) {
                    WebCardView webCardView = ((WebCardView) child);
                    if (webCardView.isReusable()) {
                        binding.llCardContainer.addView(webCardView);
                        // The slot is cleared so a second new position mapping to the same old
                        // index rebuilds the card instead of adding the same view twice.
                        children[oldIndex] = null;
                        applyCardMargin(webCardView, card);
                        continue;
                    }
                }
            }
            countWebCard(card);
            addCardView(card, i == 0);
        }
        // If no counted web card was rebuilt, this posts the completion event at once.
        notifyCardsLoaded();
        // Drops the references to detached views that were not reused. They stay out of the
        // container.
        Arrays.fill(children, null);
    }

    @Override
    public void reorderCards(SparseIntArray indexMap, List<CardDetailBean> cards) {
        int childCount = binding.llCardContainer.getChildCount();
        View[] children = new View[childCount];
        for (int i = childCount - 1; i >= 0; i--) {
            View childAt = binding.llCardContainer.getChildAt(i);
            binding.llCardContainer.removeViewAt(i);
            children[i] = childAt;
        }
        for (int i = 0; i < cards.size(); i++) {
            int oldIndex = indexMap.get(i);
            if (oldIndex >= 0 && oldIndex < childCount) {
                View child = children[oldIndex];
                if (child instanceof CardView) {
                    binding.llCardContainer.addView(child);
                    children[oldIndex] = null;
                    applyCardMargin(((CardView) child), cards.get(i));
                    continue;
                }
            }
            addCardView(cards.get(i), i == 0);
        }
        Arrays.fill(children, null);
    }

    /**
     * 处理下载证书按钮
     *
     * @param userInfo 用户信息
     */
    public void handleDownloadCert(UserInfoBean userInfo) {
        // isdlcert "0" shows the download prompt (mode 1). Otherwise, no certificate bound on this
        // platform shows the platform apply prompt (mode 2), and in every other case the strip is
        // hidden.
        if (TextUtils.equals("0", userInfo.getIsdlcert())) {
            operateMode = 1;
            binding.flOperate.setVisibility(View.VISIBLE);
            binding.tvOperate.setText(R.string.bzt_main_cert_download);
            binding.btnOperate.setText(R.string.bzt_main_go_download);
            // The URL is rebuilt only when msgtype, rowguid and isdeal are all present. Otherwise
            // the previous downloadUrl, empty at first, is what onOperateClick opens.
            if (!TextUtils.isEmpty(userInfo.getMsgtype()) && !TextUtils.isEmpty(userInfo.getRowguid()) && !TextUtils.isEmpty(userInfo.getIsdeal())) {
                // 拼接证书下载地址
                downloadUrl = EditTextUtil.buildUrl(roleType, userInfo.getMsgtype()) + "&rowGuid=" + userInfo.getRowguid() + "&isdeal=" + userInfo.getIsdeal() + "&selfmodule=selfmodule";
            }
        } else if (userInfo.getCertnumthisplat() == 0) {
            // 当前平台没有绑定我的证书，申请平台证书
            operateMode = 2;
            binding.flOperate.setVisibility(View.VISIBLE);
            binding.tvOperate.setText(R.string.bzt_main_portal_cert_apply);
            binding.btnOperate.setText(R.string.bzt_main_go_apply);
        } else {
            binding.flOperate.setVisibility(View.GONE);
        }
    }

    /**
     * 操作按钮点击
     */
    public final void onOperateClick() {
        // handleApplyStatus, handleDownloadCert and onUserInfoLoaded set the mode. Any value other
        // than 0 to 3 does nothing.
        switch (operateMode) {
            case 1:
                // 跳转到指定证书的H5去下载证书
                NavigationHelper.getInstance().openUrl(getContext(), downloadUrl, false);
                break;
            case 3:
                // 实名认证
                NavigationHelper.getInstance().openUrl(getContext(), ConfigStore.get("ejs_alipay_url"), false);
                break;
            case 0:
            case 2:
                // 申请证书
                String certUrl = ConfigStore.get("ejs_cert_apply_url");
                if (!hasUserInfo) {
                    // Before any user info was handled, the stored URL X becomes X?showmb=1.
                    certUrl += "?showmb=1";
                }
                NavigationHelper.getInstance().openUrl(getContext(), certUrl, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            // roleType is stored first, because handleLoginCertState and handleDownloadCert read
            // it when they build URLs.
            if (!TextUtils.isEmpty(userInfoBean.getRoletype())) {
                roleType = userInfoBean.getRoletype();
                ConfigStore.put("ejs_roleType", userInfoBean.getRoletype());
            }

            if (!TextUtils.isEmpty(userInfoBean.getIdcard())) {
                ConfigStore.put("ejs_idCard", userInfoBean.getIdcard());
            }

            if (!TextUtils.isEmpty(userInfoBean.getIssm())) {
                // issm "0" shows the real-name prompt (mode 3). Any other value continues into
                // handleApplyStatus, then handleLoginCertState, then handleDownloadCert.
                if (TextUtils.equals("0", userInfoBean.getIssm())) {
                    // 实名认证
                    operateMode = 3;
                    binding.flOperate.setVisibility(View.VISIBLE);
                    binding.tvOperate.setText(R.string.bzt_main_real_name);
                    binding.btnOperate.setText(R.string.bzt_main_go_real);
                } else {
                    // 处理证书申请状态
                    handleApplyStatus(userInfoBean);
                }
            } else {
                showToast(getString(R.string.bzt_cant_get_issm));
            }
        }
    }

    @Override
    public void renderCards(List<CardDetailBean> cards) {
        // Full rebuild: the count and the container are cleared, then each card is counted and
        // added in order, with needInit true only for the first.
        resetWebCardCount();
        binding.llCardContainer.removeAllViews();
        for (int i = 0; i < cards.size(); i++) {
            CardDetailBean card = cards.get(i);
            countWebCard(card);
            addCardView(card, i == 0);
        }
        // 没有网页卡片时直接发送加载完成事件
        notifyCardsLoaded();
    }

    /**
     * Collects the EPH5 app ids this card can open: its own cardguid for a mini-H5 card, the
     * corner entrance, and each application. One substitution function is registered for all of
     * them. For example, "p={{portalguid}}&c={{portalcardguid}}" becomes "p=G&c=R", where G is the
     * presenter's current portal guid and R is this card's rowguid. Null or empty data passes
     * through unchanged.
     */
    public void registerEpth5Templates(CardDetailBean card) {
        List<String> keys = new ArrayList<>();
        if (card.isMiniH5Card()) {
            keys.add(card.getCardguid());
        }
        if (card.getRightCornerEntrance().hasEPH5Entrance()) {
            Epth5UriBean bean = Epth5UriBean.parse(card.getRightCornerEntrance().getEPH5Entrance());
            if (bean != null) {
                keys.add(bean.getAppid());
            }
        }
        if (card.isApplicationCard()) {
            List<ApplicationBean> list = card.getApplicationlist();
            if (list != null) {
                for (ApplicationBean appBean : list) {
                    if (appBean.hasEPH5Entrance()) {
                        Epth5UriBean bean = Epth5UriBean.parse(appBean.getEPH5Entrance());
                        if (bean != null) {
                            keys.add(bean.getAppid());
                        }
                    }
                }
            }
        }
        if (!keys.isEmpty()) {
            StorageApi.Epth5PlatformParamTemplateFun function = data -> {
                if (TextUtils.isEmpty(data)) {
                    return data;
                }
                if (data.contains("{{portalguid}}")) {
                    // The portal guid is read when the function runs, so it follows later platform
                    // switches. String.replace swaps every occurrence, and the card guid stays
                    // fixed to this card.
                    data = data.replace("{{portalguid}}", presenter.getCurrentProtalGuid());
                }
                if (data.contains("{{portalcardguid}}")) {
                    data = data.replace("{{portalcardguid}}", card.getRowguid());
                }
                return data;
            };
            for (String key : keys) {
                StorageApi.registerEpth5PlatformParamTemplateFun(key, function);
            }
        }
    }

    public void countWebCard(CardDetailBean card) {
        if (card == null) {
            return;
        }
        // Foldable, custom and mini-H5 cards are counted, but normal web cards are not, so only
        // the counted kinds are waited for.
        if (card.isFoldableWebCard() || card.isCustomWebCard() || card.isMiniH5Card()) {
            webCardCount += 1;
        }
    }

    public void resetWebCardCount() {
        webCardCount = 0;
    }

    public final void requestLocation() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "location");
        // Location comes from the map plugin through HttpManager. The presenter's getLastArea runs
        // on both paths, with (0, 0) on failure and longitude first.
        HttpManager.getInstance().invoke(getContext(), "baidumap.provider.location", params, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                // The reply updates the fields that openPlatformChooser passes on; a missing key
                // keeps the previous value.
                if (data.has("latitude")) {
                    latitude = data.get("latitude").getAsString();
                }
                if (data.has("longitude")) {
                    longitude = data.get("longitude").getAsString();
                }
                // When the reply lacks a key, the previous value is parsed, which is "0" before
                // any location arrives.
                presenter.getLastArea(Double.parseDouble(longitude), Double.parseDouble(latitude));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject errorData) {
                presenter.getLastArea(0, 0);
            }
        });
    }

    @Override
    public void handlePortalCache(PlatformBean last, PlatformBean center) {
        // center is kept for onCutToClick. With a cached portal list, the last used platform wins
        // when it has a name, then the recommended one. With neither, or no cache, nothing is
        // selected.
        platform = center;
        // 服务端返回的列表缓存
        final String portal_cache_info = ConfigStore.get("portal_cache_info");
        if (!TextUtils.isEmpty(portal_cache_info)) {
            Gson gson = new Gson();
            // The cache is a JSON array of portals, each holding a children list with portalguid
            // and portalname.
            JsonElement element = new JsonParser().parse(portal_cache_info);
            List<PortalBean> portalBeans = gson.fromJson(element, new TypeToken<List<PortalBean>>() {
            }.getType());
            if (last != null && !TextUtils.isEmpty(last.getPlatformname())) {
                // 缓存的最后一次平台
                selectPortalPlatform(portalBeans, last);
            } else if (center != null && !TextUtils.isEmpty(center.getPlatformname())) {
                // 服务端返回的推荐平台
                selectPortalPlatform(portalBeans, center);
            }
        }
    }

    public final void selectPortalPlatform(List<PortalBean> portalBeans, PlatformBean target) {
        int i = 0;
        // 匹配缓存portal列表
        for (i = 0; i < portalBeans.size(); i++) {
            int j = 0;
            // The inner loop breaks on a match, and the outer loop then stops with i on that
            // portal. For example, target B with portals [[A], [B, C]] stops at i = 1, and target
            // Z falls back to A.
            for (j = 0; j < portalBeans.get(i).children.size(); j++) {
                if (TextUtils.equals(portalBeans.get(i).children.get(j).portalguid, target.getPlatformcode())) {
                    break;
                }
            }
            if (j < portalBeans.get(i).children.size()) {
                break;
            }
        }
        if (i >= portalBeans.size()) {
            // 未匹配到时取列表中的第一个平台
            PlatformBean newTarget = new PlatformBean();
            // The fallback needs a non-empty list whose first portal has at least one child.
            newTarget.setPlatformcode(portalBeans.get(0).children.get(0).portalguid);
            newTarget.setPlatformname(portalBeans.get(0).children.get(0).portalname);
            selectPlatformAndLoad(newTarget);
        } else {
            selectPlatformAndLoad(target);
        }
    }

    public void loadCardsForLastPlatform() {
        String platformName = ConfigStore.get("ejs_last_platform_name");
        String platformCode = ConfigStore.get("ejs_platformcode");
        // With no stored name, for example before any platform was chosen, nothing is loaded or
        // shown. The stored code goes to getCards as it is.
        if (!TextUtils.isEmpty(platformName)) {
            titleView.setText(platformName);
            // 有过自动获取选择平台
            if (presenter != null) {
                presenter.getCards(platformCode, tabGuid);
            }
        }
    }

    /**
     * 自动获取选择平台
     *
     * @param target 选中的平台
     */
    public final void selectPlatformAndLoad(PlatformBean target) {
        // 显示终端名
        titleView.setText(target.getPlatformname());
        // Both keys are stored before loading, so loadCardsForLastPlatform and the platform
        // comparison in onReceiveMsg see this platform. An empty code or tabGuid shows a network
        // error toast instead of loading, but the values are still stored.
        ConfigStore.put("ejs_last_platform_name", target.getPlatformname());
        ConfigStore.put("ejs_platformcode", target.getPlatformcode());
        if (!TextUtils.equals("", target.getPlatformcode()) && !TextUtils.equals("", tabGuid)) {
            // 调接口获取相应平台的卡片列表
            presenter.getCards(target.getPlatformcode(), tabGuid);
            presenter.getMainpageInfo(); // its quick buttons and user state, as at a start
        } else {
            showToast(getString(R.string.bzt_network_error));
        }
    }

    public void notifyCardsLoaded() {
        // When no counted web cards exist, this posts the completion event itself, so the
        // countdown in onReceiveMsg still ends the loading state.
        if (webCardCount == 0) {
            EventBus.getDefault().post(new MessageEvent(24592));
        }
    }

    @Override
    public void onCertListLoaded(List<CertInfoBean> certInfoBeans) {
        // 清空当前平台与终端匹配的证书
        matchedCertCount = 0;
        // Device certificates are read again on each call and matched by serial against each
        // server dognum.
        certInfos = EditTextUtil.getCertInfos(host.getContext());
        // 匹配证书
        for (int i = 0; i < certInfoBeans.size(); i++) {
            for (int k = 0; k < certInfos.size(); k++) {
                if (TextUtils.equals(certInfoBeans.get(i).getDognum(), certInfos.get(k).getSerial())) {
                    // 该证书与此终端匹配，开通成功
                    matchedCertCount += 1;
                    // The break counts each server certificate at most once. For example, 3 server
                    // certificates with 2 found locally give 2 != 3, and the find dialog appears.
                    break;
                }
            }
        }
        // 当前平台还有未开通的证书时
        if (matchedCertCount != certInfoBeans.size()) {
            if (findCertDialog == null) {
                findCertDialog = new CertStatusDialog(host.getActivity(), ConfigStore.get("ejs_cert_find_url"));
            }
            findCertDialog.show();
        }

        if (EditTextUtil.isLogin()) {
            presenter.checkIsAgreen(defaultCertType);
            ConfigStore.put("is_from_initActivity", "");
        }
        // Through hideLoading this also ends the pull-to-refresh animation.
        hideLoading();
    }

    /**
     * Rows for a 5-column grid, capped at 3: 1 to 5 gives 1, 6 to 10 gives 2, and anything larger
     * gives 3. Zero or a negative count gives 1.
     */
    public int calcMaxLines(int appCount) {
        if (appCount <= 5) {
            return 1;
        } else if (appCount <= 10) {
            return 2;
        } else {
            return 3;
        }
    }

}
