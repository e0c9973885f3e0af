package com.google.android.apps.travel.onthego.libs.twiddler;

import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;

import javax.inject.Inject;

/**
 * Provides higher score to indoor landmarks and lower score to outdoor landmarks in bad weather,
 * and higher score to outdoor landmarks in weather of pleasantness 4.
 */
class IndoorScoreTwiddler implements Twiddler {

  static final String ID = IndoorScoreTwiddler.class.getSimpleName();

  @Inject
  public IndoorScoreTwiddler() {
  }

  @Override
  public final String getId() {
    return ID;
  }

  @Override
  public final double computeMultiplier(UserContextMetadata user, LandmarkMetadata landmark) {
    // If we don't have weather score or indoor type data, don't affect the score.
    int weatherPleasantness = user.weatherPleasantness;
    // A negative pleasantness means there is no weather value, so the score is left untouched.
    if (weatherPleasantness < 0 || landmark.landmarkSignal == null) {
      return 1.0;
    }

    // Prefer indoor in bad conditions by penalizing outdoor places.
    switch (landmark.landmarkSignal.indoorType) {
      // Indoor type 3: pleasantness 1 removes the landmark, 2 cuts it to a tenth, 4 doubles it,
      // any other value is neutral.
      case 3:
        switch (weatherPleasantness) {
          case 1:
            return 0.0;
          case 2:
            return 0.1;
          case 4:
            return 2.0;
          default:
            return 1.0;
        }
      case 2:
        if (weatherPleasantness == 1 || weatherPleasantness == 2) {
          return 2.0;
        }
        return 1.0;
      // Types other than 2 and 3 get a tenth at pleasantness 1 or 2 and are otherwise neutral.
      default:
        return weatherPleasantness == 1 || weatherPleasantness == 2 ? 0.1 : 1.0;
    }
  }
}
