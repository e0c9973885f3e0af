package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Vertex indices of a mesh, as GL shorts, drawn with glDrawElements. Indices are written into a
 * staging array of STAGE entries (array, writePos) that flush moves to the buffer's store; callers
 * may write the staging array themselves if they keep indexCount and writePos in step and flush
 * before it fills.
 */
public class ColorBuffer {
  public static final int STAGE = 2048;

  /** The indices flushed so far. */
  public short[] store;
  /** Staging entries not yet in the store. */
  public final short[] array = new short[STAGE + 8];
  public int writePos;
  /** All indices added, flushed or not. */
  public int indexCount;
  /** Entries the store holds room for. */
  public int size;
  public final boolean fixedSize;
  public int gpuSize;
  public ShortBuffer buffer;

  public ColorBuffer(int capacity) {
    this(capacity, false);
  }

  public ColorBuffer(int capacity, boolean fixedSize) {
    size = Math.max(1, capacity);
    store = new short[size];
    this.fixedSize = fixedSize;
  }

  /** Moves the staged indices to the store. */
  public final void flush() {
    if (writePos == 0) {
      return;
    }
    int flushed = indexCount - writePos;
    if (store == null) {
      store = new short[Math.max(size, indexCount)];
    }
    ensure(flushed, indexCount);
    System.arraycopy(array, 0, store, flushed, writePos);
    writePos = 0;
    buffer = null;
  }

  private void ensure(int kept, int needed) {
    if (needed > store.length) {
      short[] grown = new short[Math.max(needed, store.length * 2)];
      System.arraycopy(store, 0, grown, 0, kept);
      store = grown;
    }
    size = store.length;
  }

  /** Makes room for this many more indices. */
  public final void reserveIndices(int count) {
    flush();
    if (store == null) {
      store = new short[Math.max(1, count)];
    }
    ensure(indexCount, indexCount + count);
  }

  public final void addIndex(short index) {
    array[writePos++] = index;
    indexCount++;
    if (writePos >= STAGE) {
      flush();
    }
  }

  /** Two indices: one line of a GL_LINES draw. */
  public final void addLine(short a, short b) {
    addIndex(a);
    addIndex(b);
  }

  public final void addTriangle(int a, int b, int c) {
    addIndex((short) a);
    addIndex((short) b);
    addIndex((short) c);
  }

  /** The quad a b c d as two triangles, a b c and c b d, the order of a triangle strip. */
  public final void addQuad(int a, int b, int c, int d) {
    addTriangle(a, b, c);
    addTriangle(c, b, d);
  }

  /** Adds count indices of another buffer from start on. */
  public final void appendRange(ColorBuffer source, int start, int count) {
    source.flush();
    for (int i = 0; i < count; i++) {
      addIndex(source.store[start + i]);
    }
  }

  public final int getIndexCount() {
    return indexCount;
  }

  /** Takes store as the buffer's indices, all of them flushed; null empties the buffer. */
  public final void setTarget(short[] target) {
    store = target;
    indexCount = target == null ? 0 : target.length;
    size = indexCount;
    writePos = 0;
    buffer = null;
  }

  public final void reset(GlContext context) {
    indexCount = 0;
    writePos = 0;
    release(context);
  }

  public final void upload(GlContext context) {
    flush();
    if (buffer == null && store != null) {
      buffer = ByteBuffer.allocateDirect(indexCount * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
      buffer.put(store, 0, indexCount);
      buffer.position(0);
      gpuSize = indexCount * 2;
    }
  }

  /** Draws the indexed vertices of the bound arrays as primitives of the given GL mode. */
  public final void draw(GlContext context, int mode) {
    if (indexCount == 0) {
      return;
    }
    upload(context);
    context.gl.glDrawElements(mode, indexCount, javax.microedition.khronos.opengles.GL10.GL_UNSIGNED_SHORT, buffer);
  }

  public final void release(GlContext context) {
    buffer = null;
    gpuSize = 0;
  }

  public final int getByteSize() {
    return (store == null ? 0 : store.length * 2) + array.length * 2 + 48;
  }
}
