/*
 * Message tab that embeds an EjsWebFragment for the URL stored under ejs_message_tab_url and
 * reacts to bus events. onActivityCreated sets the layout, hides the title bar, registers on
 * EventBus and then adds the child page; onDestroyView unregisters. Event 4097 addressed to this
 * route sets the status bar text style, and 1114116 calls onResume on the child page.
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

@Route(path = "/fragment/message")
public class MessageFragment extends BaseLayoutFragment {

    public EjsWebFragment pageFragment;

    public final void addTabFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        pageFragment = EjsWebFragment.newInstance(new EJSBean(ConfigStore.get("ejs_message_tab_url")));
        // replace rather than add, so running this again swaps the page instead of stacking a
        // second one in fl_message_page.
        transaction.replace(R.id.fl_message_page, pageFragment); //把内容添加上去。
        transaction.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setLayoutRes(R.layout.bzt_message_fragment);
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
        int what = msg.what;
        // The route check stops status-bar events meant for other tabs from changing the bar here;
        // a bartxtcolor of 1 requests a light status bar, 0 does not.
        if (4097 == what) {
            if (msg.data != null && TextUtils.equals(String.valueOf(msg.data.get("android")), "/fragment/message")) {
                boolean needLight = CertFormatUtil.getInt(msg.data.get("bartxtcolor"), 0) != 0;
                BarHelper.setLightStatusBar(needLight);
            }
        }else if(1114116==what){
            // Relies on addTabFragment having set pageFragment; onActivityCreated calls it right
            // after registering.
            pageFragment.onResume();
        }
    }
}
