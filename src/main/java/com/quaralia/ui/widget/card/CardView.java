/*
 * Builds the card in code as a vertical LinearLayout: a header row with an icon, a weighted title
 * button, a right button and a right icon, then a FrameLayout that callers fill through
 * getContentLayout. The white GradientDrawable set as background stays in a field, so the radius
 * and colour setters edit it in place. A click listener on the header row flips the content
 * between VISIBLE and GONE while the expandable flag is true.
 */
package com.quaralia.ui.widget.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A card of the home page: a header row (left icon and title, right title and icon) over its
 * content. Tapping the header of an expandable card folds or unfolds the content.
 */
public class CardView extends LinearLayout {
    /**
     * Serves as the header's real height, converted by dp() in the constructor, and as the raw dp
     * value that getHeaderHeight returns.
     */
    private static final int HEADER_HEIGHT_DP = 40;

    /** The header row's views. */
    public static class HeaderViewHolder {
        public LinearLayout root;
        public ImageView ivLeft1;
        public QMUIRoundButton btnLeft2;
        public QMUIRoundButton btnRight2;
        public ImageView ivRight1;

        /**
         * Changes only the row; each child keeps its own visibility for when the row shows again.
         */
        public void setVisibility(int visibility) {
            root.setVisibility(visibility);
        }
    }

    private final HeaderViewHolder header = new HeaderViewHolder();
    private final FrameLayout content;
    private final GradientDrawable background = new GradientDrawable();
    /**
     * Read at each tap, so a change applies from the next click on.
     */
    private boolean expandable = true;

    public CardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        background.setColor(Color.WHITE);
        setBackground(background);
        header.root = new LinearLayout(context);
        header.root.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(10);
        header.root.setPadding(pad, 0, pad, 0);
        header.ivLeft1 = new ImageView(context);
        header.btnLeft2 = button(context);
        header.btnRight2 = button(context);
        header.ivRight1 = new ImageView(context);
        header.root.addView(header.ivLeft1, new LayoutParams(dp(20), dp(20)));
        // Zero width with weight 1 lets the left title take all the room that the 20 dp icons and
        // the right button leave, which pushes those to the far end.
        header.root.addView(header.btnLeft2, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // With no params here, the right button wraps its text.
        header.root.addView(header.btnRight2);
        header.root.addView(header.ivRight1, new LayoutParams(dp(20), dp(20)));
        addView(header.root, new LayoutParams(LayoutParams.MATCH_PARENT, dp(HEADER_HEIGHT_DP)));
        content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // GONE rather than INVISIBLE, so a folded card shrinks to the header's height.
        header.root.setOnClickListener(v -> {
            if (expandable) {
                content.setVisibility(content.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
    }

    private QMUIRoundButton button(Context context) {
        QMUIRoundButton button = new QMUIRoundButton(context);
        button.setBackground(null);
        button.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        button.setTextColor(Color.parseColor("#2E3034"));
        return button;
    }

    /**
     * The int cast rounds down: at density 2.75, 10 dp gives 27.5 and so 27 px.
     */
    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The header's height in dp. */
    public static int getHeaderHeight() {
        return HEADER_HEIGHT_DP;
    }

    public HeaderViewHolder getHeaderViewHolder() {
        return header;
    }

    /** The frame below the header that holds the card's content. */
    public FrameLayout getContentLayout() {
        return content;
    }

    /** Shows a picture from a URL (or an android.resource URI); an empty one hides the view. */
    public static void showImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(GONE);
            return;
        }
        view.setVisibility(VISIBLE);
        // Resource URIs load directly and other URLs go to Universal Image Loader; if that loader
        // is not initialised, the view is shown but its image is left as it was.
        if (url.startsWith("android.resource")) {
            view.setImageURI(Uri.parse(url));
        } else if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(url, view);
        }
    }

    public void setHeadLeft1Icon(String url) {
        showImage(header.ivLeft1, url);
    }

    public void setHeadBtnLeft2Text(String text) {
        header.btnLeft2.setText(text);
    }

    public void setHeadRight1Icon(String url) {
        showImage(header.ivRight1, url);
    }

    public void setHeadBtnRight2Text(String text) {
        header.btnRight2.setText(text);
        // Unlike the left title, an empty or null text hides this button.
        header.btnRight2.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * The height is in pixels, and requestLayout is needed for the new value to take effect.
     */
    public void setCardContentHeight(int height) {
        content.getLayoutParams().height = height;
        content.requestLayout();
    }

    /** A card fills the width of the list that holds it. */
    @Override
    public void setLayoutParams(android.view.ViewGroup.LayoutParams params) {
        params.width = LayoutParams.MATCH_PARENT;
        super.setLayoutParams(params);
    }

    public void setCardMargin(int left, int top, int right, int bottom) {
        // Needs layout params from a parent that uses MarginLayoutParams; setLayoutParams then
        // forces the width back to MATCH_PARENT.
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        params.setMargins(left, top, right, bottom);
        setLayoutParams(params);
    }

    public void setCardRadius(int radius) {
        background.setCornerRadius(radius);
    }

    /** A colour text such as #FFFFFF; an empty or malformed one keeps white. */
    public void setCardBackgroundColor(String color) {
        // An empty or null colour skips parsing and keeps the current colour; text that
        // Color.parseColor rejects throws IllegalArgumentException, which resets the colour to
        // white.
        try {
            if (!TextUtils.isEmpty(color)) {
                background.setColor(Color.parseColor(color));
            }
        } catch (IllegalArgumentException e) {
            background.setColor(Color.WHITE);
        }
    }

    public void setOnClickRightBtnListener(View.OnClickListener listener) {
        // A clickable child takes the tap, so once a listener is set, taps here no longer fold the
        // card.
        header.btnRight2.setOnClickListener(listener);
    }

    public void setOnClickRightIvListener(View.OnClickListener listener) {
        header.ivRight1.setOnClickListener(listener);
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }
}
