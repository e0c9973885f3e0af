/*
 * Decodes a nano protocol buffer message: mergeFrom reads tags until the input ends, appending Leg
 * entries to legs, setting durationMinutes and keeping any other field as unknown data.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * The tour that the native itineraries library returns from computeTour: its legs in visiting
 * order and the total time in minutes. Only read by the app, so only parsing is written.
 */
public final class TourResponse extends ExtendableMessageNano<TourResponse> {
    public Leg[] legs; // 1
    public int durationMinutes; // 2

    public TourResponse() {
        this.legs = new Leg[0];
        this.durationMinutes = 0;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 × 8 + 2). getRepeatedFieldArrayLength
                // counts this entry and the tag-10 entries right after it, then rewinds, so count
                // is at least 1; a null legs array counts as empty.
                case 10: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.legs == null ? 0 : this.legs.length;
                    Leg[] array = new Leg[i + count];
                    if (i != 0) {
                        System.arraycopy(this.legs, 0, array, 0, i);
                    }
                    // Every leg but the last is followed by a readTag that consumes the next
                    // counted tag 10; the last is read below, so the tag after the run stays for
                    // the outer loop. With 2 legs held and count 3, slots 2 and 3 are read here
                    // and slot 4 below.
                    for (; i < array.length - 1; i++) {
                        array[i] = new Leg();
                        input.readMessage(array[i]);
                        input.readTag();
                    }
                    array[i] = new Leg();
                    input.readMessage(array[i]);
                    this.legs = array;
                    continue;
                }
                // Tag 16 is field 2 as a varint; a later occurrence overwrites an earlier one.
                case 16:
                    this.durationMinutes = input.readInt32();
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
