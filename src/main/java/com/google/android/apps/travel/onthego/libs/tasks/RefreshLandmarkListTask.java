package com.google.android.apps.travel.onthego.libs.tasks;

import android.os.AsyncTask;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.provider.ThingsToDoProvider;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Reloads the things-to-do list of a destination and posts a {@link RankingCompletedEvent}
 * when done. A simple task that allows us to put the reload into a background thread,
 * so we do not cause an ANR of the UI.
 */
public class RefreshLandmarkListTask extends AsyncTask<RefreshLandmarkListTask.Params, Void,
    Boolean> {
  @Inject Bus bus;
  @Inject ThingsToDoProvider thingsToDoProvider;
  private Params param;

  @Override
  public Boolean doInBackground(Params... params) {
    // A null or empty param array skips the reload and returns false, which also suppresses the
    // event.
    if (params != null && params.length > 0) {
      // Kept so onPostExecute can build the event. It is set only on the path that returns true.
      param = params[0];
      String tripId = param.tripId;
      DestinationId destinationId = param.destinationId;
      thingsToDoProvider.reload(tripId, destinationId);
      return true;
    }
    return false;
  }

  @Override
  public void onPostExecute(Boolean result) {
    if (result) {
      // Posted from the UI thread, so Otto calls the subscribers on that thread.
      bus.post(new RankingCompletedEvent(param.tripId, param.destinationId));
    }
  }

  /**
   * Container for the parameters necessary to update the landmark list.
   */
  public static final class Params {
    final DestinationId destinationId;
    final String tripId;

    public Params(String tripId, DestinationId destinationId) {
      this.tripId = tripId;
      this.destinationId = destinationId;
    }
  }
}
