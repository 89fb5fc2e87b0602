package com.quaralia.app.project.utils;

import android.content.Context;
import android.util.AttributeSet;

import app.cert.bridge.FaceStateListener;

import com.quaralia.ui.widget.refresh.CustomRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.u.a.a.a.g_2;
import d.u.a.a.a.j_2;

/**
 * Refresh layout whose header also reports pull movement to an optional listener.
 */
public class BztCustomRefreshLayout extends SmartRefreshLayout {

    public FaceStateListener moveListener;

    public BztCustomRefreshLayout(Context context) {
        super(context);
    }

    public BztCustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 始终使用自定义刷新头，并把下拉移动事件转发给监听器
    @Override
    public j_2 N(g_2 value) {
        // The argument is never used: a CustomRefreshHeader built here is always passed on
        // instead.
        return super.N(new CustomRefreshHeader(getContext(), null) {
            @Override
            public void j(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.j(isDragging, percent, offset, headerHeight, extendHeight);
                // The listener may be null until setOnMoveListener is called; the header still
                // updates without it.
                if (moveListener != null) {
                    moveListener.onFaceState(isDragging, percent, offset, headerHeight, extendHeight);
                }
            }
        });

    }

    public void setOnMoveListener(FaceStateListener listener) {
        this.moveListener = listener;
    }

}
