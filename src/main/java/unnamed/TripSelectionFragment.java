/*
 * Trip list variant for picking several trips. It acts as its own TripListener, keeps the chosen
 * ids in a set and enables the done action only when more than one is chosen. The original trip,
 * or the ids saved across recreation, start out selected. Clicking done hands the matching rows to
 * listener2 through DoneClickListener.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TripSelectionFragment extends TripListFragment2 implements TripListener {
    public TextView actionView;
    public TripSelectionDoneListener listener2;
    public Set selectedIds;
    public List savedIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.selectedIds = new HashSet();
        this.listener = this;
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            // Ids saved by onSaveInstanceState are kept here and applied later in
            // updateOriginalTrip.
            this.savedIds = savedInstanceState.getStringArrayList("trip_ids");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        TextView view = (TextView) getActivity().getLayoutInflater().inflate(TripListLayouts.actionView, null);
        this.actionView = view;
        this.actionView.setOnClickListener(new DoneClickListener(this));
        // Show-as-action 2 is SHOW_AS_ACTION_ALWAYS.
        menu.add(0, TripListIds.actionMenuItem, 1, TripActionStrings.addTripTitle).setActionView(this.actionView).setShowAsAction(2);
        updateActionView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("trip_ids", new ArrayList<>(this.selectedIds));
    }

    /**
     * actionView is first assigned in onCreateOptionsMenu, so this must not run before the options
     * menu exists.
     */
    private final void updateActionView() {
        // More than one, not at least one: sizes 0 and 1 disable the action, and 2 enables it.
        if (this.selectedIds.size() > 1) {
            this.actionView.setEnabled(true);
            this.actionView.setTextColor(ContextCompat.getColor(getActivity(), ListColorIds.enabledColor));
            return;
        }
        this.actionView.setEnabled(false);
        this.actionView.setTextColor(ContextCompat.getColor(getActivity(), ListColorIds.disabledColor));
    }

    @Override
    public final void onTripToggled(String tripId, String title) {
        // Membership toggles, so a second click on the same trip removes it again.
        if (this.selectedIds.contains(tripId)) {
            this.selectedIds.remove(tripId);
        } else {
            this.selectedIds.add(tripId);
        }
        updateActionView();
    }

    @Override
    public final void onAddTrip() {
    }

    @Override
    protected final void updateOriginalTrip() {
        // Unlike the base version, this adds no null rows and removes nothing. It marks the
        // original trip, or each saved id after a restore, as selected in both the set and the
        // list.
        if (this.savedIds == null) {
            this.selectedIds.add(this.tripId);
            this.trips.markTripStarred(this.tripId);
            return;
        }
        for (String tripId : (List<String>) this.savedIds) {
            this.selectedIds.add(tripId);
            this.trips.markTripStarred(tripId);
        }
    }

    @Override
    protected final boolean allowsMultiSelect() {
        return true;
    }
}
