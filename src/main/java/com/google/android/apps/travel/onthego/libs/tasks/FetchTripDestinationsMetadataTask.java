/*
 * Reads a trip's stored metadata off the UI thread and combines it with the trip's downloaded
 * destinations into a TripDestinationsMetadata delivered through callback. The caller sets
 * Param.tripId and callback, and the account comes from the injected UserManager.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import android.os.AsyncTask;

import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.model.TripDestinationsMetadata;
import com.google.android.apps.travel.onthego.libs.model.TripMetadata;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.libraries.stitch.util.Preconditions;

import javax.inject.Inject;

/**
 * An AsyncTask to return a TripDestinationMetadata retrieved from local database. The result will
 * be delivered to the caller via callback.
 */
public class FetchTripDestinationsMetadataTask
    extends AsyncTask<FetchTripDestinationsMetadataTask.Param, Void, TripDestinationsMetadata> {

  @Inject TripDataHelper tripDataHelper;
  @Inject UserManager userManager;

  public Callback<TripDestinationsMetadata> callback;

  @Override
  public TripDestinationsMetadata doInBackground(Param... params) {
    // Only the first Param is used, and a null tripId fails before any database read.
    String tripId = Preconditions.checkNotNull(params[0].tripId);
    String accountId = userManager.accountId;

    // Two separate helper reads follow, metadata first and then the destination list, both for the
    // same account and trip.
    TripMetadata tripMetadata = tripDataHelper.getTripMetadata(accountId, tripId);
    // Only destinations with download status 1 (downloaded) are included.
    return new TripDestinationsMetadata(
        tripMetadata.trip,
        tripMetadata.tripStatus,
        tripMetadata.lastUpdateTimestamp,
        tripDataHelper.getDestinationsWithStatus(accountId, tripId, 1));
  }

  @Override
  public void onPostExecute(TripDestinationsMetadata result) {
    if (callback != null) {
      callback.onResponse(result);
    }
  }

  @Override
  protected void onCancelled() {
    // A cancelled AsyncTask skips onPostExecute, so dropping the callback here just releases the
    // reference to the caller's listener.
    callback = null;
  }

  public static final class Param {
    public String tripId;
  }
}
