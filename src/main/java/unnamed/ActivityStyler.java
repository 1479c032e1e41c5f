/*
 * Sets the given activity's window background to the page_background colour resource, which shows
 * wherever its content draws nothing.
 */
package unnamed;

import android.app.Activity;

import com.belrenia.cooking.R;

/**
 * The main page's window style.
 */
public class ActivityStyler {
    public static void apply(Activity activity) {
        activity.getWindow().setBackgroundDrawableResource(R.color.page_background);
    }
}
