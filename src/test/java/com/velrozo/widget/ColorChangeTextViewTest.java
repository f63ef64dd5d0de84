/*
 * Checks that ColorChangeTextView shows its selected colour when setTextColorChange is true and
 * its normal colour when false, with both colours taken from attributes or from the view's
 * defaults.
 */
package com.velrozo.widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velrozo.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ColorChangeTextViewTest {
    /**
     * Selected is checked first, so switching back to false is also tested.
     */
    private void assertColors(ColorChangeTextView view, int normal, int selected) {
        view.setTextColorChange(true);
        assertEquals(selected, view.getCurrentTextColor());
        view.setTextColorChange(false);
        assertEquals(normal, view.getCurrentTextColor());
    }

    @Test
    public void switchesBetweenColorsFromAttributes() {
        // Six-digit "#RRGGBB" values get full alpha, giving 0xFFFF0000 and 0xFF00FF00.
        assertColors(new ColorChangeTextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.normalColor, "#FF0000").addAttribute(R.attr.selectedColor, "#00FF00").build()),
                0xFFFF0000, 0xFF00FF00);
    }

    @Test
    public void defaultsWithoutAttributes() {
        // With no attributes set, the view falls back to 0xFF32323C for normal and opaque white
        // for selected.
        assertColors(new ColorChangeTextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build()),
                0xFF32323C, 0xFFFFFFFF);
    }
}
