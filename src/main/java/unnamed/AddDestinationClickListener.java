/*
 * Starts adding a new destination: clearing editingDestination first makes the picker's result
 * append a stop rather than replace an existing one.
 */
package unnamed;

import android.view.View;

final class AddDestinationClickListener implements View.OnClickListener {
    public final TripEditFragment owner;

    @Override
    public final void onClick(View view) {
        TripEditFragment fragment = owner;
        fragment.editingDestination = null;
        fragment.launchDestinationPicker();
    }

    AddDestinationClickListener(TripEditFragment ef) {
        owner = ef;
    }
}
