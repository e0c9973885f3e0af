/*
 * Encodes and decodes a record with a nano header, a lite Info, an optional int level, an int32
 * version, three strings and a repeated string list. Scalars and strings at their defaults (0,
 * empty) are skipped on output. level is written only when bit 0 of presenceBits is set, which
 * mergeFrom does when it reads field 5. writeTo and computeSerializedSize apply the same tests
 * field by field, so the computed size agrees with the output.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class DetailedRecord
        extends ExtendableMessageNano<DetailedRecord> {

    /**
     * Bit 0 tracks whether level was read from input; without it, level is left out even when
     * non-null.
     */
    public int presenceBits;

    public TripHeader header;

    public Info detail;

    public Integer level;

    public int version;

    public String title;

    public String subtitle;

    public String tag;

    public String[] tags;

    public DetailedRecord() {
        presenceBits = 0;
        header = null;
        detail = null;
        // level starts as that constant's number, or null if the constant is null. Bit 0 is still
        // clear, so this starting value is not serialized.
        level = RequestType.MAPS_DATA_NONE == null ? null : RequestType.MAPS_DATA_NONE.getNumber();
        version = 0;
        title = "";
        subtitle = "";
        tag = "";
        // tags starts as a shared zero-length array rather than null, so readers can iterate it
        // directly.
        tags = WireFormatNano.EMPTY_STRING_ARRAY;

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        if (detail != null) {
            new CodedOutput(output).writeLiteMessage(4, detail);
        }
        if ((presenceBits & 0x00000001) != 0 && level != null) {
            output.writeInt32(5, level);
        }
        if (version != 0) {
            output.writeInt32(6, version);
        }
        // An empty title is not written, so after a round trip an empty title and a never-set
        // title look the same.
        if (title != null && !title.equals("")) {
            output.writeString(7, title);
        }
        if (subtitle != null && !subtitle.equals("")) {
            output.writeString(8, subtitle);
        }
        if (tag != null && !tag.equals("")) {
            output.writeString(9, tag);
        }
        if (tags != null && tags.length > 0) {
            for (int i = 0; i < tags.length; i++) {
                final String tagsItem = tags[i];
                // Null elements are skipped here and in the size loop alike, keeping both counts
                // equal.
                if (tagsItem != null) {
                    output.writeString(10, tagsItem);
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
        if (detail != null) {
            size += CodedOutput.computeMessageSize(4, detail);
        }
        if ((presenceBits & 0x00000001) != 0 && level != null) {
            size += CodedOutput.computeInt32Size(5, level);
        }
        if (version != 0) {
            size += CodedOutput.computeInt32Size(6, version);
        }
        if (title != null && !title.equals("")) {
            size += CodedOutput.computeStringSize(7, title);
        }
        if (subtitle != null && !subtitle.equals("")) {
            size += CodedOutput.computeStringSize(8, subtitle);
        }
        if (tag != null && !tag.equals("")) {
            size += CodedOutput.computeStringSize(9, tag);
        }
        if (tags != null && tags.length > 0) {
            // Each non-null element costs its length-prefixed bytes plus one tag byte, because tag
            // 82 fits in one varint byte. Example: tags {"ab", null} gives 1 + 2 for the string
            // plus 1 tag byte, 4 bytes in all.
            int dataSize = 0;
            int dataSizeTag = 0;
            for (int i = 0; i < tags.length; i++) {
                final String tagsItem = tags[i];
                if (tagsItem != null) {
                    ++dataSizeTag;
                    dataSize += CodedOutput.computeStringSizeNoTag(tagsItem);
                }
            }
            size += dataSize;
            size += dataSizeTag * 1;
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // This local shadows the tag field, which is why field 9 is assigned through this.tag.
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
                case 34: {
                    Info value = (Info) new CodedInput(input).readLiteMessage(Info.parser());
                    // A repeated field-4 record is merged into the held Info through a builder,
                    // not simply overwritten.
                    if (detail != null) {
                        value = (Info) ((InfoBuilder) ((InfoBuilder)
                                ((MessageBuilder) detail.dynamicMethod(MethodToInvoke.NEW_BUILDER, null))
                                        .mergeFrom(detail)).mergeFrom(value)).build();
                    }
                    detail = value;
                    break;
                }
                // Tag 40 is field 5 as a varint. Setting bit 0 makes the parsed level be written
                // back out.
                case 40: {
                    presenceBits |= 0x00000001;
                    level = input.readInt32();
                    break;
                }
                case 48: {
                    version = input.readInt32();
                    break;
                }
                case 58: {
                    title = input.readString();
                    break;
                }
                case 66: {
                    subtitle = input.readString();
                    break;
                }
                case 74: {
                    this.tag = input.readString();
                    break;
                }
                case 82: {
                    // The count covers the run of consecutive field-10 records starting with the
                    // one whose tag was just read. Example: with 2 held and 3 arriving, the array
                    // has 5 slots. Indexes 2 and 3 each read a string, then consume the next tag
                    // 82. Index 4 reads without a tag, so the outer readTag sees whatever field
                    // follows.
                    final int length =
                            WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                    final int i = tags == null ? 0 : tags.length;
                    final String[] newArray = new String[i + length];
                    if (i != 0) {
                        System.arraycopy(tags, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length - 1; j++) {
                        newArray[j] = input.readString();
                        input.readTag();
                    }
                    newArray[newArray.length - 1] = input.readString();
                    tags = newArray;
                    break;
                }
            }
        }
    }
}
