package unnamed;

/**
 * A four-cornered area on the ground, such as the part of the map a screen rectangle shows. The
 * corners run round the area in order.
 */
public final class Quad extends SequenceMatcher {
  public final ScreenPoint[] corners;
  public final Bounds bounds;
  public final Polygon polygon;

  public Quad(ScreenPoint[] corners) {
    this.corners = corners;
    this.bounds = Bounds.fromPoints(corners);
    this.polygon = new Polygon(corners);
  }

  public static Quad fromCorners(ScreenPoint bottomLeft, ScreenPoint bottomRight, ScreenPoint topLeft,
      ScreenPoint topRight) {
    return new Quad(new ScreenPoint[] {bottomLeft, bottomRight, topRight, topLeft});
  }

  @Override
  public final AbstractShape getSequence() {
    return polygon;
  }

  /** The edges, one from each corner to the next. */
  @Override
  public final int size() {
    return corners.length;
  }

  @Override
  public final void fillElements(int index, ScreenPoint[] array) {
    array[0] = corners[index];
    array[1] = corners[(index + 1) % corners.length];
  }

  @Override
  public final ScreenPoint getElement(int index) {
    return corners[index];
  }

  @Override
  public final boolean contains(ScreenPoint point) {
    return polygon.containsPoint(point);
  }
}
