/*
 * Loads a trip's stored metadata on a background thread for the current account and hands it to
 * callback on the UI thread. The caller must set Param.tripId, and the helpers must be injected
 * before execute().
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import android.os.AsyncTask;

import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.model.TripMetadata;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.libraries.stitch.util.Preconditions;

import javax.inject.Inject;

/**
 * An AsyncTask to return a TripMetadata retrieved from local database. The result will be delivered
 * to the caller via callback.
 */
public class FetchTripTask extends AsyncTask<FetchTripTask.Param, Void, TripMetadata> {

  @Inject TripDataHelper tripDataHelper;
  @Inject UserManager userManager;

  public Callback<TripMetadata> callback;

  @Override
  public TripMetadata doInBackground(Param... params) {
    // Only params[0] is consulted, and a null tripId fails the task before the database is
    // queried.
    String tripId = Preconditions.checkNotNull(params[0].tripId);
    String accountId = userManager.accountId;
    return tripDataHelper.getTripMetadata(accountId, tripId);
  }

  @Override
  public void onPostExecute(TripMetadata tripMetadata) {
    // With no callback set, the loaded metadata is simply discarded.
    if (callback != null) {
      callback.onResponse(tripMetadata);
    }
  }

  public static final class Param {
    public String tripId;
  }
}
