package lib.frame.ejs.fragment;

import android.os.Bundle;

import com.quaralia.ejs.bean.EJSBean;

import mobile.frame.ejs.fragment.BaseFragment;

/** The single-sign-on page: a page without a title bar that the main screen keeps loaded. */
public class SsoFragment extends BaseFragment {
    public static SsoFragment newInstance(EJSBean bean) {
        SsoFragment fragment = new SsoFragment();
        bean.pageStyle = EJSBean.STYLE_NO_NAV;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createWebView();
    }
}
