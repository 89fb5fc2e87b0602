/*
 * Hosts a web page described by an EJSBean inside a fragment, always switching the bean to the
 * no-navigation page style. newInstance stores the bean in the arguments, onActivityCreated builds
 * the web view and enables DOM storage, and later calls switch the view between hardware and
 * software layers.
 */
package app.bzt.module;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.view.webview.EJSWebView;

import mobile.frame.ejs.fragment.BaseFragment;

public class EjsWebFragment extends BaseFragment {

    public EJSWebView webView;
    public static EjsWebFragment newInstance(EJSBean b){
        //newInstance构造方法
        EjsWebFragment fragment=new EjsWebFragment();
        Bundle args=new Bundle();
        b.pageStyle = EJSBean.STYLE_NO_NAV;
        args.putSerializable("bean",b);
        fragment.setArguments(args);
        return fragment;
    }

    public void refreshWebLayer(){
        // Drops to a software layer; setUserVisibleHint moves it back to hardware once the
        // fragment is shown.
        if(webView!=null)webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webView = createWebView();
        webView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // webView stays null until onActivityCreated, so hints that arrive earlier have no effect.
        if(webView!=null && isVisibleToUser){
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);//硬件加速
            BarHelper.currentActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

    }
}
