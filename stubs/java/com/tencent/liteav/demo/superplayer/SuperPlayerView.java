/*
 * Stand-in for the live-video player module's view (com.tencent.liteav.demo.superplayer), which
 * no registry serves: a plain view that keeps whether it plays; it decodes and shows no video.
 */
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class SuperPlayerView extends View {
    private boolean playing;

    public SuperPlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void start() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
