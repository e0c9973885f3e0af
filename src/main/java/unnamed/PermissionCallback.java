package unnamed;

/** Asks the host screen for runtime permissions. */
public interface PermissionCallback {
    boolean shouldShowRationale(String permission);

    void requestPermissions(String[] permissions, int requestCode);
}
