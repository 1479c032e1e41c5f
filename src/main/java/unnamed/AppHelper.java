/*
 * Stateless: both methods pass the activity straight to MobclickAgent and keep nothing, so each
 * activity's pause and resume must reach here separately.
 */
package unnamed;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * Hands each activity's pause and resume to the analytics SDK.
 */
public class AppHelper {
    public void onActivityPaused(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public void onActivityResumed(Activity activity) {
        MobclickAgent.onResume(activity);
    }
}
