/*
 * Builds a page's view in code. A vertical white root holds the NavBar's view at index 0, then a
 * FrameLayout that fills the remaining height; the StatusPage's view is always the last child of
 * that frame, so it draws over the page content. setContent swaps the page view in, and
 * setNbBinding swaps out the bar. The loading dialog is built on the first showLoading, reused
 * after that and dropped by release. The status-bar calls act directly on the activity's window,
 * and several methods are aliases that forward to another one or return the same object.
 */
package frame.mobile.ui.page.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * What a page (an activity, or a fragment inside one) controls: its title bar, its content, a
 * status page over the content, the loading dialog and the status bar. Activities and fragments
 * name it pageControl or host.
 */
public class PageControl {
    private final Activity activity;
    private final Fragment fragment;
    private final NavBar navBar;
    private final LinearLayout root;
    private final FrameLayout content;
    private final StatusPage statusPage;
    /**
     * Set only by setNbBinding, so it stays null until a page puts in a custom bar.
     */
    private Object nbBinding;
    private Object statusLayout;
    private Dialog loading;
    private TextView loadingText;
    /**
     * Only stored and read back here; setShowStatusBar stores the inverse of its argument, so
     * setShowStatusBar(false) makes this true.
     */
    private boolean transparentStatusBar;

    public PageControl(Activity activity, Fragment fragment, View.OnClickListener onBack) {
        this.activity = activity;
        this.fragment = fragment;
        navBar = new NavBar(activity, onBack);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The bar must stay at index 0, because setNbBinding replaces whatever view is there.
        root.addView(navBar.getRootView());
        content = new FrameLayout(activity);
        // Height 0 with weight 1 makes the content take all the height below the bar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        statusPage = new StatusPage(activity);
        // Added last so that it draws over anything put into the frame.
        content.addView(statusPage.getView());
    }

    /** The page's whole view: title bar above the content. */
    public View getRootView() {
        return root;
    }

    public void setContent(View view) {
        // This also removes the status page, which is added again after the new view so it stays
        // on top; the page view ends up at index 0, which is where getContentView looks.
        content.removeAllViews();
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(statusPage.getView());
    }

    public View getContentView() {
        // Before any setContent, child 0 is the status page's own view, so that view is what is
        // returned.
        return content.getChildCount() > 0 ? content.getChildAt(0) : null;
    }

    public Context getContext() {
        return activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public Activity getHostActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public NavBar getNavBar() {
        return navBar;
    }

    public NavBar getTitleBar() {
        return navBar;
    }

    /** The binding of a custom title bar (a search bar), when the page has one. */
    public Object getNbBinding() {
        return nbBinding;
    }

    public void setNbBinding(Object binding, View view) {
        nbBinding = binding;
        // This removes the view at index 0, which is the NavBar the first time; the NavBar object
        // still exists, but its setters then change views that are no longer on screen.
        root.removeViewAt(0);
        root.addView(view, 0);
    }

    public StatusPage getStatusPage() {
        return statusPage;
    }

    /** A status view that a page keeps in a container of its own layout (com.frame.ui.base.status.StatusLayout). */
    public void setStatusLayout(Object statusLayout) {
        this.statusLayout = statusLayout;
    }

    public Object getStatusLayout() {
        return statusLayout;
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String text) {
        // No dialog is shown for an activity that is finishing.
        if (activity.isFinishing()) {
            return;
        }
        // Built once and reused by later calls; the padding of 48 is in pixels.
        if (loading == null) {
            LinearLayout box = new LinearLayout(activity);
            box.setGravity(Gravity.CENTER);
            box.setPadding(48, 48, 48, 48);
            box.addView(new ProgressBar(activity));
            loadingText = new TextView(activity);
            box.addView(loadingText);
            loading = new Dialog(activity);
            // Not cancelable, so the back key does not close it; only hideLoading or release does.
            loading.setCancelable(false);
            loading.setContentView(box);
        }
        // showLoading() passes null here, which clears any text left from an earlier call.
        loadingText.setText(text);
        loading.show();
    }

    public void hideLoading() {
        // Does nothing if no dialog has been built yet or none is showing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public boolean isTransparentStatusBar() {
        return transparentStatusBar;
    }

    public void setShowStatusBar(boolean show) {
        transparentStatusBar = !show;
    }

    public int getStatusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimension by name and gives 0 when it is not
        // found.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Dark text on the status bar when true, light when false. */
    public void setStatusBarTextDark(boolean dark) {
        // Below API 23 nothing changes, because the light-status-bar flag only exists from that
        // level on.
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // OR sets the flag and AND NOT clears it, so the other system UI flags stay as they
            // were.
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void setStatusBarFontDark(boolean dark) {
        setStatusBarTextDark(dark);
    }

    public void setFitsSystemWindows(boolean fits) {
        // Does the same as setStatusPaddingEnabled: both only set fitsSystemWindows on the root.
        root.setFitsSystemWindows(fits);
    }

    /** This page has no swipe-to-go-back gesture; the flags are accepted and change nothing. */
    public void setSwipeBackEnabled(boolean enabled) {
    }

    public void setSwipeBackEnable(boolean enabled) {
        setSwipeBackEnabled(enabled);
    }

    public void setStatusPaddingEnabled(boolean enabled) {
        root.setFitsSystemWindows(enabled);
    }

    /** Whether the back icon shows. */
    public void setBackEnabled(boolean enabled) {
        // INVISIBLE keeps the icon's space, so the bar's layout does not shift.
        navBar.getViewHolder().navIcon.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    public void release() {
        hideLoading();
        // Dropping the dialog after dismissing it makes the next showLoading build a new one.
        loading = null;
    }
}
