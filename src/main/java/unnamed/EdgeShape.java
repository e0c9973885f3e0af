package unnamed;

/**
 * How one edge of a shape is drawn; this plain edge is a straight line.
 */
public class EdgeShape implements Cloneable {
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
