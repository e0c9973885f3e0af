// Stand-in for com.google.android.gms.location.places.ui.zza, the shared base of the old Play
// services place picker and autocomplete screens (gone from every served version). Written from
// the app's callers. The screens themselves belong to the Play services host, which is not rebuilt
// here: the intents are built and checked as on a device, and the chosen place is read back from
// the result intent's extras place_id, place_name, place_lat and place_lng.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

/** Reads the chosen place from a picker result; builds the intents that open the pickers. */
public class zza {
  static final String EXTRA_ID = "place_id";
  static final String EXTRA_NAME = "place_name";
  static final String EXTRA_LAT = "place_lat";
  static final String EXTRA_LNG = "place_lng";

  /** The place in a picker's result intent, or null when it holds none. */
  public static Place getPlace(Context context, Intent intent) {
    if (intent == null || !intent.hasExtra(EXTRA_LAT) || !intent.hasExtra(EXTRA_LNG)) {
      return null;
    }
    return new Place(intent.getStringExtra(EXTRA_ID), intent.getCharSequenceExtra(EXTRA_NAME),
        new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0)));
  }

  /** An intent for the host screen with this action, if Play services can serve it. */
  static Intent hostIntent(Activity activity, String action)
      throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
    int status = availability.isGooglePlayServicesAvailable(activity);
    if (status != ConnectionResult.SUCCESS) {
      if (availability.isUserResolvableError(status)) {
        throw new GooglePlayServicesRepairableException(status, "Google Play Services not available",
            availability.getErrorResolutionIntent(activity, status, null));
      }
      throw new GooglePlayServicesNotAvailableException(status);
    }
    return new Intent(action).setPackage("com.google.android.gms");
  }
}
