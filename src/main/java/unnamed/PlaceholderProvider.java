/*
 * Supplies the drawable that PlaceholderTarget puts into image views.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface PlaceholderProvider
{
    Drawable getPlaceholder();
}
