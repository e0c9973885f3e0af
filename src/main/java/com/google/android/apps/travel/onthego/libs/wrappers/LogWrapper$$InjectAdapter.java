package com.google.android.apps.travel.onthego.libs.wrappers;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link Binding} representing a constructor injection.
 */
public final class LogWrapper$$InjectAdapter extends Binding<LogWrapper> implements Provider<LogWrapper> {

  /**
   * Creates a new binding to the constructor.
   */
  public LogWrapper$$InjectAdapter() {
    // Not a singleton: every get() returns a fresh LogWrapper.
    super("com.google.android.apps.travel.onthego.libs.wrappers.LogWrapper", "members/com.google.android.apps.travel.onthego.libs.wrappers.LogWrapper", false, LogWrapper.class);
  }

  /**
   * Creates a new instance of the class using its constructor.
   *
   * @return a new instance of the class
   */
  @Override
  public final LogWrapper get() {
    return new LogWrapper();
  }

}
