package com.google.android.apps.travel.onthego.libs.installs;

import android.content.Context;
import android.content.Intent;

import unnamed.BaseBroadcastReceiver;
import com.google.android.gms.gcm.GcmNetworkManager;

/**
 * Receives the install referrer and schedules InstallationsTaskService to log its campaign.
 */
public class ReferrerTrackingReceiver extends BaseBroadcastReceiver {
  public GcmNetworkManager taskScheduler;

  @Override
  public void onReceive(final Context context, final Intent intent) {
    super.onReceive(context, intent);
    String referrer = intent.getStringExtra("referrer");
    // buildReferrerTask takes the referrer's hash for its tag, so a broadcast without one is skipped.
    if (referrer != null) {
      taskScheduler.schedule(InstallationsTaskService.buildReferrerTask(referrer));
    }
  }
}
