package com.framework.ui.util;

import android.view.View;
import android.view.ViewGroup;

/** View size helpers. */
public class ViewUtil {
    /** Sets the view's height in px, on the given layout params or (null) on the view's own. */
    public static void setViewHeight(View view, ViewGroup.LayoutParams params, int height) {
        ViewGroup.LayoutParams lp = params != null ? params : view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        lp.height = height;
        view.setLayoutParams(lp);
    }
}
