package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Cuts an area into triangles by ear clipping. The first ring is the outline and the others are
 * holes; each hole is joined to the outline by a cut to a vertex it can see, which makes one
 * outline. The primary pass gives up when an outline has no ear left (it crosses itself); the
 * fallback pass then clips the next corner anyway.
 */
public final class Tessellator {
  public static final int tessellationPrimary = 0;
  public static final int tessellationFallback = 1;

  private Tessellator() {
  }

  public static Mesh tessellate(List<Polyline3> rings, int mode) throws TessellationException {
    List<int[]> loops = new ArrayList<>();
    int total = 0;
    for (int r = 0; r < rings.size(); r++) {
      int[] coords = rings.get(r).coords;
      int count = coords.length / 2;
      if (count > 1 && coords[0] == coords[count * 2 - 2] && coords[1] == coords[count * 2 - 1]) {
        count--;
      }
      if (count < 3) {
        if (r == 0) {
          return Mesh.EMPTY;
        }
        continue;
      }
      int[] loop = new int[count * 2];
      System.arraycopy(coords, 0, loop, 0, count * 2);
      // The outline runs counter-clockwise and holes clockwise.
      if ((area(loop) > 0) != (r == 0)) {
        reverse(loop);
      }
      loops.add(loop);
      total += count;
    }
    if (loops.isEmpty()) {
      return Mesh.EMPTY;
    }
    int[] points = new int[total * 2];
    List<Integer> outline = new ArrayList<>();
    List<List<Integer>> holes = new ArrayList<>();
    int next = 0;
    for (int l = 0; l < loops.size(); l++) {
      int[] loop = loops.get(l);
      List<Integer> indices = l == 0 ? outline : new ArrayList<Integer>();
      for (int i = 0; i < loop.length / 2; i++) {
        points[next * 2] = loop[i * 2];
        points[next * 2 + 1] = loop[i * 2 + 1];
        indices.add(next++);
      }
      if (l > 0) {
        holes.add(indices);
      }
    }
    // Holes reaching furthest right are joined first.
    Collections.sort(holes, new Comparator<List<Integer>>() {
      @Override
      public int compare(List<Integer> a, List<Integer> b) {
        return Integer.compare(points[rightmost(points, b) * 2], points[rightmost(points, a) * 2]);
      }
    });
    for (List<Integer> hole : holes) {
      joinHole(points, outline, hole, holes, mode);
    }
    return new Mesh(points, clipEars(points, outline, mode));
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

  private static int rightmost(int[] points, List<Integer> loop) {
    int best = loop.get(0);
    for (int index : loop) {
      if (points[index * 2] > points[best * 2]) {
        best = index;
      }
    }
    return best;
  }

  /** Splices the hole into the outline by a cut from its rightmost point to a visible vertex. */
  private static void joinHole(int[] points, List<Integer> outline, List<Integer> hole,
      List<List<Integer>> holes, int mode) throws TessellationException {
    int from = rightmost(points, hole);
    int best = -1;
    double bestDistance = Double.MAX_VALUE;
    for (int i = 0; i < outline.size(); i++) {
      int candidate = outline.get(i);
      double dx = (double) points[candidate * 2] - points[from * 2];
      double dy = (double) points[candidate * 2 + 1] - points[from * 2 + 1];
      double distance = dx * dx + dy * dy;
      if (distance < bestDistance && (mode == tessellationFallback
          || canSee(points, from, candidate, outline, holes))) {
        best = i;
        bestDistance = distance;
      }
    }
    if (best < 0) {
      throw new TessellationException("hole cannot be joined");
    }
    int start = hole.indexOf(from);
    List<Integer> spliced = new ArrayList<>();
    spliced.add(outline.get(best));
    for (int i = 0; i <= hole.size(); i++) {
      spliced.add(hole.get((start + i) % hole.size()));
    }
    outline.addAll(best + 1, spliced);
  }

  private static boolean canSee(int[] points, int a, int b, List<Integer> outline,
      List<List<Integer>> holes) {
    if (crossesLoop(points, a, b, outline)) {
      return false;
    }
    for (List<Integer> hole : holes) {
      if (crossesLoop(points, a, b, hole)) {
        return false;
      }
    }
    return true;
  }

  private static boolean crossesLoop(int[] points, int a, int b, List<Integer> loop) {
    ScreenPoint pa = point(points, a);
    ScreenPoint pb = point(points, b);
    for (int i = 0; i < loop.size(); i++) {
      int c = loop.get(i);
      int d = loop.get((i + 1) % loop.size());
      ScreenPoint pc = point(points, c);
      ScreenPoint pd = point(points, d);
      if (pc.equals(pa) || pc.equals(pb) || pd.equals(pa) || pd.equals(pb)) {
        continue;
      }
      if (ScreenPoint.segmentsIntersect(pa, pb, pc, pd)) {
        return true;
      }
    }
    return false;
  }

  private static int[] clipEars(int[] points, List<Integer> loop, int mode)
      throws TessellationException {
    List<Integer> remaining = new ArrayList<>(loop);
    int[] triangles = new int[Math.max(0, remaining.size() - 2) * 3];
    int written = 0;
    int i = 0;
    int misses = 0;
    while (remaining.size() > 3) {
      int n = remaining.size();
      int a = remaining.get((i + n - 1) % n);
      int b = remaining.get(i % n);
      int c = remaining.get((i + 1) % n);
      boolean ear = cross(points, a, b, c) > 0 && isEmpty(points, a, b, c, remaining);
      if (ear || misses >= n && mode == tessellationFallback) {
        triangles[written++] = a;
        triangles[written++] = b;
        triangles[written++] = c;
        remaining.remove(i % n);
        misses = 0;
      } else if (++misses > n) {
        throw new TessellationException("outline has no ear");
      } else {
        i++;
      }
      i %= remaining.size();
    }
    if (remaining.size() == 3) {
      triangles[written++] = remaining.get(0);
      triangles[written++] = remaining.get(1);
      triangles[written++] = remaining.get(2);
    }
    if (written < triangles.length) {
      int[] shorter = new int[written];
      System.arraycopy(triangles, 0, shorter, 0, written);
      return shorter;
    }
    return triangles;
  }

  /** True when no other corner of the outline lies inside the triangle a b c. */
  private static boolean isEmpty(int[] points, int a, int b, int c, List<Integer> loop) {
    for (int p : loop) {
      if (p == a || p == b || p == c || same(points, p, a) || same(points, p, b) || same(points, p, c)) {
        continue;
      }
      if (cross(points, a, b, p) >= 0 && cross(points, b, c, p) >= 0 && cross(points, c, a, p) >= 0) {
        return false;
      }
    }
    return true;
  }

  private static boolean same(int[] points, int a, int b) {
    return points[a * 2] == points[b * 2] && points[a * 2 + 1] == points[b * 2 + 1];
  }

  private static double cross(int[] points, int a, int b, int c) {
    return Geometry.signedArea(points[a * 2], points[a * 2 + 1], points[b * 2], points[b * 2 + 1],
        points[c * 2], points[c * 2 + 1]);
  }

  private static ScreenPoint point(int[] points, int index) {
    return new ScreenPoint(points[index * 2], points[index * 2 + 1]);
  }

  private static double area(int[] loop) {
    double sum = 0.0;
    int n = loop.length / 2;
    for (int i = 0; i < n; i++) {
      int j = (i + 1) % n;
      sum += (double) loop[i * 2] * loop[j * 2 + 1] - (double) loop[j * 2] * loop[i * 2 + 1];
    }
    return sum / 2.0;
  }

  private static void reverse(int[] loop) {
    int n = loop.length / 2;
    for (int i = 0; i < n / 2; i++) {
      int j = n - 1 - i;
      int x = loop[i * 2];
      int y = loop[i * 2 + 1];
      loop[i * 2] = loop[j * 2];
      loop[i * 2 + 1] = loop[j * 2 + 1];
      loop[j * 2] = x;
      loop[j * 2 + 1] = y;
    }
  }
}
