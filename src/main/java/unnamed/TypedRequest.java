/*
 * Nano-protobuf message carrying two int32 fields, requestType as field 1 and requestId as field
 * 2, each left off the wire when zero. writeTo and computeSerializedSize use the same zero tests,
 * so a change to one needs the same change to the other. mergeFrom accepts requestType only in 0
 * to 6 and keeps any other value, like any unrecognized tag, as unknown field data that
 * super.writeTo writes back out.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TypedRequest extends ExtendableMessageNano<TypedRequest> {
    public int requestId;
    public int requestType;

    public TypedRequest() {
        this.requestType = 0;
        this.requestId = 0;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TypedRequest)) {
            return false;
        }
        TypedRequest typedRequest = (TypedRequest) obj;
        if (this.requestType != typedRequest.requestType) {
            return false;
        }
        if (this.requestId != typedRequest.requestId) {
            return false;
        }
        // Null and empty unknown-field data count as equal, which matches hashCode adding 0 in
        // both cases.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return typedRequest.unknownFieldData == null || typedRequest.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(typedRequest.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // With requestType 2, requestId 3 and no unknown fields, the result is (((h + 527) × 31 +
        // 2) × 31 + 3) × 31, where h is the class-name hash; int overflow simply wraps.
        int hashCode = (((((getClass().getName().hashCode() + 527) * 31) + this.requestType) * 31) + this.requestId) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return i + hashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Zero is the default, so it is not written, and a reader that finds no field 1 leaves
        // requestType at 0 anyway.
        if (this.requestType != 0) {
            output.writeInt32(1, this.requestType);
        }
        if (this.requestId != 0) {
            output.writeInt32(2, this.requestId);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if (this.requestType != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.requestType);
        }
        return this.requestId != 0 ? serializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.requestId) : serializedSize;
    }

    private final TypedRequest mergeFields(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            switch (readTag) {
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); tag 16 below is field
                // 2, built the same way.
                case 8:
                    // Saved before the read so that an out-of-range value can be re-read as raw
                    // unknown data.
                    int position = input.getPosition();
                    try {
                        int readInt32 = input.readInt32();
                        switch (readInt32) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.requestType = readInt32;
                                break;
                            default:
                                // For example, reading 9 throws here, the catch rewinds to
                                // position, and the varint is kept as unknown while requestType
                                // stays unchanged.
                                throw new IllegalArgumentException(new StringBuilder(43).append(readInt32).append(" is not a valid enum RequestType").toString());
                        }
                    } catch (IllegalArgumentException e) {
                        // Unknown enum value: rewind and keep it as an unknown field
                        input.rewindToPosition(position);
                        storeUnknownField(input, readTag);
                    }
                    break;
                case 16:
                    this.requestId = input.readInt32();
                    break;
                default:
                    // When storeUnknownField returns false, parsing stops and the message merged
                    // so far is returned.
                    if (super.storeUnknownField(input, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFields(input);
    }
}
