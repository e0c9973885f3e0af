/*
 * Connects a destination page's download control to the trip status store, reaching through the
 * fragment for the account, trip, destination feature id and store on every call, so those must be
 * set before the control asks. Starting a download goes through the host activity, which must be a
 * TripHomeActivity or the cast throws; cancelling and status queries go straight to the store.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.travel.onthego.activities.TripHomeActivity;

/**
 * Download status of the guide of one destination page, for its DownloadControl. Status 1 is a
 * download in progress, 2 a downloaded guide, 3 a failed download and 0 no download.
 */
final class DownloadCallback implements DownloadStatusProvider {
  public final DestinationHomeFragment fragment;

  DownloadCallback(DestinationHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void startDownload() {
    FragmentActivity activity = fragment.getActivity();
    ((TripHomeActivity) activity).startGuideDownload(activity, fragment.tripDetails,
        fragment.destination);
  }

  @Override
  public final void cancelDownload() {
    fragment.tripDetailsStore.revoke(fragment.accountName, fragment.tripId,
        fragment.destination.info.featureId);
  }

  @Override
  public final int getStatus(String tripId) {
    StopId destinationId = fragment.destination.info.featureId;
    TripStatusGateway store = fragment.tripDetailsStore;
    // The checks run in this order, so a destination for which check succeeds reports 1 even when
    // the later checks would also succeed.
    if (store.check(fragment.accountName, tripId, destinationId)) {
      return 1;
    }
    if (store.hasAccess(fragment.accountName, tripId, destinationId)) {
      return 2;
    }
    if (store.isActive(fragment.accountName, tripId, destinationId)) {
      return 3;
    }
    return 0;
  }

  @Override
  public final int getProgress(String tripId) {
    return fragment.tripDetailsStore.getLevel(fragment.accountName, tripId,
        fragment.destination.info.featureId);
  }
}
