/*
 * Checks how FlowLayout measures and places children. Children go left to right within the padded
 * width and wrap to a new row when the next one would overflow. GONE children take no space, and a
 * left margin shifts a child within its row. Row heights add up, with padding, to the measured
 * height.
 */
package com.belrenia.cooking.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Adds a plain view with MarginLayoutParams, the params the layout reads margins from.
     */
    private View child(FlowLayout parent, int width, int height) {
        View child = new View(context);
        parent.addView(child, new ViewGroup.MarginLayoutParams(width, height));
        return child;
    }

    @Test
    public void wrapsChildrenIntoRows() {
        FlowLayout flow = new FlowLayout(context, null);
        flow.setPadding(10, 10, 10, 10);
        View first = child(flow, 120, 40);
        View second = child(flow, 120, 30);
        // A 500x500 GONE child must change neither the rows nor the height.
        child(flow, 500, 500).setVisibility(View.GONE);
        View third = child(flow, 120, 40);
        ((ViewGroup.MarginLayoutParams) third.getLayoutParams()).leftMargin = 5;
        View wide = child(flow, 400, 20);

        // The width is fixed at 320 and the height is left unspecified, so the measured height
        // comes only from the rows.
        flow.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 320, flow.getMeasuredHeight());

        // 300px of room: two children share the first row, the third wraps, and a child wider
        // than the row gets a row of its own.
        assertEquals(130, second.getLeft());
        assertEquals(10, second.getTop());
        // The third child wraps because 120 + 120 + 5 + 120 = 365, which is more than the 300px of
        // room. Its 5px margin puts it at 10 + 5 = 15, and its row starts at top 10 + 40 = 50.
        assertEquals(15, third.getLeft());
        assertEquals(50, third.getTop());
        assertEquals(10, wide.getLeft());
        // Row tops are 10, then 50, then 90, after two 40px rows. The height is 90 + 20 + 10
        // bottom padding = 120.
        assertEquals(90, wide.getTop());
        assertEquals(120, flow.getMeasuredHeight());
        assertEquals(320, flow.getMeasuredWidth());
        assertEquals(10, first.getLeft());
    }
}
