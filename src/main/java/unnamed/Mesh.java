package unnamed;

/**
 * A triangulated area: its corner points in world units, x then y, and three point indices a
 * triangle.
 */
public final class Mesh {
  public static final Mesh EMPTY = new Mesh(new int[0], new int[0]);

  public final int[] coords;
  public final int[] triangles;

  public Mesh(int[] coords, int[] triangles) {
    this.coords = coords;
    this.triangles = triangles;
  }

  public final int getVertexCount() {
    return coords.length / 2;
  }

  public final int getTriangleCount() {
    return triangles.length / 3;
  }
}
