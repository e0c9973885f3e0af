/*
 * Runs the upgrade work that the receiver schedules. onCreate injects upgradeManager from the
 * application's component, and each task run starts it.
 */
package com.google.android.apps.travel.onthego.libs.upgrades;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;
import unnamed.UpgradeServiceComponent;
import unnamed.UpgradeManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

/** Service that runs the upgrade task. */
public class UpgradeService extends GcmTaskService {
  public UpgradeManager upgradeManager;

  @Override
  public void onCreate() {
    super.onCreate();
    UpgradeServiceComponent component = (UpgradeServiceComponent)
        ((OnTheGoApplication) getApplication()).injectorProvider.get();
    // Injection happens in onCreate, so upgradeManager is set before any onRunTask call.
    component.inject(this);
  }

  @Override
  public final int onRunTask(TaskParams taskParams) {
    upgradeManager.start();
    // Returning 0 reports success to GcmNetworkManager as soon as start returns, so the task is
    // not retried.
    return 0;
  }
}
