package unnamed;

/**
 * Plane geometry on double coordinates, for ordering and tessellating polygon vertices.
 */
public final class Geometry {
  private Geometry() {
  }

  /** The order of two points by x alone: -1 when a lies left of b, 1 when right, 0 when level. */
  public static int orientation(double ax, double ay, double bx, double by) {
    if (ax < bx) {
      return -1;
    }
    return ax > bx ? 1 : 0;
  }

  /**
   * The signed area of the triangle a, b, c: positive when the corners run counter-clockwise,
   * negative when clockwise, 0 when they lie on one line.
   */
  public static double signedArea(double ax, double ay, double bx, double by, double cx, double cy) {
    return ((bx - ax) * (cy - ay) - (by - ay) * (cx - ax)) / 2.0;
  }
}
