/*
 * A FrameLayout subclass with the code and XML constructors only; it behaves exactly as a
 * FrameLayout.
 */
package com.quaralia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FrmFrameLayout extends FrameLayout {
    public FrmFrameLayout(Context context) {
        super(context);
    }

    public FrmFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
