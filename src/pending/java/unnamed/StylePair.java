/*
 * Holds a Paint2 and an Outline2 together in final fields.
 */
package unnamed;

public final class StylePair {
    public final Paint2 paint;
    public final Outline2 outline;

    public StylePair(final Paint2 paint, final Outline2 outline) {
        this.paint = paint;
        this.outline = outline;
    }
}
