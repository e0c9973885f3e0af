/*
 * Background task that returns the tips and tricks for one place on a trip. It reads them from
 * local storage when the destination is already downloaded and otherwise downloads them through
 * DownloadHelper. Its three helpers are injected before execute(). The caller sets callback and
 * passes one Param, and the result reaches the callback on the UI thread.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import android.os.AsyncTask;

import com.google.android.apps.travel.onthego.libs.datahelper.TntDataHelper;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.service.DownloadHelper;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.TipsAndTricksProto;

import javax.inject.Inject;

/**
 * A simple task to fetch tips and tricks for a MID. If TNT is already downloaded, it will be
 * fetched from database, or else it will be downloaded first and then returned.
 */
public class FetchTntTask
    extends AsyncTask<FetchTntTask.Param, Void, TipsAndTricksProto.TipsAndTricks> {
  public Callback<TipsAndTricksProto.TipsAndTricks> callback;
  @Inject UserManager userManager;
  @Inject TntDataHelper tntDataHelper;
  @Inject DownloadHelper downloadHelper;

  @Override
  public TipsAndTricksProto.TipsAndTricks doInBackground(Param... params) {
    // Only params[0] is read. A null tripId or mid fails here before any helper is touched, while
    // a null destinationId is passed on unchecked.
    String tripId = Preconditions.checkNotNull(params[0].tripId);
    String mid = Preconditions.checkNotNull(params[0].mid);
    String accountId = userManager.accountId;
    DestinationId destinationId = params[0].destinationId;
    int downloadStatus = downloadHelper.getDownloadStatus(accountId, tripId, destinationId);
    // Status 1 means the destination is already downloaded.
    if (downloadStatus != 1) {
      return downloadHelper.downloadTnt(accountId, tripId, destinationId, mid);
    } else {
      return tntDataHelper.getTntProto(accountId, mid);
    }
  }

  @Override
  public void onPostExecute(TipsAndTricksProto.TipsAndTricks tips) {
    if (callback != null) {
      callback.onResponse(tips);
    }
  }

  public static final class Param {
    public String tripId;
    public String mid;
    public DestinationId destinationId;

    public Param(String tripId, String mid, DestinationId destinationId) {
      this.tripId = tripId;
      this.mid = mid;
      this.destinationId = destinationId;
    }
  }
}
