package com.google.android.apps.travel.onthego.libs.twiddler;

import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;

import javax.inject.Inject;

/**
 * Keeps only landmarks whose position relative to the query is 1; all others get a multiplier
 * of 0.
 */
public class LocalityTwiddler implements Twiddler {

  @Inject
  public LocalityTwiddler() {
  }

  @Override
  public final String getId() {
    return LocalityTwiddler.class.getSimpleName();
  }

  @Override
  public final double computeMultiplier(UserContextMetadata user, LandmarkMetadata landmark) {
    // Only position 1 passes; a multiplier of 0 removes the landmark from ranking whenever this
    // twiddler has a positive weight.
    if (landmark.positionRelativeToQuery == 1) {
      return 1;
    }
    return 0;
  }
}
