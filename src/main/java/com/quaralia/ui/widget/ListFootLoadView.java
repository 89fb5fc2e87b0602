/*
 * A LinearLayout subclass with the code and XML constructors only; it behaves exactly as a
 * LinearLayout.
 */
package com.quaralia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ListFootLoadView extends LinearLayout {
    public ListFootLoadView(Context context) {
        super(context);
    }

    public ListFootLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
