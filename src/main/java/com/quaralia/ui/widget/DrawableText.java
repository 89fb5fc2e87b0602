/*
 * A TextView that can dim itself while pressed. With setClickAnimation on, every drawable-state
 * change sets alpha to 0.6 while pressed and 1 otherwise. Turned off mid-press, alpha stays at 0.6
 * until something else sets it.
 */
package com.quaralia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableText extends TextView {
    public DrawableText(Context context) {
        super(context);
    }

    public DrawableText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean clickAnimation;

    /** With the click animation on, the text dims while it is pressed. */
    public void setClickAnimation(boolean clickAnimation) {
        this.clickAnimation = clickAnimation;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (clickAnimation) {
            setAlpha(isPressed() ? 0.6f : 1f);
        }
    }
}
