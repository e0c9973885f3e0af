package com.google.android.apps.travel.onthego.libs.twiddler;

import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;

import javax.inject.Inject;

/**
 * Keeps only landmarks whose indoor type is 3 (outdoor); all others get a multiplier of 0.
 */
class OutdoorFilter implements Twiddler {

  @Inject
  public OutdoorFilter() {
  }

  @Override
  public final String getId() {
    return OutdoorFilter.class.getSimpleName();
  }

  @Override
  public final double computeMultiplier(UserContextMetadata user, LandmarkMetadata landmark) {
    // A missing landmark signal counts as not outdoor, so the multiplier is 0 and the landmark is
    // dropped when this filter's weight is positive.
    if (landmark.landmarkSignal != null
        && landmark.landmarkSignal.indoorType == 3) {
      return 1;
    }
    return 0;
  }
}
