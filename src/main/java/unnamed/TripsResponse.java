/*
 * Holds a nano-protobuf message whose only declared field is a repeated TripMessage under field
 * number 1. writeTo, computeSerializedSize and mergeFrom handle that field themselves. The base
 * class keeps any other field read as unknown field data and writes it back after field 1.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The user's trips as the server holds them (repeated field 1).
 */
public final class TripsResponse extends ExtendableMessageNano<TripsResponse> {

    public TripMessage[] profiles;

    public TripsResponse() {
        // Starts as an empty array, not null, so callers can loop over it at once; mergeFrom
        // appends to it.
        profiles = new TripMessage[0];

        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (profiles != null) {
            for (TripMessage profile : profiles) {
                // Null entries are skipped here and in computeSerializedSize, so the size counted
                // matches the bytes written.
                if (profile != null) {
                    output.writeMessage(1, profile);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (profiles != null) {
            for (TripMessage profile : profiles) {
                if (profile != null) {
                    size += CodedOutput.computeMessageSize(1, profile);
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
                // Tag 0 means the input has ended.
                case 0:
                    return this;
                default: {
                    // When the base class does not store the field, reading stops and the message
                    // read so far is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2).
                case 10: {
                    // Counts how many tag-10 entries follow in a row, so the array grows once per
                    // run. For example, 2 held plus a run of 3 gives length 5, with the new
                    // entries at indexes 2 to 4.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int i = profiles == null ? 0 : profiles.length;
                    final TripMessage[] newArray = new TripMessage[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(profiles, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = new TripMessage();
                        input.readMessage(newArray[j]);
                        // The loop already read the run's first tag, and each later entry's tag is
                        // read here. The tag after the last entry is left for the loop's next
                        // readTag, which sees the following field.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    profiles = newArray;
                    break;
                }
            }
        }
    }
}
