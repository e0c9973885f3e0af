/*
 * Per-account notification state holder that adds nothing to DataState, so callers read and write
 * the account's preference file through getSharedPreferences.
 */
package com.google.android.apps.travel.onthego.libs.state;

import android.content.Context;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stores per-account notification state.
 */
@Singleton
public class NotificationsState extends DataState {
  @Inject
  public NotificationsState(@ApplicationContext Context applicationContext,
      UserManager userManager) {
    super(applicationContext, userManager);
  }
}
