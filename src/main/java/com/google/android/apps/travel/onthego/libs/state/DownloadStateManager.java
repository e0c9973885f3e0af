/*
 * Records whether each download is running or was canceled, and its percent, keyed by account,
 * trip and destination. Callers mark start and cancel, and the bus events then update progress and
 * end the download. Every public method except the constructor is synchronized on the instance, so
 * bus callbacks and caller threads work on one map. The constructor registers the instance on the
 * bus so its Subscribe methods receive events.
 */
package com.google.android.apps.travel.onthego.libs.state;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.service.DestinationDownloadErrorEvent;
import com.google.android.apps.travel.onthego.libs.service.DestinationDownloadProgressEvent;
import com.google.android.apps.travel.onthego.libs.service.DestinationDownloadedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the state of destination downloads: whether each is running or was canceled, and how far
 * it got. Progress, completion and errors come from the download events posted on the bus.
 */
@Singleton
public class DownloadStateManager {

  /** The state of one download. */
  private static final class State {
    final String tripId;
    final DestinationId destinationId;
    boolean downloading;
    boolean canceled;
    /**
     * Keeps its last value after completion (100) or an error (0) until the next start resets it.
     */
    int percentComplete;

    State(String tripId, DestinationId destinationId) {
      this.tripId = tripId;
      this.destinationId = destinationId;
    }
  }

  /**
   * Nothing ever removes an entry, so a state lasts as long as the manager.
   */
  private final Map<String, State> states = new HashMap<>();

  @Inject
  public DownloadStateManager(Bus bus) {
    bus.register(this);
  }

  private static String key(String accountId, String tripId, DestinationId destination) {
    // For account a, trip t and destination d the key is "a|t|" followed by d's string form.
    return accountId + "|" + tripId + "|" + destination;
  }

  /**
   * Creates the state on first use; only start and cancel call this, so queries never add entries.
   */
  private State state(String accountId, String tripId, DestinationId destination) {
    String key = key(accountId, tripId, destination);
    State state = states.get(key);
    if (state == null) {
      state = new State(tripId, destination);
      states.put(key, state);
    }
    return state;
  }

  public final synchronized void startDownload(String accountId, String tripId,
      DestinationId destination) {
    State state = state(accountId, tripId, destination);
    state.downloading = true;
    state.canceled = false;
    state.percentComplete = 0;
  }

  public final synchronized void cancelDownload(String accountId, String tripId,
      DestinationId destination) {
    State state = state(accountId, tripId, destination);
    // A cancel counts only when the download was running; canceling an idle or finished download
    // clears canceled.
    state.canceled = state.downloading;
    state.downloading = false;
  }

  public final synchronized boolean isDownloading(String accountId, String tripId,
      DestinationId destination) {
    // Looks the state up without creating it, so an unknown download reads as not running.
    State state = states.get(key(accountId, tripId, destination));
    return state != null && state.downloading;
  }

  public final synchronized boolean isCanceled(String accountId, String tripId,
      DestinationId destination) {
    State state = states.get(key(accountId, tripId, destination));
    return state != null && state.canceled;
  }

  public final synchronized int getPercentComplete(String accountId, String tripId,
      DestinationId destination) {
    State state = states.get(key(accountId, tripId, destination));
    return state == null ? 0 : state.percentComplete;
  }

  /** Events carry no account, so they apply to the running downloads of the trip's destination. */
  private void update(String tripId, DestinationId destination, int percent, boolean running) {
    // The states of every account with this trip and destination are updated. States that are not
    // downloading, canceled ones included, ignore late events.
    for (State state : states.values()) {
      if (state.downloading && state.tripId.equals(tripId)
          && state.destinationId.equals(destination)) {
        state.percentComplete = percent;
        state.downloading = running;
      }
    }
  }

  @Subscribe
  public final synchronized void onProgress(DestinationDownloadProgressEvent event) {
    update(event.tripId, event.destinationId, event.percentComplete, true);
  }

  @Subscribe
  public final synchronized void onDownloaded(DestinationDownloadedEvent event) {
    // Completion sets 100 and stops the download, leaving canceled false.
    update(event.tripId, event.destinationId, 100, false);
  }

  @Subscribe
  public final synchronized void onError(DestinationDownloadErrorEvent event) {
    // An error resets the percent to 0 and stops the download, leaving canceled false.
    update(event.tripId, event.destinationId, 0, false);
  }
}
