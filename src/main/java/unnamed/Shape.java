package unnamed;

/**
 * An area on the ground, in world units.
 */
public interface Shape {
  Bounds getBounds();

  boolean intersects(AbstractShape other);

  boolean containsPoint(ScreenPoint point);
}
