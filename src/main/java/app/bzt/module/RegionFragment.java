/*
 * Region tab that embeds an EjsWebFragment for the URL stored under ejs_region_tab_url.
 * onActivityCreated sets the layout, hides the title bar, registers on EventBus and adds the child
 * page, and onDestroyView unregisters. Event 4097 addressed to this route sets the status bar text
 * style.
 */
package app.bzt.module;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.text.TextUtils;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.pagerouter.annotation.Route;

import lib.frame.core.store.ConfigStore;
import lib.frame.core.event.MessageEvent;
import core.util.text.CertFormatUtil;
import mobile.frame.ui.base.BaseLayoutFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/fragment/region")
public class RegionFragment extends BaseLayoutFragment {

    public EjsWebFragment pageFragment;

    public final void addTabFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
         pageFragment = EjsWebFragment.newInstance(new EJSBean(ConfigStore.get("ejs_region_tab_url")));
        // replace keeps fl_region_page to one page if this runs more than once.
        transaction.replace(R.id.fl_region_page, pageFragment); //把内容添加上去。
        transaction.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setLayoutRes(R.layout.bzt_region_fragment);
        BarHelper.titleBar().hide();
        EventBus.getDefault().register(this);
        addTabFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEvent msg) {
        if (4097 == msg.what) {
            // The route check keeps events for other tabs out; a bartxtcolor of 1 requests a light
            // status bar, 0 does not.
            if (msg.data != null && TextUtils.equals(String.valueOf(msg.data.get("android")), "/fragment/region")) {
                boolean needLight = CertFormatUtil.getInt(msg.data.get("bartxtcolor"), 0) != 0;
                BarHelper.setLightStatusBar(needLight);
            }
        }
    }
}
