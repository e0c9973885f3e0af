package unnamed;

/**
 * Builds the triangle mesh of a stroked line: a quad per segment, joins at the bends and caps at
 * the ends, or the dashes and dots of a pattern. Points are taken relative to origin, with unitSize
 * world units to 1.0 in the mesh. The texture u runs across the line: 0 on its left edge, 0.5 on
 * the middle and 1 on its right edge, so the stroke texture can soften both edges.
 */
public final class StrokeRenderer {
  public static final String TAG = "StrokeRenderer";

  public static final int CAP_BUTT = 0;
  public static final int CAP_SQUARE = 1;
  public static final int CAP_ROUND = 2;
  public static final int JOINT_ROUND = 2;

  private static final int U_LEFT = 0;
  private static final int U_MIDDLE = 32768;
  private static final int U_RIGHT = 65536;

  private StrokeRenderer() {
  }

  /** Vertices for a solid stroke of the path without round parts; the buffers grow past it. */
  public static int getVertexCount(Polyline3 path) {
    int points = path.coords.length / 2;
    return points < 2 ? 0 : (points - 1) * 4 + points;
  }

  public static int getIndexCount(Polyline3 path) {
    int points = path.coords.length / 2;
    return points < 2 ? 0 : (points - 1) * 6 + (points - 2) * 3;
  }

  /** A solid stroke of half width halfWidth (world units) with the given cap and joint styles. */
  public static void draw(Polyline3 path, float halfWidth, int startCap, int endCap, int jointType,
      float angleStep, ScreenPoint origin, int unitSize, DotRenderer vertices, ColorBuffer indices,
      EdgeBuffer texCoords) {
    int count = path.coords.length / 2;
    float[] xs = new float[count];
    float[] ys = new float[count];
    for (int i = 0; i < count; i++) {
      xs[i] = path.coords[i * 2] - (float) origin.x;
      ys[i] = path.coords[i * 2 + 1] - (float) origin.y;
    }
    drawPoints(xs, ys, count, halfWidth, startCap, endCap, jointType, angleStep, unitSize,
        vertices, indices, texCoords);
  }

  /** A patterned stroke: dashes as pieces of solid stroke, dots as discs, gaps left out. */
  public static void draw(Polyline3 path, float halfWidth, StrokePattern pattern, int jointType,
      float angleStep, ScreenPoint origin, int unitSize, DotRenderer vertices, ColorBuffer indices,
      EdgeBuffer texCoords) {
    int count = path.coords.length / 2;
    if (count < 2 || pattern.isEmpty()) {
      return;
    }
    float[] xs = new float[count];
    float[] ys = new float[count];
    float[] along = new float[count];
    for (int i = 0; i < count; i++) {
      xs[i] = path.coords[i * 2] - (float) origin.x;
      ys[i] = path.coords[i * 2 + 1] - (float) origin.y;
      if (i > 0) {
        along[i] = along[i - 1] + (float) Math.hypot(xs[i] - xs[i - 1], ys[i] - ys[i - 1]);
      }
    }
    float total = along[count - 1];
    CircleVertexGenerator generator = new CircleVertexGenerator();
    float position = 0.0f;
    int item = 0;
    while (position < total) {
      int type = pattern.types.get(item);
      float length = pattern.lengths.get(item);
      float end = Math.min(total, position + length);
      if (type == 1) {
        float[] at = pointAt(xs, ys, along, count, position + length / 2.0f);
        ScreenPoint center = new ScreenPoint(Math.round(at[0]), Math.round(at[1]));
        CircleMeshBuilder.buildFilledCircle(center, halfWidth, angleStep, U_MIDDLE, U_RIGHT,
            U_RIGHT, U_RIGHT, unitSize, generator, vertices, indices, texCoords);
      } else if (type == 0 && end > position) {
        drawPiece(xs, ys, along, count, position, end, halfWidth, jointType, angleStep, unitSize,
            vertices, indices, texCoords);
      }
      position += length;
      item = (item + 1) % pattern.size();
    }
  }

  /** The part of the line from distance start to end, as a solid stroke with butt ends. */
  private static void drawPiece(float[] xs, float[] ys, float[] along, int count, float start,
      float end, float halfWidth, int jointType, float angleStep, int unitSize,
      DotRenderer vertices, ColorBuffer indices, EdgeBuffer texCoords) {
    float[] px = new float[count + 2];
    float[] py = new float[count + 2];
    float[] first = pointAt(xs, ys, along, count, start);
    px[0] = first[0];
    py[0] = first[1];
    int n = 1;
    for (int i = 0; i < count; i++) {
      if (along[i] > start && along[i] < end) {
        px[n] = xs[i];
        py[n] = ys[i];
        n++;
      }
    }
    float[] last = pointAt(xs, ys, along, count, end);
    px[n] = last[0];
    py[n] = last[1];
    n++;
    drawPoints(px, py, n, halfWidth, CAP_BUTT, CAP_BUTT, jointType, angleStep, unitSize,
        vertices, indices, texCoords);
  }

  private static float[] pointAt(float[] xs, float[] ys, float[] along, int count, float distance) {
    for (int i = 1; i < count; i++) {
      if (along[i] >= distance) {
        float span = along[i] - along[i - 1];
        float t = span == 0.0f ? 0.0f : (distance - along[i - 1]) / span;
        return new float[] {xs[i - 1] + (xs[i] - xs[i - 1]) * t, ys[i - 1] + (ys[i] - ys[i - 1]) * t};
      }
    }
    return new float[] {xs[count - 1], ys[count - 1]};
  }

  private static void drawPoints(float[] xs, float[] ys, int count, float halfWidth, int startCap,
      int endCap, int jointType, float angleStep, int unitSize, DotRenderer vertices,
      ColorBuffer indices, EdgeBuffer texCoords) {
    CircleVertexGenerator generator = new CircleVertexGenerator();
    // Corner indices of the segment before: left and right at its end.
    int prevLeft = -1;
    int prevRight = -1;
    float prevAngle = 0.0f;
    int firstSegment = -1;
    int lastSegment = -1;
    for (int i = 0; i + 1 < count; i++) {
      if (xs[i] != xs[i + 1] || ys[i] != ys[i + 1]) {
        if (firstSegment < 0) {
          firstSegment = i;
        }
        lastSegment = i;
      }
    }
    if (firstSegment < 0) {
      return;
    }
    for (int i = firstSegment; i <= lastSegment; i++) {
      float dx = xs[i + 1] - xs[i];
      float dy = ys[i + 1] - ys[i];
      float length = (float) Math.hypot(dx, dy);
      if (length == 0.0f) {
        continue;
      }
      float angle = (float) Math.atan2(dy, dx);
      float nx = -dy / length * halfWidth;
      float ny = dx / length * halfWidth;
      float ax = xs[i];
      float ay = ys[i];
      float bx = xs[i + 1];
      float by = ys[i + 1];
      if (i == firstSegment && startCap == CAP_SQUARE) {
        ax -= dx / length * halfWidth;
        ay -= dy / length * halfWidth;
      }
      if (i == lastSegment && endCap == CAP_SQUARE) {
        bx += dx / length * halfWidth;
        by += dy / length * halfWidth;
      }
      int startLeft = vertex(ax + nx, ay + ny, U_LEFT, unitSize, vertices, texCoords);
      int startRight = vertex(ax - nx, ay - ny, U_RIGHT, unitSize, vertices, texCoords);
      int endLeft = vertex(bx + nx, by + ny, U_LEFT, unitSize, vertices, texCoords);
      int endRight = vertex(bx - nx, by - ny, U_RIGHT, unitSize, vertices, texCoords);
      indices.addQuad(startLeft, startRight, endLeft, endRight);

      ScreenPoint start = new ScreenPoint(Math.round(xs[i]), Math.round(ys[i]));
      if (prevLeft >= 0) {
        addJoint(start, halfWidth, prevAngle, angle, prevLeft, prevRight, startLeft, startRight,
            jointType, angleStep, unitSize, generator, vertices, indices, texCoords);
      } else if (startCap == CAP_ROUND) {
        int center = vertex(xs[i], ys[i], U_MIDDLE, unitSize, vertices, texCoords);
        CircleMeshBuilder.buildFilledArc(start, halfWidth, angle + (float) Math.PI / 2.0f,
            angleStep, center, startLeft, startRight, U_LEFT, 0, U_RIGHT, 0, unitSize, generator,
            vertices, indices, texCoords);
      }
      if (i == lastSegment && endCap == CAP_ROUND) {
        ScreenPoint end = new ScreenPoint(Math.round(xs[i + 1]), Math.round(ys[i + 1]));
        int center = vertex(xs[i + 1], ys[i + 1], U_MIDDLE, unitSize, vertices, texCoords);
        CircleMeshBuilder.buildFilledArc(end, halfWidth, angle - (float) Math.PI / 2.0f,
            angleStep, center, endRight, endLeft, U_RIGHT, 0, U_LEFT, 0, unitSize, generator,
            vertices, indices, texCoords);
      }
      prevLeft = endLeft;
      prevRight = endRight;
      prevAngle = angle;
    }
  }

  /** Fills the outer side of the bend at point between the segments before and after. */
  private static void addJoint(ScreenPoint point, float halfWidth, float angleBefore,
      float angleAfter, int beforeLeft, int beforeRight, int afterLeft, int afterRight,
      int jointType, float angleStep, int unitSize, CircleVertexGenerator generator,
      DotRenderer vertices, ColorBuffer indices, EdgeBuffer texCoords) {
    float turn = angleAfter - angleBefore;
    while (turn > Math.PI) {
      turn -= 2.0f * (float) Math.PI;
    }
    while (turn < -Math.PI) {
      turn += 2.0f * (float) Math.PI;
    }
    if (turn == 0.0f) {
      return;
    }
    int center = vertex(point.x, point.y, U_MIDDLE, unitSize, vertices, texCoords);
    boolean leftTurn = turn > 0.0f;
    if (jointType != JOINT_ROUND) {
      if (leftTurn) {
        indices.addTriangle(center, beforeRight, afterRight);
      } else {
        indices.addTriangle(center, afterLeft, beforeLeft);
      }
      return;
    }
    float half = (float) Math.PI / 2.0f;
    if (leftTurn) {
      // The outside is on the right: from the right corner before round to the one after.
      CircleMeshBuilder.buildArc(point, halfWidth, angleBefore - half, angleStep, turn, center,
          beforeRight, afterRight, U_RIGHT, 0, unitSize, generator, vertices, indices, texCoords);
    } else {
      CircleMeshBuilder.buildArc(point, halfWidth, angleAfter + half, angleStep, -turn, center,
          afterLeft, beforeLeft, U_LEFT, 0, unitSize, generator, vertices, indices, texCoords);
    }
  }

  private static int vertex(float x, float y, int u, int unitSize, DotRenderer vertices,
      EdgeBuffer texCoords) {
    texCoords.addTexCoord(u, 0);
    return vertices.addScaledVertex(x, y, 0.0f, unitSize);
  }
}
