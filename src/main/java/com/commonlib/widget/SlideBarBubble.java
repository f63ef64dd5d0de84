/*
 * Draws a filled circle of diameter size at the view's right edge, with the letter at index drawn
 * in white at its centre, or nothing when index is negative. init and setIndex both redraw. Until
 * init runs, barHeight is 0, so the circle sits at the top.
 */
package com.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bubble over the list showing the touched letter of the SlideBar beside it, level with that letter.
 */
public class SlideBarBubble extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int barHeight;
    private int size;
    private int index = -1;

    public SlideBarBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void init(int barHeight, int size) {
        this.barHeight = barHeight;
        this.size = size;
        invalidate();
    }

    /** -1 hides the bubble. */
    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (index < 0) {
            return;
        }
        float x = getWidth() - size / 2f;
        // Same slice centre as SlideBar, for example bar height 560 and index 3 give 560 * 3.5 /
        // 28 = 70. The index must be below LETTERS.length.
        float y = barHeight * (index + 0.5f) / SlideBar.LETTERS.length;
        paint.setColor(0xFF3F51B5);
        canvas.drawCircle(x, y, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2f);
        canvas.drawText(SlideBar.LETTERS[index], x, y + size / 6f, paint);
    }
}
