/*
 * Stops the pull-to-refresh spinner; refreshTrips installs it as the cancel action that runs when
 * a sync fails.
 */
package unnamed;

final class RefreshStopRunnable
  implements Runnable
{
  public final TripListFragment fragment;
  
  RefreshStopRunnable(TripListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void run()
  {
    fragment.refreshLayout.setRefreshing(false);
  }
}
