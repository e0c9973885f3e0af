package com.google.android.apps.travel.onthego.libs.model;

/**
 * A section that reports its type
 */
public interface Section {
  /**
   * Type code of this section; this interface fixes no set of values.
   */
  int getType();
}
