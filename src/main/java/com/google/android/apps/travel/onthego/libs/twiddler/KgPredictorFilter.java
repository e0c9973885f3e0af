/*
 * Acts as a hard filter: with a positive weight for this twiddler, LandmarkRanker.rank raises the
 * 0 returned here to that weight, zeroing the score so the landmark is dropped.
 */
package com.google.android.apps.travel.onthego.libs.twiddler;

import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;

import javax.inject.Inject;

/** Keeps only landmarks whose personal score is above 1; all others get a multiplier of 0. */
class KgPredictorFilter implements Twiddler {

  @Inject
  public KgPredictorFilter() {

  }

  @Override
  public final String getId() {
    return KgPredictorFilter.class.getSimpleName();
  }

  @Override
  public final double computeMultiplier(UserContextMetadata user, LandmarkMetadata landmark) {
    // A landmark with no context fails, and a score of exactly 1 also fails because the test is
    // strict.
    if (landmark.landmarkContext != null && landmark.landmarkContext.personalScore > 1) {
      return 1;
    } else {
      return 0;
    }
  }
}
