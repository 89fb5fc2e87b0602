package mobile.frame.ejs.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import frame.mobile.ui.page.control.PageControl;
import lib.frame.ejs.fragment.CertOperHost;
import lib.frame.ejs.page.PageHost;

/**
 * A web page inside another screen (a tab, a card): the EJSBean of the argument "bean" is
 * loaded by createWebView() into the fragment's view. The page gets OnPageResume and
 * OnPagePause with the fragment.
 */
public class BaseFragment extends Fragment implements PageHost, CertOperHost {
    protected EJSBean bean;
    private FrameLayout container;
    private EJSWebView ejsWebView;
    private PageControl pageControl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        return container;
    }

    /** Makes the page's web view, puts it into the fragment's view and loads the page. */
    public EJSWebView createWebView() {
        bean = getArguments() == null ? null : (EJSBean) getArguments().getSerializable("bean");
        ejsWebView = new EJSWebView(getActivity());
        ejsWebView.attach(this);
        container.addView(ejsWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (bean != null && bean.pageUrl != null) {
            ejsWebView.loadUrl(bean.pageUrl);
        }
        return ejsWebView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ejsWebView != null) {
            ejsWebView.fireEvent("OnPageResume", null);
        }
    }

    @Override
    public void onPause() {
        if (ejsWebView != null) {
            ejsWebView.fireEvent("OnPagePause", null);
        }
        super.onPause();
    }

    /** The page control of the screen that holds this fragment. */
    @Override
    public PageControl getPageControl() {
        if (pageControl == null) {
            pageControl = getActivity() instanceof FrmBaseActivity ? ((FrmBaseActivity) getActivity()).pageControl
                    : new PageControl(getActivity(), this, null);
        }
        return pageControl;
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public PageHost getPageHost() {
        return this;
    }
}
