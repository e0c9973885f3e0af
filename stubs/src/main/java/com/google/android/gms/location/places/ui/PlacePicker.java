// Stand-in for com.google.android.gms.location.places.ui.PlacePicker (the old Play services
// Places API, gone from every served version). Written from the app's callers; see zza.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/** The place picker screen. */
public class PlacePicker extends zza {
  public static class IntentBuilder {
    public Intent build(Activity activity)
        throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
      return hostIntent(activity, "com.google.android.gms.location.places.ui.PICK_PLACE");
    }
  }
}
