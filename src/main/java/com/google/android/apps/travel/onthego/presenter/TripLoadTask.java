/*
 * Loads a trip off the main thread and passes the result to the presenter's tripFetchingCallback
 * on the main thread. The load uses the presenter's tripDataHelper and the account id from its
 * userManager. Both fields must be injected, and start() must set tripFetchingCallback before
 * execute().
 */
package com.google.android.apps.travel.onthego.presenter;

import android.os.AsyncTask;

import com.google.travel.onthego.proto.nano.CompactTrip;

public final class TripLoadTask extends AsyncTask {
    final ItineraryPresenter presenter;
    final String tripId;

    public TripLoadTask(ItineraryPresenter presenter, String tripId) {
        this.presenter = presenter;
        this.tripId = tripId;
    }

    public final Object doInBackground(Object[] params) {
        // Runs on a background thread. The trip comes from tripDataHelper for the current account
        // and this task's trip id.
        return this.presenter.tripDataHelper.getTrip(this.presenter.userManager.accountId, this.tripId);
    }

    public final void onPostExecute(Object result) {
        // Runs on the main thread and casts the result back to CompactTrip.Trip.
        this.presenter.tripFetchingCallback.onResponse((CompactTrip.Trip) result);
    }
}
