/*
 * Static helpers where two turn a possibly null value into text a view can show and two give a
 * view a rounded outline.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded corners by outline, and the null-safe text that views show.
 */
public class ViewCornerHelper {
    public static String safeText(String text) {
        return text == null ? "" : text;
    }

    public static String formatText(Object text) {
        // Any object is turned to text with String.valueOf and then trimmed, e.g. 12 becomes "12"
        // and " ab " becomes "ab".
        return text == null ? "" : String.valueOf(text).trim();
    }

    public static void setCornerRadius(View view, int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Width and height are read each time the outline is asked for, so the rounding
                // follows later size changes. The outline only clips once setClipToOutline(true)
                // is set, as roundCorners does.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
    }

    public static void roundCorners(View view) {
        setCornerRadius(view, DensityHelper.dp(8f));
        view.setClipToOutline(true);
    }
}
