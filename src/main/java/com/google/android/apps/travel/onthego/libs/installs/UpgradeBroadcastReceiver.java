/*
 * On each broadcast, checks for a locale change and then schedules a one-off task on
 * InstallationsTaskService whose tag makes that service reschedule notifications.
 */
package com.google.android.apps.travel.onthego.libs.installs;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.OneoffTask;

import java.util.concurrent.TimeUnit;

import unnamed.BaseBroadcastReceiver;
import unnamed.LocaleChangeTracker;
import com.google.android.gms.gcm.GcmNetworkManager;

/**
 * Re-checks the locale and schedules a task that reschedules notifications.
 */
public class UpgradeBroadcastReceiver extends BaseBroadcastReceiver {
  public LocaleChangeTracker localeHandler;
  public GcmNetworkManager taskScheduler;

  @Override
  public void onReceive(final Context context, final Intent intent) {
    super.onReceive(context, intent);
    localeHandler.checkLocaleChange();

    OneoffTask.Builder builder =
        ((OneoffTask.Builder) new OneoffTask.Builder().setService(InstallationsTaskService.class))
            .setExecutionWindow(0L, TimeUnit.MINUTES.toSeconds(1L));
    // Network state 2 lets the task run on any network. The task is not persisted, so a reboot
    // before it runs drops it, and updateCurrent replaces any pending task with the same tag.
    builder.requiredNetworkState = 2;
    builder.persisted = false;
    builder.tag = "task_reschedule_notifications";
    builder.updateCurrent = true;
    taskScheduler.schedule((OneoffTask) builder.build());
  }
}
