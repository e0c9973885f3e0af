/*
 * Serializes and parses a protobuf nano message with an optional TripHeader as field 1 and a
 * repeated string list as field 2. writeTo emits one tagged string per non-null name, and
 * computeSerializedSize counts the same entries, so their totals agree. mergeFrom appends incoming
 * names to the array already held instead of replacing it, and keeps unknown tags so they are
 * written again.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class NameList extends ExtendableMessageNano<NameList> {
  public NameList() {
    unknownFieldData = null;
    cachedSize = -1;
  }
  public TripHeader header = null;
  /**
   * Defaults to the shared empty array; a null array is also accepted and treated as empty by
   * every method.
   */
  public String[] names = WireFormatNano.EMPTY_STRING_ARRAY;

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }

    if (this.names != null && this.names.length > 0) {
      for (int i = 0; i < this.names.length; ++i) {
        String value = this.names[i];
        if (value != null) {
          output.writeString(2, value);
        }
      }
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.header != null) {
      size += CodedOutput.computeMessageSize(1, this.header);
    }

    if (this.names != null && this.names.length > 0) {
      int dataSize = 0;
      int nonNullCount = 0;

      for (int i = 0; i < this.names.length; ++i) {
        String value = this.names[i];
        if (value != null) {
          ++nonNullCount;
          dataSize += CodedOutput.computeStringSizeNoTag(value);
        }
      }

      size += dataSize;
      // Adds one byte per non-null name for the field-2 tag. Example: names {"a", "bc"} give (1+1)
      // + (1+2) data bytes plus 2 tag bytes, 7 in all.
      size += 1 * nonNullCount;
    }

    return size;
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
          // Counts how many tag-18 strings follow in a row, including the current one, without
          // consuming them.
          int added = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = this.names == null ? 0 : this.names.length;
          String[] merged = new String[i + added];
          if (i != 0) {
            System.arraycopy(this.names, 0, merged, 0, i);
          }

          // Every element but the last is followed by the next element's tag
          while (i < merged.length - 1) {
            merged[i] = input.readString();
            input.readTag();
            ++i;
          }

          merged[i] = input.readString();
          this.names = merged;
          break;
        }
        default:
          if (!super.storeUnknownField(input, fieldTag)) {
            return this;
          }
      }
    }
  }
}
