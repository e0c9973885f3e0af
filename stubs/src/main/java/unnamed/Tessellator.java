package unnamed;

import java.util.List;

/**
 * Stands in for the map renderer's area tessellator, which the first commit doesn't hold. The
 * renderer draws into the headless GL stand-in and shows nothing, so an area is cut plainly: a fan
 * of triangles over its outline (the first ring); holes are not cut out.
 */
public final class Tessellator {
  public static final int tessellationPrimary = 0;
  public static final int tessellationFallback = 1;

  private Tessellator() {
  }

  public static Mesh tessellate(List<ScreenPolyline> rings, int mode) throws TessellationException {
    int[] coords = rings.isEmpty() ? new int[0] : rings.get(0).coords;
    int count = coords.length / 2;
    if (count < 3) {
      return Mesh.EMPTY;
    }
    int[] triangles = new int[(count - 2) * 3];
    for (int i = 1; i < count - 1; i++) {
      triangles[(i - 1) * 3 + 1] = i;
      triangles[(i - 1) * 3 + 2] = i + 1;
    }
    return new Mesh(coords.clone(), triangles);
  }

  /** Adds the mesh's triangles to indices, their point indices raised by offset. */
  public static void writeIndices(Mesh mesh, ColorBuffer indices, int offset) {
    int[] triangles = mesh.triangles;
    indices.reserveIndices(triangles.length);
    for (int i = 0; i < triangles.length; i += 3) {
      indices.addTriangle(triangles[i] + offset, triangles[i + 1] + offset, triangles[i + 2] + offset);
    }
  }

  /** Adds the mesh's points relative to origin, with size world units to 1.0. */
  public static void writeVertices(Mesh mesh, DotRenderer vertices, ScreenPoint origin, int size) {
    vertices.reserveVertices(mesh.getVertexCount());
    ScreenPoint point = new ScreenPoint();
    for (int i = 0; i < mesh.coords.length; i += 2) {
      point.set(mesh.coords[i] - origin.x, mesh.coords[i + 1] - origin.y);
      vertices.addVertex(point, size);
    }
  }
}
