/*
 * Mine tab that embeds an EjsWebFragment for the URL stored under ejs_mine_tab_url.
 * onActivityCreated inflates the view binding, hides the title bar, registers on EventBus and then
 * adds the child page; onDestroyView unregisters. Only event 4097 addressed to this route is
 * handled, and it sets the status bar text style.
 */
package app.bzt.module;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.text.TextUtils;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.BztMineFragmentBinding;
import com.quaralia.pagerouter.annotation.Route;

import lib.frame.core.store.ConfigStore;
import lib.frame.core.event.MessageEvent;
import core.util.text.CertFormatUtil;
import mobile.frame.ui.base.BaseLayoutFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/fragment/mine")
public class MineFragment extends BaseLayoutFragment {
    public EjsWebFragment pageFragment;
    public BztMineFragmentBinding binding;

    public final void addTabFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        pageFragment = EjsWebFragment.newInstance(new EJSBean(ConfigStore.get("ejs_mine_tab_url")));
        // The page goes into fl_home_page; replace swaps out any page already placed there.
        transaction.replace(R.id.fl_home_page, pageFragment); //把内容添加上去。
        transaction.commit();
    }

    public final void initTabView() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Inflates through the binding and passes its root to bindContentView, whereas the other
        // tabs use setLayoutRes; the binding field keeps the inflated views reachable.
        binding = BztMineFragmentBinding.inflate(getLayoutInflater());
        bindContentView(binding.getRoot());
        BarHelper.titleBar().hide();
        EventBus.getDefault().register(this);
        addTabFragment();
        initTabView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEvent msg) {
        if (4097 == msg.what) {
            // Events for other routes are ignored; a bartxtcolor of 1 requests a light status bar,
            // 0 does not.
            if (msg.data != null && TextUtils.equals(String.valueOf(msg.data.get("android")), "/fragment/mine")) {
                boolean needLight = CertFormatUtil.getInt(msg.data.get("bartxtcolor"), 0) != 0;
                BarHelper.setLightStatusBar(needLight);
            }
        }
    }
}
