/*
 * Nano message with one repeated message field, number 1, holding places. writeTo and
 * computeSerializedSize both skip null entries, so the size matches what is written. mergeFrom
 * appends places read from the stream to any existing ones and keeps unknown fields in the base
 * class.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Places found by a location search (lite, repeated field 1).
 */
public final class DestinationsResponse extends ExtendableMessageNano<DestinationsResponse> {

    public PageLayout[] places;

    public DestinationsResponse() {
        // Starts with an empty array, not null; cachedSize -1 marks the size as not yet computed.
        places = new PageLayout[0];

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (places != null) {
            for (PageLayout place : places) {
                if (place != null) {
                    new CodedOutput(output).writeLiteMessage(1, place);
                }
            }
        }
        // Unknown fields are written after the places.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (places != null) {
            for (PageLayout place : places) {
                if (place != null) {
                    size += CodedOutput.computeMessageSize(1, place);
                }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            // A tag of 0 marks the end of input. An unknown tag that the base class declines to
            // store also ends the merge.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                case 10: {
                    // Counts how many tag-10 entries come next in a row, so the array grows once
                    // for the whole run.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int i = places == null ? 0 : places.length;
                    final PageLayout[] newArray = new PageLayout[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(places, 0, newArray, 0, i);
                    }
                    // For example, with 2 existing places and 3 in the stream, the new array has 5
                    // slots and j runs from 2 to 4.
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = (PageLayout) new CodedInput(input).readLiteMessage(new DefaultInstanceParser(PageLayout.defaultInstance));
                        // The tag between elements is consumed here. The tag after the last
                        // element is left for the outer loop's readTag.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    places = newArray;
                    break;
                }
            }
        }
    }
}
