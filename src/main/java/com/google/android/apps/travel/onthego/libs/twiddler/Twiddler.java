package com.google.android.apps.travel.onthego.libs.twiddler;

import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;

/**
 * An interface for components which compute a multiplier for a landmark based on the current user
 * context. Such a multiplier will be multiplied by the "static" metadata from the landmark. Positive
 * values in the range (0, 1) model negative signals for the landmark (the lower the more negative)
 * where values in the range (1, inf) will model more positive signals.
 */
interface Twiddler {

  /**
   * Called once per landmark per twiddler on every twiddle. The result is stored under getId(), so
   * two twiddlers sharing an id overwrite each other's multipliers.
   */
  public double computeMultiplier(UserContextMetadata userContextMetadata,
      LandmarkMetadata landmarkMetadata);

  /**
   *
   * @return The ID of this component. This is used to later attribute recommendations or hits back
   *     to this component.
   */
  public String getId();
}
