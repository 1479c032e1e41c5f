/*
 * Checks the animated money text view. setMoney runs an animation to the new amount on the main
 * looper. The final text takes its number of decimals from the input. The gradient and outline
 * attributes set up the paints that draw uses. The tests move Robolectric's paused main looper
 * forward by the view's duration before they read the final text.
 */
package com.belrenia.cooking.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.os.Looper;
import android.view.View;

import com.belrenia.cooking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CoinNumberViewTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh view and no amount
     * carries over.
     */
    private final CoinNumberView view = new CoinNumberView(RuntimeEnvironment.getApplication(),
            Robolectric.buildAttributeSet().build());

    /**
     * Waits the view's duration plus 100 ms of slack, so the last animation frame has run before
     * the text is read.
     */
    private String shownAfterAnimation(String money) {
        view.setMoney(money);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(view.duration + 100));
        return view.getText().toString();
    }

    @Test
    public void animatesToTheNewAmount() {
        view.setMoney("12.5");
        // The flag is already true straight after setMoney, before any frame runs, so the
        // animation starts inside the call.
        assertTrue(view.animating);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(view.duration + 100));
        // 12.5 is shown with two decimals, as 12.50.
        assertEquals("12.50", view.getText().toString());
        assertFalse(view.animating);
    }

    @Test
    public void decimalsFollowTheAmountAndNonPositiveShowsZeroAtOnce() {
        // Five decimals are cut to four, and 1.23456 rounds up to 1.2346. A whole number such as 7
        // gets no decimals at all, unlike the one-decimal 12.5 above, which is padded to two.
        assertEquals("1.2346", shownAfterAnimation("1.23456"));
        assertEquals("7", shownAfterAnimation("7"));
        // Text that is not a positive number shows 0.00 at once, and no animation starts.
        view.setMoney("abc");
        assertEquals("0.00", view.getText().toString());
        assertFalse(view.animating);
    }

    @Test
    public void gradientAttributesDrawAnOutlinedGradient() {
        CoinNumberView gold = new CoinNumberView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gradientEnabled, "true")
                .addAttribute(R.attr.gradientDirection, "vertical")
                .addAttribute(R.attr.coinStrokeColor, "#FF0000")
                .addAttribute(R.attr.coinStrokeWidth, "3px")
                .build());
        gold.setText("88");
        gold.layout(0, 0, 200, 40);
        gold.draw(new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888)));
        // The attribute value vertical is stored in gradientDirection as 1.
        assertEquals(1, gold.gradientDirection);
        // The gradient is set as a LinearGradient shader on the text paint itself. The outline is
        // drawn with its own strokePaint, which takes the colour and width attributes.
        assertTrue(gold.getPaint().getShader() instanceof LinearGradient);
        assertEquals(Color.RED, gold.strokePaint.getColor());
        assertEquals(3f, gold.strokePaint.getStrokeWidth(), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void outlineIsDrawnWhereThePaddingPlacesTheText() {
        CoinNumberView gold = new CoinNumberView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gradientEnabled, "true")
                .addAttribute(R.attr.coinStrokeColor, "#FF0000")
                .build());
        gold.setText("88");
        // 100px of left padding makes the text start at x=100.
        gold.setPadding(100, 0, 0, 0);
        gold.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        gold.layout(0, 0, 200, 40);
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        gold.draw(new Canvas(bitmap));
        // Nothing is drawn in the left padding, bar the outline's own width at its edge; the
        // outlined text stands right of it.
        int[] pixels = new int[200 * 40];
        bitmap.getPixels(pixels, 0, 200, 0, 0, 200, 40);
        boolean textShown = false;
        for (int i = 0; i < pixels.length; i++) {
            // i % 200 is the pixel's column, since the bitmap is 200 pixels wide. Columns 0 to 94
            // must stay fully transparent.
            if (i % 200 < 95) {
                assertEquals(Color.TRANSPARENT, pixels[i]);
            } else {
                // From column 95 onward, any non-transparent pixel counts as shown text, and one
                // such pixel is enough.
                textShown |= pixels[i] != Color.TRANSPARENT;
            }
        }
        assertTrue(textShown);
    }
}
