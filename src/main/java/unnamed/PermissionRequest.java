/*
 * The fields are final references, but when the caller passes an explicit array, that array itself
 * is kept, so later changes to it show here.
 */
package unnamed;

/**
 * The permissions that a permission dialog asks for, under its request code.
 */
public class PermissionRequest {
    public final int requestCode;
    public final String[] permissions;

    public PermissionRequest(int requestCode, String... permissions) {
        this.requestCode = requestCode;
        this.permissions = permissions;
    }
}
