/*
 * Serializes and parses a protobuf nano message with an optional TripHeader (field 1), a repeated
 * string list (field 2), a string label (field 3) and a bool (field 4). writeTo and
 * computeSerializedSize skip null list entries, an empty label and false, so the computed size
 * matches the bytes written. mergeFrom appends incoming strings to the existing array and
 * overwrites the label and bool with the last value read.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class ListingOptions extends ExtendableMessageNano<ListingOptions> {
  public TripHeader header = null;
  /**
   * Begins as the shared empty array; mergeFrom replaces it with a new array rather than writing
   * into it.
   */
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
  public String label = "";
  public boolean enabled = false;

  public ListingOptions() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }

    if (this.tags != null && this.tags.length > 0) {
      for (int i = 0; i < this.tags.length; ++i) {
        String value = this.tags[i];
        if (value != null) {
          output.writeString(2, value);
        }
      }
    }

    if (this.label != null && !this.label.equals("")) {
      output.writeString(3, this.label);
    }

    if (this.enabled) {
      output.writeBool(4, this.enabled);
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
          // Counts the consecutive tag-18 strings, starting with the one whose tag was just read,
          // then rewinds. Example: 1 existing tag and 2 incoming give a 3-slot array. The loop
          // reads slot 1 and the tag after it, then slot 2 is read last, so the tag after the run
          // is left for the outer loop.
          int added = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = this.tags == null ? 0 : this.tags.length;
          String[] merged = new String[i + added];
          if (i != 0) {
            System.arraycopy(this.tags, 0, merged, 0, i);
          }

          // Every element but the last is followed by the next element's tag
          while (i < merged.length - 1) {
            merged[i] = input.readString();
            input.readTag();
            ++i;
          }

          merged[i] = input.readString();
          this.tags = merged;
          break;
        }
        case 26:
          this.label = input.readString();
          break;
        case 32:
          this.enabled = input.readBool();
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

    if (this.tags != null && this.tags.length > 0) {
      int dataSize = 0;
      int nonNullCount = 0;

      for (int i = 0; i < this.tags.length; ++i) {
        String value = this.tags[i];
        if (value != null) {
          ++nonNullCount;
          dataSize += CodedOutput.computeStringSizeNoTag(value);
        }
      }

      size += dataSize;
      // Field 2 has a one-byte tag, so each non-null string adds 1 byte, and null entries add
      // nothing, as writeTo skips them. Example: tags {"ab", null} give 3 + 1 = 4 bytes.
      size += 1 * nonNullCount;
    }

    if (this.label != null && !this.label.equals("")) {
      size += CodedOutput.computeStringSize(3, this.label);
    }

    if (this.enabled) {
      size += CodedOutput.computeTagSize(4) + 1;
    }

    return size;
  }
}
