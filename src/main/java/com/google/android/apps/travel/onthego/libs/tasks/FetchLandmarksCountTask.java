/*
 * AsyncTask that counts the stored landmarks for one destination under the current account. It
 * reads the account from the injected UserManager and the destination from the first parameter.
 * onPostExecute passes the count to the callback, if one is set.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import android.os.AsyncTask;

import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.utils.Callback;

import javax.inject.Inject;

/**
 * AsyncTask to fetch number of landmarks.
 */
public class FetchLandmarksCountTask extends AsyncTask<
    FetchLandmarksCountTask.Param, Integer, Integer> {

  public static final class Param {
    public String tripId;
    public DestinationId destinationId;

    public Param(String tripId, DestinationId destinationId) {
      this.tripId = tripId;
      this.destinationId = destinationId;
    }
  }

  @Inject
  LandmarkDataHelper landmarkDataHelper;

  @Inject
  UserManager userManager;

  public Callback<Integer> callback;

  @Override
  protected Integer doInBackground(Param... params) {
    DestinationId destinationId = params[0].destinationId;
    // The account ID is read when the task runs, not when it was created, so an account change
    // between those points affects the count.
    return landmarkDataHelper.getLandmarkCount(userManager.accountId, destinationId);
  }

  @Override
  public void onPostExecute(Integer result) {
    // Unlike the other fetch tasks, this one never calls onError, so the callback gets whatever
    // count the helper returned.
    if (callback != null) {
      callback.onResponse(result);
    }
  }
}
