/*
 * Stand-in for the Android support library (com.android.support, not served here), which the
 * SmartRefreshLayout AAR still names: each class hands on to its androidx successor.
 */
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
