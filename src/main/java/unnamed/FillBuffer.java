package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Vertex colors of a mesh, four bytes (R, G, B, A) a vertex, handed to GL as the color array.
 * Capacity counts vertices; a buffer of 4096 bytes or more keeps its bytes in an ArrayBuilder.
 */
public class FillBuffer {
  public static final String TAG = "ColorBuffer";

  public byte[] data;
  /** Bytes written. */
  public int size;
  /** Vertices there is room for. */
  public int capacity;
  public final boolean fixedSize;
  public ArrayBuilder backing;
  /** Bytes at the start that GL skips. */
  public int offset;
  public int gpuSize;
  public ByteBuffer buffer;

  public FillBuffer(int capacity) {
    this(capacity, false);
  }

  public FillBuffer(int capacity, boolean fixedSize) {
    this.capacity = Math.max(1, capacity);
    this.fixedSize = fixedSize;
    data = new byte[this.capacity * 4];
  }

  /** Gives count more vertices the ARGB color. */
  public final void add(int argb, int count) {
    int needed = size / 4 + count;
    if (needed > capacity) {
      int newCapacity = Math.max(needed, capacity << 1);
      if (fixedSize && Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Attempt to grow fixed size buffer");
      }
      if (backing == null && newCapacity * 4 >= 4096) {
        backing = new ArrayBuilder(newCapacity * 4);
        backing.append(data, size);
      } else if (backing != null) {
        backing.grow(newCapacity * 4);
      } else {
        byte[] grown = new byte[newCapacity * 4];
        System.arraycopy(data, 0, grown, 0, size);
        data = grown;
      }
      capacity = newCapacity;
    }
    if (backing != null) {
      data = (byte[]) backing.array;
    }
    byte r = (byte) (argb >> 16);
    byte g = (byte) (argb >> 8);
    byte b = (byte) argb;
    byte a = (byte) (argb >>> 24);
    for (int i = 0; i < count; i++) {
      data[size++] = r;
      data[size++] = g;
      data[size++] = b;
      data[size++] = a;
    }
    if (backing != null) {
      backing.length = size;
    }
    buffer = null;
  }

  public final void upload(GlContext context) {
    if (buffer == null) {
      buffer = ByteBuffer.allocateDirect(size);
      buffer.put(data, 0, size);
      gpuSize = size;
    }
  }

  public final void bind(GlContext context) {
    upload(context);
    buffer.position(Math.min(offset, size));
    context.applyColorState();
    context.gl.glColorPointer(4, GL10.GL_UNSIGNED_BYTE, 0, buffer);
  }

  public final void release(GlContext context) {
    buffer = null;
    gpuSize = 0;
  }

  public final int getByteSize() {
    return data.length + 40;
  }
}
