/*
 * Serializes and parses a protobuf nano message with an optional TripHeader (field 1), a string
 * (field 2) and two int32 values (fields 3 and 4). Null or empty strings and zero integers are
 * omitted, and computeSerializedSize uses the same tests so its total matches writeTo. In
 * mergeFrom a later occurrence of a scalar field overwrites the earlier one, while the header is
 * merged.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ResultStatus extends ExtendableMessageNano<ResultStatus> {
  public TripHeader header = null;
  public String text = "";
  public int code = 0;
  public int limit = 0;

  public ResultStatus() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (null != this.header) {
      output.writeMessage(1, this.header);
    }

    if (null != this.text && !this.text.equals("")) {
      output.writeString(2, this.text);
    }

    if (0 != this.code) {
      // writeInt32 sign-extends negatives, so a negative code takes 10 bytes on the wire;
      // computeInt32Size counts the same.
      output.writeInt32(3, this.code);
    }

    if (0 != this.limit) {
      output.writeInt32(4, this.limit);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (null != this.header) {
      size += CodedOutput.computeMessageSize(1, this.header);
    }

    if (null != this.text && !this.text.equals("")) {
      size += CodedOutput.computeStringSize(2, this.text);
    }

    if (0 != this.code) {
      size += CodedOutput.computeInt32Size(3, this.code);
    }

    if (0 != this.limit) {
      size += CodedOutput.computeInt32Size(4, this.limit);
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
          if (null == this.header) {
            this.header = new TripHeader();
          }

          input.readMessage(this.header);
          break;
        case 18:
          this.text = input.readString();
          break;
        case 24:
          this.code = input.readInt32();
          break;
        // Tag 32 is field 4 with the varint wire type, (4 << 3) | 0.
        case 32:
          this.limit = input.readInt32();
          break;
        default:
          if (!super.storeUnknownField(input, fieldTag)) {
            return this;
          }
      }
    }
  }
}
