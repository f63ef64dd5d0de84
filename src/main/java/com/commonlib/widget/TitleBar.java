/*
 * Horizontal bar built in code on a fixed blue background: a button with fixed text on the left,
 * then a white, centred title given weight 1 so it takes the rest of the width. setTitle changes
 * the text. The button does nothing until setFinishActivity gives it an activity to finish.
 */
package com.commonlib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar: a back control and the page title.
 */
public class TitleBar extends LinearLayout {
    private Button back;
    private TextView title;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFF3F51B5);
        back = new Button(context);
        back.setText("返回");
        addView(back, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Each call replaces the button's previous click listener, and the listener keeps a reference
     * to the activity it was given.
     */
    public void setFinishActivity(final Activity activity) {
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }
}
