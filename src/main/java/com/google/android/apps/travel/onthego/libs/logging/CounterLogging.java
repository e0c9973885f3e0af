/*
 * Keeps one set of clearcut counters for the app, written to the ON_THE_GO_COUNTERS log source;
 * callers record into the public counters field.
 */
package com.google.android.apps.travel.onthego.libs.logging;

import android.content.Context;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.Counters;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the app's clearcut counters (image download latency and errors), logged under
 * ON_THE_GO_COUNTERS.
 */
@Singleton
public class CounterLogging {
  public final Counters counters;

  /**
   * Built with the application context and scoped as a singleton, so one counter set outlives any
   * single activity.
   */
  @Inject
  public CounterLogging(@ApplicationContext Context context) {
    counters = new Counters(new ClearcutLogger(context, "ON_THE_GO_COUNTERS", null),
        "ON_THE_GO_COUNTERS", Integer.MAX_VALUE);
  }
}
