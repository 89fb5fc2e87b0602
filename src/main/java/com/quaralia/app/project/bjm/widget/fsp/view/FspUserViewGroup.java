/*
 * A plain FrameLayout subclass with the two constructors used for creating it in code and
 * inflating it from XML.
 */
package com.quaralia.app.project.bjm.widget.fsp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FspUserViewGroup extends FrameLayout {
    public FspUserViewGroup(Context context) {
        super(context);
    }

    public FspUserViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
