/*
 * Nano protobuf message for the runtime info that the logging code stores on a VE-tagged view: a
 * client event id, the view's index into the impression's element list, and a visibility value.
 * Presence of the two int fields is tracked in bitField0_ (0x1 for veIndex_, 0x2 for visibility_),
 * while clientEventId counts as present when it is non-null. writeTo, computeSerializedSize and
 * mergeFrom all rely on these markers, so a field set without its bit is left out of the output.
 */
package com.google.android.libraries.logging.proto.nano;

import com.google.common.logging.nano.Eventid;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Contains runtime information of a {@code Ve}-tagged {@code View}.
 */
public interface VeRuntimeInfo {
  public static final class VeRuntimeInfoProto extends ExtendableMessageNano<VeRuntimeInfoProto> {
    public int bitField0_;
    public Eventid.ClientEventIdMessage clientEventId;
    public int veIndex_;
    public int visibility_;

    public VeRuntimeInfoProto() {
      this.bitField0_ = 0;
      this.clientEventId = null;
      this.veIndex_ = 0;
      this.visibility_ = 0;
      this.unknownFieldData = null;
      // A cachedSize of -1 marks the serialized size as not yet computed.
      this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.clientEventId != null) {
        output.writeMessage(1, this.clientEventId);
      }
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeInt32(2, this.veIndex_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        output.writeInt32(3, this.visibility_);
      }
      // Unknown fields kept from an earlier parse are written after the known ones.
      super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
      int computeSerializedSize;
      computeSerializedSize = super.computeSerializedSize();
      if (this.clientEventId != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.clientEventId);
      }
      if ((this.bitField0_ & 0x1) != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.veIndex_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.visibility_);
      }
      return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int readTag = input.readTag();
        // Each tag is the field number shifted left by three plus the wire type: 10 is field 1
        // length-delimited, 16 is field 2 varint, 24 is field 3 varint, and 0 marks the end of
        // input.
        switch (readTag) {
          case 0:
            return this;

          case 10:
            // An existing clientEventId is reused, so repeated occurrences merge into one message.
            if (this.clientEventId == null) {
              this.clientEventId = new Eventid.ClientEventIdMessage();
            }
            input.readMessage(this.clientEventId);
            break;

          case 16:
            this.veIndex_ = input.readRawVarint32();
            this.bitField0_ |= 0x1;
            break;

          case 24:
            int readRawVarint32 = input.readRawVarint32();
            // Only the values 0 to 3 are accepted; any other value is dropped and bit 0x2 is left
            // as it was.
            switch (readRawVarint32) {
              case 0:
              case 1:
              case 2:
              case 3:
                this.visibility_ = readRawVarint32;
                this.bitField0_ |= 0x2;
                break;
              default:
            }
            break;
          default:
            // Unrecognized tags are kept as unknown field data; a false return stops parsing.
            if (!super.storeUnknownField(input, readTag)) {
              return this;
            }
        }
      }
    }
  }
}
