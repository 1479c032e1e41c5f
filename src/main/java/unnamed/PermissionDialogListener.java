/*
 * Handles the buttons of a permission rationale dialog for an activity or fragment host. The
 * positive button reports onGranted and then asks the platform for the request's permissions
 * through the resolved host. Any other button reports onDenied and passes the request code and
 * permission list to the deny callback.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import pub.devrel.easypermissions.helper.PermissionHelper;

public class PermissionDialogListener implements DialogInterface.OnClickListener {

    public Object host;
    public PermissionRequest request;
    public PermissionCallbacks.PermissionDenyCallback cancelCallback;
    public PermissionCallbacks.PermissionResultCallback resultCallback;

    public PermissionDialogListener(ActivityHost host, PermissionRequest request, PermissionCallbacks.PermissionDenyCallback cancelCallback, PermissionCallbacks.PermissionResultCallback resultCallback) {
        this.host = host.getActivity();
        this.request = request;
        this.cancelCallback = cancelCallback;
        this.resultCallback = resultCallback;
    }

    public PermissionDialogListener(FragmentHost fa, PermissionRequest request, PermissionCallbacks.PermissionDenyCallback cancelCallback, PermissionCallbacks.PermissionResultCallback resultCallback) {
        // A nested fragment hands the request to its parent fragment; otherwise the activity
        // becomes the host.
        this.host = fa.getParentFragment() != null ? fa.getParentFragment() : fa.getActivity();
        this.request = request;
        this.cancelCallback = cancelCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int requestCode = request.requestCode;
        if (which == DialogInterface.BUTTON_POSITIVE) {
            String[] permissions = request.permissions;
            // Send positive button event.
            if (resultCallback != null) {
                // onGranted here signals only that the positive button was pressed; the actual
                // permission request is issued afterwards.
                resultCallback.onGranted(requestCode);
            }

            if (host instanceof Fragment) {
                PermissionHelper.newInstance((Fragment) host).directRequestPermissions(requestCode, permissions);
            } else if (host instanceof Activity) {
                PermissionHelper.newInstance((Activity) host).directRequestPermissions(requestCode, permissions);
            } else {
                // Any other host, including null, ends here.
                throw new RuntimeException("Host must be an Activity or Fragment!");
            }
        } else {
            // Send negative button event.
            if (resultCallback != null) {
                resultCallback.onDenied(requestCode);
            }
            // On a negative or neutral click both callbacks fire: resultCallback first, then the
            // deny callback with the full permission list.
            notifyCancelled();
        }
    }

    public final void notifyCancelled() {
        if (cancelCallback != null) {
            // Send the permission deny callback.
            cancelCallback.onDenied(request.requestCode, Arrays.asList(request.permissions));
        }
    }
}
