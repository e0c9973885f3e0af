/*
 * Immutable settings read by StrokeMeshData: two widths that swapAxes exchanges, an origin offset,
 * whether record triangles are built, a simplification tolerance applied only when positive, and a
 * layer copied into flags.
 */
package unnamed;

final class StrokeMeshOptions
{

    public StrokeMeshOptions(float primaryWidth, float secondaryWidth, boolean swapAxes, float offsetX, float offsetY, boolean closed, float tolerance, int layer)
    {
        this.primaryWidth = primaryWidth;
        this.secondaryWidth = secondaryWidth;
        this.swapAxes = swapAxes;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.closed = closed;
        this.tolerance = tolerance;
        this.layer = layer;
    }

    public final float primaryWidth;
    public final float secondaryWidth;
    public final boolean swapAxes;
    public final float offsetX;
    public final float offsetY;
    public final boolean closed;
    public final float tolerance;
    public final int layer;
}
