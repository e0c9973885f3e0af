// Stand-in for com.google.android.gms.gcm.Task (Google Play services GCM Network Manager), which no
// registry serves. Written from the app's callers; only the members they use.
package com.google.android.gms.gcm;

import android.os.Bundle;

/** A unit of work for a {@link GcmTaskService}, scheduled through {@link GcmNetworkManager}. */
public abstract class Task {
  /** Runs with any network connection. */
  public static final int NETWORK_STATE_CONNECTED = 0;
  /** Runs only on an unmetered connection. */
  public static final int NETWORK_STATE_UNMETERED = 1;
  /** Runs whether or not there is a connection. */
  public static final int NETWORK_STATE_ANY = 2;

  final String serviceName;
  final String tag;
  final Bundle extras;
  final boolean updateCurrent;
  final int requiredNetworkState;
  final boolean requiresCharging;
  final RetryStrategy retryStrategy;

  Task(Builder builder) {
    this.serviceName = builder.gcmTaskService;
    this.tag = builder.tag;
    this.extras = builder.extras;
    this.updateCurrent = builder.updateCurrent;
    this.requiredNetworkState = builder.requiredNetworkState;
    this.requiresCharging = builder.requiresCharging;
    this.retryStrategy = builder.retryStrategy;
  }

  public Bundle getExtras() {
    return extras;
  }

  /** Common builder state; callers set the fields directly. */
  public abstract static class Builder {
    String gcmTaskService;
    public String tag;
    public Bundle extras;
    public boolean updateCurrent;
    public boolean persisted;
    public int requiredNetworkState = NETWORK_STATE_CONNECTED;
    public boolean requiresCharging;
    public RetryStrategy retryStrategy;
    /** Kept with the request; this stand-in does not act on it. */
    public int failurePolicy;
    /** Kept with the request; this stand-in does not act on it. */
    public boolean recurring;

    public Builder setService(Class<? extends GcmTaskService> service) {
      this.gcmTaskService = service.getName();
      return this;
    }

    public abstract Task build();
  }
}
