/*
 * Pull-to-refresh layout that always installs its own refresh header and passes each pull movement
 * reported by that header on to an optional move listener. Both constructors call the overridden
 * setter, so a new instance already has the header without further calls.
 */
package com.quaralia.app.project.utils;

import android.content.Context;
import android.util.AttributeSet;

import app.cert.bridge.OnMoveListener;

import com.quaralia.ui.widget.refresh.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BztCustomRefreshLayout extends SmartRefreshLayout {

    public OnMoveListener moveListener;

    public BztCustomRefreshLayout(Context context) {
        super(context);
        setRefreshHeader(null);
    }

    public BztCustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(null);
    }

    // 始终使用自定义刷新头，并把下拉移动事件转发给监听器
    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader value) {
        // The header passed in is ignored, and a null one is no different: every call installs a
        // new header whose onMoving runs the default handling first. It then notifies
        // moveListener, which is read on each move, so the listener can be set or replaced at any
        // time.
        return super.setRefreshHeader(new CustomRefreshHeader(getContext(), null) {
            @Override
            public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onMoving(isDragging, percent, offset, headerHeight, extendHeight);
                if (moveListener != null) {
                    moveListener.onMoving(isDragging, percent, offset, headerHeight, extendHeight);
                }
            }
        });

    }

    public void setOnMoveListener(OnMoveListener listener) {
        this.moveListener = listener;
    }

}
