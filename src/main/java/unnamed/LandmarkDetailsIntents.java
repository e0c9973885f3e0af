/*
 * Builds an explicit intent that opens the landmark details activity by its class name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class LandmarkDetailsIntents {
    private LandmarkDetailsIntents() {
    }

    public static Intent createIntent(
            Context context, String str, Destination destination, String str2) {
        // setFlags replaces all flags with the single value 67108864; the mid string is carried
        // alongside the trip id and destination.
        return new Intent().setComponent(new ComponentName(context, "com.google.android.apps.travel.onthego.activities.LandmarkDetailsActivity")).setFlags(67108864).putExtra("trip_id", str).putExtra("destination_metadata", destination).putExtra("mid", str2);
    }
}
