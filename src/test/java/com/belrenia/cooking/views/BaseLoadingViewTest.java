/*
 * Drives the loading view through its states inside a live activity. It goes from a spinner with
 * text and progress, to a message with an icon, to a reset when the activity is destroyed. The
 * view must be added as a lifecycle observer, because that is the only way the destroy reaches it.
 */
package com.belrenia.cooking.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.belrenia.cooking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseLoadingViewTest {

    @Test
    public void showsLoadingThenAMessageIconAndResetsOnDestroy() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        BaseLoadingView view = new BaseLoadingView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(view);
        // Without this observer, controller.destroy() below would neither stop the animation nor
        // clear the text.
        activity.getLifecycle().addObserver(view);

        view.showDefaultLoading();
        assertEquals(activity.getString(R.string.loading), view.messageView.getText().toString());
        assertEquals(View.VISIBLE, view.loadingView.getVisibility());
        assertTrue(view.loadingAnimation.isRunning());
        // setProgress hands the value straight to the progress bar, so 40 reads back as 40.
        view.setProgress(40);
        assertEquals(40, view.progressBar.getProgress());

        view.showMessageIcon("No network", R.mipmap.ic_load_error);
        assertFalse(view.loadingAnimation.isRunning());
        // The loading area becomes INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, view.loadingView.getVisibility());
        assertEquals(View.VISIBLE, view.iconView.getVisibility());
        assertEquals("No network", view.messageView.getText().toString());

        view.showLoading("Saving");
        assertEquals("Saving", view.messageView.getText().toString());
        controller.destroy();
        // On destroy, the view stops the animation, hides the bar with GONE and empties the
        // message. This undoes the showLoading call made just before.
        assertFalse(view.loadingAnimation.isRunning());
        assertEquals(View.GONE, view.progressBar.getVisibility());
        assertEquals("", view.messageView.getText().toString());
    }
}
