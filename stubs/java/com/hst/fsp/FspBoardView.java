/*
 * Stand-in for the video-meeting SDK's whiteboard view (com.hst.fsp), which no registry serves:
 * a plain view that the whiteboard layout can inflate; it draws nothing of a meeting.
 */
package com.hst.fsp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FspBoardView extends View {
    public FspBoardView(Context context) {
        super(context);
    }

    public FspBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
