/*
 * Holder whose three final fields keep a share target's Intent, its display label and its icon
 * bitmap, all set once by the constructor.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

public final class ResolvedShareTarget
{
    public final Intent intent;
    public final String label;
    public final Bitmap icon;

    public ResolvedShareTarget(Intent intent, String label, Bitmap icon)
    {
        this.intent = intent;
        this.label = label;
        this.icon = icon;
    }
}
