/*
 * Encodes and decodes a response with a nano header, an optional RouteMode status, repeated
 * LabeledEntry messages, a boolean flag and repeated RequestFeature codes. status follows the
 * presence bit set by setStatus or by parsing. The flag is written only when true. codes are
 * always written unpacked under field 6, one varint record per element. mergeFrom accepts field 6
 * both unpacked (tag 48) and packed (tag 50), and appends to codes in either case.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class ExtendedResponse
        extends ExtendableMessageNano<ExtendedResponse> {

    /**
     * Bit 0 records that status was set, so it is emitted even when equal to its default.
     */
    public int presenceBits;

    public TripHeader header;

    public Integer status;

    public LabeledEntry[] entries;

    public boolean enabled;

    public RequestFeature[] codes;

    public ExtendedResponse() {
        presenceBits = 0;
        header = null;
        status = RouteMode.UNKNOWN == null ? null : RouteMode.UNKNOWN.getNumber();
        entries = LabeledEntry.getEmptyArray();
        enabled = false;
        // codes starts as a new zero-length array, so mergeFrom's length checks see 0 rather than
        // null.
        codes = new RequestFeature[0];

        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Sets {@code value} for {@code status}.
     */
    public final ExtendedResponse setStatus(final RouteMode value) {
        status = value == null ? null : value.getNumber();
        // The bit is set even for null, but a null status is still skipped on write.
        presenceBits |= 0x00000001;
        return this;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        if ((presenceBits & 0x00000001) != 0 && status != null) {
            output.writeInt32(2, status);
        }
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                final LabeledEntry entriesItem = entries[i];
                if (entriesItem != null) {
                    output.writeMessage(3, entriesItem);
                }
            }
        }
        if (enabled) {
            // Only true is written; false is the default and leaves no bytes.
            output.writeBool(4, enabled);
        }
        if (codes != null && codes.length > 0) {
            for (int i = 0; i < codes.length; i++) {
                final RequestFeature codesItem = codes[i];
                if (codesItem != null) {
                    // Each non-null code is written as its enum number in its own field-6 record.
                    output.writeInt32(6, codesItem.getNumber());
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
        if ((presenceBits & 0x00000001) != 0 && status != null) {
            size += CodedOutput.computeInt32Size(2, status);
        }
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                final LabeledEntry entriesItem = entries[i];
                if (entriesItem != null) {
                    size += CodedOutput.computeMessageSize(3, entriesItem);
                }
            }
        }
        if (enabled) {
            // A bool costs one tag byte plus one varint byte.
            size += CodedOutput.computeTagSize(4) + 1;
        }
        if (codes != null && codes.length > 0) {
            // Each non-null code costs its number's varint length plus one tag byte (tag 48).
            // Example: numbers 1 and 300 give 1 + 2 data bytes and 2 tag bytes, 5 in all.
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < codes.length; i++) {
                final RequestFeature codesItem = codes[i];
                if (codesItem != null) {
                    dataSize += CodedOutput.computeInt32SizeNoTag(codesItem.getNumber());
                    dataCount++;
                }
            }
            size += dataSize;
            size += dataCount * 1;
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
                    if (header == null) {
                        header = new TripHeader();
                    }
                    input.readMessage(header);
                    break;
                }
                case 16: {
                    presenceBits |= 0x00000001;
                    status = input.readInt32();
                    break;
                }
                case 26: {
                    // This appends a run of consecutive tag-26 records after the existing entries,
                    // each parsed into a new LabeledEntry.
                    final int arrayLength =
                            WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    final int i = entries == null ? 0 : entries.length;
                    final LabeledEntry[] newArray = new LabeledEntry[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(entries, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length - 1; j++) {
                        newArray[j] = new LabeledEntry();
                        input.readMessage(newArray[j]);
                        input.readTag();
                    }
                    newArray[newArray.length - 1] = new LabeledEntry();
                    input.readMessage(newArray[newArray.length - 1]);
                    entries = newArray;
                    break;
                }
                // Tag 32 is field 4 as a varint; a later occurrence overwrites the flag.
                case 32: {
                    enabled = input.readBool();
                    break;
                }
                case 48: {
                    // Unpacked field 6: the run of repeated 48 tags is counted first. The next tag
                    // is read only between values, leaving the tag that follows the run for the
                    // outer loop.
                    final int arrayLength =
                            WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                    final RequestFeature[] newArray = new RequestFeature[arrayLength];
                    int i = 0;
                    for (int j = 0; j < arrayLength; j++) {
                        if (j != 0) {
                            input.readTag();
                        }
                        newArray[i++] = RequestFeature.forNumber(input.readInt32());
                    }
                    // Every slot is filled here, so when codes is empty the new array is used as
                    // is. Otherwise old and new values are copied into one array, old first.
                    if (i != 0) {
                        final int j = codes == null ? 0 : codes.length;
                        if (j == 0 && i == newArray.length) {
                            codes = newArray;
                        } else {
                            final RequestFeature[] result = new RequestFeature[j + i];
                            if (j != 0) {
                                System.arraycopy(codes, 0, result, 0, j);
                            }
                            System.arraycopy(newArray, 0, result, j, i);
                            codes = result;
                        }
                    }
                    break;
                }
                case 50: {
                    // Packed field 6: a length prefix bounds the values. A first pass counts
                    // varints up to the limit, the stream is rewound to the start, and a second
                    // pass fills slots after the existing codes. popLimit restores the outer
                    // bound. A zero-length packed run leaves codes unchanged.
                    final int length = input.pushLimit(input.readInt32());
                    int arrayLength = 0;
                    final int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    if (arrayLength != 0) {
                        input.rewindToPosition(startPos);
                        final int i = codes == null ? 0 : codes.length;
                        final RequestFeature[] newArray = new RequestFeature[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(codes, 0, newArray, 0, i);
                        }
                        for (int k = i; input.getBytesUntilLimit() > 0; k++) {
                            newArray[k] = RequestFeature.forNumber(input.readInt32());
                        }
                        codes = newArray;
                    }
                    input.popLimit(length);
                    break;
                }
            }
        }
    }
}
