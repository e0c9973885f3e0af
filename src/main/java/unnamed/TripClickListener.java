/*
 * Click handler for a trip row. It reports the toggle to the adapter's listener, flips the row's
 * selected flag, announces the new state for accessibility and shows or hides the check image.
 */
package unnamed;

import android.view.View;

final class TripClickListener implements View.OnClickListener {
    public final TripListAdapter adapter;
    public final TripRow trip;
    public final TripViewHolder holder;

    TripClickListener(TripListAdapter adapter, TripRow listItem, TripViewHolder tripViewHolder) {
        this.adapter = adapter;
        this.trip = listItem;
        this.holder = tripViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TripListAdapter adapter = this.adapter;
        TripRow listItem = this.trip;
        TripViewHolder tripViewHolder = this.holder;
        if (adapter.listener != null) {
            // The listener gets the id before the flag flips; TripSelectionFragment toggles its
            // own id set and does not read the row flag.
            adapter.listener.onTripToggled(listItem.id, listItem.title);
        }
        listItem.selected = !listItem.selected;
        view.announceForAccessibility(view.getContext().getString(listItem.selected ? TripActionStrings.selectedDescription : TripActionStrings.unselectedDescription));
        adapter.setImageVisible(tripViewHolder.starView, listItem.selected);
    }
}
