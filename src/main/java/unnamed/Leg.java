/*
 * Nano protobuf message with two TourStop fields and a repeated TravelStep field, filled by
 * mergeFrom from a coded input stream. mergeFrom reads tags until it gets tag 0, or until
 * storeUnknownField refuses an unknown field. It merges repeated nested records into the message
 * already present and appends each run of modes records to the array.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/** One leg of a TourResponse: where it starts and ends and the ways to travel it, best first. */
public final class Leg extends ExtendableMessageNano<Leg> {
    public TourStop start; // 1
    public TourStop end; // 2
    public TravelStep[] modes; // 3

    /**
     * modes starts as an empty array rather than null, and a cachedSize of -1 marks the serialized
     * size as not yet computed.
     */
    public Leg() {
        this.start = null;
        this.end = null;
        this.modes = new TravelStep[0];
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1*8+2). A start that is already set is
                // merged into, not replaced.
                case 10:
                    if (this.start == null) {
                        this.start = new TourStop();
                    }
                    input.readMessage(this.start);
                    continue;
                case 18:
                    if (this.end == null) {
                        this.end = new TourStop();
                    }
                    input.readMessage(this.end);
                    continue;
                // Each mode is its own tag-26 record. getRepeatedFieldArrayLength counts how many
                // such records follow in a row, starting with this one, and the array grows by
                // that count.
                case 26: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.modes == null ? 0 : this.modes.length;
                    TravelStep[] array = new TravelStep[i + count];
                    if (i != 0) {
                        System.arraycopy(this.modes, 0, array, 0, i);
                    }
                    // The loop reads each element except the last and then consumes the next tag,
                    // which it knows is another 26. The last element is read after the loop, so
                    // the tag after it is left for readTag at the top. Example: 2 existing modes
                    // and 3 new records make an array of 5, filled at indices 2 and 3 in the loop
                    // and at 4 after it.
                    for (; i < array.length - 1; i++) {
                        array[i] = new TravelStep();
                        input.readMessage(array[i]);
                        input.readTag();
                    }
                    array[i] = new TravelStep();
                    input.readMessage(array[i]);
                    this.modes = array;
                    continue;
                }
                // An unrecognized tag is kept with the message, and parsing stops early if
                // storeUnknownField returns false.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
