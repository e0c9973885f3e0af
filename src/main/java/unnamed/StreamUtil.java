package unnamed;

import java.io.DataInput;
import java.io.IOException;

/**
 * Reads the variable-length integers of map data: seven bits a byte, low bits first, the top bit
 * set on every byte but the last.
 */
public final class StreamUtil {
  private StreamUtil() {
  }

  public static int readVarint(DataInput input) throws IOException {
    int value = 0;
    for (int shift = 0; shift < 35; shift += 7) {
      int b = input.readUnsignedByte();
      value |= (b & 0x7f) << shift;
      if ((b & 0x80) == 0) {
        return value;
      }
    }
    throw new IOException("varint too long");
  }

  /** A signed value stored zigzag: 0, -1, 1, -2... as 0, 1, 2, 3... */
  public static int readSignedVarint(DataInput input) throws IOException {
    int value = readVarint(input);
    return (value >>> 1) ^ -(value & 1);
  }

  /** A count of following items; a negative one is an error. */
  public static int readCount(DataInput input) throws IOException {
    int count = readVarint(input);
    if (count < 0) {
      throw new IOException("bad count " + count);
    }
    return count;
  }
}
