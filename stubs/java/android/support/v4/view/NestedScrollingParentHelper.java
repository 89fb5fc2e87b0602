/*
 * Stand-in for the Android support library (com.android.support, not served here), which the
 * SmartRefreshLayout AAR still names: each class hands on to its androidx successor.
 */
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
