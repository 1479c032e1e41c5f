/*
 * A static list shared across the process and open to all through its public field; register
 * appends and unregister removes by equals.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, registered in BaseActivity.onCreate and unregistered in onDestroy.
 */
public class ActivityRegistry {
    /**
     * Duplicates are allowed: registering an activity twice lists it twice, and one unregister
     * then removes only the first match.
     */
    public static final List<Activity> activities = new ArrayList<>();

    public static void register(Activity activity) {
        activities.add(activity);
    }

    public static void unregister(Activity activity) {
        activities.remove(activity);
    }
}
