/*
 * An EditText that adds no behaviour of its own; the AttributeSet constructor is the one layout
 * inflation calls.
 */
package com.quaralia.app.widget.verifycode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerifyInputText extends EditText {
    public VerifyInputText(Context context) {
        super(context);
    }

    public VerifyInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
