/*
 * Registers the owning mini heap dump service again each time an activity starts.
 */
package unnamed;

import android.app.Activity;

final class ActivityStartListener implements ActivityStartCallback {

  public final MiniHeapDumpMetricService owner;

  ActivityStartListener(MiniHeapDumpMetricService owner) {
    this.owner = owner;
  }

  @Override
  public void onActivityStarted(Activity activity) {
    owner.register();
  }
}
