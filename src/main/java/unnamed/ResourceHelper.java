/*
 * Static access to app strings through a stored application context, where getString and
 * formatString throw a NullPointerException until init has stored it.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the application context for reading resources outside a view or activity. init runs in
 * Cooking.onCreate.
 */
public class ResourceHelper {
    public static Context appContext;

    public static void init(Context context) {
        // Keeping the application context rather than the one passed in means an activity given
        // here is not held beyond its life.
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getString(int resId) {
        return appContext.getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return appContext.getString(resId, args);
    }
}
