/*
 * Converts dp to pixels at the screen density, rounded; for example, 10 dp at density 2.75 gives
 * 27.5, which rounds to 28 px.
 */
package frame.mobile.core.utils.device;

import android.content.Context;

/** Screen units. */
public class ScreenUtil {
    public static int dip2px(Context context, int dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }
}
