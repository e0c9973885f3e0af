/*
 * Nano request message carrying a header, a detail level and repeated landmark refs. Writing and
 * sizing use the same checks, so the cached size matches the bytes: the header only when non-null,
 * the detail level only when its presence bit is set and its value non-null, and each non-null
 * ref. Parsing merges a repeated header into the existing one and appends refs, keeping any
 * already held.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Asks for the context of some landmarks: a header (field 1), the detail level (field 2, written
 * only once set) and one ref per landmark (repeated field 3).
 */
public final class LandmarkContextRequest extends ExtendableMessageNano<LandmarkContextRequest> {

    public int presenceBits;

    public TripHeader header;

    public Integer detailLevel;

    /**
     * Starts as an empty array; null elements are skipped both when writing and when sizing.
     */
    public LandmarkContextRef[] entries;

    public LandmarkContextRequest() {
        presenceBits = 0;
        header = null;
        detailLevel = RouteMode.UNKNOWN == null ? null : RouteMode.UNKNOWN.getNumber();
        entries = new LandmarkContextRef[0];

        unknownFieldData = null;
        cachedSize = -1;
    }

    public final LandmarkContextRequest setDetailLevel(final RouteMode value) {
        // A null mode still sets the bit, yet field 2 is then left out because writeTo needs a
        // non-null value.
        detailLevel = value == null ? null : value.getNumber();
        presenceBits |= 0x00000001;
        return this;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        if ((presenceBits & 0x00000001) != 0 && detailLevel != null) {
            output.writeInt32(2, detailLevel);
        }
        // Refs go out in array order, each as its own field-3 record.
        if (entries != null) {
            for (LandmarkContextRef entry : entries) {
                if (entry != null) {
                    output.writeMessage(3, entry);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (header != null) {
            size += CodedOutput.computeMessageSize(1, header);
        }
        if ((presenceBits & 0x00000001) != 0 && detailLevel != null) {
            size += CodedOutput.computeInt32Size(2, detailLevel);
        }
        if (entries != null) {
            for (LandmarkContextRef entry : entries) {
                if (entry != null) {
                    size += CodedOutput.computeMessageSize(3, entry);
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
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Reusing the held header makes a second field-1 record merge into the first
                    // instead of replacing it.
                    if (header == null) {
                        header = new TripHeader();
                    }
                    input.readMessage(header);
                    break;
                }
                case 16: {
                    presenceBits |= 0x00000001;
                    detailLevel = input.readInt32();
                    break;
                }
                case 26: {
                    // Counts the consecutive field-3 records starting with the current one,
                    // without consuming them; with 2 refs held and 3 records in a row, the new
                    // array has 5 slots.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    final int i = entries == null ? 0 : entries.length;
                    final LandmarkContextRef[] newArray = new LandmarkContextRef[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(entries, 0, newArray, 0, i);
                    }
                    // Only slots from i onward are parsed; the copied refs stay as they were.
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = new LandmarkContextRef();
                        input.readMessage(newArray[j]);
                        // The tag in front of each following record is known to be 26 from the
                        // count, so it is read and dropped; after the last record the next tag is
                        // left for the outer loop.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    entries = newArray;
                    break;
                }
            }
        }
    }
}
