package unnamed;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles all permission-related queries.
 *
 * @see #requestPermissions(Activity, String, Runnable, Runnable)
 * @see #isGranted(Activity, String)
 */
public final class PermissionHelper implements PermissionResultListener {

    /**
     * Both maps are keyed by the request code handed to the platform. Entries live from the
     * request until its result arrives.
     */
    public final Map grantCallbacks;
    public final Map deniedCallbacks;
    /**
     * This is the next request code. It is read and incremented under the instance lock, so two
     * requests never share a code.
     */
    public int requestCounter;

    public PermissionHelper() {
        grantCallbacks = new HashMap<>();
        deniedCallbacks = new HashMap<>();
        requestCounter = 0;
    }

    /**
     * Request a permission and run the granted callback when the request response
     * callback reports that it was granted.
     * <p>
     * If the permission was previously denied, but the user may still be asked, the
     * permission will be requested again.
     * <p>
     * A permanent denial runs no callback and is only logged. When the request is
     * "cancelled" neither of the callbacks is run.
     *
     * @param activity The activity.
     * @param permission Name of the permission that is being requested.
     * @param onGranted Runnable to run if permissions are granted.
     * @param onDenied Runnable to run if permissions are denied.
     */
    public final void requestPermissions(Activity activity, String permission, Runnable onGranted, Runnable onDenied) {

        String[] permissions = {permission};

        Logger.log("Permissions requested: " + Arrays.toString(permissions));

        // These are the permissions not yet granted. All of them are requested, even permanently
        // denied ones, once any one may still be asked for.
        String[] permissionsMissing = filterUngranted(activity, permissions);

        List mustAskUserPermissions = new ArrayList<>();
        for (String perm : filterUngranted(activity, permissions)) {
            boolean permissionGranted = isGranted(activity, perm);
            // A permission counts as permanently denied only when it was asked for before and the
            // platform no longer offers a rationale.
            boolean userAskedBefore = permissionGranted
                    ? false
                    : activity.getSharedPreferences("preferences.base.", Context.MODE_PRIVATE)
                            .getBoolean("PERMISSION_ASKED_" + perm, false)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
            boolean mustAskUser = !permissionGranted && !userAskedBefore;
            if (mustAskUser) {
                mustAskUserPermissions.add(perm);
            }
        }
        String[] mustAskUserPermissionsArray =
                (String[]) mustAskUserPermissions.toArray(new String[mustAskUserPermissions.size()]);

        // When this is empty, onGranted runs synchronously and nothing is registered.
        if (permissionsMissing.length == 0) {

            // Nothing is missing: every permission is already granted.

            Logger.log("All permission already granted or permanently denied: "
                    + Arrays.toString(permissions));
            onGranted.run();

        } else if (mustAskUserPermissionsArray.length > 0) {

            // At least one missing permission may still be asked for, so all missing
            // permissions are requested. The result arrives in onRequestPermissionsResult.

            Logger.log("Asking user for permissions: " + Arrays.toString(permissionsMissing));

            int requestCode;
            synchronized (this) {
                requestCode = requestCounter;
                requestCounter++;
            }

            // The callbacks are registered before the platform request, so the result handler can
            // find them by code.
            grantCallbacks.put(requestCode, onGranted);
            // Both maps stay keyed alike, so the denied branch of the result handler can run it.
            deniedCallbacks.put(requestCode, onDenied);

            SharedPreferences.Editor editor = activity
                    .getSharedPreferences("preferences.base.", Context.MODE_PRIVATE)
                    .edit();
            // Each requested permission is marked as asked, so a later denial without rationale is
            // read as permanent.
            for (String perm : permissionsMissing) {
                editor.putBoolean("PERMISSION_ASKED_" + perm, true);
            }
            // apply() writes in the background; the flags are already visible to later reads
            // through the same preferences object.
            editor.apply();

            ActivityCompat.requestPermissions(activity, permissionsMissing, requestCode);

        } else {
            // Every missing permission has been denied permanently; only log them.
            Logger.log(
                    "Permissions missing, but permanently denied: "
                            + Arrays.toString(permissionsMissing));
        }
    }

    /** Check whether the specified permission is granted to the activity. */
    public static boolean isGranted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app may read the device's contacts. */
    public static boolean hasContactsPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Return array which contains only permissions that are not granted. */
    private final String[] filterUngranted(Activity activity, String[] permissions) {
        List missing = new ArrayList<>();
        for (String perm: permissions) {
            if (!isGranted(activity, perm)) {
                missing.add(perm);
            }
        }
        return (String[]) missing.toArray(new String[missing.size()]);
    }

    /**
     * Handles the platform's answer for a code issued by requestPermissions.
     */
    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {

        // Both entries are removed first, so each code is handled at most once. An unknown or
        // repeated code returns early.
        Runnable grantCallback = (Runnable) grantCallbacks.remove(requestCode);
        Runnable deniedCallback = (Runnable) deniedCallbacks.remove(requestCode);

        if (grantCallback == null && deniedCallback == null) {
            return;
        }

        // An interrupted request delivers empty arrays. Its callbacks are already removed, so none
        // of them will ever run.
        boolean cancelled = permissions.length == 0 && grantResults.length == 0;
        if (cancelled) {
            return;
        }

        boolean anyPermissionDenied = false;
        // The loop stops at the first denial, so only that permission is logged.
        for (int i = 0; i < grantResults.length; ++i) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                anyPermissionDenied = true;
                Logger.log("Permission denied: " + permissions[i]);
                break;
            }
        }

        if (!anyPermissionDenied) {
            if (grantCallback != null) {
                grantCallback.run();
            }
        } else {
            if (deniedCallback != null) {
                deniedCallback.run();
            }
        }
    }
}
