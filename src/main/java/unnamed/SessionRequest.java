/*
 * Serializes and parses a protobuf nano message with an optional TripHeader (field 1), an optional
 * DateTime (field 2), three strings (fields 3 to 5) and an unsigned 32-bit count (field 6).
 * writeTo and computeSerializedSize skip the same null, empty and zero fields, so the computed
 * size matches the bytes written. mergeFrom merges repeated header or DateTime occurrences into
 * the values already held, lets later strings and counts overwrite earlier ones, and keeps unknown
 * tags.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SessionRequest extends ExtendableMessageNano<SessionRequest> {
  public SessionRequest() {
    unknownFieldData = null;
    cachedSize = -1;
  }
  public TripHeader header = null;
  public DateTime payload = null;
  public String label = "";
  public String note = "";
  public String tag = "";
  public int count = 0;

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }

    if (this.payload != null) {
      new CodedOutput(output).writeLiteMessage(2, this.payload);
    }

    if (this.label != null && !this.label.equals("")) {
      output.writeString(3, this.label);
    }

    if (this.note != null && !this.note.equals("")) {
      output.writeString(4, this.note);
    }

    if (this.tag != null && !this.tag.equals("")) {
      output.writeString(5, this.tag);
    }

    if (this.count != 0) {
      // Written as uint32, so a negative int takes 5 bytes as its unsigned 32-bit form rather than
      // the 10 bytes the int32 encoding would use.
      output.writeUInt32(6, this.count);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.header != null) {
      size += CodedOutput.computeMessageSize(1, this.header);
    }

    if (this.payload != null) {
      size += CodedOutput.computeMessageSize(2, this.payload);
    }

    if (this.label != null && !this.label.equals("")) {
      size += CodedOutput.computeStringSize(3, this.label);
    }

    if (this.note != null && !this.note.equals("")) {
      size += CodedOutput.computeStringSize(4, this.note);
    }

    if (this.tag != null && !this.tag.equals("")) {
      size += CodedOutput.computeStringSize(5, this.tag);
    }

    if (this.count != 0) {
      // Uses the uint32 size to match the writeUInt32 call in writeTo.
      size += CodedOutput.computeUInt32Size(6, this.count);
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
          // Tag 18 is field 2; the DateTime is parsed through the CodedInput wrapper with its own
          // parser, not the nano readMessage used for the header.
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
        case 26:
          this.label = input.readString();
          break;
        case 34:
          this.note = input.readString();
          break;
        case 42:
          this.tag = input.readString();
          break;
        case 48:
          // readInt32 returns the same 32 bits that writeUInt32 produced, so the int written comes
          // back unchanged, negative values included.
          this.count = input.readInt32();
          break;
        default:
          if (!super.storeUnknownField(input, fieldTag)) {
            return this;
          }
      }
    }
  }
}
