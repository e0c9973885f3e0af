/*
 * Default GcoreGoogleApiAvailability whose four methods each throw UnsupportedOperationException.
 * Code that calls it must use a subclass that overrides them, such as
 * GcoreGoogleApiAvailabilityImpl.
 */
package com.google.android.libraries.gcoreclient.common.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.libraries.gcoreclient.common.GcoreGoogleApiAvailability;

class BaseGcoreGoogleApiAvailabilityImpl implements GcoreGoogleApiAvailability {
    /**
     * Package-private, so only classes in this package can create or extend it.
     */
    BaseGcoreGoogleApiAvailabilityImpl() {
    }

    @Override
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        // Throws instead of returning a fallback dialog.
        throw new UnsupportedOperationException("This is not supported until Parmesan");
    }

    @Override
    public int googlePlayServicesVersionCode() {
        throw new UnsupportedOperationException("This is not supported until Parmesan");
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        throw new UnsupportedOperationException("This is not supported until Parmesan");
    }

    @Override
    public boolean isUserResolvableError(int errorCode) {
        throw new UnsupportedOperationException("This is not supported until Parmesan");
    }
}
