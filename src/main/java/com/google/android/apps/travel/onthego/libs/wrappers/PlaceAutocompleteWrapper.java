package com.google.android.apps.travel.onthego.libs.wrappers;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;

/**
 * A wrapper for PlaceAutocomplete (from Google Play Services).
 */
public interface PlaceAutocompleteWrapper {
  /**
   * Reads the chosen Place from the result Intent passed back to the caller.
   */
  public Place getPlace(Context context, Intent data);
}
