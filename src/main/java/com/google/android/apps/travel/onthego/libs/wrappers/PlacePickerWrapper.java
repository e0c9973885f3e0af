package com.google.android.apps.travel.onthego.libs.wrappers;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;

/**
 * A wrapper for PlacePicker (from Google Play Services).
 */
public interface PlacePickerWrapper {
  public Place getPlace(Context context, Intent data);
}
