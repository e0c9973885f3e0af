/*
 * Forwards each tap on its view to the trip list adapter's listener as a request to add a trip.
 */
package unnamed;

import android.view.View;

final class AddTripClickListener implements View.OnClickListener {
    public final TripListAdapter adapter;

    AddTripClickListener(TripListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onAddTrip();
    }
}
