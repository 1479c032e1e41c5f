/*
 * Sets the status bar colour and icon contrast through the window and
 * WindowInsetsControllerCompat. setup picks the icons from the night-mode bit, while
 * setStatusBarColor takes both colour and icons from the caller. The singleton instance holds no
 * state and only serves to reach setStatusBarColor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar colour and icon style.
 */
public class StatusBarHelper {
    public static final StatusBarHelper instance = new StatusBarHelper();

    public static StatusBarHelper getInstance() {
        return instance;
    }

    public static boolean isDarkMode(Context context) {
        // uiMode packs several flags, so the night bits are masked out before comparing. Night
        // mode set to no, or left undefined, counts as light.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * A transparent status bar whose icons follow dark mode.
     */
    public static void setup(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Light status bars means dark icons, so they are asked for exactly when the app is not in
        // dark mode, which keeps the icons readable over the transparent bar.
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(!isDarkMode(activity));
    }

    /**
     * Colours the status bar, e.g. "#FFFFFF", with dark icons when darkIcons is set.
     */
    public void setStatusBarColor(Activity activity, String color, boolean darkIcons) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, before the
        // window is touched.
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(darkIcons);
    }
}
