/*
 * Protobuf nano message wrapping a single optional TripHeader at field 1, followed by any unknown
 * fields. Size computation mirrors writeTo part for part. mergeFrom creates the header on the
 * first tag 10 and merges each later occurrence into that same instance.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class HeaderOnlyHolder extends ExtendableMessageNano<HeaderOnlyHolder> {
    public TripHeader header = null;

    public HeaderOnlyHolder() {
        this.unknownFieldData = null;
        // A cachedSize of -1 means no size has been computed yet; unknownFieldData starts empty.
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
                // Tags other than 10 are stored as unknown fields, and a false return from
                // storeUnknownField stops the loop with what has been read so far.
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
