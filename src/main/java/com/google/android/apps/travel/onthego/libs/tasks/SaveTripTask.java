/*
 * Sends a trip edit to the server through RpcService and checks the reply. It then logs a client
 * event and writes the returned trip into the local database by insert or update. Everything
 * except the callback runs on a background thread. The caller sets callback and passes one Params
 * whose request carries at least one edit spec.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import android.os.AsyncTask;

import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.logging.EventLogging;
import com.google.android.apps.travel.onthego.libs.rpc.RpcService;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.CompactTrip;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;
import com.google.travel.onthego.service.nano.OnTheGoService;

import javax.inject.Inject;

/** A task to make an RPC to edit trip info on server and save it to local database. */
public class SaveTripTask extends AsyncTask<SaveTripTask.Params, Object, Boolean> {
  @Inject EventLogging eventLogger;
  @Inject TripDataHelper tripDataHelper;
  @Inject RpcService rpcService;

  public Callback<Boolean> callback;

  @Override
  protected Boolean doInBackground(Params... params) {
    Params p = params[0];
    OnTheGoProtos.EditTripResponse response = rpcService.editTrip(p.request);
    // A missing response, or any status other than 1, is treated as an RPC failure and reported as
    // false.
    if (response == null || response.status != 1) {
      L.e("RPC error editTrip");
      return false;
    }

    // Exactly one result with result code 1 is accepted. For example, two results, or one result
    // with code 2, returns false.
    if (response.results.length != 1 || response.results[0].result != 1) {
      L.e("Unexpected response editTrip:" + response.results.length);
      return false;
    }

    CompactTrip.Trip trip = response.results[0].trip;
    if (trip == null) {
      L.e("Returned trip is null");
      return false;
    }

    String tripId = trip.id;
    String tripName = trip.name;
    // This check runs only after the RPC has been sent, so an empty editSpecs array still reaches
    // the server before the task fails.
    Preconditions.checkState(p.request.editSpecs.length > 0);
    // Edit action 3 is an update, 4 is an insert.
    switch (p.request.editSpecs[0].action) {
      case 3:
        eventLogger.logClientEvent(tripId, tripName, 10);
        break;
      case 4:
        eventLogger.logClientEvent(tripId, tripName, 9);
        break;
      default:
        L.e("EditSpec action unknown.");
        break;
    }
    // Only the first edit spec's action decides both the logged event and the database write.
    switch (p.request.editSpecs[0].action) {
      case 4:
        return tripDataHelper.insertTrip(p.accountId, trip);
      case 3:
        return tripDataHelper.updateTrip(p.accountId, trip);
      default:
        L.e("EditSpec action unknown.");
        return false;
    }
  }

  @Override
  public void onPostExecute(Boolean success) {
    if (callback != null) {
      // Failures inside doInBackground come back as false and go to onResponse; only a null result
      // is turned into onError.
      if (success == null) {
        callback.onError(new Exception("Failed to save trip"));
      } else {
        callback.onResponse(success);
      }
    }
  }

  public static final class Params {
    public String accountId;
    public OnTheGoService.EditTripRequest request;

    public Params(String accountId, OnTheGoService.EditTripRequest request) {
      this.accountId = accountId;
      this.request = request;
    }
  }
}
