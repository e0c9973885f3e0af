/*
 * Holds two drawable resource ids set in a static block, so they are not compile-time constants.
 */
package unnamed;

public final class AvatarDrawableIds {
    public final static int DRAWABLE_PLACEHOLDER;
    public final static int DRAWABLE_BORDER;
    static {
        int value = 2130838072;
        DRAWABLE_PLACEHOLDER = value;
        value = 2130838082;
        DRAWABLE_BORDER = value;
    }
}
