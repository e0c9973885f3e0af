package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives survey download broadcasts and passes the site ID on while the activity is resumed. */
final class SurveyDownloadReceiver extends BroadcastReceiver {
  public final SurveyManager manager;
  SurveyDownloadReceiver(SurveyManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Broadcasts that arrive while the owner is below RESUMED are dropped, not queued. The
    // "SiteId" extra may be null.
    if (this.manager.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
      String siteId = intent.getStringExtra("SiteId");
      SurveyManager surveyManager = this.manager;
      surveyManager.unregister(surveyManager.lifecycleOwner, siteId);
    }
  }
}
