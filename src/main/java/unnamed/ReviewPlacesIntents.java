/*
 * Builds an explicit intent that opens the review places activity by its class name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class ReviewPlacesIntents {
    private ReviewPlacesIntents() {
    }

    /**
     * Carries the trip id, the destination and the travel board item id; unlike the landmark
     * intents, it sets no flags.
     */
    public static Intent createIntent(Context context, String str, Destination destination, String str2) {
        return new Intent().setComponent(new ComponentName(context, "com.google.android.apps.travel.onthego.features.travelboard.ReviewPlacesActivity")).putExtra("trip_id", str).putExtra("destination_metadata", destination).putExtra("travel_board_item_id", str2);
    }
}
