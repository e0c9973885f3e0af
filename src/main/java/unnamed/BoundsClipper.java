package unnamed;

import java.util.List;

/**
 * Clips lines to a box: each run of a line inside the box becomes one line of its own, with points
 * added where the line crosses the box's edge.
 */
public final class BoundsClipper {
  public final Bounds bounds;

  public BoundsClipper(Bounds bounds) {
    this.bounds = bounds;
  }

  /** Adds the parts of the line inside the box to out. */
  public final void clip(ScreenPolyline line, List<ScreenPolyline> out) {
    int count = line.coords.length / 2;
    if (count == 0) {
      return;
    }
    if (bounds.contains(line.getBounds().min) && bounds.contains(line.getBounds().max)) {
      out.add(line);
      return;
    }
    PolylineBuilder builder = new PolylineBuilder(count);
    ScreenPoint a = line.getPoint(0);
    ScreenPoint b = new ScreenPoint();
    if (count == 1 && bounds.contains(a)) {
      builder.addPoint(a);
    }
    double[] t = new double[2];
    for (int i = 1; i < count; i++) {
      line.getPointInto(i, b);
      if (clipSegment(a, b, t)) {
        ScreenPoint enter = interpolate(a, b, t[0]);
        ScreenPoint leave = interpolate(a, b, t[1]);
        if (t[0] > 0.0 && builder.count > 0) {
          // The line left the box before this segment came back in.
          finish(builder, out);
          builder = new PolylineBuilder(count);
        }
        builder.addPoint(enter);
        builder.addPoint(leave);
        if (t[1] < 1.0) {
          finish(builder, out);
          builder = new PolylineBuilder(count);
        }
      } else if (builder.count > 0) {
        finish(builder, out);
        builder = new PolylineBuilder(count);
      }
      a.set(b);
    }
    finish(builder, out);
  }

  private static void finish(PolylineBuilder builder, List<ScreenPolyline> out) {
    if (builder.count > 0) {
      out.add(builder.build());
    }
  }

  private static ScreenPoint interpolate(ScreenPoint a, ScreenPoint b, double t) {
    if (t <= 0.0) {
      return new ScreenPoint(a);
    }
    if (t >= 1.0) {
      return new ScreenPoint(b);
    }
    return new ScreenPoint((int) Math.round(a.x + (b.x - (double) a.x) * t),
        (int) Math.round(a.y + (b.y - (double) a.y) * t));
  }

  /**
   * Liang-Barsky: the part of the segment a-b inside the box as fractions t[0] <= t[1] of the way
   * from a to b; false when no part is inside.
   */
  private boolean clipSegment(ScreenPoint a, ScreenPoint b, double[] t) {
    double dx = (double) b.x - a.x;
    double dy = (double) b.y - a.y;
    t[0] = 0.0;
    t[1] = 1.0;
    return edge(-dx, (double) a.x - bounds.min.x, t)
        && edge(dx, (double) bounds.max.x - a.x, t)
        && edge(-dy, (double) a.y - bounds.min.y, t)
        && edge(dy, (double) bounds.max.y - a.y, t);
  }

  private static boolean edge(double p, double q, double[] t) {
    if (p == 0.0) {
      return q >= 0.0;
    }
    double r = q / p;
    if (p < 0.0) {
      if (r > t[1]) {
        return false;
      }
      t[0] = Math.max(t[0], r);
    } else {
      if (r < t[0]) {
        return false;
      }
      t[1] = Math.min(t[1], r);
    }
    return true;
  }
}
