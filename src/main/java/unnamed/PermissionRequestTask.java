/*
 * Runs a permission check for an activity and reports the outcome through the activity's own
 * callback: for each listed permission it asks the package manager whether that permission is
 * currently granted to the activity's package. It does not ask the user. The activity must
 * implement PermissionResultListener, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

final class PermissionRequestTask implements Runnable {
  public final String[] permissions;
  public final Activity activity;
  public final int requestCode;

  PermissionRequestTask(String[] permissions, Activity activity, int requestCode) {
    this.permissions = permissions;
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public final void run() {
    int[] results = new int[this.permissions.length];
    PackageManager packageManager = this.activity.getPackageManager();
    String packageName = this.activity.getPackageName();
    String[] requested = this.permissions;
    int length = requested.length;

    for(int i = 0; i < length; ++i) {
      String permission = requested[i];
      // Each result is PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, stored at the same
      // index as its permission.
      results[i] = packageManager.checkPermission(permission, packageName);
    }

    ((PermissionResultListener)this.activity).onRequestPermissionsResult(this.requestCode, this.permissions, results);
  }
}
