/*
 * Wraps an ImageBanner, 150 dp tall, in a card and turns a tap on one of its pictures into a
 * callback with that picture's BannerBean. setData gives the banner a click handler that reads the
 * bean from the tapped view's tag, which ImageBanner sets on each page.
 */
package com.quaralia.app.widget.card;

import android.content.Context;

import com.quaralia.app.bean.BannerBean;
import com.quaralia.ui.widget.card.CardView;

import java.util.List;

/** A card that shows the banner pictures; tapping one tells the listener which. */
public class BannerCardView extends CardView {
    /** A tap on a banner picture. */
    public interface OnBannerItemClick {
        void onClick(BannerBean bean);
    }

    private final ImageBanner banner;
    private OnBannerItemClick listener;

    public BannerCardView(Context context, int indicatorGravity, int indicatorSizeDp) {
        super(context);
        banner = new ImageBanner(context, indicatorGravity, indicatorSizeDp);
        getContentLayout().addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, dp(150)));
    }

    public ImageBanner getImageBanner() {
        return banner;
    }

    public void setData(List<BannerBean> list) {
        // The listener is read at tap time, so a listener set after setData still gets taps; with
        // no listener set, taps are ignored.
        banner.setData(list, v -> {
            if (listener != null) {
                listener.onClick((BannerBean) v.getTag());
            }
        });
    }

    public void startScroll() {
        banner.startScroll();
    }

    public void setOnBannerItemClick(OnBannerItemClick listener) {
        this.listener = listener;
    }
}
