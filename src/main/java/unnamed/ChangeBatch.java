/*
 * Holds one protobuf nano message with eight fields: a name, a version, a target list descriptor,
 * an operation number, three repeated TimedEntry lists and a sequence number. writeTo and
 * computeSerializedSize visit the fields in the same order and skip the same ones, so the size the
 * library caches matches the bytes written. mergeFrom decodes tags back into these fields: it
 * overwrites scalars, merges into target_ and appends to the arrays. Bit 1 of bitField0_ is shared
 * state that parsing and setOperation set and that writing, sizing and equals all read.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class ChangeBatch extends ExtendableMessageNano<ChangeBatch> {

  /**
   * Each default matches what writeTo leaves out: an empty name, zeros, a null target and shared
   * empty arrays. operation_ holds the UNKNOWN_OPERATION number, but its presence bit stays clear,
   * so field 4 is not written until it is set. A cachedSize of -1 tells the library that no size
   * has been computed yet.
   */
  public ChangeBatch() {
    this.bitField0_ = 0;
    this.name_ = "";
    this.version_ = 0L;
    this.target_ = null;
    this.operation_ = OperationKind.UNKNOWN_OPERATION == null ? null : OperationKind.UNKNOWN_OPERATION.getNumber();
    this.sourceEntries_ = TimedEntry.getInstances();
    this.targetEntries_ = TimedEntry.getInstances();
    this.sequence_ = 0L;
    this.tailEntries_ = TimedEntry.getInstances();
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  /**
   * Creates one shared zero-length array lazily, with a second null check under the library lock
   * so that only one array is ever published. The volatile field makes that array visible to other
   * threads.
   */
  public static ChangeBatch[] getInstances() {
    if (ChangeBatch.emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (ChangeBatch.emptyCache == null) {
          ChangeBatch.emptyCache = new ChangeBatch[0];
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
  public long version_;
  /** Field 3. */
  public ListDescriptor target_;
  /** Field 4. */
  public Integer operation_;
  /**
   * Repeated field 5. Null elements are skipped when writing and sizing.
   */
  public TimedEntry[] sourceEntries_;
  public TimedEntry[] targetEntries_;
  /**
   * Field 7, a signed 64-bit varint that is written only when non-zero.
   */
  public long sequence_;
  public TimedEntry[] tailEntries_;
  public static volatile ChangeBatch[] emptyCache;

  /** Returns the operation of field 4, or UNRECOGNIZED for an unknown number. */
  public final OperationKind getOperation() {
    // A null value maps to UNKNOWN_OPERATION rather than UNRECOGNIZED. It can come from
    // setOperation(null) or from a direct write to the field.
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

  /** Sets the operation of field 4 and marks it as set. */
  public final ChangeBatch setOperation(OperationKind operation) {
    // A null argument clears the value but still sets the presence bit. writeTo then skips field 4
    // because the value is null, while equals still treats the field as set.
    if(operation == null) this.operation_ = null;
    else this.operation_ = operation.getNumber();
    this.bitField0_ |= 1;
    return this;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }

    if (!(other instanceof ChangeBatch)) {
      return false;
    }

    ChangeBatch batch = (ChangeBatch) other;
    if (this.name_ == null) {
      if (batch.name_ != null) {
        return false;
      }
    } else if (!this.name_.equals(batch.name_)) {
      return false;
    }

    if (version_ != batch.version_) {
      return false;
    }
    if (this.target_ == null) {
      if (batch.target_ != null) {
        return false;
      }
    } else if (!this.target_.equals(batch.target_)) {
      return false;
    }

    // Presence counts here. A fresh batch and one given setOperation(UNKNOWN_OPERATION) hold the
    // same operation_ number, yet they differ because only the second has bit 1 set.
    if ((this.bitField0_ & 1) != (batch.bitField0_ & 1)) {
      return false;
    }
    if (this.operation_ == null ? batch.operation_ != null : !this.operation_.equals(batch.operation_)) {
      return false;
    }

    if (!InternalNano.equals(this.sourceEntries_, batch.sourceEntries_)) {
      return false;
    }
    if (!InternalNano.equals(targetEntries_, batch.targetEntries_)) {
      return false;
    }
    if (sequence_ != batch.sequence_) {
      return false;
    }
    if (!InternalNano.equals(this.tailEntries_, batch.tailEntries_)) {
      return false;
    }

    // Null and empty unknown-field data count as equal, so a parsed batch with no unknown fields
    // equals a freshly built one.
    return this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.equals(batch.unknownFieldData) : batch.unknownFieldData == null || batch.unknownFieldData.isEmpty();
  }

  /**
   * Compute the hash code.
   */
  @Override
  public final int hashCode() {
    // Starts from 17 * 31 = 527 plus the hash of the class name, then folds in each field by
    // multiplying by 31, in the order equals compares them.
    int hash = 17 * 31 + this.getClass().getName().hashCode();
    int value;
    value = hash * 31;
    if (this.name_ == null) {
      hash = 0;
    } else {
      hash = this.name_.hashCode();
    }

    value += hash;
    value = value * 31;
    // Mixes the high and low 32 bits, as Long.hashCode does. A version of 1L << 32 therefore
    // hashes to 1, not 0.
    value = value +  (int)(this.version_ ^ this.version_ >>> 32);
    value *= 31;
    if (this.target_ == null) {
      hash = 0;
    } else {
      hash = this.target_.hashCode();
    }

    hash = value + hash;
    // The operation is mixed in only when it is non-null, and the presence bit is never hashed.
    // Equal batches still hash alike, because equals requires equal operation_ values.
    if (this.operation_ != null) {
      hash *= 31;
      hash += this.operation_.intValue();
    }

    hash *= 31;
    hash += InternalNano.hashCode(sourceEntries_);
    hash *= 31;
    hash += InternalNano.hashCode(targetEntries_);
    hash *= 31;
    hash += (int)(sequence_ ^ sequence_ >>> 32);
    hash *= 31;
    hash += InternalNano.hashCode(tailEntries_);
    hash = hash * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    return hash;
  }

  /**
   * Serializes the set fields to the output.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
    if (this.name_ != null && !this.name_.equals("")) {
      out.writeString(1, this.name_);
    }

    if (this.version_ != 0L) {
      out.writeUInt64(2, this.version_);
    }
    // Any non-null target is written, even one that holds only defaults, which still costs at
    // least a tag and a zero length.
    if (this.target_ != null) {
      out.writeMessage(3, this.target_);
    }

    if ((this.bitField0_ & 1) != 0 && this.operation_ != null) {
      out.writeInt32(4, this.operation_.intValue());
    }

    int i;
    if (this.sourceEntries_ != null && this.sourceEntries_.length > 0) {
      for (i = 0; i < this.sourceEntries_.length; ++i) {
        TimedEntry entry = this.sourceEntries_[i];
        if (entry != null) {
          out.writeMessage(5, entry);
        }
      }
    }

    if (this.targetEntries_ != null && this.targetEntries_.length > 0) {
      for (i = 0; i < this.targetEntries_.length; ++i) {
        TimedEntry entry = this.targetEntries_[i];
        if (entry != null) {
          out.writeMessage(6, entry);
        }
      }
    }

    if (sequence_ != 0L) {
      out.writeInt64(7, sequence_);
    }

    if (this.tailEntries_ != null && this.tailEntries_.length > 0) {
      for (i = 0; i < this.tailEntries_.length; ++i) {
        TimedEntry entry = this.tailEntries_[i];
        if (entry != null) {
          out.writeMessage(8, entry);
        }
      }
    }

    // The superclass writes the stored unknown fields after all known fields.
    super.writeTo(out);
  }

  /**
   * Compute the serialized size
   */
  @Override
  protected final int computeSerializedSize() {
    // Must use exactly the skip conditions writeTo uses, or the cached size will stop matching the
    // bytes written.
    int size = super.computeSerializedSize();
    if (this.name_ != null && !this.name_.equals("")) {
      size += CodedOutput.computeStringSize(1, this.name_);
    }
    if (version_ != 0L) {
      size += CodedOutput.computeUInt64Size(2, version_);
    }

    if (this.target_ != null) {
      size += CodedOutput.computeMessageSize(3, this.target_);
    }

    if ((this.bitField0_ & 1) != 0 && this.operation_ != null) {
      size += CodedOutput.computeInt32Size(4, this.operation_.intValue());
    }

    int i;
    if (this.sourceEntries_ != null && this.sourceEntries_.length > 0) {
      for (i = 0; i < this.sourceEntries_.length; ++i) {
        TimedEntry entry = this.sourceEntries_[i];

        if (entry != null) {
          size += CodedOutput.computeMessageSize(5, entry);
        }
      }
    }

    if (this.targetEntries_ != null && this.targetEntries_.length > 0) {
      for (i = 0; i < this.targetEntries_.length; ++i) {
        TimedEntry entry = this.targetEntries_[i];

        if (entry != null) {
          size += CodedOutput.computeMessageSize(6, entry);
        }
      }
    }

    if (sequence_ != 0L) {
      size += CodedOutput.computeInt64Size(7, sequence_);
    }

    if (this.tailEntries_ != null && this.tailEntries_.length > 0) {
      for (i = 0; i < this.tailEntries_.length; ++i) {
        TimedEntry entry = this.tailEntries_[i];

        if (entry != null) {
          size += CodedOutput.computeMessageSize(8, entry);
        }
      }
    }

    return size;
  }

  /** Reads tagged fields until the end of input or a tag that cannot be kept as unknown data. */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
    // Each tag is the field number times 8 plus the wire type. So 10 is field 1 length-delimited,
    // 16 is field 2 as a varint, 32 is field 4 as a varint and 56 is field 7 as a varint.
    while (true) {
      int tag = in.readTag();
      if (tag == 0) {
        return this;
      }

      int offset;
      int arrayLength;
      switch (tag) {
        case 10:
          name_ = in.readString();
          break;
        case 16:
          // Read as a signed varint. The bits are the same as the unsigned form writeTo uses, so
          // the value round-trips unchanged.
          version_ = in.readInt64();
          break;
        case 26:
          if (this.target_ == null) {
            this.target_ = new ListDescriptor();
          }

          in.readMessage(this.target_);
          break;
        case 32:
          // Parsing field 4 sets the presence bit, so a parsed operation is written back even when
          // its number equals the default.
          this.bitField0_ |= 1;
          operation_ = in.readInt32();
          break;
        case 42: {
          // Counts how many consecutive field-5 records start here, then rewinds so they can be
          // read. Example: with 2 existing entries and 3 records, the array grows to 5. The loop
          // reads indices 2 and 3, each time consuming the next tag 42. Index 4 is read after the
          // loop without consuming a tag, which leaves the following field's tag for the outer
          // readTag.
          arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 42);
          offset = sourceEntries_ == null ? 0 : sourceEntries_.length;
          TimedEntry[] newarray = new TimedEntry[arrayLength + offset];
          // Earlier entries are kept, so field-5 records that are not next to each other are
          // appended rather than replacing earlier ones.
          if (offset != 0) {
            System.arraycopy(sourceEntries_, 0, newarray, 0, offset);
          }

          for (; offset < newarray.length - 1; ++offset) {
            newarray[offset] = new TimedEntry();
            in.readMessage(newarray[offset]);
            in.readTag();
          }

          newarray[offset] = new TimedEntry();
          in.readMessage(newarray[offset]);
          this.sourceEntries_ = newarray;
          break;
        }
        case 50: {
          arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 50);
          // Uses the same append scheme as field 5, here for field 6 (tag 50).
          offset = targetEntries_ == null ? 0 : targetEntries_.length;
          TimedEntry[] newarray = new TimedEntry[arrayLength + offset];
          if (offset != 0) {
            System.arraycopy(targetEntries_, 0, newarray, 0, offset);
          }

          for (; offset < newarray.length - 1; ++offset) {
            newarray[offset] = new TimedEntry();
            in.readMessage(newarray[offset]);
            in.readTag();
          }

          newarray[offset] = new TimedEntry();
          in.readMessage(newarray[offset]);
          this.targetEntries_ = newarray;
          break;
        }
        case 56:
          sequence_ = in.readInt64();
          break;
        case 66: {
          // Uses the same append scheme, here for field 8 (tag 66).
          arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 66);
          offset = tailEntries_ == null ? 0 : tailEntries_.length;
          TimedEntry[] newarray = new TimedEntry[arrayLength + offset];
          if (offset != 0) {
            System.arraycopy(tailEntries_, 0, newarray, 0, offset);
          }

          for (; offset < newarray.length - 1; ++offset) {
            newarray[offset] = new TimedEntry();
            in.readMessage(newarray[offset]);
            in.readTag();
          }

          newarray[offset] = new TimedEntry();
          in.readMessage(newarray[offset]);
          this.tailEntries_ = newarray;
          break;
        }
        default:
          // Any tag without a case is stored as unknown data. A false result ends parsing and
          // returns the fields read so far.
          if (!super.storeUnknownField(in, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
