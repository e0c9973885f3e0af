/*
 * Encodes and decodes a nano protocol buffer message whose one declared field, counters, is a
 * nested message handled through the CodedOutput and CodedInput wrappers around the nano buffers.
 * writeTo and computeSerializedSize treat field 1 as present exactly when counters is non-null, so
 * the size they report matches the bytes written.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/** A node of the tour request; counters carries the two halves of its parsed content id. */
public final class TouristNode extends ExtendableMessageNano<TouristNode> {
    public Counters counters; // 1

    public TouristNode() {
        this.counters = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.counters != null) {
            // Field 1 is skipped when counters is null; super.writeTo then appends any kept
            // unknown fields.
            new CodedOutput(output).writeLiteMessage(1, this.counters);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.counters != null) {
            size += CodedOutput.computeMessageSize(1, this.counters);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // counters is assigned from readLiteMessage's result, so when field 1 repeats,
                    // the last result read is the one kept.
                    this.counters = (Counters) new CodedInput(input).readLiteMessage(Counters.parser());
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
