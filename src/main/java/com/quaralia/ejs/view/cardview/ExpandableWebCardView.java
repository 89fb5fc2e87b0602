package com.quaralia.ejs.view.cardview;

import android.content.Context;

/**
 * A foldable web card: tapping its header switches the card between its height and its
 * largest height (both in px, header included).
 */
public class ExpandableWebCardView extends WebCardView {
    private boolean expanded;

    public ExpandableWebCardView(Context context, int height, int maxHeight) {
        super(context);
        int header = dp(getHeaderHeight());
        getHeaderViewHolder().root.setOnClickListener(v -> {
            expanded = !expanded;
            setCardContentHeight((expanded ? maxHeight : height) - header);
        });
    }
}
