/*
 * An EditText subclass with the code and XML constructors only; it behaves exactly as an EditText.
 */
package com.quaralia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class NbEditText extends EditText {
    public NbEditText(Context context) {
        super(context);
    }

    public NbEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
