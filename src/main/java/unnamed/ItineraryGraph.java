/*
 * A nano protobuf message that holds a destination's graph nodes as repeated field 1. writeTo and
 * computeSerializedSize visit the same nodes in the same order and both skip null entries, so the
 * computed size matches the bytes written. Both then add the base class's extension and unknown
 * data. mergeFrom reads tags until the end of input. It appends the nodes of each run of field 1
 * to the array already held and passes any other field to the base class as unknown data.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The tourist graph of a destination that itineraries are computed from: its nodes (repeated field 1).
 */
public final class ItineraryGraph extends ExtendableMessageNano<ItineraryGraph> {

    public GraphNode[] nodes;

    public ItineraryGraph() {
        nodes = new GraphNode[0];

        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (nodes != null) {
            for (GraphNode node : nodes) {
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
        if (nodes != null) {
            for (GraphNode node : nodes) {
                if (node != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, node);
                }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A zero tag means the input has ended.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
                case 10: {
                    // Counts the consecutive field-1 entries starting at this one, so the array
                    // grows once per run instead of once per node. For example, 2 nodes held plus
                    // a run of 3 gives an array of 5, with the new nodes at indexes 2 to 4.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int i = nodes == null ? 0 : nodes.length;
                    final GraphNode[] newArray = new GraphNode[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(nodes, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = new GraphNode();
                        input.readMessage(newArray[j]);
                        // Every node in the run except the last is followed by its own tag, which
                        // must be consumed before the next readMessage. The tag after the last
                        // node is left for the loop's readTag.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    nodes = newArray;
                    break;
                }
            }
        }
    }
}
