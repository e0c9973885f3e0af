/*
 * Protobuf nano message holding an optional TripDetail at field 1 and an optional TripHeader at
 * field 2. writeTo and computeSerializedSize visit the same fields in the same order, so the size
 * they report matches the bytes written. mergeFrom reads tags until the end of input and merges
 * repeated occurrences into the existing sub-messages.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class DetailHolder extends ExtendableMessageNano<DetailHolder> {
    public TripDetail detail = null;
    public TripHeader header = null;

    public DetailHolder() {
        // Starts with no stored unknown fields and a cachedSize of -1, which means the serialized
        // size has not been computed yet.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        TripDetail tripDetail = this.detail;
        if (tripDetail != null) {
            codedOutput.writeMessage(1, tripDetail);
        }
        TripHeader tripHeader = this.header;
        if (tripHeader != null) {
            codedOutput.writeMessage(2, tripHeader);
        }
        // Appends any unknown fields that mergeFrom kept, after the known ones.
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        TripDetail tripDetail = this.detail;
        if (tripDetail != null) {
            serializedSize += CodedOutput.computeMessageSize(1, tripDetail);
        }
        TripHeader tripHeader = this.header;
        return tripHeader != null ? serializedSize + CodedOutput.computeMessageSize(2, tripHeader) : serializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                // Tag 10 is field 1 with the length-delimited wire type. An existing detail is
                // reused, so a second occurrence merges into it instead of replacing it.
                if (this.detail == null) {
                    this.detail = new TripDetail();
                }
                codedInput.readMessage(this.detail);
            } else if (tag != 18) {
                // Tags other than 10 and 18 are kept as unknown fields, and a false return ends
                // the loop.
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
