/*
 * AsyncTask that sets or clears a starred place for an account, either locally only or through the
 * backend. It uses the injected LandmarkDataHelper for storage and RpcService for the remote call,
 * and reports 1, 0 or null back on the main thread through the optional callback. The caller must
 * set callback before execute() if it wants the result.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProviderHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideProviderContract;
import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.rpc.RpcService;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;
import com.google.travel.onthego.service.nano.OnTheGoService;

import javax.inject.Inject;

public class UpdateStarredPlaceTask extends AsyncTask<UpdateStarredPlaceTask.Params, Void,
    Integer> {

  /**
   * Fields are public and mutable; a task reads them once, at the start of doInBackground.
   */
  public static final class Params {
    public Params(String accountId, String tripId, String mid, boolean isStarred,
        boolean toSync) {
      this.accountId = accountId;
      this.tripId = tripId;
      this.mid = mid;
      this.isStarred = isStarred;
      this.toSync = toSync;
    }

    public String accountId;
    public String tripId;
    public String mid;
    public boolean isStarred;
    /**
     * When false, only local storage is written and no RPC is made.
     */
    public boolean toSync;
  }

  @Inject LandmarkDataHelper landmarkDataHelper;
  @Inject RpcService rpcService;

  public Callback<Integer> callback;

  @Override
  protected Integer doInBackground(Params... paramsArray) {
    // Only the first Params is used, and extra entries are ignored; calling execute() with no
    // arguments throws here.
    Params params = paramsArray[0];
    long updateTimestamp = System.currentTimeMillis();
    // The local-only path returns the requested state as 0 or 1 without any server check, so it
    // never yields null.
    if (!params.toSync) {
      int isStarred = params.isStarred ? 1 : 0;
      landmarkDataHelper.insertStarredPlace(params.accountId, params.mid, isStarred, true,
          updateTimestamp);
      return isStarred;
    }

    // Sync the starred state with the backend, then update the local copy on success
    OnTheGoService.StarringRequest request = new OnTheGoService.StarringRequest();
    request.mid = params.mid;
    request.isStarred = params.isStarred;
    OnTheGoProtos.StarringResponse response = rpcService.updateStarredPlaces(request);
    // A null response or any status other than 1 returns null, which onPostExecute turns into
    // callback.onError; nothing is stored locally in that case.
    if (response == null || response.status != 1) {
      return null;
    }

    if (!params.isStarred) {
      // The account id goes into the URI, so the delete with the "Mid=?" selection only removes
      // rows for that account and mid.
      Uri uri = ContentProviderHelper.appendAccountIdParameter(
          GuideProviderContract.STARRED_PLACES_URI, params.accountId);
      landmarkDataHelper.contentResolver.delete(uri, "Mid=?", new String[] {params.mid});
      return 0;
    } else {
      // Starring after a successful RPC inserts the row with the fourth argument false, while the
      // local-only path passes true.
      landmarkDataHelper.insertStarredPlace(params.accountId, params.mid, 1, false,
              updateTimestamp);
      return 1;
    }
  }

  @Override
  public void onPostExecute(Integer starred) {
    if (callback != null) {
      if (starred == null) {
        callback.onError(new Exception("Failed to update saved places"));
      } else {
        callback.onResponse(starred);
      }
    }
  }
}
