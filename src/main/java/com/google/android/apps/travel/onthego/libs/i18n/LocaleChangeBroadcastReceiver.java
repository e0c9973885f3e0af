/*
 * On each broadcast, runs the base receiver's handling first and then asks localeHandler to check
 * whether the device locale has changed, so localeHandler must be set beforehand.
 */
package com.google.android.apps.travel.onthego.libs.i18n;

import android.content.Context;
import android.content.Intent;

import unnamed.BaseBroadcastReceiver;
import unnamed.LocaleChangeTracker;

/**
 * Tracks device locale changes.
 */
public class LocaleChangeBroadcastReceiver extends BaseBroadcastReceiver {
  public LocaleChangeTracker localeHandler;

  @Override
  public void onReceive(final Context context, final Intent intent) {
    super.onReceive(context, intent);
    localeHandler.checkLocaleChange();
  }
}
