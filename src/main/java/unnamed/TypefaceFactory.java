package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Creates a Typeface object from the given parameters.
 */
public interface TypefaceFactory {

    /**
     * Creates a Typeface object for the given font family name and style.
     *
     * @return The newly created Typeface object
     */
    Typeface createTypeface(Context context, String fontFamilyName, int style);
}
