/*
 * Nano protobuf message holding an edit's status and stored trip. The status is serialized only
 * when its presence bit is set, but the trip is serialized whenever it is non-null; writeTo and
 * computeSerializedSize apply the same tests, so the computed size matches the bytes written.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Outcome of one trip edit: a StatusCode number (field 1) and the trip as stored after the edit
 * (field 2).
 */
public final class EditResult extends ExtendableMessageNano<EditResult> {

    /**
     * Bit 0 marks status as set; the constructor leaves it clear, so a fresh message writes no
     * status even though status holds UNKNOWN's number.
     */
    public int presenceBits;

    public Integer status;

    public TripMessage trip;

    public EditResult() {
        presenceBits = 0;
        status = StatusCode.UNKNOWN == null ? null : StatusCode.UNKNOWN.getNumber();
        trip = null;

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if ((presenceBits & 0x00000001) != 0 && status != null) {
            output.writeInt32(1, status);
        }
        // The trip has no presence bit; null alone means absent.
        if (trip != null) {
            output.writeMessage(2, trip);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0 && status != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
        }
        if (trip != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, trip);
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
                    // Unrecognized fields are kept and written again later; a false return ends
                    // the read.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 as a varint (1 << 3 | 0); reading it also sets the presence
                // bit, so the value is written back out.
                case 8: {
                    presenceBits |= 0x00000001;
                    status = input.readInt32();
                    break;
                }
                // Tag 18 is field 2, length-delimited (2 << 3 | 2); a second occurrence merges
                // into the same trip instead of replacing it.
                case 18: {
                    if (trip == null) {
                        trip = new TripMessage();
                    }
                    input.readMessage(trip);
                    break;
                }
            }
        }
    }
}
