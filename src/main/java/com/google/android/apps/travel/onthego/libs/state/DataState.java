/*
 * Base for per-account state holders. It opens a private preference file named after the selected
 * account id and caches it, retrying lazily from getSharedPreferences if no account was selected
 * at construction.
 */
package com.google.android.apps.travel.onthego.libs.state;

import android.content.Context;
import android.content.SharedPreferences;

public class DataState {
  public final UserManager userManager;
  public final Context applicationContext;
  private SharedPreferences sharedPreferences;

  DataState(Context applicationContext, UserManager userManager) {
    this.applicationContext = applicationContext;
    this.userManager = userManager;
    initialize();
  }

  public final SharedPreferences getSharedPreferences() {
    if (sharedPreferences == null) {
      initialize();
    }
    return sharedPreferences;
  }

  private final synchronized void initialize() {
    // Synchronized so that concurrent first calls open the file only once; with no account id the
    // field stays null.
    if ((sharedPreferences != null) || (userManager.accountId == null)) {
      return;
    }

    sharedPreferences =
        applicationContext.getSharedPreferences(
            "preferences.account." + userManager.accountId, Context.MODE_PRIVATE);
  }
}
