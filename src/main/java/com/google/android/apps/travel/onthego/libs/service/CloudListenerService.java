/*
 * Receives incoming cloud messages; onCreate runs ServiceInjection.inject on the service before
 * the base setup, and onMessageReceived is the hook called for each message.
 */
package com.google.android.apps.travel.onthego.libs.service;

import android.os.Bundle;

import unnamed.CloudMessageStore;
import com.google.android.gms.gcm.GcmListenerService;
import unnamed.ServiceInjection;

/**
 * Receives incoming cloud messages.
 */
public class CloudListenerService extends GcmListenerService {
  public CloudMessageStore cloudMessageStore;

  @Override
  public void onCreate() {
    ServiceInjection.inject(this);
    super.onCreate();
  }

  @Override
  public final void onMessageReceived(String from, Bundle data) {
  }
}
