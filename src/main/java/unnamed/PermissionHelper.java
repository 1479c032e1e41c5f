/*
 * A stateless subclass whose two methods only pass their arguments to EasyPermissions' static
 * checks; Callback adds nothing to EasyPermissions.PermissionCallbacks, so an implementation still
 * gets its granted and denied calls.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * EasyPermissions under the names BaseActivity calls; requestPermissions and
 * onRequestPermissionsResult are its own.
 */
public class PermissionHelper extends EasyPermissions {

    public interface Callback extends EasyPermissions.PermissionCallbacks {
    }

    public static boolean isPermanentlyDenied(Activity activity, List<String> perms) {
        return somePermissionPermanentlyDenied(activity, perms);
    }

    public static boolean shouldShowRationale(Activity activity, String... perms) {
        return somePermissionDenied(activity, perms);
    }
}
