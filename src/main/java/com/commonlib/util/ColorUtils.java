package com.commonlib.util;

import android.graphics.Color;

public class ColorUtils {
    /** "#RRGGBB" or "#AARRGGBB" to a colour int. */
    public static int parseColor(String color) {
        // An unknown or malformed colour string throws IllegalArgumentException.
        return Color.parseColor(color);
    }
}
