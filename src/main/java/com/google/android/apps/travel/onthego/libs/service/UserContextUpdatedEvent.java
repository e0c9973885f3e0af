package com.google.android.apps.travel.onthego.libs.service;

/**
 * Event signalling that the user context has been updated.
 */
public final class UserContextUpdatedEvent {

  /**
   * Set once at construction from the constructor argument.
   */
  public final boolean isSuccessful;

  public UserContextUpdatedEvent(final boolean isSuccessful) {
    this.isSuccessful = isSuccessful;
  }

}
