package unnamed;

/**
 * Per-road drawing settings. toString prints colors as unpadded hex, so leading zero digits are
 * dropped.
 */
final class RoadAttributes {
    public boolean drawEnabled; // Whether to draw this road
    public boolean renderAsLine; // Whether to render the road as a line
    public float width; // Width of the road
    public int outline; // Color of outline
    public int fill; // Color of fill
    public int highlight; // Color of highlight
    public int dashedHighlight; // Color of dashed highlight

    @Override
    public final String toString() {
        return "RoadAttributes{" +
                "draw?=" + drawEnabled +
                ", renderAsLine?=" + renderAsLine +
                ", width=" + width +
                ", outline=" + Integer.toHexString(outline) +
                ", fill=" + Integer.toHexString(fill) +
                ", highlight=" + Integer.toHexString(highlight) +
                ", dashedHighlight=" + Integer.toHexString(dashedHighlight) +
                '}';
    }
}
