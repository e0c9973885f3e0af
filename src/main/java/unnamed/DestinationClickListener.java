/*
 * Opens a screen for the tapped destination page. onClick first builds a stop id from the page's
 * image with StopId.fromProto. Without an id it logs the page subtitle and does nothing else. With
 * one, the holder's useDirectIntent flag picks which intent to build, and the holder's activity
 * starts it in a new task.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

final class DestinationClickListener implements View.OnClickListener {
    public final DestinationViewHolder holder;
    public final PageLayout destination;

    DestinationClickListener(DestinationViewHolder holder, PageLayout destination) {
        this.holder = holder;
        this.destination = destination;
    }

    @Override
    public final void onClick(View view) {
        StopId stopId = StopId.fromProto(destination.getImage());
        String destinationId = stopId == null ? null : stopId.toString();
        if (destinationId == null) {
            String title = destination.getSubtitle();
            Logger.warn(new StringBuilder(33 + String.valueOf(title).length())
                    .append("Unable to create destination id for ").append(title)
                    .toString());
            return;
        }

        Intent intent;
        // The direct branch passes the page title rather than the id, but it still needs a
        // non-null id, because a null id has already returned.
        if (holder.useDirectIntent) {
            intent = ExploreIntents.createIntent(holder.activity, destination.getTitle());
        } else {
            intent = TripHomeIntents.createExploredDestinationIntent(holder.activity, destinationId);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        holder.activity.startActivity(intent);
    }
}
