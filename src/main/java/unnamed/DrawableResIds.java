/*
 * Drawable resource identifier that PlaceCard passes to loadDestinationImage as the placeholder
 * image.
 */
package unnamed;

public final class DrawableResIds {
    static public final int placeholderImage;

    static {
        placeholderImage = 2130838100;
    }

}
