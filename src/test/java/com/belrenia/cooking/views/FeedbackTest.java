/*
 * Tests the two feedback helpers through Robolectric shadows. The toast helper shows text in its
 * own layout and cancels the toast before it. The vibration helper drives the system Vibrator
 * once, in a pattern, or stops it.
 */
package com.belrenia.cooking.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.widget.TextView;
import android.widget.Toast;

import com.belrenia.cooking.R;
import com.belrenia.cooking.utils.ToastUtils;
import com.belrenia.cooking.utils.VibrateHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * The helper's toasts carry a custom view, so the message is read from that view's toast_text
     * child.
     */
    private static String toastText(Toast toast) {
        return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void toastShowsOnlyTheLatestMessageInItsOwnLayout() {
        Context context = RuntimeEnvironment.getApplication();
        // show takes no context, so the helper must already hold one. showRes needs a context to
        // look up the string.
        ToastUtils.INSTANCE.show("Saved");
        Toast first = ShadowToast.getLatestToast();
        assertEquals("Saved", toastText(first));

        ToastUtils.INSTANCE.showRes(context, R.string.loading);
        // A new message cancels the toast still on screen, so only the latest one shows.
        assertTrue(shadowOf(first).isCancelled());
        assertEquals(context.getString(R.string.loading), toastText(ShadowToast.getLatestToast()));

        ToastUtils.INSTANCE.show("");
        // An empty string is ignored, and the count stays at the two toasts shown above.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void vibratesOnceOrInAPatternUntilStopped() {
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        VibrateHelp.INSTANCE.vSimple(80);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(80, shadowOf(vibrator).getMilliseconds());

        long[] pattern = {0, 100, 50, 100};
        // The pattern {0, 100, 50, 100} means: wait 0, vibrate 100 ms, pause 50 ms, vibrate 100
        // ms. Repeat index 1 loops back from the first 100 ms vibration.
        VibrateHelp.INSTANCE.vComplicated(pattern, 1);
        assertArrayEquals(pattern, shadowOf(vibrator).getPattern());
        assertEquals(1, shadowOf(vibrator).getRepeat());

        VibrateHelp.INSTANCE.stop();
        // After stop, the shadow reports no vibration, so the repeating pattern started above has
        // ended.
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
