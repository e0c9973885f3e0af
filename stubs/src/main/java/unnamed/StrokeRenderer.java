package unnamed;

/**
 * Stands in for the map renderer's line stroker, which the first commit doesn't hold. The renderer
 * draws into the headless GL stand-in and shows nothing, so a line is stroked plainly: one quad a
 * segment, of the line's width, with no joins, caps or pattern gaps. Points are taken relative to
 * origin, with unitSize world units to 1.0 in the mesh.
 */
public final class StrokeRenderer {
  public static final String TAG = "StrokeRenderer";

  private StrokeRenderer() {
  }

  public static int getVertexCount(ScreenPolyline path) {
    int points = path.coords.length / 2;
    return points < 2 ? 0 : (points - 1) * 4;
  }

  public static int getIndexCount(ScreenPolyline path) {
    int points = path.coords.length / 2;
    return points < 2 ? 0 : (points - 1) * 6;
  }

  public static void draw(ScreenPolyline path, float halfWidth, int startCap, int endCap, int jointType,
      float angleStep, ScreenPoint origin, int unitSize, DotRenderer vertices, ColorBuffer indices,
      EdgeBuffer texCoords) {
    int[] coords = path.coords;
    for (int i = 0; i + 3 < coords.length; i += 2) {
      float ax = coords[i] - (float) origin.x;
      float ay = coords[i + 1] - (float) origin.y;
      float bx = coords[i + 2] - (float) origin.x;
      float by = coords[i + 3] - (float) origin.y;
      float length = (float) Math.hypot(bx - ax, by - ay);
      if (length == 0.0f) {
        continue;
      }
      float nx = -(by - ay) / length * halfWidth;
      float ny = (bx - ax) / length * halfWidth;
      indices.addQuad(vertex(ax + nx, ay + ny, 0, unitSize, vertices, texCoords),
          vertex(ax - nx, ay - ny, 65536, unitSize, vertices, texCoords),
          vertex(bx + nx, by + ny, 0, unitSize, vertices, texCoords),
          vertex(bx - nx, by - ny, 65536, unitSize, vertices, texCoords));
    }
  }

  public static void draw(ScreenPolyline path, float halfWidth, StrokePattern pattern, int jointType,
      float angleStep, ScreenPoint origin, int unitSize, DotRenderer vertices, ColorBuffer indices,
      EdgeBuffer texCoords) {
    draw(path, halfWidth, 0, 0, jointType, angleStep, origin, unitSize, vertices, indices,
        texCoords);
  }

  private static int vertex(float x, float y, int u, int unitSize, DotRenderer vertices,
      EdgeBuffer texCoords) {
    texCoords.addTexCoord(u, 0);
    return vertices.addScaledVertex(x, y, 0.0f, unitSize);
  }
}
