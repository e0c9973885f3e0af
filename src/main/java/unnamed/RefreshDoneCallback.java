/*
 * On a successful trip sync, stops the pull-to-refresh spinner and restarts the trip loader so the
 * list shows the synced trips.
 */
package unnamed;

final class RefreshDoneCallback
  implements ResultCallback
{
  public final TripListFragment fragment;
  
  RefreshDoneCallback(TripListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onResult(Object result)
  {
    TripListFragment fragment = this.fragment;
    fragment.refreshLayout.setRefreshing(false);
    fragment.reloadTrips();
  }
}
