/*
 * Exposes the one activity that such a dialog is tied to.
 */
package unnamed;

import android.app.Activity;

/**
 * A permission dialog shown from an activity.
 */
public interface ActivityHost {
    Activity getActivity();
}
