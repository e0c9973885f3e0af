/*
 * Turns a received broadcast into a deferred upgrade job. The receiver gets its dependency
 * component from the application and injects the scheduler into itself. It then gives
 * GcmNetworkManager a one-off task that runs UpgradeService.
 */
package com.google.android.apps.travel.onthego.libs.upgrades;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;
import unnamed.UpgradeReceiverComponent;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;

/** A receiver that schedules an upgrade task to be run. */
public class UpgradeBroadcastReceiver extends BroadcastReceiver {
  public GcmNetworkManager taskScheduler;

  @Override
  public void onReceive(Context context, Intent intent) {
    UpgradeReceiverComponent component = (UpgradeReceiverComponent)
        ((OnTheGoApplication) context.getApplicationContext()).injectorProvider.get();
    // This must run before taskScheduler is read below, or the field is still null.
    component.inject(this);

    GcmNetworkManager scheduler = taskScheduler;
    Bundle extras = new Bundle();
    OneoffTask.Builder builder = new OneoffTask.Builder().setService(UpgradeService.class);
    builder.extras = extras;
    // The window is in seconds, so the task may run as soon as it is scheduled and no later than
    // about a minute after.
    OneoffTask.Builder windowedBuilder = builder.setExecutionWindow(0L, 60L);
    windowedBuilder.requiredNetworkState = 2;
    windowedBuilder.persisted = false;
    windowedBuilder.tag = "handle_upgrade";
    // Because the tag is fixed, a repeat broadcast replaces the pending task instead of queuing a
    // second one.
    windowedBuilder.updateCurrent = true;
    scheduler.schedule(windowedBuilder.build());
  }
}
