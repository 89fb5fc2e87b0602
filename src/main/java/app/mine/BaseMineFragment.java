package app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.frame.ui.widget.toast.ToastUtil;
import frame.mobile.ui.page.control.PageControl;
import lib.frame.core.event.MessageEvent;

/**
 * A tab page with its own title bar and content. pageControl and host name the one PageControl of
 * the page; its content view is the whole page (id root_layout), title bar first.
 */
public class BaseMineFragment extends Fragment {
    public PageControl pageControl;
    public PageControl host;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PageControl control = new PageControl(requireActivity(), this, v -> requireActivity().onBackPressed()) {
            @Override
            public View getContentView() {
                return getRootView();
            }
        };
        control.getRootView().setId(com.quaralia.baidumap.R.id.root_layout);
        pageControl = control;
        host = control;
        return control.getRootView();
    }

    public void setRootView(View view) {
        host.setContent(view);
    }

    public void setLayout(View view) {
        setRootView(view);
    }

    public void initView() {
    }

    public void bindViews() {
    }

    public void showLoading(String text) {
        if (host != null) {
            host.showLoading(text);
        }
    }

    public void hideLoading() {
        if (host != null) {
            host.hideLoading();
        }
    }

    public void showToast(String text) {
        if (getContext() != null) {
            ToastUtil.show(getContext(), text);
        }
    }

    /** EventBus messages; the subclass that registers itself receives them here. */
    public void onReceiveMsg(MessageEvent event) {
    }
}
