// Stand-in for com.google.android.gms.location.places.ui.PlaceAutocomplete (the old Play services
// Places API, gone from every served version). Written from the app's callers; see zza.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;

/** The place autocomplete screen. */
public class PlaceAutocomplete extends zza {
  public static final int MODE_FULLSCREEN = 1;
  public static final int MODE_OVERLAY = 2;

  public static class IntentBuilder {
    private final int mode;
    private AutocompleteFilter filter;

    public IntentBuilder(int mode) {
      this.mode = mode;
    }

    public IntentBuilder setFilter(AutocompleteFilter filter) {
      this.filter = filter;
      return this;
    }

    public Intent build(Activity activity)
        throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
      Intent intent = hostIntent(activity, "com.google.android.gms.location.places.ui.AUTOCOMPLETE")
          .putExtra("mode", mode);
      if (filter != null) {
        intent.putExtra("type_filter", filter.getTypeFilter());
      }
      return intent;
    }
  }
}
