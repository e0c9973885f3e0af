/*
 * A nano protobuf message carrying a destination's graph (field 1, a nano message) and its curated
 * itineraries (field 2, DayPlan lite messages). Because DayPlan is a lite message, its entries are
 * written, sized and read through CodedOutput and CodedInput wrappers around the nano buffers.
 * writeTo and computeSerializedSize visit the same non-null fields in the same order, so the
 * computed size matches the written bytes. mergeFrom adds to the existing state: a repeated graph
 * field merges into the graph already held, and itineraries are appended.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Itinerary data of a destination: its graph (field 1) and the curated itineraries (lite, repeated
 * field 2).
 */
public final class ItineraryResponse extends ExtendableMessageNano<ItineraryResponse> {

    public ItineraryGraph graph;

    public DayPlan[] curatedItineraries;

    public ItineraryResponse() {
        graph = null;
        curatedItineraries = new DayPlan[0];

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (graph != null) {
            output.writeMessage(1, graph);
        }
        if (curatedItineraries != null) {
            for (DayPlan itinerary : curatedItineraries) {
                if (itinerary != null) {
                    new CodedOutput(output).writeLiteMessage(2, itinerary);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (graph != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, graph);
        }
        if (curatedItineraries != null) {
            for (DayPlan itinerary : curatedItineraries) {
                if (itinerary != null) {
                    size += CodedOutput.computeMessageSize(2, itinerary);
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
                // A zero tag means the input has ended.
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // A later field-1 entry merges into the graph already held instead of
                    // replacing it.
                    if (graph == null) {
                        graph = new ItineraryGraph();
                    }
                    input.readMessage(graph);
                    break;
                }
                case 18: {
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2). The length of the run
                    // sizes the new array; for example, 1 itinerary held plus 2 read gives 3.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    final int i = curatedItineraries == null ? 0 : curatedItineraries.length;
                    final DayPlan[] newArray = new DayPlan[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(curatedItineraries, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        // Each entry gets a parser bound to DayPlan's default instance, from which
                        // the lite reader builds the parsed message.
                        newArray[j] = (DayPlan) new CodedInput(input).readLiteMessage(new DefaultInstanceParser(DayPlan.DEFAULT_INSTANCE));
                        // Consumes the tag before the next entry of the run; the tag after the
                        // last entry is left for the outer readTag.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    curatedItineraries = newArray;
                    break;
                }
            }
        }
    }
}
