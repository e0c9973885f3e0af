/*
 * Encodes and decodes a response with a nano header, an optional status stored as a RouteMode
 * number, and a repeated list of NamedEntry messages. status is emitted only when bit 0 of
 * presenceBits is set, either by setStatus or by parsing field 2, so its constructor default never
 * appears on the wire by itself. Entries are written one field-3 record each, and mergeFrom
 * appends incoming runs after those already held.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class EntryListResponse
        extends ExtendableMessageNano<EntryListResponse> {

    /**
     * Bit 0 marks status as explicitly set; writeTo and computeSerializedSize check it before
     * emitting field 2.
     */
    public int presenceBits;

    public TripHeader header;

    public Integer status;

    public NamedEntry[] entries;

    public EntryListResponse() {
        presenceBits = 0;
        header = null;
        status = RouteMode.UNKNOWN == null ? null : RouteMode.UNKNOWN.getNumber();
        // entries starts as NamedEntry's shared empty array, not null.
        entries = NamedEntry.getEmptyArray();

        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Sets {@code value} for {@code status}.
     */
    public final EntryListResponse setStatus(final RouteMode value) {
        // The bit is set even for a null value. Because writeTo also needs status non-null, a null
        // status is still omitted. Example: setStatus(RouteMode.UNKNOWN) causes field 2 to be
        // written even though it equals the constructor default.
        status = value == null ? null : value.getNumber();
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
                final NamedEntry entriesItem = entries[i];
                // Null slots are skipped in both the write and the size loops, so they vanish
                // after a round trip.
                if (entriesItem != null) {
                    output.writeMessage(3, entriesItem);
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
                final NamedEntry entriesItem = entries[i];
                if (entriesItem != null) {
                    size += CodedOutput.computeMessageSize(3, entriesItem);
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
                // Tag 16 is field 2 as a varint. The raw number is stored as read, without mapping
                // it back to a RouteMode.
                case 16: {
                    presenceBits |= 0x00000001;
                    status = input.readInt32();
                    break;
                }
                case 26: {
                    // This counts the run of consecutive tag-26 records and grows the array to
                    // hold them after the current entries. Each record is parsed into a fresh
                    // NamedEntry. The next tag is consumed between elements only, never after the
                    // last.
                    final int arrayLength =
                            WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    final int i = entries == null ? 0 : entries.length;
                    final NamedEntry[] newArray = new NamedEntry[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(entries, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length - 1; j++) {
                        newArray[j] = new NamedEntry();
                        input.readMessage(newArray[j]);
                        input.readTag();
                    }
                    newArray[newArray.length - 1] = new NamedEntry();
                    input.readMessage(newArray[newArray.length - 1]);
                    entries = newArray;
                    break;
                }
            }
        }
    }
}
