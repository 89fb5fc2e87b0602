/*
 * Converts dp to pixels with the screen's density, rounded: 10dp at density 2.75 gives 28px.
 */
package lib.frame.core.util.ui;

import android.content.Context;

/** dp to px. */
public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
