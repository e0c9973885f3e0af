/*
 * A nano protobuf message with a TripHeader in field 1 and an int32 in field 2, serialized by
 * hand. writeTo and computeSerializedSize skip a null header and a zero int in the same way, so
 * the computed size always matches the bytes written. mergeFrom reads tags until the end of input
 * and keeps any unrecognised fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Asks for the user's trips: the request header (field 1) and the fingerprint version the client
 * understands (field 2).
 */
public final class CountRecord extends ExtendableMessageNano<CountRecord> {

    public TripHeader header;

    public int fingerprintVersion;

    public CountRecord() {
        header = null;
        fingerprintVersion = 0;

        unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        // Zero is the default and is not written.
        if (fingerprintVersion != 0) {
            output.writeInt32(2, fingerprintVersion);
        }
        // Unknown fields kept from an earlier parse are written after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The size starts from the unknown fields' byte count that the superclass computes.
        int size = super.computeSerializedSize();
        if (header != null) {
            size += CodedOutput.computeMessageSize(1, header);
        }
        if (fingerprintVersion != 0) {
            size += CodedOutput.computeInt32Size(2, fingerprintVersion);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by three, joined with the wire type: 10 is
            // field 1 as a length-delimited message (1<<3|2), and 16 is field 2 as a varint
            // (2<<3|0).
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // A false return from storeUnknownField ends parsing and leaves the fields
                    // read so far in place.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // An existing header is merged into rather than replaced, so two field-1
                    // entries combine into one TripHeader.
                    if (header == null) {
                        header = new TripHeader();
                    }
                    input.readMessage(header);
                    break;
                }
                case 16: {
                    fingerprintVersion = input.readInt32();
                    break;
                }
            }
        }
    }
}
