package unnamed;

import android.content.Intent;

/**
 * Immutable menu entry: launch intent, title and icon resource.
 */
public final class MenuItem2 {
    public final Intent intent;
    public final int iconResId;
    public final String title;

    MenuItem2(Intent intent, String title, int iconResId) {
        super();
        this.intent = intent;
        this.title = title;
        this.iconResId = iconResId;
    }
}
