package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Vertex positions of a mesh, three 16.16 fixed-point values a vertex, handed to GL as the vertex
 * array. Meshes are built relative to an origin in units of a size (a tile or the area a line was
 * clipped to), so a point p is stored as (p - origin) / size and the drawer scales by size again.
 * The buffer grows when more vertices are added than it was made for.
 */
public class DotRenderer {
  public int[] data;
  public int vertexCount;
  /** Warns when it has to grow. */
  public final boolean fixedSize;
  /** Bytes handed to GL by the last upload. */
  public int gpuSize;
  public IntBuffer buffer;

  public DotRenderer(int capacity) {
    this(capacity, false);
  }

  public DotRenderer(int capacity, boolean fixedSize) {
    data = new int[Math.max(1, capacity) * 3];
    this.fixedSize = fixedSize;
  }

  /** Makes room for this many more vertices. */
  public final void reserveVertices(int count) {
    int needed = (vertexCount + count) * 3;
    if (needed > data.length) {
      if (fixedSize && Log.isLoggable("VertexBuffer", Log.WARN)) {
        Log.w("VertexBuffer", "Attempt to grow fixed size buffer");
      }
      int[] grown = new int[Math.max(needed, data.length * 2)];
      System.arraycopy(data, 0, grown, 0, vertexCount * 3);
      data = grown;
    }
  }

  /** Adds a vertex given in fixed point and returns its index. */
  public final int addFixed(int x, int y, int z) {
    reserveVertices(1);
    int at = vertexCount * 3;
    data[at] = x;
    data[at + 1] = y;
    data[at + 2] = z;
    buffer = null;
    return vertexCount++;
  }

  /** Adds a vertex in mesh units (1.0 is one size) and returns its index. */
  public final int addVertex(float x, float y, float z) {
    return addFixed((int) (x * 65536.0f), (int) (y * 65536.0f), (int) (z * 65536.0f));
  }

  /** Adds a vertex given in world units relative to the origin, with size world units to 1.0. */
  public final int addScaledVertex(float x, float y, float z, float size) {
    return addVertex(x / size, y / size, z / size);
  }

  /** Adds a ground point relative to the origin; size world units make 1.0. */
  public final int addVertex(ScreenPoint point, int size) {
    return addFixed(toFixed(point.x, size), toFixed(point.y, size), 0);
  }

  public final int addVertex(MarkerPosition point, int size) {
    return addFixed(toFixed(point.x, size), toFixed(point.y, size), toFixed(point.z, size));
  }

  private static int toFixed(int value, int size) {
    return (int) (((long) value << 16) / size);
  }

  public final int getVertexCount() {
    return vertexCount;
  }

  /** Empties the buffer and drops what GL was given. */
  public final void reset(GlContext context) {
    vertexCount = 0;
    release(context);
  }

  /** Builds the array GL reads; bind does it when needed. */
  public final void upload(GlContext context) {
    if (buffer == null) {
      buffer = ByteBuffer.allocateDirect(vertexCount * 3 * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
      buffer.put(data, 0, vertexCount * 3);
      buffer.position(0);
      gpuSize = vertexCount * 3 * 4;
    }
  }

  public final void bind(GlContext context) {
    upload(context);
    context.applyVertexState();
    context.gl.glVertexPointer(3, GL10.GL_FIXED, 0, buffer);
  }

  /** Drops what GL was given; the next bind gives it again. */
  public final void release(GlContext context) {
    buffer = null;
    gpuSize = 0;
  }

  /** Heap bytes held. */
  public final int getByteSize() {
    return data.length * 4 + 40;
  }
}
