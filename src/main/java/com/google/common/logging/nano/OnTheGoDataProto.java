/*
 * Defines a nano protobuf message carrying a mood id string (field 1), a repeated string list
 * (field 2) and an int (field 3), and registers it as extension field 2162 of
 * VisualElementLiteProto. Presence of the two scalar fields is tracked in bitField0_: mergeFrom
 * and setMoodId set the bits, and writeTo and computeSerializedSize consult them, so an unset
 * field is never emitted. Fields that mergeFrom does not recognize are kept by the base class and
 * written back after the known fields. equals and hashCode fold in that unknown-field data as
 * well.
 */
package com.google.common.logging.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface OnTheGoDataProto {

  public static final class OnTheGoData extends ExtendableMessageNano<OnTheGoData> {

    public static final Extension<VisualElementLite.VisualElementLiteProto, OnTheGoData> onTheGoData;
    private static final OnTheGoData[] EMPTY_ARRAY;
    /**
     * Bit 1 marks moodId_ as set and bit 2 marks maxIndex_; the repeated list has no bit, so an
     * empty array means absent.
     */
    private int bitField0_ = 0;
    private String moodId_ = "";
    public String[] freebaseMids = WireFormatNano.EMPTY_STRING_ARRAY;
    private int maxIndex_ = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      while (true) {
        // A tag is the field number shifted left by three, OR'd with the wire type: 10 is field 1
        // length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint, and 0 means end
        // of input.
        int tag = codedInputByteBufferNano.readTag();
        switch (tag) {
          case 0: {
            break;
          }
          default: {
            // Unrecognized tags are stored by the base class so they survive re-serialization;
            // when it reports false, the loop ends and the message is returned.
            if (super.storeUnknownField(codedInputByteBufferNano, tag)) continue;
            break;
          }
          case 10: {
            this.moodId_ = codedInputByteBufferNano.readString();
            this.bitField0_ |= 1;
            continue;
          }
          case 18: {
            // The array-length helper counts how many consecutive tag-18 entries follow, and the
            // new values are appended after any existing ones; for example, 2 existing entries
            // plus 3 incoming gives an array of 5.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
            int index = this.freebaseMids == null ? 0 : this.freebaseMids.length;
            String[] values = new String[arrayLength + index];
            if (index != 0) {
              System.arraycopy(this.freebaseMids, 0, values, 0, index);
            }
            while (index < values.length - 1) {
              values[index] = codedInputByteBufferNano.readString();
              // This consumes the tag of the next repeated entry; the last value is read without a
              // following readTag so that the outer loop sees the next tag.
              codedInputByteBufferNano.readTag();
              ++index;
            }
            values[index] = codedInputByteBufferNano.readString();
            this.freebaseMids = values;
            continue;
          }
          case 24: {
            this.maxIndex_ = codedInputByteBufferNano.readRawVarint32();
            this.bitField0_ |= 2;
            continue;
          }
        }
        return this;
      }
    }

    public final OnTheGoData setMoodId(String string) {
      // Null is rejected because equals and hashCode call methods on moodId_ directly.
      if (string == null) {
        throw new NullPointerException();
      }
      this.moodId_ = string;
      this.bitField0_ |= 1;
      return this;
    }

    public OnTheGoData() {
      this.unknownFieldData = null;
      // A cachedSize of -1 marks the serialized size as not yet computed.
      this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
      boolean result = true;
      if (object == this) {
        return result;
      }
      if (!(object instanceof OnTheGoData)) {
        result = false;
      } else {
        OnTheGoData onTheGoData = (OnTheGoData)object;
        // Two messages are equal only when the presence bit and the stored value both match; since
        // an unset moodId_ stays "", it still compares equal to another unset one.
        if ((this.bitField0_ & 1) == (onTheGoData.bitField0_ & 1) && this.moodId_.equals(onTheGoData.moodId_)) {
          if (!InternalNano.equals(this.freebaseMids, onTheGoData.freebaseMids)) {
            result = false;
          } else if ((this.bitField0_ & 2) == (onTheGoData.bitField0_ & 2) && this.maxIndex_ == onTheGoData.maxIndex_) {
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
              result = onTheGoData.unknownFieldData == null || onTheGoData.unknownFieldData.isEmpty();
            } else {
              result = this.unknownFieldData.equals(onTheGoData.unknownFieldData);
            }
          } else {
            result = false;
          }
        } else {
          result = false;
        }
      }
      return result;
    }

    @Override
    public final int hashCode() {
      int unknownHash;
      // 527 is 17 × 31, the usual seed, and each field is mixed in with a multiply by 31; the
      // presence bits are not hashed.
      int hash = 31 * (31 * (31 * (31 * (527 + this.getClass().getName().hashCode()) + this.moodId_.hashCode()) + InternalNano.hashCode(this.freebaseMids)) + this.maxIndex_);
      if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
        unknownHash = 0;
      } else {
        unknownHash = this.unknownFieldData.hashCode();
      }
      return hash + unknownHash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
        codedOutputByteBufferNano.writeString(1, this.moodId_);
      }
      if (this.freebaseMids != null && this.freebaseMids.length > 0) {
        for (int i = 0; i < this.freebaseMids.length; ++i) {
          String string = this.freebaseMids[i];
          // Null entries are skipped here and in computeSerializedSize alike, so the computed size
          // matches the bytes written.
          if (string == null) continue;
          codedOutputByteBufferNano.writeString(2, string);
        }
      }
      if ((this.bitField0_ & 2) != 0) {
        codedOutputByteBufferNano.writeInt32(3, this.maxIndex_);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
      int total;
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 1) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.moodId_);
      }
      if (this.freebaseMids != null && this.freebaseMids.length > 0) {
        int dataSize = 0;
        int count = 0;
        for (int i = 0; i < this.freebaseMids.length; ++i) {
          String string = this.freebaseMids[i];
          if (string == null) continue;
          ++count;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(string);
        }
        // Each string adds one tag byte, because the tag for field 2 (value 18) fits in a single
        // varint byte; the length prefix is already included in computeStringSizeNoTag.
        size = size + dataSize + count * 1;
      }
      total = (this.bitField0_ & 2) != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(3, this.maxIndex_) : size;
      return total;
    }

    static {
      // Type code 11 is the protobuf message type; this binds OnTheGoData to tag 2162 on the
      // extended message.
      onTheGoData = Extension.createMessageTyped(11, OnTheGoData.class, 2162L);
      EMPTY_ARRAY = new OnTheGoData[0];
    }
  }

}
