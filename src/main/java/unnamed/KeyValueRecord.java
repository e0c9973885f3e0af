/*
 * Holds a protobuf nano message with two string fields, a key and a value, both defaulting to the
 * empty string. writeTo and computeSerializedSize skip a field that is null or empty under the
 * same conditions. mergeFrom reads tags 10 and 18, which are fields 1 and 2 as length-delimited
 * strings, and stores any other tag as unknown data.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class KeyValueRecord extends ExtendableMessageNano<KeyValueRecord> {

  /**
   * A cachedSize of -1 marks the serialized size as not yet computed. Both string fields take
   * their defaults from their initializers.
   */
  public KeyValueRecord() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
  }

  /** Field 1. */
  public String key_ = "";
  /** Field 2. */
  public String value_ = "";

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof KeyValueRecord)) {
      return false;
    }

    if (this.key_ == null) {
      if (((KeyValueRecord) other).key_ != null) {
        return false;
      }
    } else if (!this.key_.equals(((KeyValueRecord) other).key_)) {
      return false;
    }

    if (this.value_ == null) {
      if (((KeyValueRecord) other).value_ != null) {
        return false;
      }
    } else if (!this.value_.equals(((KeyValueRecord) other).value_)) {
      return false;
    }

    // Null and empty unknown data compare as equal, so a parsed record with no unknown fields
    // equals one built in code.
    return this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.equals(((KeyValueRecord) other).unknownFieldData) : ((KeyValueRecord) other).unknownFieldData == null || ((KeyValueRecord) other).unknownFieldData.isEmpty();
  }

  /**
   * Compute the hash code
   */
  @Override
  public final int hashCode() {
    // Works out to (((527 + class-name hash) * 31 + key hash) * 31 + value hash) * 31 +
    // unknown-data hash. A null string or empty unknown data adds 0.
    return (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0) + ((this.value_ == null ? 0 : this.value_.hashCode()) + ((this.key_ == null ? 0 : this.key_.hashCode()) + (this.getClass().getName().hashCode() + 527) * 31) * 31) * 31;
  }

  /**
   * Serializes the set fields to the output.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
    if (this.key_ != null && !this.key_.equals("")) {
      out.writeString(1, this.key_);
    }

    if (this.value_ != null && !this.value_.equals("")) {
      out.writeString(2, this.value_);
    }

    super.writeTo(out);
  }

  /**
   * Compute the serialized size
   */
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.key_ != null && !this.key_.equals("")) {
      size += CodedOutput.computeStringSize(1, this.key_);
    }

    if (this.value_ != null && !this.value_.equals("")) {
      size += CodedOutput.computeStringSize(2, this.value_);
    }

    return size;
  }

  /** Reads tagged fields until the end of input or a tag that cannot be kept as unknown data. */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
    while (true) {
      int tag = in.readTag();
      if (tag == 0) {
        return this;
      }

      switch (tag) {
        case 10:
          this.key_ = in.readString();
          break;
        case 18:
          this.value_ = in.readString();
          break;
        default:
          // A false result from the unknown-field store ends parsing and returns what was read so
          // far.
          if (!super.storeUnknownField(in, tag)) {
            return this;
          }
      }
    }
  }
}
