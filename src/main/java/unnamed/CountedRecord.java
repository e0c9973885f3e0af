/*
 * Encodes and decodes a message holding an optional nano header (field 1) and an int32 count
 * (field 3). A count of 0 is never written, so an absent field 3 and a zero count parse alike. The
 * write and size paths use matching conditions, so the length prefix an enclosing message writes
 * fits the bytes emitted here.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class CountedRecord
        extends ExtendableMessageNano<CountedRecord> {

    public TripHeader header;

    public int count;

    public CountedRecord() {
        header = null;
        count = 0;

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        if (count != 0) {
            output.writeInt32(3, count);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (header != null) {
            size += CodedOutput.computeMessageSize(1, header);
        }
        if (count != 0) {
            // The size covers one tag byte plus the varint. A negative count is sign-extended to
            // ten varint bytes, so -1 costs 11 bytes in total.
            size += CodedOutput.computeInt32Size(3, count);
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
                    // Unrecognized tags are stored for re-serialization; a false return ends
                    // parsing at a group end.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // The header is created only once, so a repeated field-1 record merges into
                    // it.
                    if (header == null) {
                        header = new TripHeader();
                    }
                    input.readMessage(header);
                    break;
                }
                // Tag 24 is (3 << 3) | 0, field 3 as a varint. A later occurrence overwrites an
                // earlier count.
                case 24: {
                    count = input.readInt32();
                    break;
                }
            }
        }
    }
}
