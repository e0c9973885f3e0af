/*
 * Protobuf nano message with an optional TripHeader at field 1 and a string label at field 2.
 * writeTo and computeSerializedSize both treat a null or empty label as absent, so an empty label
 * is never written and reads back as the default empty string. mergeFrom merges all header
 * occurrences into one instance and keeps the last label read.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class NamedHeaderHolder extends ExtendableMessageNano<NamedHeaderHolder> {
    public TripHeader header = null;
    /**
     * Null and empty are both treated as unset when writing and when sizing.
     */
    public String label = "";

    public NamedHeaderHolder() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        TripHeader tripHeader = this.header;
        if (tripHeader != null) {
            codedOutput.writeMessage(1, tripHeader);
        }
        String str = this.label;
        if (str != null && !str.equals("")) {
            codedOutput.writeString(2, this.label);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        TripHeader tripHeader = this.header;
        if (tripHeader != null) {
            serializedSize += CodedOutput.computeMessageSize(1, tripHeader);
        }
        String str = this.label;
        return (str == null || str.equals("")) ? serializedSize : serializedSize + CodedOutput.computeStringSize(2, this.label);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                if (this.header == null) {
                    this.header = new TripHeader();
                }
                codedInput.readMessage(this.header);
            } else if (tag != 18) {
                // Unknown tags are kept, and a false return from storeUnknownField ends the loop.
                if (!super.storeUnknownField(codedInput, tag)) {
                    break;
                }
            } else {
                // Tag 18 is field 2, length-delimited. Each occurrence replaces the previous
                // label.
                this.label = codedInput.readString();
            }
        }
        return this;
    }
}
