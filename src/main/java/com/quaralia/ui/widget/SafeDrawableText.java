/*
 * Keeps DrawableText's optional pressed dimming, adding only the code and XML constructors.
 */
package com.quaralia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;


public class SafeDrawableText extends DrawableText {
    public SafeDrawableText(Context context) {
        super(context);
    }

    public SafeDrawableText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
