/*
 * A SmartRefreshLayout header built in code: a 150 px row holding a 60 px ProgressBar beside a
 * TextView. The layout reports each state change through onStateChanged, which sets the text as
 * the user pulls, passes the release point and waits for the refresh.
 */
package com.quaralia.ui.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** The app's pull-to-refresh header: a spinner and a line telling the state. */
public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final TextView text;

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // Sizes here are raw pixels, not dp, so the header looks smaller on denser screens.
        row.addView(new ProgressBar(context), new LinearLayout.LayoutParams(60, 60));
        text = new TextView(context);
        row.addView(text);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 150));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The text stays empty until the first matching state, and any state not tested here
        // leaves the previous text showing.
        if (newState == RefreshState.PullDownToRefresh) {
            text.setText("下拉刷新");
        } else if (newState == RefreshState.ReleaseToRefresh) {
            text.setText("释放刷新");
        } else if (newState == RefreshState.Refreshing) {
            text.setText("正在刷新…");
        }
    }
}
