/*
 * Opens a place when tapped. If the holder's useExternalLink is set, it opens an explore intent
 * built from the place title. Otherwise it opens the trip-home screen for the destination id
 * carried in the place's image field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class PlaceOpenListener implements View.OnClickListener {
    public final PlaceViewHolder3 holder;
    public final PageLayout place;

    public PlaceOpenListener(PlaceViewHolder3 holder, PageLayout place) {
        super();
        this.holder = holder;
        this.place = place;
    }

    @Override
    public final void onClick(View v) {
        PlaceViewHolder3 controller = this.holder;
        PageLayout place = this.place;
        Intent intent = null;
        if(controller.useExternalLink) {
            String title = place.getTitle();
            intent = ExploreIntents.createIntent(controller.context, title);
        }
        else {
            StopId stopId = StopId.fromProto(place.getImage());
            if (stopId == null) {
                // With no destination id, the tap does nothing.
                return;
            }
            String tripDestinationId = stopId.toString();
            intent = TripHomeIntents.createExploredDestinationIntent(controller.context, tripDestinationId);
        }

        // Required because holder.context is the application context, and starting an activity
        // from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        controller.context.startActivity(intent);
    }
}
