package permission;

/** Receives the outcome of a permission request: true when every permission asked for was granted. */
public interface PermissionCallback {
    void onResult(boolean allGranted);
}
