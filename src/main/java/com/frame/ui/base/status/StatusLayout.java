package com.frame.ui.base.status;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import frame.mobile.ui.page.control.PageControl;

/**
 * A page's status (empty list, load failure) shown in its own container in place of the content
 * view; hidden again when there is content.
 */
public class StatusLayout {
    private final FrameLayout container;
    private final View content;
    private final TextView text;

    public StatusLayout(PageControl page, FrameLayout container, View content) {
        this.container = container;
        this.content = content;
        text = new TextView(page.getContext());
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 96, 0, 96);
        container.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        hide();
    }

    public void showStatus(String message) {
        text.setText(message);
        container.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }
}
