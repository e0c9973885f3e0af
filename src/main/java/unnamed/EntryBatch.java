/*
 * Serializes and parses a protobuf nano message with an optional TripHeader (field 1), a repeated
 * ChangeBatch list (field 2) and an int64 timestamp (field 3). writeTo and computeSerializedSize
 * both skip null list elements and a zero timestamp, so the computed size matches the bytes
 * written. mergeFrom appends incoming list elements to the existing array rather than replacing
 * it, and keeps unknown tags so they are written again.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class EntryBatch extends ExtendableMessageNano<EntryBatch> {
  public TripHeader header = null;
  /**
   * mergeFrom treats a null array as length 0, and writeTo and computeSerializedSize skip it.
   */
  public ChangeBatch[] items = ChangeBatch.getInstances();
  public long timestamp = 0L;

  public EntryBatch() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }

    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; ++i) {
        ChangeBatch item = this.items[i];
        if (item != null) {
          output.writeMessage(2, item);
        }
      }
    }

    // A zero timestamp is left out, so a reader sees its default of 0 either way.
    if (0L != this.timestamp) {
      output.writeInt64(3, this.timestamp);
    }

    super.writeTo(output);
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int fieldTag = input.readTag();
      switch (fieldTag) {
        case 0:
          return this;
        case 10:
          if (this.header == null) {
            this.header = new TripHeader();
          }

          input.readMessage(this.header);
          break;
        case 18: {
          // getRepeatedFieldArrayLength counts the run of consecutive tag-18 entries, including
          // the one just read, and rewinds the input. Example: 2 existing items and 3 incoming
          // give a 5-slot array; the loop fills slots 2 and 3, and the final read fills slot 4.
          int added = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = this.items == null ? 0 : this.items.length;
          ChangeBatch[] merged = new ChangeBatch[i + added];
          if (i != 0) {
            System.arraycopy(this.items, 0, merged, 0, i);
          }

          // Every element but the last is followed by the next element's tag
          while (i < merged.length - 1) {
            merged[i] = new ChangeBatch();
            input.readMessage(merged[i]);
            input.readTag();
            ++i;
          }

          merged[i] = new ChangeBatch();
          input.readMessage(merged[i]);
          this.items = merged;
          break;
        }
        case 24:
          this.timestamp = input.readInt64();
          break;
        default:
          if (!super.storeUnknownField(input, fieldTag)) {
            return this;
          }
      }
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.header != null) {
      size += CodedOutput.computeMessageSize(1, this.header);
    }

    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; ++i) {
        ChangeBatch item = this.items[i];
        if (item != null) {
          size += CodedOutput.computeMessageSize(2, item);
        }
      }
    }

    if (0L != this.timestamp) {
      size += CodedOutput.computeInt64Size(3, this.timestamp);
    }

    return size;
  }
}
