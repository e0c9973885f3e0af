package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Asks for the user's trips: the fingerprint version the client understands (field 1).
 */
public final class CountRecord extends ExtendableMessageNano<CountRecord> {

    public int fingerprintVersion;

    public CountRecord() {
        fingerprintVersion = 0;

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // Zero is the default and is not written.
        if (fingerprintVersion != 0) {
            output.writeInt32(1, fingerprintVersion);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (fingerprintVersion != 0) {
            size += CodedOutput.computeInt32Size(1, fingerprintVersion);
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
                case 8: {
                    fingerprintVersion = input.readInt32();
                    break;
                }
            }
        }
    }
}
