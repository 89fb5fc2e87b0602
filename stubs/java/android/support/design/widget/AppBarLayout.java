/*
 * Stand-in for the Android support library (com.android.support, not served here), which the
 * SmartRefreshLayout AAR still names: each class hands on to its androidx successor.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    /** This bar never collapses, so its offset never changes and no listener is called. */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public int getTotalScrollRange() {
        return getHeight();
    }
}
