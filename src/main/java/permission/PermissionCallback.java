package permission;

import java.util.List;

/** The outcome of a {@link PermissionManager} request. */
public interface PermissionCallback {
    /** Every requested permission is granted. */
    void onGranted();

    /** These requested permissions were refused. */
    void onDenied(List<String> deniedPermissions);
}
