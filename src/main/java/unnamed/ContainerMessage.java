/*
 * Serializes and parses a protobuf nano message with two optional nested messages, a TripHeader as
 * field 1 and an Info as field 2. writeTo and computeSerializedSize skip and count the same null
 * fields, so they must change together. mergeFrom loops over tags until the input ends. It merges
 * repeated occurrences of a field into the value already held and keeps unknown tags so they are
 * written again.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ContainerMessage extends ExtendableMessageNano<ContainerMessage> {
  public TripHeader header = null;
  public Info detail = null;

  public ContainerMessage() {
    // A cachedSize of -1 means the size has not been computed yet, and a null unknownFieldData
    // means no unknown fields are kept.
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }

    if (this.detail != null) {
      new CodedOutput(output).writeLiteMessage(2, this.detail);
    }

    super.writeTo(output);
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

    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int fieldTag = input.readTag();
      switch (fieldTag) {
        case 0:
          return this;
        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2, and readMessage
        // merges into the existing header instead of replacing it.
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
        default:
          // storeUnknownField returns false on an end-group tag, which ends this message.
          if (!super.storeUnknownField(input, fieldTag)) {
            return this;
          }
      }
    }
  }
}
