package com.google.android.apps.travel.onthego.libs.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Manages the running of code that depends on any run-time permissions. Wraps ActivityCompat
 * functionality to end up calling a common callback with a requestCode parameter. This class
 * keeps track of the request codes so that callers do not need them.
 */
public final class PermissionManager implements ActivityCompat.OnRequestPermissionsResultCallback {
  /**
   * Callbacks are keyed by the request code passed to ActivityCompat. Both maps get an entry under
   * the same code, and onRequestPermissionsResult removes both, so a callback runs at most once
   * per request.
   */
  private final Map<Integer, Runnable> runWhenGrantedByRequestCode = new HashMap<>();
  private final Map<Integer, Runnable> runWhenDeniedByRequestCode = new HashMap<>();
  /**
   * Codes count up from 0 and are never reused within one instance.
   */
  private int nextRequestCode = 0;

  @Inject
  public PermissionManager() {
  }

  /**
   * If the given permissions are not already granted, and have not been denied permanently,
   * the user will be presented with a request for permissions. runWhenGranted is run if all
   * permissions are already granted or once they have been granted. If not all permissions
   * were granted, or they are permanently denied, runWhenPermanentlyDenied will be run instead
   * of runWhenGranted.
   */
  public final void ensurePermissionAndRun(
      Activity activity,
      String permission,
      Runnable runWhenGranted,
      Runnable runWhenPermanentlyDenied) { // A runnable that is run if permission is denied. Can be null.
    String[] permissions = new String[] {permission};

    String[] missingPermissions = getMissingPermissions(activity, permissions);
    // A missing permission may be requested only if it was never asked before, or if on API 23+
    // the system says a rationale should be shown. An earlier-asked permission without a rationale
    // counts as permanently denied.
    String[] permissionsAllowedToBeRequested = getPermissionsToBeRequested(activity, permissions);

    if (missingPermissions.length == 0) {
      // All permissions are already granted.
      runWhenGranted.run();
    } else if (permissionsAllowedToBeRequested.length > 0) {
      // Ask the user for the missing permissions.
      int requestCode;
      // Synchronized so that each request gets its own request code.
      synchronized (this) {
        requestCode = nextRequestCode;
        nextRequestCode++;
      }
      runWhenGrantedByRequestCode.put(requestCode, runWhenGranted);
      runWhenDeniedByRequestCode.put(requestCode, runWhenPermanentlyDenied);
      // Recorded before the dialog is shown, so the next call consults
      // shouldShowRequestPermissionRationale instead of asking again unconditionally.
      setAskedBefore(activity, missingPermissions);
      ActivityCompat.requestPermissions(activity, missingPermissions, requestCode);
    } else {
      // Permissions are missing, but permanently denied.
      if (runWhenPermanentlyDenied != null) {
        runWhenPermanentlyDenied.run();
      }
    }
  }

  /**
   * Checks whether a permission has been granted to this process.
   * @param permission The name of the permission being checked.
   * @return {@code true} if permission has been granted, else {@code false}
   * @throws IllegalArgumentException if permission is null
   */
  public static boolean isPermissionGranted(Activity context, String permission) {
    return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  private String[] getMissingPermissions(Activity context, String[] permissions) {
    List<String> result = new LinkedList<>();
    for (String permission : permissions) {
      if (!isPermissionGranted(context, permission)) {
        result.add(permission);
      }
    }
    return result.toArray(new String[result.size()]);
  }

  private String[] getPermissionsToBeRequested(Activity context, String[] permissions) {
    List<String> result = new LinkedList<>();
    String[] missingPermissions = getMissingPermissions(context, permissions);
    for (String permission : missingPermissions) {
      if (!permissionAlreadyGranted(context, permission) &&
          (!hasBeenRequestedBefore(context, permission) ||
              (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                  context.shouldShowRequestPermissionRationale(permission)))) {
        result.add(permission);
      }
    }
    return result.toArray(new String[result.size()]);
  }

  /**
   * Returns whether the permission is already granted.
   */
  private boolean permissionAlreadyGranted(Activity context, String permission) {
    return ActivityCompat.checkSelfPermission(context, permission) ==
        PackageManager.PERMISSION_GRANTED;
  }

  private boolean hasBeenRequestedBefore(Context context, String permission) {
    // Mode 0 is MODE_PRIVATE. The file name and key prefix must match setAskedBefore, or every
    // permission looks never asked.
    SharedPreferences prefs = context.getSharedPreferences("preferences.base.", 0);
    return prefs.getBoolean("PERMISSION_ASKED_" + permission, false);
  }

  private void setAskedBefore(Context context, String[] permissions) {
    SharedPreferences.Editor prefs = context.getSharedPreferences("preferences.base.", 0).edit();
    for (String permission : permissions) {
      prefs.putBoolean("PERMISSION_ASKED_" + permission, true);
    }
    // commit() writes synchronously, so the flag is stored before the request is sent.
    prefs.commit();
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
    // Removed up front, so a repeated or unknown result for this code finds nothing and runs no
    // callback.
    Runnable runWhenGranted = runWhenGrantedByRequestCode.remove(requestCode);
    Runnable runWhenPermanentlyDenied = runWhenDeniedByRequestCode.remove(requestCode);

    if (runWhenGranted == null && runWhenPermanentlyDenied == null) {
      // No runnables registered for this request code.
    } else if (permissions.length == 0 && results.length == 0) {
      // The request was cancelled.
    } else if (allPermissionsGranted(permissions, results)) {
      if (runWhenGranted != null) {
        runWhenGranted.run();
      }
    } else {
      if (runWhenPermanentlyDenied != null) {
        runWhenPermanentlyDenied.run();
      }
    }
  }

  /**
   * Only results are inspected; any value other than PERMISSION_GRANTED makes the whole request
   * count as denied.
   */
  private static boolean allPermissionsGranted(String[] permissions, int[] results) {
    for (int i = 0; i < results.length; i++) {
      int result = results[i];
      if (result != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

}
