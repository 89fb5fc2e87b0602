package com.quaralia.app.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The container that shows one card enlarged over the main screen. Hidden until a card is shown;
 * back closes it.
 */
public class BigCardView extends FrameLayout {
    public BigCardView(Context context) {
        super(context);
    }

    public BigCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given card view enlarged. */
    public void show(View card) {
        removeAllViews();
        addView(card);
        setVisibility(VISIBLE);
    }

    public boolean getShowing() {
        return getVisibility() == VISIBLE && getChildCount() > 0;
    }

    public void close() {
        setVisibility(GONE);
    }

    public void release() {
        removeAllViews();
        setVisibility(GONE);
    }
}
