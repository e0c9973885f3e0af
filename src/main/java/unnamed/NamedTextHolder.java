/*
 * Protobuf nano message with a string text at field 1 and an optional TripHeader at field 2, the
 * reverse of the header-first layout used elsewhere. Writing and sizing skip a null or empty text
 * and a null header, then add the unknown fields. mergeFrom keeps the last text read and merges
 * every header occurrence into one instance.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class NamedTextHolder extends ExtendableMessageNano<NamedTextHolder> {
    /**
     * An empty or null text is treated as absent and is not written.
     */
    public String text = "";
    public TripHeader header = null;

    public NamedTextHolder() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        String str = this.text;
        if (str != null && !str.equals("")) {
            codedOutput.writeString(1, this.text);
        }
        TripHeader tripHeader = this.header;
        if (tripHeader != null) {
            codedOutput.writeMessage(2, tripHeader);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        String str = this.text;
        if (str != null && !str.equals("")) {
            serializedSize += CodedOutput.computeStringSize(1, this.text);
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
                // Tag 10 is field 1, which is a string here rather than a header. Later
                // occurrences overwrite earlier ones.
                this.text = codedInput.readString();
            } else if (tag != 18) {
                if (!super.storeUnknownField(codedInput, tag)) {
                    break;
                }
            } else {
                // Tag 18 creates the header on first use, and later occurrences merge into it.
                if (this.header == null) {
                    this.header = new TripHeader();
                }
                codedInput.readMessage(this.header);
            }
        }
        return this;
    }
}
