/*
 * Builds an explicit intent that opens the landmark search activity by its class name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class LandmarkSearchIntents {
    private LandmarkSearchIntents() {
    }

    public static Intent createIntent(Context context, String str, Destination destination) {
        // Sets the flag value 67108864, replacing any others, and carries the trip id and
        // destination.
        return new Intent().setComponent(new ComponentName(context, "com.google.android.apps.travel.onthego.activities.LandmarkSearchActivity")).setFlags(67108864).putExtra("trip_id", str).putExtra("destination_metadata", destination);
    }
}
