/*
 * Receives the outcome of a font load: either an error code, or a typeface with a boolean flag.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontLoadCallback {
    public abstract void onFontError(int i);

    public abstract void onFontLoaded(Typeface typeface, boolean z);
}
