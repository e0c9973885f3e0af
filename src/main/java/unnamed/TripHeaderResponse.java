/*
 * Wraps a single TripMessage in field 2 as a protobuf message. mergeFrom reads tag 18 (field 2,
 * length-delimited) into the existing detail, creating it on first sight, so repeated records
 * merge into one object. writeTo and computeSerializedSize include detail only when it is
 * non-null, and the base class adds extensions and unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TripHeaderResponse extends ExtendableMessageNano<TripHeaderResponse> {
  public TripHeaderResponse() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public TripMessage detail = null;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof TripHeaderResponse)) {
      return false;
    } else {
      TripHeaderResponse other = (TripHeaderResponse) obj;
      if (this.detail == null) {
        if (other.detail != null) {
          return false;
        }
      } else if (!this.detail.equals(other.detail)) {
        return false;
      }

      // Null and empty unknown-field data count as equal.
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
        return this.unknownFieldData.equals(other.unknownFieldData);
      } else {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      }
    }
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    // Seeding the hash with the class name keeps messages of other types with equal contents
    // apart.
    hash = 31 * hash + this.getClass().getName().hashCode();
    hash = 31 * hash + (this.detail == null ? 0 : this.detail.hashCode());
    hash = 31 * hash + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()
        ? this.unknownFieldData.hashCode() : 0);
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.detail != null) {
      output.writeMessage(2, this.detail);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.detail != null) {
      size += CodedOutput.computeMessageSize(2, this.detail);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 18:
          // Creating detail only when it is null lets a second field 2 record merge into the first
          // rather than replace it.
          if (this.detail == null) {
            this.detail = new TripMessage();
          }
          input.readMessage(this.detail);
          break;
        default:
          // An unrecognized tag is kept as an unknown field, and a false result ends parsing.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
