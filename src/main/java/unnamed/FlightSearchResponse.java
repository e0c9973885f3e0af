/*
 * Holds ProtoLocation entries in blocks, each non-null one written and sized as field 1, with
 * unknown fields following through super. mergeFrom grows blocks by each run of field-1 entries it
 * meets and keeps other tags as unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Flights that match a flight search (repeated field 1).
 */
public final class FlightSearchResponse extends ExtendableMessageNano<FlightSearchResponse> {

    public ProtoLocation[] blocks;

    public FlightSearchResponse() {
        blocks = new ProtoLocation[0];

        unknownFieldData = null;
        // -1 marks the serialized size as not computed yet.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (blocks != null) {
            for (ProtoLocation block : blocks) {
                if (block != null) {
                    output.writeMessage(1, block);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (blocks != null) {
            for (ProtoLocation block : blocks) {
                if (block != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, block);
                }
            }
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
                // Placed before case 10 but reached only by unmatched tags; a false from
                // storeUnknownField ends the merge.
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // The count covers the consecutive tag-10 entries starting here; e.g. an empty
                    // blocks and a run of 2 give 2 slots, with j taking 0 and 1.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int i = blocks == null ? 0 : blocks.length;
                    final ProtoLocation[] newArray = new ProtoLocation[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(blocks, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = new ProtoLocation();
                        input.readMessage(newArray[j]);
                        // The repeated tag is read only between entries of the run; after the last
                        // entry the next tag is left for the outer loop.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    blocks = newArray;
                    break;
                }
            }
        }
    }
}
