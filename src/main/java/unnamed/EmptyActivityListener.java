/*
 * No-op ActivityLifecycleListener: attaching an activity does nothing.
 */
package unnamed;

import android.app.Activity;

/**
 * 空实现
 */
public final class EmptyActivityListener implements ActivityLifecycleListener {
    @Override
    public void onActivityAttached(Activity activity) {

    }
}
