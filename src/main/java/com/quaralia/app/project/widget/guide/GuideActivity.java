/*
 * Shows a swipeable set of three guide images with a dot indicator, then routes the user once
 * startup work finishes. The static go method starts this activity with "isInitData" set, and that
 * flag is what makes the presenter's start run initialization. Pressing the go view shows loading
 * and asks the presenter to goLogin; the presenter then calls back either goLogin, which opens the
 * login route, or navigateAfterInit, which opens a finger or gesture unlock screen or the main
 * route. Each path finishes this activity, and onDestroy tells the presenter to drop its
 * subscriptions.
 */
package com.quaralia.app.project.widget.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.quaralia.app.view.MainActivity;
import com.quaralia.app.widget.sendto.SendToActivity;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.ui.component.lockfinger.activity.FingerLoginActivity;
import com.quaralia.ui.component.lockpattern.activity.GestureLoginActivity;

import frame.mobile.app.project.widget.guide.GuideAdapter;
import frame.mobile.app.project.widget.guide.IGuideView;
import frame.mobile.app.share.manager.SessionManager;
import frame.mobile.core.utils.device.ScreenUtil;
import frame.mobile.ui.lock.finger.util.FingerLockUtil;
import frame.mobile.ui.lock.gesture.util.GestureLockUtil;
import lib.frame.ui.widget.dialog.DialogUtil;

public class GuideActivity extends FrmBaseActivity implements IGuideView, ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    public View goButton;
    public LinearLayout pointContainer;
    public int[] guideImages;
    public IGuide.IPresenter presenter;

    /**
     * 初始化制定页
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        // Without this extra, the presenter's start skips initialization entirely.
        intent.putExtra("isInitData", true);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.wpl_guide_activity);
        initView();
        initData();
        setupAdapter();
        presenter = createPresenter();
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Disposes the presenter's subscriptions so its delayed callbacks stop after this
            // activity is gone.
            presenter.destroy();
        }
    }

    public void initView() {
        pageControl.getNavBar().hide();
        pageControl.setShowStatusBar(false);
        pageControl.setSwipeBackEnable(false);
        viewPager = findViewById(com.quaralia.epointhandwrite.R.id.vp);
        goButton = findViewById(R.id.v_go);
        goButton.setOnClickListener(v -> showLoadingAndLogin());
        pointContainer = findViewById(R.id.ll_point);
        viewPager.addOnPageChangeListener(this);
    }

    public void initData() {
        guideImages = new int[]{ // 引导图结束后会跳转到MainActivity或LoginActivity
                R.mipmap.bzt_init_one, R.mipmap.bzt_init_two, R.mipmap.bzt_init_three};
    }

    @Override
    public void showError(String message) {
        // The dialog's button finishes this activity, so a failed startup check closes the guide.
        DialogUtil.showAlertDialog(this, getString(com.quaralia.baidumap.R.string.warn), message, false, (dialog, which) -> finish());
    }

    public void showLoadingAndLogin() {
        pageControl.showLoading();
        presenter.goLogin();
    }

    @Override
    public void goLogin() {
        PageRouter.getsInstance().build("/activity/bztNewLogin")
                .withBoolean("needCheckUpdate", true)
                .navigation();
        // Finishing after navigating keeps the guide out of the back stack.
        finish();
    }

    @Override
    public void navigateAfterInit() {
        // The finger lock is checked first, so it wins when both locks are enabled. Pending share
        // data makes SendToActivity the target after unlock instead of MainActivity.
        if (FingerLockUtil.isFingerLockEnabled()) {
            if (SessionManager.getInstance().hasShareData()) {
                FingerLoginActivity.go(this, SendToActivity.class);
            } else {
                FingerLoginActivity.go(this, MainActivity.class);
            }
        } else if (GestureLockUtil.isGestureLockEnabled()) {
            if (SessionManager.getInstance().hasShareData()) {
                GestureLoginActivity.go(this, SendToActivity.class);
            } else {
                GestureLoginActivity.go(this, MainActivity.class);
            }
        } else {
            PageRouter.getsInstance().build("/activity/mainActivity")
                    .withInt("fromlogin", 0)
                    .navigation();
        }
        finish();
    }

    public IGuide.IPresenter createPresenter() {
        return new GuidePresenter(this, pageControl);
    }

    public void setIndicatorWidth(LinearLayout layout, int width) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // The width is given in dp and converted to pixels for the current screen density.
        params.width = ScreenUtil.dip2px(pageControl.getContext(), width);
        layout.setLayoutParams(params);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public final void setupAdapter() {
        if (guideImages == null || guideImages.length <= 0) {
            return;
        }
        GuideAdapter mAdapter = new GuideAdapter(pageControl.getContext(), guideImages);
        // Keeps every page alive; with the three images the limit is 2.
        viewPager.setOffscreenPageLimit(guideImages.length - 1);
        viewPager.setAdapter(mAdapter);
    }

    @Override
    public void onPageSelected(int position) {
        // Each child of the dot container is cast to LinearLayout. The selected dot becomes 38 dp
        // wide and the rest 5 dp; for position 1, dot 1 is 38 dp and dots 0 and 2 are 5 dp.
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            LinearLayout dot = (LinearLayout) pointContainer.getChildAt(i);
            if (i == position) {
                setIndicatorWidth(dot, 38);
            } else {
                setIndicatorWidth(dot, 5);
            }
        }
    }
}
