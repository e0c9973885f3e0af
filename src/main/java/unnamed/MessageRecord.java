/*
 * Nano protobuf message with one optional submessage, header, as field 1. writeTo,
 * computeSerializedSize and mergeFrom each handle header and leave every other field to
 * ExtendableMessageNano's unknown-field storage.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Asks for the tips the user wrote: only an optional header (field 1).
 */
public final class MessageRecord extends ExtendableMessageNano<MessageRecord> {

    public TripHeader header;

    public MessageRecord() {
        header = null;

        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        // header is written first, then super writes any unknown fields kept from parsing.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (header != null) {
            // This must count exactly what writeTo writes, so header adds its size only when
            // non-null.
            size += CodedOutput.computeMessageSize(1, header);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input has ended.
                case 0:
                    return this;
                default: {
                    // An unrecognized tag is kept as an unknown field. A false result stops
                    // parsing and returns what has been read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                case 10: {
                    // If header appears more than once, the later occurrences merge into the same
                    // object instead of replacing it.
                    if (header == null) {
                        header = new TripHeader();
                    }
                    input.readMessage(header);
                    break;
                }
            }
        }
    }
}
