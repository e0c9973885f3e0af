package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * Generates a color based on the name hash.
 */
public final class AvatarPalette
{
    private AvatarPalette()
    {
    }

    /**
     * Generates a color for use as the background color of the avatar.
     * The color is chosen from a predefined set.
     *
     * @param context The context to retrieve resources.
     * @param monogramText The text displayed by the avatar. Can be null. Used here
     *                 because its hashcode is a part of the algorithm for determining
     *                 the color.
     * @return A color that can be displayed as the background of an avatar.
     */
    public static int colorForName(Context context, String monogramText, String prefix, String fallbackPrefix)
    {
        // The palette is a resource array; its order fixes which name gets which color.
        TypedArray palette =
                context.getResources().obtainTypedArray(PaletteResIds.paletteArrayRes);
        int colorCount = palette.length();
        if (colorCount == 0)
        {
            return Color.GRAY;
        }

        // if name is missing/empty, use first color in the palette.
        if (TextUtils.isEmpty(monogramText))
        {
            // getColor returns -1 if the entry is not a color.
            int color = palette.getColor(0, -1);
            palette.recycle();
            return color;
        }

        // Prefix the text with the first available id.
        if (!TextUtils.isEmpty(prefix))
        {
            // The prefix changes the hash, so the same text can get different colors for different
            // ids.
            monogramText = prefix + ":" + monogramText;
        }
        else if (!TextUtils.isEmpty(fallbackPrefix))
        {
            monogramText = fallbackPrefix + ":" + monogramText;
        }

        // hashCode may be negative, hence abs; e.g. hash -17 with 8 colors gives index 1.
        int i = Math.abs(monogramText.hashCode()) % colorCount;
        int color = palette.getColor(i, -1);
        palette.recycle();
        return color;
    }

    /**
     * Returns the size of the text, scaled by the number of monogram characters
     * relative to the avatar diameter.
     */
    static float textSizeFor(Context context, String monogramText, int avatarDiameter)
    {
        Resources resources = context.getResources();

        // getFraction(id, 1, 1) returns the stored fraction unchanged; e.g. 0.4 with diameter 100
        // gives 40 px.
        float defaultFraction = resources.getFraction(TextScaleFractions.defaultFraction, 1, 1);
        float twoCharFraction = resources.getFraction(TextScaleFractions.twoCharFraction, 1, 1);
        float threeFraction = resources.getFraction(TextScaleFractions.threeCharFraction, 1, 1);

        float textScale = defaultFraction;
        // Lengths other than 2 and 3, including empty, use the default fraction.
        if (monogramText.length() == 3)
        {
            textScale = threeFraction;
        }
        else if (monogramText.length() == 2)
        {
            textScale = twoCharFraction;
        }
        return textScale * avatarDiameter;
    }
}
