/*
 * Reloads the mood list, and the things-to-do list of one destination when the provider reports it
 * stale, on a background thread. It then signals completion through callback on the UI thread. The
 * providers are injected, and the caller passes one Params.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import android.os.AsyncTask;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.provider.MoodsProvider;
import com.google.android.apps.travel.onthego.libs.provider.ThingsToDoProvider;

import javax.inject.Inject;

/**
 * A task to reload the mood list and, if needed, the current destination's landmark list.
 */
public class ReloadThingsToDoTask extends AsyncTask<ReloadThingsToDoTask.Params, Void, Void> {
  @Inject MoodsProvider moodsProvider;
  @Inject ThingsToDoProvider thingsToDoProvider;

  public CancelableCallback<Void> callback;

  @Override
  public Void doInBackground(Params... params) {
    moodsProvider.reload();
    // Only params[0] is read, and it must be non-null. The moods reload above runs even when no
    // landmark reload is needed.
    if (thingsToDoProvider.needsReload(params[0].tripId, params[0].destinationId)) {
      thingsToDoProvider.reload(params[0].tripId, params[0].destinationId);
    }
    return null;
  }

  @Override
  public void onPostExecute(Void result) {
    if (callback != null) {
      callback.onResponse(result);
    }
  }

  /**
   * Container for the parameters necessary to update the POI list.
   */
  public static final class Params {
    final String tripId;
    final DestinationId destinationId;

    public Params(String tripId, DestinationId destinationId) {
      this.tripId = tripId;
      this.destinationId = destinationId;
    }
  }
}
