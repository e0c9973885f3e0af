/*
 * Serializes and parses a protobuf nano message with an optional TripHeader (field 1), a string
 * (field 2) and a bool (field 3). Null or empty strings and false are not written, and
 * computeSerializedSize applies the same tests so its total matches writeTo. A later occurrence of
 * the string or bool in the input overwrites the earlier value.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class FlagRecord extends ExtendableMessageNano<FlagRecord> {
  public TripHeader header = null;
  public String text = "";
  public boolean enabled = false;

  public FlagRecord() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }

    if (this.text != null && !this.text.equals("")) {
      output.writeString(2, this.text);
    }

    if (this.enabled) {
      output.writeBool(3, this.enabled);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.header != null) {
      size += CodedOutput.computeMessageSize(1, this.header);
    }

    if (this.text != null && !this.text.equals("")) {
      size += CodedOutput.computeStringSize(2, this.text);
    }

    if (this.enabled) {
      // A true bool always encodes as the single varint byte 1, so its size is the tag size plus
      // 1.
      size += CodedOutput.computeTagSize(3) + 1;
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
        case 18:
          this.text = input.readString();
          break;
        // Tag 24 is field 3 with the varint wire type, (3 << 3) | 0.
        case 24:
          this.enabled = input.readBool();
          break;
        default:
          if (!super.storeUnknownField(input, fieldTag)) {
            return this;
          }
      }
    }
  }
}
