package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Texture coordinates, two floats a vertex, handed to GL as the texture coordinate array. It grows
 * when more vertices are added than it was made for.
 */
public class EdgeBuffer {
  public float[] data;
  /** Vertices added so far. */
  public int count;
  /** The coordinates as GL reads them; rebuilt after a change. */
  public FloatBuffer buffer;
  public final boolean fixedSize;
  /** Bytes handed to GL by the last upload. */
  public int gpuSize;

  public EdgeBuffer(int vertexCount) {
    this(vertexCount, false);
  }

  public EdgeBuffer(int vertexCount, boolean fixedSize) {
    data = new float[Math.max(1, vertexCount) * 2];
    this.fixedSize = fixedSize;
  }

  /** Adds coordinates given in 16.16 fixed point. */
  public final void addTexCoord(int u, int v) {
    addVertex(u / 65536.0f, v / 65536.0f);
  }

  /** Adds the same fixed-point coordinates count times. */
  public final void addTexCoords(int u, int v, int count) {
    reserveTexCoords(count);
    for (int i = 0; i < count; i++) {
      addTexCoord(u, v);
    }
  }

  /** Makes room for this many more vertices. */
  public final void reserveTexCoords(int vertexCount) {
    setCapacity(count + vertexCount);
  }

  public final void addVertex(float u, float v) {
    if (count * 2 + 2 > data.length) {
      float[] grown = new float[data.length * 2];
      System.arraycopy(data, 0, grown, 0, count * 2);
      data = grown;
    }
    data[count * 2] = u;
    data[count * 2 + 1] = v;
    count++;
    buffer = null;
  }

  /** Makes room for the given number of vertices in all. */
  public final void setCapacity(int vertexCount) {
    if (vertexCount * 2 > data.length) {
      float[] grown = new float[vertexCount * 2];
      System.arraycopy(data, 0, grown, 0, count * 2);
      data = grown;
    }
  }

  /** Empties the buffer and drops what GL was given. */
  public void reset(GlContext context) {
    count = 0;
    buffer = null;
  }

  /** Builds the array GL reads; bind does it when needed. */
  public final void upload(GlContext context) {
    if (buffer == null) {
      buffer = ByteBuffer.allocateDirect(count * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      buffer.put(data, 0, count * 2);
      buffer.position(0);
      gpuSize = count * 2 * 4;
    }
  }

  public void bind(GlContext context) {
    upload(context);
    context.applyTextureState();
    context.gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, buffer);
  }

  /** Drops what GL was given; the next bind gives it again. */
  public void release(GlContext context) {
    buffer = null;
    gpuSize = 0;
  }

  /** Heap bytes held. */
  public final int getByteSize() {
    return data.length * 4 + 40;
  }
}
