/*
 * Once an advertising ID arrives, registers the manager's receiver for the survey-downloaded
 * broadcast in the activity's broadcast registry. It then builds a survey request from the
 * manager's site ID and that advertising ID and asks the survey client to download it.
 * Registration comes first, so the receiver is already listed for the action before the download
 * is requested.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * Registers for survey download broadcasts and requests a survey using the received
 * advertising ID.
 */
public final class SurveyDownloadListener implements ResultCallback {
  public final SurveyManager manager;

  public SurveyDownloadListener(
      SurveyManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onResult(Object advertisingId) {
    SurveyManager manager = this.manager;
    String str = (String) advertisingId;
    IntentFilter intentFilter = new IntentFilter("com.google.android.libraries.hats20.SURVEY_DOWNLOADED");
    BroadcastRegistry registry = BroadcastRegistry.getInstance(manager.lifecycleOwner);
    BroadcastReceiver broadcastReceiver = manager.receiver;
    // Registration holds the same lock as SurveyManager.unregister, which keeps the per-receiver
    // and per-action lists consistent with each other.
    synchronized (registry.receivers) {
      ReceiverRecord record = new ReceiverRecord(intentFilter, broadcastReceiver);
      // Each result appends another record, so repeated results list the receiver more than once;
      // unregister removes all of them.
      ArrayList arrayList = (ArrayList) registry.receivers.get(broadcastReceiver);
      if (arrayList == null) {
        arrayList = new ArrayList(1);
        registry.receivers.put(broadcastReceiver, arrayList);
      }
      arrayList.add(record);
      // The record is also indexed under each action of the filter, and this filter has one
      // action.
      for (int i = 0;
           i < intentFilter.countActions();
           i++) {
        String action = intentFilter.getAction(i);
        ArrayList arrayList2 = (ArrayList) registry.actions.get(action);
        if (arrayList2 == null) {
          arrayList2 = new ArrayList(1);
          registry.actions.put(action, arrayList2);
        }
        arrayList2.add(record);
      }
    }
    FragmentActivity lifecycleOwner = manager.lifecycleOwner;
    SurveyRequestBuilder surveyRequestBuilder = new SurveyRequestBuilder(lifecycleOwner);
    String siteId = manager.siteIdProvider.getSiteId();
    if (surveyRequestBuilder.siteId != null) {
      throw new UnsupportedOperationException("Currently don't support multiple site IDs.");
    } else if (siteId == null) {
      // A null site ID throws after the receiver is already registered.
      throw new NullPointerException("Site ID cannot be set to null.");
    } else {
      surveyRequestBuilder.siteId = siteId;
      if (str != null) {
        surveyRequestBuilder.advertisingId = str;
        // The built flag stops a second build from the same builder.
        if (surveyRequestBuilder.built) {
          throw new IllegalStateException("Cannot reuse Builder instance once instantiated");
        }
        surveyRequestBuilder.built = true;
        if (surveyRequestBuilder.siteId == null) {
          surveyRequestBuilder.siteId = "-1";
        }
        if (surveyRequestBuilder.advertisingId == null) {
          throw new NullPointerException("Advertising ID was missing.");
        }
        SurveyRequest surveyRequest = new SurveyRequest(surveyRequestBuilder);
        SurveyComponent.getInstance().getSurveyClient().downloadSurvey(surveyRequest);
      } else {
        // A null advertising ID likewise throws without sending a request and leaves the receiver
        // registered.
        throw new NullPointerException("Advertising ID was missing.");
      }
    }
  }
}
