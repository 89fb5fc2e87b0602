/*
 * Draws 27 labels, A to Z then #, in equal cells down its height. Each touch's y is mapped to the
 * cell under it, and that letter goes to the listener on every event except release.
 */
package com.quaralia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The letter index at a list's side: touching a letter tells the listener. */
public class SideBar extends View {
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    /**
     * Splitting at every position except the start yields one string per character: 27 labels.
     */
    private static final String[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".split("(?!^)");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#0570FE"));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text is 80% of the smaller of cell height and view width. Each baseline sits 0.8 into
        // its cell: with height 540 each cell is 20, so "C" (i = 2) sits at 56.
        float cell = (float) getHeight() / LETTERS.length;
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With height 540, y = 45 gives 45 / 540 * 27 = 2.25, truncated to 2, which is "C".
        // Touches above or below the view fall outside 0 to 26 and are skipped.
        int i = (int) (event.getY() / getHeight() * LETTERS.length);
        if (listener != null && i >= 0 && i < LETTERS.length && event.getAction() != MotionEvent.ACTION_UP) {
            listener.onTouchingLetterChanged(LETTERS[i]);
        }
        // Returning true claims the gesture so moves keep arriving here.
        return true;
    }
}
