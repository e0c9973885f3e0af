/*
 * Reads the fragment's trips for its account name from the fragment's database, off the main
 * thread.
 */
package unnamed;

final class TripLoadTask extends LifecycleAsyncTask {
    public final TripListFragment2 fragment;

    TripLoadTask(TripListFragment2 tripListFragment) {
        super();
        this.fragment = tripListFragment;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.fragment.store.getTrips(this.fragment.accountName);
    }
}
