/*
 * Groups two callback types; each receives the request code so a caller with several dialogs can
 * tell the answers apart, and the deny one also lists the permissions.
 */
package unnamed;

import java.util.List;

/**
 * The answers of a permission dialog.
 */
public interface PermissionCallbacks {

    /** The permissions of the request were denied. */
    interface PermissionDenyCallback {
        void onDenied(int requestCode, List<String> permissions);
    }

    /** The dialog was accepted (the request follows) or declined. */
    interface PermissionResultCallback {
        void onGranted(int requestCode);

        void onDenied(int requestCode);
    }
}
