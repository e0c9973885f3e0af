/*
 * Writes each non-null node as field 1 in writeTo, and computeSerializedSize applies the same null
 * skip so the size matches the bytes; super adds unknown fields after them. mergeFrom appends the
 * nodes it reads to the array already held rather than replacing it, and stops at tag 0 or when
 * storeUnknownField declines a tag.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/** A nested message of TextStyleConfig; field 1 holds the tour's nodes, other fields are kept as unknown fields and written back. */
public final class FillSpec extends ExtendableMessageNano<FillSpec> {
    public TouristNode[] nodes; // 1

    public FillSpec() {
        this.nodes = new TouristNode[0];
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.nodes != null) {
            for (TouristNode node : this.nodes) {
                if (node != null) {
                    output.writeMessage(1, node);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.nodes != null) {
            for (TouristNode node : this.nodes) {
                if (node != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, node);
                }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 10) {
                // Tag 10 is field 1 with wire type 2, and the count is the run of consecutive
                // tag-10 entries from here; e.g. 2 held nodes and a run of 3 give a 5-slot array,
                // with the old nodes in slots 0 and 1.
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int i = this.nodes == null ? 0 : this.nodes.length;
                TouristNode[] array = new TouristNode[i + count];
                if (i != 0) {
                    System.arraycopy(this.nodes, 0, array, 0, i);
                }
                for (; i < array.length - 1; i++) {
                    array[i] = new TouristNode();
                    input.readMessage(array[i]);
                    // Consumes the tag 10 that precedes each next node of the run; the last node
                    // is read without it, which leaves the following tag for the outer readTag.
                    input.readTag();
                }
                array[i] = new TouristNode();
                input.readMessage(array[i]);
                this.nodes = array;
                continue;
            }
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
