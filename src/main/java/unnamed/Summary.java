/*
 * Protobuf message with repeated strings in field 1, an int32 status in field 2 and a string label
 * in field 3. Presence of status is tracked apart from its value: mergeFrom sets bit 0 of flags
 * when field 2 is read, and writeTo, computeSerializedSize and equals all consult that bit.
 * Assigning status alone therefore does not put it on the wire. label is skipped when it is null
 * or empty, and getStatus maps the raw number to a SummaryStatus.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class Summary extends ExtendableMessageNano<Summary> {
  public Summary() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  // bit 0 is set once status has been read
  public int flags = 0;
  public String[] names = WireFormatNano.EMPTY_STRING_ARRAY;
  /**
   * The default is the number of SummaryStatus.UNKNOWN, guarded in case that constant is null. It is
   * written only after bit 0 of flags is set.
   */
  public Integer status = SummaryStatus.UNKNOWN == null ? null
      : Integer.valueOf(SummaryStatus.UNKNOWN.getNumber());
  /**
   * An empty or null label is never written, so after parsing it stays at this empty default.
   */
  public String label = "";

  /**
   * A null status reads as UNKNOWN. A number SummaryStatus does not define reads as UNRECOGNIZED, while
   * the raw number stays in status.
   */
  public final SummaryStatus getStatus() {
    Integer value = this.status;
    if (value == null) {
      return SummaryStatus.UNKNOWN;
    } else {
      SummaryStatus result = SummaryStatus.forNumber(value.intValue());
      return result == null ? SummaryStatus.UNRECOGNIZED : result;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof Summary)) {
      return false;
    } else {
      Summary other = (Summary) obj;
      if (!InternalNano.equals(this.names, other.names)) {
        return false;
      } else if (((int) this.flags & 1) != ((int) other.flags & 1)) {
        return false;
      } else if (this.status == null ? other.status != null : !this.status.equals(other.status)) {
        return false;
      } else {
        if (this.label == null) {
          if (other.label != null) {
            return false;
          }
        } else if (!this.label.equals(other.label)) {
          return false;
        }

        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
          return this.unknownFieldData.equals(other.unknownFieldData);
        } else {
          return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
      }
    }
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + this.getClass().getName().hashCode();
    hash = 31 * hash + InternalNano.hashCode(this.names);
    // flags does not enter the hash, so messages that differ only in presence share a hash, which
    // equals still tells apart.
    if (this.status != null) {
      hash = 31 * hash + this.status.intValue();
    }
    hash = 31 * hash + (this.label == null ? 0 : this.label.hashCode());
    hash = 31 * hash + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()
        ? this.unknownFieldData.hashCode() : 0);
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.names != null && this.names.length > 0) {
      for (int i = 0; i < this.names.length; ++i) {
        String name = this.names[i];
        if (name != null) {
          output.writeString(1, name);
        }
      }
    }

    // A status assigned directly, without bit 0 set, is left out of the output. Code that assigns
    // status must also set flags |= 1 for it to be written.
    if (((int) this.flags & 1) != 0) {
      Integer value = this.status;
      if (value != null) {
        output.writeInt32(2, value.intValue());
      }
    }

    if (this.label != null && !this.label.equals("")) {
      output.writeString(3, this.label);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.names != null && this.names.length > 0) {
      // The tag for field 1 is 10, a single byte, so each non-null name costs one byte plus its
      // length prefix and UTF-8 bytes.
      int dataSize = 0;
      int count = 0;

      String name;
      for (int i = 0; i < this.names.length; ++i) {
        name = this.names[i];
        if (name != null) {
          ++count;
          dataSize += CodedOutput.computeStringSizeNoTag(name);
        }
      }

      // one byte of tag per non-null entry
      size += dataSize + 1 * count;
    }

    if (((int) this.flags & 1) != 0) {
      Integer value = this.status;
      if (value != null) {
        size += CodedOutput.computeInt32Size(2, value.intValue());
      }
    }

    if (this.label != null && !this.label.equals("")) {
      size += CodedOutput.computeStringSize(3, this.label);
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
        case 10:
          // Names are appended after the existing ones. With none held and a run of 2, the loop
          // reads index 0 and consumes the next tag 10, then index 1 is read alone.
          int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int index = this.names == null ? 0 : this.names.length;
          String[] newNames = new String[count + index];
          if (index != 0) {
            System.arraycopy(this.names, 0, newNames, 0, index);
          }

          while (index < newNames.length - 1) {
            newNames[index] = input.readString();
            input.readTag();
            ++index;
          }

          newNames[index] = input.readString();
          this.names = newNames;
          break;
        case 16:
          // Tag 16 is field 2 as a varint. Setting bit 0 here is what later makes writeTo emit
          // status.
          this.flags |= 1;
          this.status = input.readInt32();
          break;
        case 26:
          // A later field 3 record replaces the label instead of appending to it.
          this.label = input.readString();
          break;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
