package com.quaralia.ejs.view.cardview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ui.widget.card.CardView;

import org.greenrobot.eventbus.EventBus;

import app.bzt.module.EjsWebFragment;
import lib.frame.core.event.MessageEvent;

/**
 * A home page card that shows a web page: the card's content holds an EjsWebFragment (an
 * EJSWebView) with the card's address. A card whose loading the home page waits for (a mini H5
 * card, a foldable or header-less card) posts MessageEvent 24592 once its page has loaded. The
 * fragment is added when the card is put on screen, and removed when the card is taken off for good.
 */
public class WebCardView extends CardView {
    private FragmentManager fm;
    private EjsWebFragment fragment;
    private boolean loaded;

    public WebCardView(Context context) {
        super(context);
        getContentLayout().setId(View.generateViewId());
    }

    /** Loads the page into the card, content height in px. */
    public void loadPage(FragmentManager fm, EJSBean bean, int height) {
        load(fm, bean, height, this instanceof ExpandableWebCardView || getHeaderViewHolder().root.getVisibility() == GONE);
    }

    /** Loads a mini H5 platform page into the card. */
    public void loadMiniH5(FragmentManager fm, EJSBean bean, int height) {
        load(fm, bean, height, true);
    }

    private void load(FragmentManager fm, EJSBean bean, int height, boolean reportsLoad) {
        setCardContentHeight(height);
        this.fm = fm;
        fragment = EjsWebFragment.newInstance(bean);
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentActivityCreated(@NonNull FragmentManager manager, @NonNull Fragment f, @Nullable Bundle state) {
                if (f == fragment) {
                    manager.unregisterFragmentLifecycleCallbacks(this);
                    fragment.webView.setTitleListener(title -> {
                        if (!loaded && reportsLoad) {
                            EventBus.getDefault().post(new MessageEvent(24592));
                        }
                        loaded = true;
                    });
                }
            }
        }, false);
        if (isAttachedToWindow()) {
            onAttachedToWindow();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (fragment != null && !fragment.isAdded() && !fm.isDestroyed()) {
            fm.beginTransaction().add(getContentLayout().getId(), fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A card that is only moved (reorderWebCards) is back on screen by then.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isAttachedToWindow() && fragment != null && fragment.isAdded() && !fm.isDestroyed()) {
                fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        });
    }

    /** Whether the card's page has loaded, so the card can be put back as it is. */
    public boolean isReusable() {
        return loaded;
    }
}
