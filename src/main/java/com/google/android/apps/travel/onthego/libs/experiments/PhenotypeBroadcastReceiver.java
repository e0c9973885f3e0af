/*
 * On each broadcast, after the base receiver's handling, reads a property name from valueProvider
 * and passes it to experimentUpdater.commit, so both fields must be set before the first broadcast
 * arrives.
 */
package com.google.android.apps.travel.onthego.libs.experiments;

import android.content.Context;
import android.content.Intent;

import unnamed.BaseBroadcastReceiver;
import unnamed.ExperimentConfigCommitter;
import javax.inject.Provider;

public class PhenotypeBroadcastReceiver extends BaseBroadcastReceiver {
  public ExperimentConfigCommitter experimentUpdater;
  public Provider valueProvider;

  @Override
  public void onReceive(final Context context, final Intent intent) {
    super.onReceive(context, intent);
    final String propertyName = (String) valueProvider.get();
    experimentUpdater.commit(propertyName);
  }
}
