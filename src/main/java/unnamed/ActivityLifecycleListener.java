/*
 * A single callback, handed the activity when it is attached.
 */
package unnamed;

import android.app.Activity;

/**
 * Told when an activity is attached.
 */
public interface ActivityLifecycleListener {
    void onActivityAttached(Activity activity);
}
