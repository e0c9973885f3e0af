/*
 * Fragment that lists an account's trips in a vertical RecyclerView and shows a progress view
 * while they load. onCreateView must run first so the recycler and progress views exist.
 * onActivityCreated then reads the account and the optional trip id argument and calls loadTrips.
 * TripLoadTask fetches the trips off the main thread, and the result goes to an
 * AdapterLoadCallback. TripSelectionFragment overrides updateOriginalTrip and allowsMultiSelect.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import javax.inject.Provider;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Locale;

public class TripListFragment2 extends BaseFragment {
    public Provider accountProvider;
    public ImageLoader imageLoader;
    public TripListener listener;
    public Locale locale;
    public String accountName;
    public TripDatabase store;
    public String tripId;
    public TripList trips;
    public View progressView;
    public RecyclerView recyclerView;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(TripListLayouts.fragment, container, false);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(TripListIds.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Orientation 1 is VERTICAL.
        layoutManager.setOrientation(1);
        this.recyclerView.setLayoutManager(layoutManager);
        this.progressView = this.rootView.findViewById(TripListIds.progress);
        return this.rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The account must be present; checkNotNull throws before any loading starts otherwise.
        this.accountName = Preconditions.checkNotNull((String) this.accountProvider.get());
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments or the key, tripId stays null.
            this.tripId = args.getString("trip_id");
        }
        loadTrips();
    }

    public final void loadTrips() {
        showProgress();
        LifecycleAsyncTask task = new TripLoadTask(this).attachFragment(this);
        task.callback = new AdapterLoadCallback(this);
        task.setFinishOnError().execute(new Void[0]);
    }

    /**
     * Adds null header and footer rows that TripListAdapter renders specially, then removes the
     * first row whose id equals tripId. The null check skips the placeholders; if no row matches,
     * the miss is only logged.
     */
    protected void updateOriginalTrip() {
        this.trips.items.add(0, null);
        this.trips.items.add(null);
        TripList tripList = this.trips;
        String str = this.tripId;
        Iterator it = tripList.items.listIterator();
        while (true) {
            if (it.hasNext()) {
                TripRow trip = (TripRow) it.next();
                if (trip != null && trip.id.equals(str)) {
                    // Removing through the iterator keeps the ongoing iteration valid.
                    it.remove();
                    break;
                }
            } else {
                Logger.log("Original trip not found.");
                break;
            }
        }
    }

    protected boolean allowsMultiSelect() {
        return false;
    }

    public final void showProgress() {
        this.progressView.setVisibility(0);
    }

    public final void hideProgress() {
        // 4 is INVISIBLE, so the progress view keeps its layout space; showProgress sets 0,
        // VISIBLE.
        this.progressView.setVisibility(4);
    }
}
