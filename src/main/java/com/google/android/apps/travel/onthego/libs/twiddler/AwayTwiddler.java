package com.google.android.apps.travel.onthego.libs.twiddler;

import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;

import javax.inject.Inject;

/**
 * Keeps landmarks whose position relative to the query is 2 or 3; all others get a multiplier
 * of 0.
 */
public class AwayTwiddler implements Twiddler {

  @Inject
  public AwayTwiddler() {
  }

  @Override
  public final String getId() {
    return AwayTwiddler.class.getSimpleName();
  }

  @Override
  public final double computeMultiplier(UserContextMetadata user, LandmarkMetadata landmark) {
    // Any other position, including an unset one, yields 0, which makes LandmarkRanker drop the
    // landmark whenever this twiddler's weight is positive.
    if (landmark.positionRelativeToQuery == 3
        || landmark.positionRelativeToQuery == 2) {
      return 1;
    }
    return 0;
  }
}
