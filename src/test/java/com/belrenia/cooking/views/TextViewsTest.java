/*
 * Tests two TextView subclasses. MediumTextView applies its stroke width attribute to its paint in
 * FILL_AND_STROKE style. MarqueeTextView reports itself focused and selected, and refuses
 * horizontal scrolls.
 */
package com.belrenia.cooking.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.belrenia.cooking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextViewsTest {

    @Test
    public void mediumTextDrawsWithTheStrokeOfItsAttribute() {
        MediumTextView text = new MediumTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.textStrokeWidth, "1.5").build());
        text.setText("Tomato");
        text.layout(0, 0, 100, 40);
        // Layout and a draw on a bitmap canvas happen first, so the checks cover the paint as it
        // is used in drawing.
        text.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));
        assertEquals(Paint.Style.FILL_AND_STROKE, text.getPaint().getStyle());
        assertEquals(1.5f, text.getPaint().getStrokeWidth(), 0f);
    }

    @Test
    public void marqueeRunsWithoutFocusAndLeavesSideScrollsToItsParent() {
        MarqueeTextView marquee = new MarqueeTextView(RuntimeEnvironment.getApplication(), null);
        assertTrue(marquee.isFocused() && marquee.isSelected());
        // canScrollHorizontally(1) returns false, so a parent can take the horizontal gesture.
        assertFalse(marquee.canScrollHorizontally(1));
    }
}
