/*
 * On token refresh, removes the cached GCM_TOKEN entry from the preferences.base. store, so the
 * next run of CloudRegistrationService's getGcmToken requests a new token instead of returning the
 * old one.
 */
package com.google.android.apps.travel.onthego.libs.service;

import android.content.SharedPreferences;

import com.google.android.gms.iid.InstanceIDListenerService;
import unnamed.ServiceInjection;

/**
 * A wrapper around {@link InstanceIDListenerService} for clearing registration GCM reg ids.
 */
public class GmsInstanceIDListenerService extends InstanceIDListenerService {
  @Override
  public void onCreate() {
    ServiceInjection.inject(this);
    super.onCreate();
  }

  @Override
  public final void onTokenRefresh() {
    SharedPreferences prefs = getApplicationContext()
      .getSharedPreferences("preferences.base.", 0);
    prefs.edit().remove("GCM_TOKEN").apply();
  }
}
