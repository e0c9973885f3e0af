/*
 * Serializes and parses a protobuf nano message whose DateTime payload is field 1 and whose
 * TripHeader is field 2, the reverse of the numbering in the other wrappers here. Each method
 * handles the payload first and the header second. writeTo and computeSerializedSize skip the same
 * null fields, and unknown tags are kept by the base class and written back after the known
 * fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class DocumentWrapper extends ExtendableMessageNano<DocumentWrapper> {
  public TripHeader header = null;
  public DateTime payload = null;

  public DocumentWrapper() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.payload != null) {
      size += CodedOutput.computeMessageSize(1, this.payload);
    }

    if (this.header != null) {
      size += CodedOutput.computeMessageSize(2, this.header);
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
        // In this message tag 10 is field 1 with the length-delimited wire type, which here is the
        // payload, not the header.
        case 10: {
          DateTime parsed = (DateTime) new CodedInput(input).readLiteMessage(DateTime.parser());
          // Merge into the value already present instead of replacing it
          if (this.payload != null) {
            DateTimeBuilder builder = (DateTimeBuilder) this.payload.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(this.payload);
            parsed = (DateTime) ((DateTimeBuilder) builder.mergeFrom(parsed)).build();
          }

          this.payload = parsed;
          break;
        }
        case 18:
          if (this.header == null) {
            this.header = new TripHeader();
          }

          input.readMessage(this.header);
          break;
        default:
          if (!super.storeUnknownField(input, fieldTag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.payload != null) {
      new CodedOutput(output).writeLiteMessage(1, this.payload);
    }

    if (this.header != null) {
      output.writeMessage(2, this.header);
    }

    // The base class appends the kept unknown fields after the known ones.
    super.writeTo(output);
  }
}
