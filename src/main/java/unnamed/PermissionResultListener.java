/*
 * Callback receiving a request code, the requested permissions and their grant results.
 */
package unnamed;

public interface PermissionResultListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
