/*
 * Keeps app-wide values for the selected account in that account's preference file from DataState:
 * the welcome-flow time, the last trips update time, an initialization error flag and a messaging
 * token. getState combines these into one status code, checked in priority order.
 */
package com.google.android.apps.travel.onthego.libs.state;

import android.content.Context;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages application wide state such as the last trips update time.
 */
@Singleton
public class ApplicationState extends DataState {
  @Inject
  public ApplicationState(@ApplicationContext Context applicationContext,
      UserManager userManager) {
    super(applicationContext, userManager);
  }

  /**
   * Returns 0 when no account is selected, 100 after an initialization error, 1 until the
   * welcome flow is done and trips were updated, and 2 afterwards.
   */
  public final int getState() {
    if (userManager.accountId == null) {
      return 0;
    }
    if (hasInitializationError()) {
      return 100;
    }
    // Example: if the welcome flow is finished but the trips timestamp is still 0, the result is
    // 1; once setTripsUpdateTimestamp stores a nonzero time, it becomes 2.
    if (!isWelcomeFlowCompleted() || (getTripsUpdateTimestamp() == 0)) {
      return 1;
    }
    return 2;
  }

  public final boolean isWelcomeFlowCompleted() {
    // Only presence matters: any nonzero stored time counts as completed, and nothing in this
    // class writes the key.
    return getSharedPreferences().getLong("WELCOME_FLOW_TIME", 0) != 0;
  }

  public final void setTripsUpdateTimestamp(long time) {
    // A trips update clears any earlier initialization error, so getState stops returning 100;
    // each edit is committed synchronously.
    getSharedPreferences().edit().remove("INITIALIZATION_ERROR").commit();
    getSharedPreferences().edit().putLong("LAST_TRIPS_UPDATE_TIME", time).commit();
  }

  public final long getTripsUpdateTimestamp() {
    return getSharedPreferences().getLong("LAST_TRIPS_UPDATE_TIME", 0);
  }

  public final void setInitializationError() {
    getSharedPreferences().edit().putBoolean("INITIALIZATION_ERROR", true).commit();
  }

  public final boolean hasInitializationError() {
    return getSharedPreferences().getBoolean("INITIALIZATION_ERROR", false);
  }

  public final void setGcmToken(String token) {
    getSharedPreferences().edit().putString("GCM_TOKEN", token).commit();
  }

  public final String getGcmToken() {
    return getSharedPreferences().getString("GCM_TOKEN", "");
  }
}
