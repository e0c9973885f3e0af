package unnamed;

/**
 * accepts and rejects are declared separately. Implementations decide whether they are opposites.
 */
public interface PointFilter {
    boolean accepts(Point2 point);

    boolean rejects(Point2 point);
}
