/*
 * Empty class Dagger builds through its public @Inject constructor.
 */
package com.google.android.apps.travel.onthego.libs.wrappers;

import javax.inject.Inject;

public class LogWrapper {
  @Inject
  public LogWrapper() {
  }
}
