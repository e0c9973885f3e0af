/*
 * Abstraction over Play services availability queries: error dialogs, the client version code,
 * availability checks and resolvable-error tests.
 */
package com.google.android.libraries.gcoreclient.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public interface GcoreGoogleApiAvailability {
    Dialog getErrorDialog(Activity activity, int errorCode, int requestCode);

    int googlePlayServicesVersionCode();

    int isGooglePlayServicesAvailable(Context context);

    boolean isUserResolvableError(int errorCode);
}
