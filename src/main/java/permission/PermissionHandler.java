package permission;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Steps into a permission request: it starts the request, and hears which of the permissions were
 * granted (allGranted when all were) or denied (never when the user chose not to be asked again).
 */
public interface PermissionHandler {
    void request(Activity activity, ArrayList permissions, PermissionCallback callback);

    void onGranted(Activity activity, ArrayList permissions, ArrayList granted, boolean allGranted, PermissionCallback callback);

    void onDenied(Activity activity, ArrayList permissions, ArrayList denied, boolean never, PermissionCallback callback);
}
