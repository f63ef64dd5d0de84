/*
 * onDraw and onTouchEvent split the height into the same LETTERS.length equal slices, so the index
 * found under a touch matches the letter drawn there. touchedIndex keeps the last reported slice,
 * so a move within one slice is not reported again.
 */
package com.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Side letter bar: draws LETTERS top to bottom, evenly over its height, and reports the letter
 * under the finger.
 */
public class SlideBar extends View {
    public static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListenner listener;
    private int touchedIndex = -1;

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = (float) getHeight() / LETTERS.length;
        paint.setTextSize(Math.min(itemHeight, getWidth()) * 0.7f);
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 0.5f) + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Release or cancel resets touchedIndex and reports isTouched false with a null letter and
        // index -1, so listeners can hide their feedback.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchedIndex = -1;
            if (listener != null) listener.onTouchLetterChange(false, null, -1);
            return true;
        }
        // Example: height 560 with 28 letters gives 20 px slices, and y 75 maps to 75 / 560 * 28 =
        // 3.75, truncated to 3, "C". The clamp keeps drags above or below the view on the first or
        // last letter.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        // A DOWN always reports, even when it lands in the slice reported last.
        if (index != touchedIndex || action == MotionEvent.ACTION_DOWN) {
            touchedIndex = index;
            if (listener != null) listener.onTouchLetterChange(true, LETTERS[index], index);
        }
        return true;
    }

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouched, String letter, int index);
    }
}
