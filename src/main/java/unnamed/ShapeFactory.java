package unnamed;

/**
 * Creates corners from a shape appearance's corner family: 0 rounds the corner, 1 cuts it.
 */
public final class ShapeFactory {
    public static final int FAMILY_ROUNDED = 0;
    public static final int FAMILY_CUT = 1;

    private ShapeFactory() {}

    public static CornerShape createCorner(int family, int size) {
        if (family == FAMILY_CUT) {
            return new CutCornerShape(size);
        }
        return new CircleCornerShape(size);
    }

    /** A rounded corner of size 0, which draws as a sharp corner. */
    public static CornerShape createDefaultCorner() {
        return new CircleCornerShape(0.0F);
    }
}
