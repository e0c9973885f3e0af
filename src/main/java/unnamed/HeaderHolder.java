/*
 * Protobuf nano message with one optional TripHeader at field 1. writeTo writes the header if
 * present and then the unknown fields, and computeSerializedSize adds up the same parts. mergeFrom
 * reads until a zero tag, merges each field-1 occurrence into a single TripHeader and stores other
 * tags as unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class HeaderHolder extends ExtendableMessageNano<HeaderHolder> {
    public TripHeader header = null;

    public HeaderHolder() {
        this.unknownFieldData = null;
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        TripHeader tripHeader = this.header;
        if (tripHeader != null) {
            codedOutput.writeMessage(1, tripHeader);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        TripHeader tripHeader = this.header;
        return tripHeader != null ? serializedSize + CodedOutput.computeMessageSize(1, tripHeader) : serializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                break;
            }
            if (tag != 10) {
                // A false return from storeUnknownField ends parsing early; fields read before
                // that point stay in place.
                if (!super.storeUnknownField(codedInput, tag)) {
                    break;
                }
            } else {
                if (this.header == null) {
                    this.header = new TripHeader();
                }
                codedInput.readMessage(this.header);
            }
        }
        return this;
    }
}
