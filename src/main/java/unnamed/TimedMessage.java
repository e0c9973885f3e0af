/*
 * Serializes and parses a protobuf nano message with an optional TripHeader (field 1), an optional
 * Info (field 2), an int32 count (field 3) and a fixed64 timestamp (field 4). All three methods
 * handle fields in ascending number and skip zero or null values the same way, so the computed
 * size matches the bytes written. Repeated header or Info occurrences are merged into the values
 * already held, while later scalars overwrite earlier ones.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TimedMessage extends ExtendableMessageNano<TimedMessage> {
  public TripHeader header = null;
  public Info detail = null;
  public int count = 0;
  public long timestamp = 0L;

  public TimedMessage() {
    unknownFieldData = null;
    cachedSize = -1;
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
          Info parsed = (Info) new CodedInput(input).readLiteMessage(Info.parser());
          // Merge into the value already present instead of replacing it
          if (this.detail != null) {
            InfoBuilder builder = (InfoBuilder) this.detail.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(this.detail);
            parsed = (Info) ((InfoBuilder) builder.mergeFrom(parsed)).build();
          }

          this.detail = parsed;
          break;
        }
        case 24:
          this.count = input.readInt32();
          break;
        // Tag 33 is field 4 with wire type 1, (4 << 3) | 1, the fixed 64-bit encoding; it must
        // stay fixed64 to match writeFixed64 in writeTo.
        case 33:
          this.timestamp = input.readFixed64();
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

    if (this.detail != null) {
      size += CodedOutput.computeMessageSize(2, this.detail);
    }

    if (0 != this.count) {
      size += CodedOutput.computeInt32Size(3, this.count);
    }

    if (0L != this.timestamp) {
      // A fixed64 value always takes 8 bytes whatever its magnitude, so the size is the tag plus
      // 8, e.g. 1 + 8 = 9 bytes for field 4.
      size += CodedOutput.computeTagSize(4) + 8;
    }

    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }

    if (this.detail != null) {
      new CodedOutput(output).writeLiteMessage(2, this.detail);
    }

    if (0 != this.count) {
      output.writeInt32(3, this.count);
    }

    if (0L != this.timestamp) {
      output.writeFixed64(4, this.timestamp);
    }

    super.writeTo(output);
  }
}
