/*
 * A LinearLayout that adds no behaviour of its own; its two constructors let it be built in code
 * or inflated from layout XML.
 */
package com.quaralia.app.widget.verifycode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VerifyCodeView extends LinearLayout {
    public VerifyCodeView(Context context) {
        super(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
