/*
 * Defines a nano protobuf message with optional event, clientEvent and rootVe sub-messages plus
 * two strings, ei_ and ved_. mergeFrom fills the fields from tagged input, merging into
 * sub-messages already present, and writeTo and computeSerializedSize emit and count them in
 * field-number order. The strings track presence in bitField0_, bit 1 for ei_ and bit 2 for ved_,
 * so a string read as empty is still written back while one never read is omitted. Unknown tags
 * are stored by the base class and written after the known fields.
 */
package com.google.common.logging.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public interface Graft {
    final class VisualElementTreeRef extends ExtendableMessageNano<VisualElementTreeRef> {
        private int bitField0_ = 0;
        public Eventid.EventIdMessage event = null;
        public Eventid.ClientEventIdMessage clientEvent = null;
        private String ei_ = "";
        public ClickTrackingCgi.ClickTrackingCGI rootVe = null;
        private String ved_ = "";

        /**
         * Field numbers do not follow declaration order: tag 18 is field 2 (rootVe) and tag 26 is
         * field 3 (clientEvent), while string fields 4 and 5 arrive length-delimited as tags 34
         * and 42.
         */
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.event == null) {
                            this.event = new Eventid.EventIdMessage();
                        }
                        input.readMessage(this.event);
                        break;
                    case 18:
                        if (this.rootVe == null) {
                            this.rootVe = new ClickTrackingCgi.ClickTrackingCGI();
                        }
                        input.readMessage(this.rootVe);
                        break;
                    case 26:
                        if (this.clientEvent == null) {
                            this.clientEvent = new Eventid.ClientEventIdMessage();
                        }
                        input.readMessage(this.clientEvent);
                        break;
                    case 34:
                        // A later occurrence replaces the earlier string, and the presence bit
                        // stays set.
                        this.ei_ = input.readString();
                        this.bitField0_ |= 1;
                        break;
                    case 42:
                        this.ved_ = input.readString();
                        this.bitField0_ |= 2;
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

        public VisualElementTreeRef() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.event != null) {
                output.writeMessage(1, this.event);
            }
            if (this.rootVe != null) {
                output.writeMessage(2, this.rootVe);
            }
            if (this.clientEvent != null) {
                output.writeMessage(3, this.clientEvent);
            }
            if ((this.bitField0_ & 1) != 0) {
                output.writeString(4, this.ei_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeString(5, this.ved_);
            }
            super.writeTo(output);
        }

        /**
         * Counts the same five fields under the same conditions as writeTo, so the length prefix a
         * parent writes for this message matches the bytes writeTo produces.
         */
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.event != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.event);
            }
            if (this.rootVe != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.rootVe);
            }
            if (this.clientEvent != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.clientEvent);
            }
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.ei_);
            }
            if ((this.bitField0_ & 2) != 0) {
                return size + CodedOutputByteBufferNano.computeStringSize(5, this.ved_);
            }
            return size;
        }
    }
}
