/*
 * Encodes and decodes a list element made of a name string (field 1) and an optional code holding
 * a RouteMode number (field 2). code is written only after setCode or after parsing field 2, as
 * bit 0 of presenceBits records. An empty name is never written. A shared zero-length array is
 * handed out lazily so owning messages can start their repeated field without allocating.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class LabeledEntry
        extends ExtendableMessageNano<LabeledEntry> {

    /**
     * The field is volatile, so a thread reading it outside the lock sees the fully built array.
     */
    public static volatile LabeledEntry[] emptyCache;

    /**
     * Double-checked locking on the library's shared init lock creates at most one array, and
     * later calls skip the lock.
     */
    public static LabeledEntry[] getEmptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new LabeledEntry[0];
                }
            }
        }
        return emptyCache;
    }

    public int presenceBits;

    public String name;

    public Integer code;

    public LabeledEntry() {
        presenceBits = 0;
        name = "";
        // This default stays off the wire until bit 0 is set.
        code = RouteMode.UNKNOWN == null ? null : RouteMode.UNKNOWN.getNumber();

        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Sets {@code value} for {@code code}.
     */
    public final LabeledEntry setCode(final RouteMode value) {
        code = value == null ? null : value.getNumber();
        // Marking presence makes even a default-valued code serialize. A null value sets the bit
        // but still writes nothing.
        presenceBits |= 0x00000001;
        return this;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // An empty name is skipped, and the size path uses the same test.
        if (name != null && !name.equals("")) {
            output.writeString(1, name);
        }
        if ((presenceBits & 0x00000001) != 0 && code != null) {
            output.writeInt32(2, code);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (name != null && !name.equals("")) {
            size += CodedOutput.computeStringSize(1, name);
        }
        if ((presenceBits & 0x00000001) != 0 && code != null) {
            size += CodedOutput.computeInt32Size(2, code);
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
                // Here tag 10 is the name string, field 1 length-delimited. A later occurrence
                // replaces it.
                case 10: {
                    name = input.readString();
                    break;
                }
                case 16: {
                    // Tag 16 is field 2 as a varint; setting the bit makes the parsed code be
                    // written back.
                    presenceBits |= 0x00000001;
                    code = input.readInt32();
                    break;
                }
            }
        }
    }
}
