package unnamed;

/**
 * How one corner of a shape is drawn, with its size in pixels. This plain corner adds nothing to
 * the outline; subclasses draw rounded or cut corners.
 */
public class CornerShape implements Cloneable {
    public float size;

    public CornerShape(float size) {
        this.size = size;
    }

    /**
     * Adds the corner to path, for a corner of the given angle in degrees and the size scaled by
     * scale.
     */
    public void getCornerPath(float angle, float scale, ShapePathBuilder path) {
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
