/*
 * Defines a nano protobuf message with two int32 fields, start as field 1 and end as field 2.
 * writeTo skips zero values, and computeSerializedSize adds the same fields under the same checks,
 * so the two stay in step. mergeFrom reads tags until end of input and keeps unrecognised ones as
 * unknown data. equals and hashCode cover both fields plus unknown data, treating null and empty
 * unknown data alike.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

@SuppressWarnings("all")
public final class Slice extends ExtendableMessageNano<Slice> {

  public int start = 0;

  public int end = 0;

  /**
   * Volatile so that a reader outside the lock sees the array another thread created.
   */
  public static volatile Slice[] emptyCache;

  /** Returns the shared empty array, creating it on first use. */
  public static Slice[] emptyArray() {
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        // Checked again inside the lock so two threads racing past the first test create only one
        // array.
        if (emptyCache == null) {
          emptyCache = new Slice[0];
        }
      }
    }
    return emptyCache;
  }

  public Slice() {
    unknownFieldData = null;
    // A cachedSize of -1 means the serialized size has not been computed yet.
    cachedSize = -1;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Slice)) {
      return false;
    }
    final Slice other = (Slice) o;
    if (start != other.start) return false;
    if (end != other.end) return false;
    final boolean ufbE = unknownFieldData == null || unknownFieldData.isEmpty();
    return ufbE ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public int hashCode() {
    int hash = 17;
    hash = 31 * hash + getClass().getName().hashCode();
    hash = 31 * hash + this.start;
    hash = 31 * hash + this.end;
    final boolean ufbE = this.unknownFieldData == null || this.unknownFieldData.isEmpty();
    hash = 31 * hash + (ufbE ? 0 : this.unknownFieldData.hashCode());
    return hash;
  }

  @Override
  public void writeTo(final CodedOutputByteBufferNano output)
      throws IOException {
    final int start = this.start;
    if (start != 0) {
      output.writeInt32(1, start);
    }
    final int end = this.end;
    if (end != 0) {
      output.writeInt32(2, end);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    @SuppressWarnings("hiding")
    int size = super.computeSerializedSize();
    final int start = this.start;
    if (start != 0) {
      size += CodedOutput.computeInt32Size(1, start);
    }
    final int end = this.end;
    if (end != 0) {
      size += CodedOutput.computeInt32Size(2, end);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
    loop1:
    while (true) {
      // Tag 8 is field 1 and tag 16 is field 2, both varints (field number times 8 plus wire type
      // 0); tag 0 means end of input.
      int tag = input.readTag();
      switch (tag) {
        case 0: {
          break loop1;
        }
        default: {
          // A false result stops parsing this message.
          if (!super.storeUnknownField(input, tag)) {
            break loop1;
          }
          break;
        }
        case 8: {
          this.start = input.readInt32();
          break;
        }
        case 16: {
          this.end = input.readInt32();
          break;
        }
      }
    }
    return this;
  }

}
