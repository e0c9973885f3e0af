/*
 * Implements PlaceAutocompleteWrapper by passing the context and result Intent unchanged to
 * zza.getPlace, with no state or checks of its own.
 */
package com.google.android.apps.travel.onthego.libs.wrappers;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.zza;

/**
 * The GMS implementation for PlaceAutocompleteWrapper.
 */
public final class PlaceAutocompleteWrapperGmsImpl implements PlaceAutocompleteWrapper {
  @Override
  public Place getPlace(Context context, Intent data) {
    return zza.getPlace(context, data);
  }
}
