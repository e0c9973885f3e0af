package com.google.android.apps.travel.onthego.libs.twiddler;

import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;

import javax.inject.Inject;

/**
 * Twiddler which ranks down already visited places. The multiplier is {@code x^2} where
 * {@code x = (100 - visitConfidence) / 100}; places without a visit confidence keep a multiplier
 * of 1.0.
 */
public class VisitedPlacesTwiddler implements Twiddler {

  @Inject
  public VisitedPlacesTwiddler() {}

  @Override
  public double computeMultiplier(UserContextMetadata userContextMetadata,
      LandmarkMetadata landmarkMetadata) {
    String mid = landmarkMetadata.mid;
    Integer visitConfidence = userContextMetadata.midToVisitConfidence.get(mid);
    if (visitConfidence == null) {
      return 1.0;
    }

    // Example: confidence 30 gives 0.7² = 0.49, 100 gives 0.0 and 0 gives 1.0. Squaring keeps the
    // result non-negative.
    return Math.pow((100.0 - visitConfidence.intValue()) / 100.0, 2.0);
  }

  @Override
  public String getId() {
    // The simple class name is the key under which this twiddler's multipliers are stored, so
    // renaming the class changes it.
    return VisitedPlacesTwiddler.class.getSimpleName();
  }
}
