package unnamed;

/**
 * A growable byte array for large buffers: array holds length bytes of content and is replaced
 * by a larger copy when it has to grow.
 */
public final class ArrayBuilder {
  public Object array;
  public int length;

  public ArrayBuilder(int capacity) {
    array = new byte[Math.max(1, capacity)];
  }

  public final void append(byte[] source, int count) {
    grow(length + count);
    System.arraycopy(source, 0, (byte[]) array, length, count);
    length += count;
  }

  /** Makes room for capacity bytes in all, keeping the content. */
  public final void grow(int capacity) {
    byte[] bytes = (byte[]) array;
    if (capacity > bytes.length) {
      byte[] grown = new byte[Math.max(capacity, bytes.length * 2)];
      System.arraycopy(bytes, 0, grown, 0, length);
      array = grown;
    }
  }
}
