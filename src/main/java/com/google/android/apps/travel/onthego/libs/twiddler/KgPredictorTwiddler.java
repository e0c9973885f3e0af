/*
 * Passes the personal score through unchanged as a soft multiplier, which LandmarkRanker.rank
 * raises to this twiddler's weight before scaling the landmark's score.
 */
package com.google.android.apps.travel.onthego.libs.twiddler;

import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;

import javax.inject.Inject;

/** Uses the landmark's personal score as multiplier when it is set (not -1). */
class KgPredictorTwiddler implements Twiddler {

  static final String ID = KgPredictorTwiddler.class.getSimpleName();

  @Inject
  public KgPredictorTwiddler() {
  }

  @Override
  public final String getId() {
    return ID;
  }

  @Override
  public final double computeMultiplier(UserContextMetadata user, LandmarkMetadata landmark) {
    // A missing context returns 1, which leaves the ranked score unchanged.
    if (landmark.landmarkContext == null || landmark.landmarkContext.personalScore == -1) {
      return 1;
    } else {
      // A score of 0 gives 0 for any positive weight, so the ranker drops the landmark.
      return landmark.landmarkContext.personalScore;
    }
  }
}
