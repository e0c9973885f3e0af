/*
 * Nano protobuf message whose writeTo, computeSerializedSize and mergeFrom follow the same field
 * rules, so the cached size matches the written bytes. The mid is written only when non-null and
 * non-empty. The detail level is gated by bit 1 of presenceBits, which only setDetailLevel and
 * parsing field 2 set, so the constructor's default is never written. Unknown fields go to the
 * base class store and are written after the known ones.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * One landmark a landmark context request asks about: its mid (field 1) and the detail level
 * wanted for it (field 2, written only once set).
 */
public final class LandmarkContextRef extends ExtendableMessageNano<LandmarkContextRef> {

    public int presenceBits;

    public String mid;

    public Integer detailLevel;

    public LandmarkContextRef() {
        presenceBits = 0;
        mid = "";
        // Defaults to the number of RouteMode.UNKNOWN, or null if that constant is null; the
        // presence bit stays clear.
        detailLevel = RouteMode.UNKNOWN == null ? null : RouteMode.UNKNOWN.getNumber();

        unknownFieldData = null;
        cachedSize = -1;
    }

    public final LandmarkContextRef setDetailLevel(final RouteMode value) {
        // A null mode stores null but still sets the bit; both writeTo and computeSerializedSize
        // then skip field 2 because they also need a non-null value.
        detailLevel = value == null ? null : value.getNumber();
        presenceBits |= 0x00000001;
        return this;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (mid != null && !mid.equals("")) {
            output.writeString(1, mid);
        }
        if ((presenceBits & 0x00000001) != 0 && detailLevel != null) {
            output.writeInt32(2, detailLevel);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (mid != null && !mid.equals("")) {
            size += CodedOutput.computeStringSize(1, mid);
        }
        if ((presenceBits & 0x00000001) != 0 && detailLevel != null) {
            size += CodedOutput.computeInt32Size(2, detailLevel);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is field number times 8 plus wire type: 10 is field 1 length-delimited
            // (1*8+2), 16 is field 2 varint (2*8+0), and 0 means end of input.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Any other tag is kept as unknown data; a false return from the base store
                    // ends the merge.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    mid = input.readString();
                    break;
                }
                case 16: {
                    presenceBits |= 0x00000001;
                    detailLevel = input.readInt32();
                    break;
                }
            }
        }
    }
}
