/*
 * Holds one protobuf nano message: a name, a target list descriptor, an operation number with a
 * presence bit, a forced flag, two repeated SavedListEntry lists and a repeated StatusInfo list.
 * writeTo and computeSerializedSize visit the fields in the same order with the same skip rules.
 * mergeFrom reads them back, overwriting scalars, merging into target_ and appending to the
 * arrays. StatusInfo elements pass through CodedOutput and CodedInput wrappers around the nano
 * streams, instead of the nano message calls used for the other fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class MutationRecord extends ExtendableMessageNano<MutationRecord> {

  /**
   * Each default matches what writeTo leaves out. operation_ holds the UNKNOWN_OPERATION number
   * with its presence bit clear. blobs_ starts as a new zero-length array rather than a shared
   * one.
   */
  public MutationRecord() {
    this.bitField0_ = 0;
    this.name_ = "";
    this.target_ = null;
    this.operation_ = OperationKind.UNKNOWN_OPERATION == null ? null : OperationKind.UNKNOWN_OPERATION.getNumber();
    this.forced_ = false;
    this.entries_ = SavedListEntry.getInstances();
    this.extraEntries_ = SavedListEntry.getInstances();
    this.blobs_ = new StatusInfo[0];
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  /**
   * Creates one shared empty array lazily, with a second null check under the library lock so that
   * only one array is ever published.
   */
  public static MutationRecord[] getInstances() {
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyCache == null) {
          emptyCache = new MutationRecord[0];
        }
      }
    }
    return emptyCache;
  }

  /** Bit 1 marks that the operation field is set. */
  public int bitField0_;
  /** Field 1. */
  public String name_;
  /** Field 2. */
  public ListDescriptor target_;
  /** Field 3. */
  public Integer operation_;
  /**
   * Field 4; it is written only when true.
   */
  public boolean forced_;
  /**
   * Repeated field 5. Null elements are skipped when writing and sizing.
   */
  public SavedListEntry[] entries_;
  public SavedListEntry[] extraEntries_;
  /**
   * Repeated field 7, made of StatusInfo elements.
   */
  public StatusInfo[] blobs_;
  public static volatile MutationRecord[] emptyCache;

  /** Returns the operation of field 3, or UNRECOGNIZED for an unknown number. */
  public final OperationKind getOperation() {
    // A null value maps to UNKNOWN_OPERATION. This class has no setter, so the presence bit is set
    // only by parsing or by writing bitField0_ directly.
    Integer value = this.operation_;
    OperationKind result;
    if (value == null) {
      result = OperationKind.UNKNOWN_OPERATION;
    } else {
      OperationKind kind = OperationKind.forNumber(value.intValue());
      result = kind == null ? OperationKind.UNRECOGNIZED : kind;
    }

    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof MutationRecord)) {
      return false;
    }
    MutationRecord otherMutation = (MutationRecord) other;
    if (this.name_ == null) {
      if (otherMutation.name_ != null) {
        return false;
      }
    } else if (!this.name_.equals(otherMutation.name_)) {
      return false;
    }
    if (this.target_ == null) {
      if (otherMutation.target_ != null) {
        return false;
      }
    } else if (!this.target_.equals(otherMutation.target_)) {
      return false;
    }
    // A record whose operation came from parsing differs from a fresh record with the same
    // operation_ value, because only the parsed one has bit 1 set.
    if ((this.bitField0_ & 1) != (otherMutation.bitField0_ & 1)) {
      return false;
    }
    if (this.operation_ == null ? otherMutation.operation_ != null : !this.operation_.equals(otherMutation.operation_)) {
      return false;
    }
    if (forced_ != otherMutation.forced_) {
      return false;
    }
    if (!InternalNano.equals(this.entries_, otherMutation.entries_)) {
      return false;
    }
    if (!InternalNano.equals(this.extraEntries_, otherMutation.extraEntries_)) {
      return false;
    }
    if (!InternalNano.equals(this.blobs_, otherMutation.blobs_)) {
      return false;
    }
    return this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.equals(otherMutation.unknownFieldData) : otherMutation.unknownFieldData == null || otherMutation.unknownFieldData.isEmpty();
  }

  /**
   * Compute the hash code
   */
  @Override
  public final int hashCode() {
    int hashCode;
    // Starts from 527 plus the hash of the class name, then folds in each field by multiplying by
    // 31, in the order equals compares them. The presence bit is not hashed.
    hashCode = 17 * 31 + this.getClass().getName().hashCode();
    int i;
    i = hashCode * 31;
    if (this.name_ == null) {
      hashCode = 0;
    } else {
      hashCode = this.name_.hashCode();
    }

    hashCode += i;
    i = hashCode * 31;
    if (this.target_ == null) {
      hashCode = 0;
    } else {
      hashCode = this.target_.hashCode();
    }

    hashCode = i + hashCode;
    if (this.operation_ != null) {
      hashCode *= 31;
      hashCode += this.operation_.intValue();
    }

    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Repeated fields hash
    // through InternalNano, and empty unknown data adds 0, which matches how equals treats it.
    hashCode = ((((((hashCode * 31 + (forced_ ? 1231 : 1237)) * 31 + InternalNano.hashCode(this.entries_)) * 31 + InternalNano.hashCode(this.extraEntries_)) * 31 + InternalNano.hashCode(this.blobs_)) * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0)));
    return hashCode;
  }

  /**
   * Serializes the set fields to the output.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
    if (this.name_ != null && !this.name_.equals("")) {
      out.writeString(1, this.name_);
    }

    if (this.target_ != null) {
      out.writeMessage(2, this.target_);
    }

    // Field 3 is written only when the bit is set and the value is non-null.
    int bit = this.bitField0_ & 1;
    if (bit != 0 && this.operation_ != null) {
      out.writeInt32(3, this.operation_.intValue());
    }

    if (forced_) {
      out.writeBool(4, forced_);
    }

    int i;
    if (this.entries_ != null && this.entries_.length > 0) {
      for (i = 0; i < this.entries_.length; ++i) {
        SavedListEntry element = this.entries_[i];
        if (element != null) {
          out.writeMessage(5, element);
        }
      }
    }

    if (this.extraEntries_ != null && this.extraEntries_.length > 0) {
      for (i = 0; i < this.extraEntries_.length; ++i) {
        SavedListEntry element = this.extraEntries_[i];
        if (element != null) {
          out.writeMessage(6, element);
        }
      }
    }

    if (this.blobs_ != null && this.blobs_.length > 0) {
      for (i = 0; i < this.blobs_.length; ++i) {
        StatusInfo element = this.blobs_[i];
        if (element != null) {
          // Each non-null element becomes its own field-7 record, written through a CodedOutput
          // wrapped around the nano stream.
          new CodedOutput(out).writeLiteMessage(7, element);
        }
      }
    }

    super.writeTo(out);
  }

  /**
   * Compute the serialized size
   */
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.name_ != null && !this.name_.equals("")) {
      size += CodedOutput.computeStringSize(1, this.name_);
    }

    if (this.target_ != null) {
      size += CodedOutput.computeMessageSize(2, this.target_);
    }

    int bitField = this.bitField0_ & 1;
    if (bitField != 0 && this.operation_ != null) {
      size += CodedOutput.computeInt32Size(3, this.operation_.intValue());
    }

    if (forced_) {
      // A bool always encodes as a one-byte varint, so field 4 costs its tag size plus 1.
      size += 1 + CodedOutput.computeTagSize(4);
    }

    int i;
    if (this.entries_ != null && this.entries_.length > 0) {
      for (i = 0; i < this.entries_.length; ++i) {
        SavedListEntry element = this.entries_[i];
        if (element != null) {
          size += CodedOutput.computeMessageSize(5, element);
        }
      }
    }

    if (this.extraEntries_ != null && this.extraEntries_.length > 0) {
      for (i = 0; i < this.extraEntries_.length; ++i) {
        SavedListEntry element = this.extraEntries_[i];
        if (element != null) {
          size += CodedOutput.computeMessageSize(6, element);
        }
      }
    }

    if (this.blobs_ != null && this.blobs_.length > 0) {
      for (i = 0; i < this.blobs_.length; ++i) {
        StatusInfo element = this.blobs_[i];
        if (element != null) {
          // Sizing here goes through computeMessageSize, while writeTo writes through
          // writeLiteMessage. A change to either path needs a matching change in the other, so the
          // cached size keeps equal to the bytes written.
          size += CodedOutput.computeMessageSize(7, element);
        }
      }
    }

    return size;
  }

  /** Reads tagged fields until the end of input or a tag that cannot be kept as unknown data. */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
    while (true) {
      // Each tag is the field number times 8 plus the wire type. So 10 and 18 are fields 1 and 2
      // length-delimited, 24 and 32 are fields 3 and 4 as varints, and 42, 50 and 58 are the
      // repeated fields 5 to 7.
      int tag = in.readTag();
      if (tag == 0) {
        return this;
      }

      int offset;
      int arrayLength;
      switch (tag) {
        case 10:
          this.name_ = in.readString();
          break;
        case 18:
          if (this.target_ == null) {
            this.target_ = new ListDescriptor();
          }

          in.readMessage(this.target_);
          break;
        case 24:
          // Parsing field 3 sets the presence bit, and the number is kept as read.
          this.bitField0_ |= 1;
          this.operation_ = in.readInt32();
          break;
        case 32:
          this.forced_ = in.readBool();
          break;
        case 42: {
          // Counts the consecutive field-5 records from here, then rewinds. Example: with 1
          // existing entry and 2 records, the array grows to 3. The loop fills index 1 and
          // consumes the next tag. Index 2 is read after the loop, so the tag that follows it is
          // left for the outer readTag.
          arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 42);
          offset = this.entries_ == null ? 0 : this.entries_.length;
          SavedListEntry[] newarray = new SavedListEntry[arrayLength + offset];
          if (offset != 0) {
            System.arraycopy(this.entries_, 0, newarray, 0, offset);
          }

          for (; offset < newarray.length - 1; ++offset) {
            newarray[offset] = new SavedListEntry();
            in.readMessage(newarray[offset]);
            in.readTag();
          }

          newarray[offset] = new SavedListEntry();
          in.readMessage(newarray[offset]);
          this.entries_ = newarray;
          break;
        }
        case 50: {
          arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 50);
          // Uses the same append scheme as field 5, here for field 6.
          offset = this.extraEntries_ == null ? 0 : this.extraEntries_.length;
          SavedListEntry[] newarray = new SavedListEntry[arrayLength + offset];
          if (offset != 0) {
            System.arraycopy(this.extraEntries_, 0, newarray, 0, offset);
          }

          for (; offset < newarray.length - 1; ++offset) {
            newarray[offset] = new SavedListEntry();
            in.readMessage(newarray[offset]);
            in.readTag();
          }

          newarray[offset] = new SavedListEntry();
          in.readMessage(newarray[offset]);
          this.extraEntries_ = newarray;
          break;
        }
        case 58: {
          arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 58);
          offset = this.blobs_ == null ? 0 : this.blobs_.length;
          StatusInfo[] newarray = new StatusInfo[arrayLength + offset];
          if (offset != 0) {
            System.arraycopy(this.blobs_, 0, newarray, 0, offset);
          }

          for (; offset < newarray.length - 1; ++offset) {
            // Each StatusInfo is built by its own parser through a CodedInput wrapper over the
            // nano stream. The entry types, by contrast, are created empty and then merged into.
            newarray[offset] = (StatusInfo) new CodedInput(in).readLiteMessage(StatusInfo.parser());
            in.readTag();
          }

          newarray[offset] = (StatusInfo) new CodedInput(in).readLiteMessage(StatusInfo.parser());
          this.blobs_ = newarray;
          break;
        }
        default:
          // Any unhandled tag goes to the unknown-field store. A false result ends parsing and
          // returns the fields read so far.
          if (!super.storeUnknownField(in, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
