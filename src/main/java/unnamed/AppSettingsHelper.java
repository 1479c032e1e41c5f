/*
 * An eager singleton whose one method builds a settings intent for this package and starts it for
 * a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's screen in the system settings, where permissions can be granted by hand.
 */
public class AppSettingsHelper {
    public static final AppSettingsHelper instance = new AppSettingsHelper();

    public static AppSettingsHelper getInstance() {
        return instance;
    }

    public void openAppSettings(Activity activity, int requestCode) {
        // The data Uri is "package:" followed by this app's package name, which selects this app's
        // details screen.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // When the user comes back, the activity's onActivityResult is called with this
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
