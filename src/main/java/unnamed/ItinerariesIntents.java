/*
 * Builds an explicit intent that opens the itineraries activity by its class name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ItinerariesIntents {
    private ItinerariesIntents() {
    }

    /**
     * The trip id and the parcelable destination go into one Bundle under trip_id and
     * destination_metadata, which putExtras copies into the intent.
     */
    public static Intent createIntent(Context context, String str, Destination destination) {
        Bundle bundle = new Bundle();
        bundle.putString("trip_id", str);
        bundle.putParcelable("destination_metadata", destination);
        return new Intent().setComponent(
                new ComponentName(
                        context,
                        "com.google.android.apps.travel.onthego.activities.ItinerariesActivity"))
                .putExtras(bundle);
    }
}
