/*
 * Nano protobuf reply holding one edit result as field 1. Writing, sizing and reading all test or
 * fill that one field, and unknown fields read in are kept by the base class and written back out.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Reply to a trip edit: the edit's result (field 1).
 */
public final class EditTripResponse extends ExtendableMessageNano<EditTripResponse> {

    /**
     * Null means absent; writeTo and computeSerializedSize then leave field 1 out.
     */
    public EditResult result;

    public EditTripResponse() {
        result = null;

        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (result != null) {
            output.writeMessage(1, result);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (result != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, result);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // A false return from storeUnknownField ends the read.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); repeats merge into the
                // existing result.
                case 10: {
                    if (result == null) {
                        result = new EditResult();
                    }
                    input.readMessage(result);
                    break;
                }
            }
        }
    }
}
