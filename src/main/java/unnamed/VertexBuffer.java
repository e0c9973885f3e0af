/*
 * Collects vertices in a growable float array and builds a direct buffer from it at bind time.
 * After each add, the next bind rebuilds the buffer to include the new vertices.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Vertex positions, three floats a vertex, handed to GL as the vertex array.
 */
public final class VertexBuffer {
  public float[] data;
  /** Vertices added so far. */
  public int size;
  public FloatBuffer buffer;

  public VertexBuffer(int vertexCount) {
    // At least one vertex of room, so a count of 0 still gives 3 floats and doubling can grow it.
    data = new float[Math.max(1, vertexCount) * 3];
  }

  public final void add(float x, float y, float z) {
    if (size * 3 + 3 > data.length) {
      // Doubling: 3 floats become 6, then 12, copying only the size * 3 floats in use.
      float[] grown = new float[data.length * 2];
      System.arraycopy(data, 0, grown, 0, size * 3);
      data = grown;
    }
    data[size * 3] = x;
    data[size * 3 + 1] = y;
    data[size * 3 + 2] = z;
    size++;
    buffer = null;
  }

  public final void bind(GlContext context) {
    if (buffer == null) {
      // There are 4 bytes per float. GL needs a direct buffer in native byte order.
      buffer = ByteBuffer.allocateDirect(size * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      buffer.put(data, 0, size * 3);
      buffer.position(0);
    }
    context.applyVertexState();
    context.gl.glVertexPointer(3, GL10.GL_FLOAT, 0, buffer);
  }
}
