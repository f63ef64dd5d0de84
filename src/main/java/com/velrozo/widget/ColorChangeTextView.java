/*
 * A text view that switches between two colors read from XML attributes. When an attribute is
 * absent, defaults of #32323C and #FFFFFF are used. Callers choose the color with
 * setTextColorChange.
 */
package com.velrozo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.commonlib.util.ColorUtils;
import com.velrozo.R;

public class ColorChangeTextView extends AppCompatTextView {
    int normalColor;

    int selectedColor;

    /**
     * Reads no attributes, so both colors keep their int default of 0.
     */
    public ColorChangeTextView(Context context) {
        super(context, null, 0);
    }
    public ColorChangeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.colorChangeTextView);


        normalColor = ta.getColor(R.styleable.colorChangeTextView_normalColor, ColorUtils.parseColor("#32323C"));
        selectedColor = ta.getColor(R.styleable.colorChangeTextView_selectedColor, ColorUtils.parseColor("#FFFFFF"));

        // Returns the TypedArray to the framework after both colors are read.
        ta.recycle();


    }

    /**
     * true applies selectedColor, false applies normalColor; the view stores no current state
     * itself.
     */
    public void setTextColorChange(boolean isCurrent) {
        if(isCurrent) {
            this.setTextColor(selectedColor);
        }else {
            this.setTextColor(normalColor);
        }
    }
}
