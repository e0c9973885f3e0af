/*
 * Holds two nano protobuf messages, each with presence bits in bitField0_ that gate which scalar
 * fields are serialized. ClientRequestContext carries four int fields, numbered 1 to 4.
 * VisualElementLiteProto carries a ui type, an element index, a repeated int list that mergeFrom
 * accepts in both unpacked and packed form, a visibility value limited to 0 to 3, a result index
 * and a nested DataElement at field 232; it is extendable, and OnTheGoData attaches to it. In both
 * messages, mergeFrom reads tags until 0 or an unstored unknown tag, writeTo emits the set fields
 * in field-number order before the base-class data, and computeSerializedSize mirrors writeTo
 * field by field.
 */
package com.google.common.logging.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface VisualElementLite {

  public static final class ClientRequestContext extends ExtendableMessageNano<ClientRequestContext> {

    /**
     * Presence bits: 1 is uiType_, 2 is veIndex_, 4 is primaryUserAction_ and 8 is
     * cardinalDirection_; the -1 defaults are never written unless the bit has been set.
     */
    public int bitField0_ = 0;
    public int uiType_ = -1;
    public int veIndex_ = -1;
    public int primaryUserAction_ = 0;
    private int cardinalDirection_ = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      while (true) {
        int tag = codedInputByteBufferNano.readTag();
        switch (tag) {
          case 0: {
            break;
          }
          case 8: {
            this.uiType_ = codedInputByteBufferNano.readRawVarint32();
            this.bitField0_ |= 1;
            continue;
          }
          case 16: {
            this.veIndex_ = codedInputByteBufferNano.readRawVarint32();
            this.bitField0_ |= 2;
            continue;
          }
          case 24: {
            this.primaryUserAction_ = codedInputByteBufferNano.readRawVarint32();
            this.bitField0_ |= 4;
            continue;
          }
          case 32: {
            this.cardinalDirection_ = codedInputByteBufferNano.readRawVarint32();
            this.bitField0_ |= 8;
            continue;
          }
          default: {
            if (super.storeUnknownField(codedInputByteBufferNano, tag)) continue;
            break;
          }
        }
        // This is reached on tag 0, or when the base class declines to store an unknown tag.
        return this;
      }
    }

    public ClientRequestContext() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
        codedOutputByteBufferNano.writeInt32(1, this.uiType_);
      }
      if ((this.bitField0_ & 2) != 0) {
        codedOutputByteBufferNano.writeInt32(2, this.veIndex_);
      }
      if ((this.bitField0_ & 4) != 0) {
        codedOutputByteBufferNano.writeInt32(3, this.primaryUserAction_);
      }
      if ((this.bitField0_ & 8) != 0) {
        codedOutputByteBufferNano.writeInt32(4, this.cardinalDirection_);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
      int total;
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 1) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.uiType_);
      }
      if ((this.bitField0_ & 2) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.veIndex_);
      }
      if ((this.bitField0_ & 4) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.primaryUserAction_);
      }
      // The last optional field is folded into a conditional; it adds the same size as the earlier
      // if-blocks would.
      total = (this.bitField0_ & 8) != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(4, this.cardinalDirection_) : size;
      return total;
    }
  }

  public static final class VisualElementLiteProto extends ExtendableMessageNano<VisualElementLiteProto> {

    private static volatile VisualElementLiteProto[] _emptyArray;
    /**
     * Presence bits: 1 is uiType_, 2 is elementIndex_, 4 is resultIndex_ (field 7) and 8 is
     * visible_ (field 6), so bit order does not follow field order.
     */
    public int bitField0_ = 0;
    public int uiType_ = 0;
    private int elementIndex_ = -1;
    /**
     * Has no presence bit: an empty array means absent, and each merge appends to it rather than
     * replacing it.
     */
    public int[] containsElements = WireFormatNano.EMPTY_INT_ARRAY;
    public int resultIndex_ = 0;
    public int visible_ = 0;
    public DataElementProto.DataElement dataElement = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      while (true) {
        int tag = codedInputByteBufferNano.readTag();
        switch (tag) {
          case 0: {
            break;
          }
          case 8: {
            this.uiType_ = codedInputByteBufferNano.readRawVarint32();
            this.bitField0_ |= 1;
            continue;
          }
          case 24: {
            this.elementIndex_ = codedInputByteBufferNano.readRawVarint32();
            this.bitField0_ |= 2;
            continue;
          }
          case 32: {
            // Tag 32 is field 4 in unpacked varint form; consecutive entries are collected in one
            // pass, as in the repeated-string case.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 32);
            int index = this.containsElements == null ? 0 : this.containsElements.length;
            int[] values = new int[arrayLength + index];
            if (index != 0) {
              System.arraycopy(this.containsElements, 0, values, 0, index);
            }
            while (index < values.length - 1) {
              values[index] = codedInputByteBufferNano.readRawVarint32();
              // This skips the next entry's tag; the final value is read without it so that the
              // outer loop reads the following tag.
              codedInputByteBufferNano.readTag();
              ++index;
            }
            values[index] = codedInputByteBufferNano.readRawVarint32();
            this.containsElements = values;
            continue;
          }
          case 34: {
            // Packed encoding: count the values first, then read them into the grown array
            int oldLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
            int startPosition = codedInputByteBufferNano.getPosition();
            int count = 0;
            while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
              codedInputByteBufferNano.readRawVarint32();
              ++count;
            }
            codedInputByteBufferNano.rewindToPosition(startPosition);
            int index = this.containsElements == null ? 0 : this.containsElements.length;
            int[] values = new int[count + index];
            if (index != 0) {
              System.arraycopy(this.containsElements, 0, values, 0, index);
            }
            while (index < values.length) {
              values[index] = codedInputByteBufferNano.readRawVarint32();
              ++index;
            }
            this.containsElements = values;
            // The outer limit is restored, so later fields are read against the whole buffer
            // again.
            codedInputByteBufferNano.popLimit(oldLimit);
            continue;
          }
          case 48: {
            int value = codedInputByteBufferNano.readRawVarint32();
            // Only values 0 to 3 are accepted; any other value is dropped without setting bit 8
            // and without being kept as unknown data.
            switch (value) {
              case 0: 
              case 1: 
              case 2: 
              case 3: {
                this.visible_ = value;
                this.bitField0_ |= 8;
                break;
              }
              default: {
                break;
              }
            }
            continue;
          }
          case 56: {
            this.resultIndex_ = codedInputByteBufferNano.readRawVarint32();
            this.bitField0_ |= 4;
            continue;
          }
          // 1858 is field 232 with wire type 2; an existing DataElement is merged into rather than
          // replaced, so repeated occurrences combine.
          case 1858: {
            if (this.dataElement == null) {
              this.dataElement = new DataElementProto.DataElement();
            }
            codedInputByteBufferNano.readMessage(this.dataElement);
            continue;
          }
          default: {
            if (super.storeUnknownField(codedInputByteBufferNano, tag)) continue;
            break;
          }
        }
        break;
      }
      return this;
    }

    /**
     * Creates the shared zero-length array lazily with double-checked locking: the volatile field
     * makes the published array visible to other threads, and the second null check inside the
     * library lock prevents a second allocation.
     */
    public static VisualElementLiteProto[] emptyArray() {
      if (_emptyArray == null) {
        Object lock = InternalNano.LAZY_INIT_LOCK;
        synchronized (lock) {
          if (_emptyArray == null) {
            _emptyArray = new VisualElementLiteProto[0];
          }
        }
      }
      return _emptyArray;
    }

    public VisualElementLiteProto() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
        codedOutputByteBufferNano.writeInt32(1, this.uiType_);
      }
      if ((this.bitField0_ & 2) != 0) {
        codedOutputByteBufferNano.writeInt32(3, this.elementIndex_);
      }
      if (this.containsElements != null && this.containsElements.length > 0) {
        for (int i = 0; i < this.containsElements.length; ++i) {
          // Elements are always written unpacked, one tag-32 entry each, even if they were read in
          // packed form.
          codedOutputByteBufferNano.writeInt32(4, this.containsElements[i]);
        }
      }
      if ((this.bitField0_ & 8) != 0) {
        codedOutputByteBufferNano.writeInt32(6, this.visible_);
      }
      if ((this.bitField0_ & 4) != 0) {
        codedOutputByteBufferNano.writeInt32(7, this.resultIndex_);
      }
      if (this.dataElement != null) {
        // Has no presence bit: the nested message is written whenever it is non-null.
        codedOutputByteBufferNano.writeMessage(232, this.dataElement);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
      int total;
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 1) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.uiType_);
      }
      if ((this.bitField0_ & 2) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.elementIndex_);
      }
      if (this.containsElements != null && this.containsElements.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.containsElements.length; ++i) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.containsElements[i]);
        }
        // Each element adds one tag byte, since tag 32 fits in one varint byte;
        // computeInt32SizeNoTag counts a negative value as ten bytes.
        size = size + dataSize + this.containsElements.length * 1;
      }
      if ((this.bitField0_ & 8) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.visible_);
      }
      if ((this.bitField0_ & 4) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.resultIndex_);
      }
      // Field 232's tag needs two varint bytes; computeMessageSize counts the tag, the length
      // prefix and the nested message's own size.
      total = this.dataElement != null ? size + CodedOutputByteBufferNano.computeMessageSize(232, this.dataElement) : size;
      return total;
    }
  }

}
