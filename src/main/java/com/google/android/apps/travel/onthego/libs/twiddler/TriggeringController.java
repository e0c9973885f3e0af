package com.google.android.apps.travel.onthego.libs.twiddler;

import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;

/**
 * Holds the user context used to determine whether or not to show a mood.
 */
public final class TriggeringController {
  /**
   * Package-private so that Twiddlers.controlTriggering can read the user location, trip location,
   * time and zone directly.
   */
  UserContextMetadata userContextMetadata;

  public TriggeringController(UserContextMetadata userContextMetadata) {
    this.userContextMetadata = userContextMetadata;
  }
}
