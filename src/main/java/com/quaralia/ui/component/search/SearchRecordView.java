/*
 * A LinearLayout subclass with only the code and XML constructors; it behaves exactly as a
 * LinearLayout.
 */
package com.quaralia.ui.component.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SearchRecordView extends LinearLayout {
    public SearchRecordView(Context context) {
        super(context);
    }

    public SearchRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
