package unnamed;

/**
 * A closed interval of angles in radians on the circle, from start to end going counter-clockwise.
 * Angles lie in [-PI, PI], with -PI taken as PI. An interval with start > end is inverted: it wraps
 * through PI. (-PI, PI) is the full circle and (PI, -PI) the empty one.
 */
public final class AngleInterval {
  public final double start;
  public final double end;

  /** Given unchecked, an endpoint of -PI becomes PI unless the other one is PI as well. */
  public AngleInterval(double start, double end, boolean checked) {
    if (!checked) {
      if (start == -Math.PI && end != Math.PI) {
        start = Math.PI;
      }
      if (end == -Math.PI && start != Math.PI) {
        end = Math.PI;
      }
    }
    this.start = start;
    this.end = end;
  }

  public static AngleInterval full() {
    return new AngleInterval(-Math.PI, Math.PI, true);
  }

  public boolean isFull() {
    return end - start == 2 * Math.PI;
  }

  public boolean isEmpty() {
    return start - end == 2 * Math.PI;
  }

  public boolean isInverted() {
    return start > end;
  }

  public boolean contains(double angle) {
    if (angle == -Math.PI) {
      angle = Math.PI;
    }
    if (isInverted()) {
      return (angle >= start || angle <= end) && !isEmpty();
    }
    return angle >= start && angle <= end;
  }

  /** The counter-clockwise turn from a to b, in [0, 2 PI]. */
  public static double distance(double a, double b) {
    double d = b - a;
    if (d >= 0) {
      return d;
    }
    return (b + Math.PI) - (a - Math.PI);
  }

  /** The angle of a world x: -2^29 is -PI and 2^29 is PI. */
  public static double toRadians(int x) {
    return x * Math.PI / AngleUtil.HALF_WORLD;
  }

  @Override
  public String toString() {
    return "[" + start + ", " + end + "]";
  }
}
