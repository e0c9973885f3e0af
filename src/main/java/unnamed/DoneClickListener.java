/*
 * Click handler for the selection fragment's done action: it gathers the trip rows whose ids are
 * selected and passes them to the fragment's done listener.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class DoneClickListener implements View.OnClickListener {
    public final TripSelectionFragment fragment;

    DoneClickListener(TripSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TripSelectionFragment fragment = this.fragment;
        TripSelectionDoneListener listener = fragment.listener2;
        TripList trips = fragment.trips;
        Set selectedIds = fragment.selectedIds;
        List selected = new ArrayList<>();
        // Walking the trip list rather than the id set keeps the rows in list order and drops ids
        // with no matching row.
        for (TripRow item : (List<TripRow>) trips.items) {
            if (selectedIds.contains(item.id)) {
                selected.add(item);
            }
        }
        listener.onSelectionDone(new ItemNames(selected));
    }
}
