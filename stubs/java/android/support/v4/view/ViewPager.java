/*
 * Stand-in for the Android support library (com.android.support, not served here), which the
 * SmartRefreshLayout AAR still names: each class hands on to its androidx successor.
 */
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
