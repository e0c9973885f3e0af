/*
 * Builds the default marker drawer: a HollowRenderer wrapping a FillPaintStyler.
 */
package unnamed;

public final class MarkerDrawerFactory {
    public static MarkerDrawer create() {
        return new HollowRenderer(new FillPaintStyler());
    }
}
