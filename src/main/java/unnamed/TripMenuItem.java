/*
 * Immutable trip menu entry holding the Intent to launch, its label and its icon resource id.
 */
package unnamed;

import android.content.Intent;

public final class TripMenuItem {
    public final Intent intent;
    public final int iconResId;
    public final String title;

    TripMenuItem(Intent intent, String title, int iconResId) {
        super();
        this.intent = intent;
        this.title = title;
        this.iconResId = iconResId;
    }
}
