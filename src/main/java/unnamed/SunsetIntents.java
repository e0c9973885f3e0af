/*
 * Builds an explicit intent for the sunset activity, with no extras, flags or data.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class SunsetIntents {
    private SunsetIntents() {
    }

    public static Intent createIntent(Context context) {
        return new Intent().setComponent(new ComponentName(context, "com.google.android.apps.travel.onthego.activities.SunsetActivity"));
    }
}
