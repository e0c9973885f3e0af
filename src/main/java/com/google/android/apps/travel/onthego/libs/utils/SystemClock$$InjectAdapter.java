/*
 * Dagger binding that supplies SystemClock by calling its no-argument constructor on each get; the
 * false argument leaves it unscoped, and there are no dependencies to attach.
 */
package com.google.android.apps.travel.onthego.libs.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code ProvisionBinding} for the {@link SystemClock} class.
 */
public final class SystemClock$$InjectAdapter extends Binding<SystemClock> implements Provider<SystemClock> {
  public SystemClock$$InjectAdapter() {
    super("com.google.android.apps.travel.onthego.libs.utils.SystemClock", "members/com.google.android.apps.travel.onthego.libs.utils.SystemClock", false, SystemClock.class);
  }
  
  @Override
  public SystemClock get() {
    return new SystemClock();
  }
}
