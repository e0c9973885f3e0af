/*
 * Serializes and parses a protobuf nano message with an optional TripHeader (field 1), an int64
 * timestamp (field 2), a string (field 3) and a repeated list of Content messages (field 4).
 * writeTo and computeSerializedSize skip a zero timestamp, an empty string and null entries alike,
 * so the size matches the bytes written. mergeFrom appends incoming Content entries to the
 * existing array, parsing each through the CodedInput wrapper, and keeps unknown tags.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class TimedBatch extends ExtendableMessageNano<TimedBatch> {
  public TripHeader header = null;
  public long timestamp = 0L;
  public String text = "";
  /**
   * Starts as a new empty array; a null array is treated as empty when writing, sizing and
   * merging.
   */
  public Content[] entries = new Content[0];

  public TimedBatch() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }

    if (this.timestamp != 0L) {
      output.writeInt64(2, this.timestamp);
    }

    if (this.text != null && !this.text.equals("")) {
      output.writeString(3, this.text);
    }

    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; ++i) {
        Content entry = this.entries[i];
        if (entry != null) {
          // Each non-null entry is written as its own tagged field-4 message, in array order.
          new CodedOutput(output).writeLiteMessage(4, entry);
        }
      }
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
        // Tag 16 is field 2 with the varint wire type, (2 << 3) | 0.
        case 16:
          this.timestamp = input.readInt64();
          break;
        case 26:
          this.text = input.readString();
          break;
        case 34: {
          // Counts the consecutive tag-34 entries, the current one included, then rewinds.
          // Example: 0 existing and 1 incoming give a 1-slot array; the loop does not run, and the
          // single read after it fills slot 0.
          int added = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
          int i = this.entries == null ? 0 : this.entries.length;
          Content[] merged = new Content[i + added];
          if (i != 0) {
            System.arraycopy(this.entries, 0, merged, 0, i);
          }

          // Every element but the last is followed by the next element's tag
          while (i < merged.length - 1) {
            merged[i] = (Content) new CodedInput(input).readLiteMessage(Content.parser());
            input.readTag();
            ++i;
          }

          merged[i] = (Content) new CodedInput(input).readLiteMessage(Content.parser());
          this.entries = merged;
          break;
        }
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

    if (this.timestamp != 0L) {
      size += CodedOutput.computeInt64Size(2, this.timestamp);
    }

    if (this.text != null && !this.text.equals("")) {
      size += CodedOutput.computeStringSize(3, this.text);
    }

    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; ++i) {
        Content entry = this.entries[i];
        if (entry != null) {
          size += CodedOutput.computeMessageSize(4, entry);
        }
      }
    }

    return size;
  }
}
