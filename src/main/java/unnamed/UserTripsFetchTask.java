/*
 * Syncs the fragment account's trips in the background and returns TRUE on success or null on
 * failure, so LifecycleAsyncTask runs either its callback or its failure path.
 */
package unnamed;

final class UserTripsFetchTask
  extends LifecycleAsyncTask
{
  public final TripListFragment fragment;
  
  UserTripsFetchTask(TripListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    boolean synced = fragment.destinationStore.syncTrips(fragment.accountName);
    if (synced) {
      return Boolean.TRUE;
    }
    return null;
  }
}
