/*
 * Serializes and parses a protobuf nano message with an optional TripHeader as field 1 and an
 * optional NullMessage as field 2. The header goes through the nano writeMessage and readMessage
 * calls, while the NullMessage goes through the CodedOutput and CodedInput wrappers with its own
 * parser. Repeated occurrences of either field are merged into the value already held, and unknown
 * tags are kept and written back after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ItemWrapper extends ExtendableMessageNano<ItemWrapper> {
  public TripHeader header = null;
  public NullMessage detail = null;

  public ItemWrapper() {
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
      // Must stay in step with the writeTo check on detail, or the cached size will not match the
      // bytes written.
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
        case 10:
          if (this.header == null) {
            this.header = new TripHeader();
          }

          input.readMessage(this.header);
          break;
        case 18: {
          NullMessage parsed = (NullMessage) new CodedInput(input).readLiteMessage(NullMessage.getParser());
          // Merge into the value already present instead of replacing it
          if (this.detail != null) {
            NullMessageBuilder builder = (NullMessageBuilder) this.detail.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(this.detail);
            parsed = (NullMessage) ((NullMessageBuilder) builder.mergeFrom(parsed)).build();
          }

          this.detail = parsed;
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
