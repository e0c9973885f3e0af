/*
 * Checks a permission for the app's own process in two steps: Context.checkPermission by pid and
 * uid, then, where the permission has an app op, the mode noted for that op and package. Returns
 * PERMISSION_GRANTED, PERMISSION_DENIED, or -2 when the permission check passes but the app op is
 * not allowed.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public final class PermissionUtils {

    private PermissionUtils() {

    }

    public static int checkPermissionStatus(final Context context,
                                            final String permissionName) {
        final int pid = Process.myPid();
        final int uid = Process.myUid();
        final String packageName = context.getPackageName();

        int wrappedPermission = context.checkPermission(permissionName, pid,
                uid);
        if (wrappedPermission == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        String permissionToOp = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionToOp = AppOpsManager.permissionToOp(permissionName);
        }
        // With no app op for the permission, including every run below API 23 where none is looked
        // up, the first check decides alone.
        if (permissionToOp == null) {
            return PackageManager.PERMISSION_GRANTED;
        }

        // No package name available, so look it up by uid.
        String resolvedPackageName = packageName;
        if (resolvedPackageName == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            resolvedPackageName = packageNames[0];
        }

        int opMode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            opMode = appOpsManager.noteProxyOpNoThrow(permissionToOp, resolvedPackageName);
        } else {
            opMode = AppOpsManager.MODE_IGNORED;
        }
        if (opMode == AppOpsManager.MODE_ALLOWED) {
            return PackageManager.PERMISSION_GRANTED;
        } else {
            // Any mode but MODE_ALLOWED, such as MODE_IGNORED or MODE_ERRORED, gives -2, which
            // callers can tell apart from denied (-1).
            return -2;
        }
    }
}
