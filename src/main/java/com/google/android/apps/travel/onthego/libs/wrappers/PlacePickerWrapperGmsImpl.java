/*
 * Implements PlacePickerWrapper by passing the context and result Intent unchanged to
 * zza.getPlace, the same call the autocomplete implementation makes.
 */
package com.google.android.apps.travel.onthego.libs.wrappers;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.zza;

/**
 * The GMS implementation for PlacePickerWrapper.
 */
public final class PlacePickerWrapperGmsImpl implements PlacePickerWrapper {
  @Override
  public Place getPlace(Context context, Intent data) {
    return zza.getPlace(context, data);
  }
}
