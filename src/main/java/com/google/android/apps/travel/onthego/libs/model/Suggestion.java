package com.google.android.apps.travel.onthego.libs.model;

/**
 * A suggestion that reports its type
 */
public interface Suggestion {
  /**
   * Type code of this suggestion; this interface fixes no set of values.
   */
  int getType();
}
