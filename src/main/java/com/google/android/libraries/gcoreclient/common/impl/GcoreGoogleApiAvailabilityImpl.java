/*
 * Implements GcoreGoogleApiAvailability by delegating dialogs, availability checks and
 * resolvable-error tests to the GoogleApiAvailability singleton. It overrides all four base
 * methods, so none of them throws UnsupportedOperationException.
 */
package com.google.android.libraries.gcoreclient.common.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

final class GcoreGoogleApiAvailabilityImpl extends BaseGcoreGoogleApiAvailabilityImpl {
    final GoogleApiAvailability apiAvailability;

    GcoreGoogleApiAvailabilityImpl() {
        // The singleton is fetched once at construction and reused by every call.
        this.apiAvailability = GoogleApiAvailability.getInstance();
    }

    @Override
    public final Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return this.apiAvailability.getErrorDialog(activity, errorCode, requestCode);
    }

    @Override
    public final int googlePlayServicesVersionCode() {
        // Returns the compile-time constant from the library, not the version installed on the
        // device.
        return GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    @Override
    public final int isGooglePlayServicesAvailable(Context context) {
        return this.apiAvailability.isGooglePlayServicesAvailable(context);
    }

    @Override
    public final boolean isUserResolvableError(int errorCode) {
        return this.apiAvailability.isUserResolvableError(errorCode);
    }
}
