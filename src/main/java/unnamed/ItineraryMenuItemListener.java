/*
 * Applies a popup menu choice to one attraction, named by its fingerprint, in the itinerary
 * activity. Add pins the attraction and recomputes unless it is already a waypoint; remove unpins
 * it and recomputes without it; delete recomputes without it but keeps any pin; set-start reloads
 * from it. Each recompute starts from the newest itinerary with an empty history list.
 */
package unnamed;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

public final class ItineraryMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ItineraryActivity activity;
    public final String fingerprint;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == ViewIds.MENU_ADD) {
            activity.pinnedMids.add(fingerprint);
            if (activity.isAttractionInItinerary(fingerprint)) {
                // Itinerary already has this as a waypoint.
                activity.renderMarkersAndRoute(false);
            } else {
                activity.computeItinerary(
                  fingerprint,
                  null,
                  activity.itineraries.peekLast(),
                  new ArrayList<>());
            }
        } else if (item.getItemId() == ViewIds.MENU_REMOVE) {
            // Remove and delete require the attraction to be in the itinerary; otherwise this
            // throws IllegalStateException before any state changes.
            Preconditions.checkState(activity.isAttractionInItinerary(fingerprint));
            activity.pinnedMids.remove(fingerprint);
            activity.computeItinerary(
              null,
              fingerprint,
              activity.itineraries.peekLast(),
              new ArrayList<>());
        } else if (item.getItemId() == ViewIds.MENU_DELETE) {
            Preconditions.checkState(activity.isAttractionInItinerary(fingerprint));
            activity.computeItinerary(
              null,
              fingerprint,
              activity.itineraries.peekLast(),
              new ArrayList<>());
        } else if (item.getItemId() == ViewIds.MENU_SET_START) {
            activity.setStartMidAndReload(fingerprint);
        }
        // Returns true for every item, including ids that match no branch, so the click always
        // counts as handled.
        return true;
    }

    public ItineraryMenuItemListener(ItineraryActivity activity, String fingerprint) {
        this.activity = activity;
        this.fingerprint = fingerprint;
    }
}
