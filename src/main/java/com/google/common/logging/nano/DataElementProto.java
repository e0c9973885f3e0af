/*
 * Defines a nano protobuf message holding one optional VisualElementTreeRef in field 1, which
 * mergeFrom reads, writeTo writes and computeSerializedSize counts.
 */
package com.google.common.logging.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public interface DataElementProto {
    final class DataElement extends ExtendableMessageNano<DataElement> {
        public Graft.VisualElementTreeRef reference = null;

        /**
         * Tag 10 is field 1, length-delimited; a repeated occurrence merges into the existing
         * reference instead of replacing it, and end of input or an unknown tag the base refuses
         * ends the loop.
         */
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.reference == null) {
                            this.reference = new Graft.VisualElementTreeRef();
                        }
                        input.readMessage(this.reference);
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

        public DataElement() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.reference != null) {
                output.writeMessage(1, this.reference);
            }
            super.writeTo(output);
        }

        /**
         * A null reference adds nothing, matching writeTo, which also omits it.
         */
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.reference != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.reference);
            }
            return size;
        }
    }
}
