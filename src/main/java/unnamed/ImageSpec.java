/*
 * Reads and writes one nested message in protobuf nano form. writeTo and computeSerializedSize
 * both emit field 1 only when node is set, then pass the rest to the base class.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/** A nested message of TextStyleConfig; field 1 holds the tour's start node, other fields are kept as unknown fields and written back. */
public final class ImageSpec extends ExtendableMessageNano<ImageSpec> {
    public TouristNode node; // 1

    public ImageSpec() {
        this.node = null;
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.node != null) {
            output.writeMessage(1, this.node);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.node != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.node);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 as a length-delimited message; an existing node is merged into
            // rather than replaced.
            if (tag == 10) {
                if (this.node == null) {
                    this.node = new TouristNode();
                }
                input.readMessage(this.node);
                continue;
            }
            // Tag 0 ends the input; a false result from storeUnknownField also ends the loop,
            // returning what was read so far.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
