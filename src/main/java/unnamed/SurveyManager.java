/*
 * Holds the survey dependencies and one receiver, created along with the manager, that calls back
 * into unregister. unregister first checks whether a survey can be shown for the site on the
 * activity. Only when it can does unregister remove every registry record for that receiver,
 * undoing the registration that SurveyDownloadListener performs.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import javax.inject.Provider;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.ArrayList;

/**
 * Holds the survey dependencies and the receiver for survey download broadcasts.
 */
public final class SurveyManager {
  public Context context;
  public Provider adIdProvider;
  public FragmentActivity lifecycleOwner;
  public SiteIdSource siteIdProvider;
  public final BroadcastReceiver receiver = new SurveyDownloadReceiver(this);
  /**
   * Passes a show request for the given site on and, if it succeeds, unregisters the survey
   * download receiver.
   */
  public final void unregister(final Activity activity, String siteId) {
    // When the check fails, the receiver stays registered, so later broadcasts try again.
    if (!SurveyShowHelper.canShow(SurveyShowRequest.forActivity(activity).setSiteId(siteId).build())) {
      return;
    }
    BroadcastRegistry registry = BroadcastRegistry.getInstance(activity);
    BroadcastReceiver broadcastReceiver = receiver;
    synchronized (registry.receivers) {
      ArrayList arrayList = (ArrayList) registry.receivers.remove(broadcastReceiver);
      if (arrayList != null) {
        // Each record of this receiver is marked dead before its action entries are removed.
        for (int i2 = arrayList.size() - 1; i2 >= 0; i2--) {
          ReceiverRecord record = (ReceiverRecord) arrayList.get(i2);
          record.dead = true;
          for (int i = 0; i < record.filter.countActions(); i++) {
            String action = record.filter.getAction(i);
            ArrayList arrayList2 = (ArrayList) registry.actions.get(action);
            if (arrayList2 != null) {
              // Walks backwards so that removing index i3 does not shift the entries still to be
              // visited.
              for (int i3 = arrayList2.size() - 1;
                   i3 >= 0;
                   i3--) {
                ReceiverRecord record2 = (ReceiverRecord) arrayList2.get(i3);
                if (record2.receiver == broadcastReceiver) {
                  record2.dead = true;
                  arrayList2.remove(i3);
                }
              }
              // Empty action lists are dropped so the actions map holds no empty lists.
              if (arrayList2.size() <= 0) {
                registry.actions.remove(action);
              }
            }
          }
        }
      }
    }
  }
}
