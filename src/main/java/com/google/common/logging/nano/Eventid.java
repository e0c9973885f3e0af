/*
 * Defines two nano protobuf messages: EventIdMessage carries a 64-bit timeUsec and two fixed-width
 * 32-bit values, and ClientEventIdMessage wraps one as base together with an optional 64-bit
 * client counter. Each parses tagged fields in mergeFrom and writes them back in writeTo, with
 * computeSerializedSize counting the same bytes, and unknown fields are kept by the
 * ExtendableMessageNano base. ClientEventIdMessage tracks whether its counter is set through bit 1
 * of bitField0_, while EventIdMessage writes all three of its fields unconditionally.
 */
package com.google.common.logging.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public interface Eventid {
    final class ClientEventIdMessage extends ExtendableMessageNano<ClientEventIdMessage> {
        /**
         * Bit 1 marks clientCounter_ as set; code that assigns clientCounter_ directly must also
         * set this bit, or field 2 is neither written nor counted.
         */
        public int bitField0_ = 0;
        public EventIdMessage base = null;
        public long clientCounter_ = 0;

        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.base == null) {
                            this.base = new EventIdMessage();
                        }
                        input.readMessage(this.base);
                        break;
                    case 16:
                        // Tag 16 is field 2 as a varint; the value is read as 64 bits and marked
                        // present even when it is 0.
                        this.clientCounter_ = input.readRawVarint64();
                        this.bitField0_ |= 1;
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public ClientEventIdMessage() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.base != null) {
                output.writeMessage(1, this.base);
            }
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt64(2, this.clientCounter_);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo: base size, field 1 when base is non-null, and field 2 only when bit 1
         * is set.
         */
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.base != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.base);
            }
            if ((this.bitField0_ & 1) != 0) {
                return size + CodedOutputByteBufferNano.computeInt64Size(2, this.clientCounter_);
            }
            return size;
        }
    }

    final class EventIdMessage extends ExtendableMessageNano<EventIdMessage> {
        /**
         * Extension descriptor for reading or writing an EventIdMessage as a message-typed
         * extension field of another ExtendableMessageNano.
         */
        public static final Extension<?, EventIdMessage> messageSetExtension = Extension.createMessageTyped(11, EventIdMessage.class, 33251034L);
        private static final EventIdMessage[] EMPTY_ARRAY = new EventIdMessage[0];
        public long timeUsec = 0;
        public int serverIp = 0;
        public int processId = 0;

        /**
         * Tag 8 is field 1 as a varint, while tags 21 and 29 carry wire type 5, so fields 2 and 3
         * are read as four little-endian bytes; a repeated scalar field overwrites the earlier
         * value.
         */
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.timeUsec = input.readRawVarint64();
                        break;
                    case 21:
                        this.serverIp = input.readRawLittleEndian32();
                        break;
                    case 29:
                        this.processId = input.readRawLittleEndian32();
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public EventIdMessage() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        /**
         * With no presence checks, a fresh instance still serializes: 2 bytes for field 1 holding
         * 0 and 5 each for fields 2 and 3, 12 bytes in all before unknown fields.
         */
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, this.timeUsec);
            output.writeFixed32(2, this.serverIp);
            output.writeFixed32(3, this.processId);
            super.writeTo(output);
        }

        protected final int computeSerializedSize() {
            // Fields 2 and 3 are fixed32: tag plus four bytes each.
            return ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.timeUsec)) + (CodedOutputByteBufferNano.computeTagSize(2) + 4)) + (CodedOutputByteBufferNano.computeTagSize(3) + 4);
        }
    }
}
