/*
 * Resets the itinerary on click. It logs the view elements and clears both start values, then
 * recomputes with no added, removed or base itinerary, passing the most recent itineraries as
 * history.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItineraryResetClickListener implements View.OnClickListener {
    public final ItineraryActivity activity;

    @Override
    public final void onClick(View v) {
        activity.headerBinder.logViewElements(activity.addFab, activity.tripId);
        activity.startMid = activity.pendingStartMid = null;
        // Collect up to the three most recent itineraries, newest first.
        List<DayPlan> reverseItineraryBuffer = new ArrayList<>();
        Iterator<DayPlan> it = activity.itineraries.descendingIterator();
        // Example: a stack of five itineraries yields its last three, newest first; a stack of two
        // yields both.
        for (int i = 0; it.hasNext() && i < 3; i++) {
            reverseItineraryBuffer.add(it.next());
        }
        activity.computeItinerary(null, null, null, reverseItineraryBuffer);
    }

    public ItineraryResetClickListener(ItineraryActivity activity) {
        this.activity = activity;
    }
}
