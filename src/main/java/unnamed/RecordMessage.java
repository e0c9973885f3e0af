/*
 * Holds one protobuf nano message made of nested messages, three strings, an optional enum number,
 * a count and a repeated list, and converts it to and from the wire format. writeTo and
 * computeSerializedSize walk the fields in the same order with the same skip rules, so the size a
 * parent writes as a length prefix matches the bytes actually written. mergeFrom reads tags until
 * the input ends and folds each one into the fields already present. presenceBits is the shared
 * state that records whether status was set, because its default is still a valid value, and
 * equals, writeTo, computeSerializedSize and mergeFrom all read or set bit 0. Tags that match no
 * field are kept through the base class's unknown-field storage.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class RecordMessage extends ExtendableMessageNano<RecordMessage> {
    /**
     * Bit 0 (0x1) marks status as explicitly set; mergeFrom sets it on tag 48, and it is tested
     * before status is compared, written or sized. No other bit is read here.
     */
    public int presenceBits = 0;

    /**
     * Field 1. Null means absent, and the field is then neither written nor counted in the size.
     */
    public ReservationPlace header = null;

    public Detail metadata = null;

    /**
     * Fields 3 to 5 default to the empty string, which writeTo skips, so a null or empty value
     * reads back as empty.
     */
    public String title = "";

    public String author = "";

    public String summary = "";

    /**
     * Defaults to the number of ModeEnum.UNKNOWN, but it stays unwritten until bit 0 of
     * presenceBits is set.
     */
    public Integer status = ModeEnum.UNKNOWN == null ? null : Integer.valueOf(ModeEnum.UNKNOWN.getNumber());

    /**
     * Field 7. Unlike the other message fields, it is written with the buffer's own writeMessage
     * and parsed in place into the existing instance.
     */
    public Identity attachment = null;

    /**
     * Field 8, written only when non-zero, so 0 and absent look the same on the wire.
     */
    public int count = 0;

    /**
     * Field 9, repeated. It starts as an empty array rather than null, null elements are skipped
     * on write and in the size, and each parse appends to the array.
     */
    public Entry[] entries = new Entry[0];

    public IdLabel settings = null;

    /**
     * Field 13; field numbers 11 and 12 are not handled here and would land in unknown data.
     */
    public Color2 options = null;

    public RecordMessage() {
        // A null unknownFieldData counts the same as an empty one in equals and hashCode.
        unknownFieldData = null;
        // -1 marks the size as not yet computed, so the base class calls computeSerializedSize the
        // first time the size is needed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecordMessage)) {
            return false;
        }

        final RecordMessage other = (RecordMessage) o;
        if (this.header == null) {
            if (other.header != null) {
                return false;
            }
        } else {
            if (!this.header.equals(other.header)) {
                return false;
            }
        }

        if (this.metadata == null) {
            if (other.metadata != null) {
                return false;
            }
        } else {
            if (!this.metadata.equals(other.metadata)) {
                return false;
            }
        }

        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else {
            if (!this.title.equals(other.title)) {
                return false;
            }
        }

        if (this.author == null) {
            if (other.author != null) {
                return false;
            }
        } else {
            if (!this.author.equals(other.author)) {
                return false;
            }
        }

        if (this.summary == null) {
            if (other.summary != null) {
                return false;
            }
        } else {
            if (!this.summary.equals(other.summary)) {
                return false;
            }
        }

        // status counts as set only when bit 0 is set, so the bits are compared first; the values
        // are still compared afterwards, so two messages with the bit clear but different status
        // values are unequal.
        if ((this.presenceBits & 0x00000001) != (other.presenceBits & 0x00000001)) {
            return false;
        }
        if (this.status == null ? other.status != null : !this.status.equals(other.status)) {
            return false;
        }

        if (this.attachment == null) {
            if (other.attachment != null) {
                return false;
            }
        } else {
            if (!this.attachment.equals(other.attachment)) {
                return false;
            }
        }

        if (this.count != other.count) {
            return false;
        }
        // InternalNano.equals compares the arrays by content rather than by reference.
        if (!InternalNano.equals(this.entries, other.entries)) {
            return false;
        }

        if (this.settings == null) {
            if (other.settings != null) {
                return false;
            }
        } else {
            if (!this.settings.equals(other.settings)) {
                return false;
            }
        }

        if (this.options == null) {
            if (other.options != null) {
                return false;
            }
        } else {
            if (!this.options.equals(other.options)) {
                return false;
            }
        }

        // Unknown data decides equality only when this side has some; otherwise the other side
        // must have none, so null and empty match in either direction.
        if ((this.unknownFieldData != null) && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        } else {
            return (other.unknownFieldData == null) || other.unknownFieldData.isEmpty();
        }
    }

    @Override
    public final int hashCode() {
        int hc = 0;
        // The seed is the class name hash plus 527 (17 * 31), and each field then folds in as 31 *
        // hc + fieldHash, with a null field adding 0.
        hc = getClass().getName().hashCode() + 527;

        hc = (31 * hc) + ((this.header == null) ? 0 : this.header.hashCode());

        hc = (31 * hc) + ((this.metadata == null) ? 0 : this.metadata.hashCode());

        hc = (31 * hc) + ((this.title == null) ? 0 : this.title.hashCode());

        hc = (31 * hc) + ((this.author == null) ? 0 : this.author.hashCode());

        hc = (31 * hc) + ((this.summary == null) ? 0 : this.summary.hashCode());

        // A null status adds nothing, not even the multiply by 31. presenceBits is not hashed,
        // which stays consistent with equals because equal messages also have equal status.
        if (this.status != null) {
            hc = (31 * hc) + this.status;
        }

        hc = (31 * hc) + ((this.attachment == null) ? 0 : this.attachment.hashCode());

        hc = (31 * hc) + this.count;

        hc = (31 * hc) + InternalNano.hashCode(this.entries);

        hc = (31 * hc) + ((this.settings == null) ? 0 : this.settings.hashCode());

        hc = (31 * hc) + ((this.options == null) ? 0 : this.options.hashCode());

        // Mirrors equals: null and empty unknown data both contribute 0.
        hc = (31 * hc) + (((this.unknownFieldData != null) && !this.unknownFieldData.isEmpty()) ? this.unknownFieldData.hashCode() : 0);
        return hc;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            // Messages 1, 2, 9, 10 and 13 go through a CodedOutput wrapper around the same buffer,
            // while field 7 uses the buffer directly.
            new CodedOutput(output).writeLiteMessage(1, this.header);
        }
        if (this.metadata != null) {
            new CodedOutput(output).writeLiteMessage(2, this.metadata);
        }
        if ((this.title != null) && !this.title.equals("")) {
            output.writeString(3, this.title);
        }
        if ((this.author != null) && !this.author.equals("")) {
            output.writeString(4, this.author);
        }
        if ((this.summary != null) && !this.summary.equals("")) {
            output.writeString(5, this.summary);
        }
        // status is written only when bit 0 is set and the value is non-null, so an unset status
        // stays absent even though the field holds a default.
        if ((this.presenceBits & 0x00000001) != 0) {
            if (this.status != null) {
                output.writeInt32(6, this.status);
            }
        }
        if (this.attachment != null) {
            output.writeMessage(7, this.attachment);
        }
        if (this.count != 0) {
            output.writeInt32(8, this.count);
        }
        if ((this.entries != null) && (this.entries.length > 0)) {
            for (int i = 0; i < this.entries.length; i++) {
                final Entry element = this.entries[i];
                if (element != null) {
                    new CodedOutput(output).writeLiteMessage(9, element);
                }
            }
        }
        if (this.settings != null) {
            new CodedOutput(output).writeLiteMessage(10, this.settings);
        }
        if (this.options != null) {
            new CodedOutput(output).writeLiteMessage(13, this.options);
        }
        // Unknown fields kept from parsing are written last, after all known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The count starts from the base class size of stored unknown fields, then adds each field
        // under the same conditions as writeTo. For example, a title of "ab" adds 1 tag byte + 1
        // length byte + 2 data bytes = 4.
        int computedSize = super.computeSerializedSize();
        if (this.header != null) {
            computedSize += CodedOutput.computeMessageSize(1, this.header);
        }
        if (this.metadata != null) {
            computedSize += CodedOutput.computeMessageSize(2, this.metadata);
        }
        if ((this.title != null) && !this.title.equals("")) {
            computedSize += CodedOutput.computeStringSize(3, this.title);
        }
        if ((this.author != null) && !this.author.equals("")) {
            computedSize += CodedOutput.computeStringSize(4, this.author);
        }
        if ((this.summary != null) && !this.summary.equals("")) {
            computedSize += CodedOutput.computeStringSize(5, this.summary);
        }
        if ((this.presenceBits & 0x00000001) != 0) {
            if (this.status != null) {
                computedSize += CodedOutput.computeInt32Size(6, this.status);
            }
        }
        if (this.attachment != null) {
            computedSize += CodedOutput.computeMessageSize(7, this.attachment);
        }
        if (this.count != 0) {
            computedSize += CodedOutput.computeInt32Size(8, this.count);
        }
        if ((this.entries != null) && (this.entries.length > 0)) {
            for (int i = 0; i < this.entries.length; i++) {
                final Entry element = this.entries[i];
                if (element != null) {
                    computedSize += CodedOutput.computeMessageSize(9, element);
                }
            }
        }
        if (this.settings != null) {
            computedSize += CodedOutput.computeMessageSize(10, this.settings);
        }
        if (this.options != null) {
            computedSize += CodedOutput.computeMessageSize(13, this.options);
        }
        return computedSize;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        int repetitionCount;
        while (true) {
            // Each tag is fieldNumber << 3 | wireType. For example, 10 = 1 << 3 | 2 is
            // length-delimited field 1, 48 = 6 << 3 | 0 is varint field 6, and 106 = 13 << 3 | 2
            // is field 13.
            final int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends the parse.
                case 0:
                    return this;
                default:
                    // Unmatched tags are stored as unknown data; storeUnknownField returns false
                    // on an end-group tag, which also ends this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 10:
                    ReservationPlace value = (ReservationPlace) new CodedInput(input).readLiteMessage(
                            ReservationPlace.getParser());
                    // When field 1 already holds a message, the new one is merged onto a builder
                    // of the old one, so repeated occurrences combine instead of the last
                    // replacing the first. Fields 2, 10 and 13 use the same pattern.
                    if (this.header != null) {
                        final MessageBuilder builder = ((MessageBase) this.header).createBuilder();
                        builder.mergeFrom(this.header);
                        value = (ReservationPlace) ((ReservationPlaceBuilder) ((ReservationPlaceBuilder) (MessageBuilder) builder).mergeFrom(value)).build();
                    }
                    this.header = (ReservationPlace) value;
                    break;
                case 18:
                    Detail value2 = (Detail) new CodedInput(input).readLiteMessage(
                            Detail.getParser());
                    if (this.metadata != null) {
                        final MessageBuilder builder = ((MessageBase) this.metadata).createBuilder();
                        builder.mergeFrom(this.metadata);
                        value2 = (Detail) ((DetailBuilder) ((DetailBuilder) (MessageBuilder) builder).mergeFrom(value2)).build();
                    }
                    this.metadata = (Detail) value2;
                    break;
                case 26:
                    // For the string and int32 fields, the last occurrence in the input wins.
                    final String value3 = input.readString();
                    this.title = value3;
                    break;
                case 34:
                    final String value4 = input.readString();
                    this.author = value4;
                    break;
                case 42:
                    final String value5 = input.readString();
                    this.summary = value5;
                    break;
                case 48:
                    // The presence bit is set before the read, so status counts as present even
                    // when the number read equals the default.
                    this.presenceBits |= 0x00000001;
                    this.status = input.readInt32();
                    break;
                case 58:
                    // attachment is created only when absent, and readMessage merges the incoming
                    // bytes into it in place.
                    if (this.attachment == null) {
                        this.attachment = new Identity();
                    }
                    input.readMessage(this.attachment);
                    break;
                case 64:
                    final int value6 = input.readInt32();
                    this.count = value6;
                    break;
                case 74:
                    // This counts how many consecutive field 9 entries follow, starting with the
                    // current one, so the array grows only once. For example, 2 existing elements
                    // and 3 incoming entries give an array of length 5, with reading starting at
                    // index 2.
                    repetitionCount = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    int i = this.entries == null ? 0 : this.entries.length;
                    final Entry[] newArray = new Entry[repetitionCount + i];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    for (; i < (newArray.length - 1); i++) {
                        newArray[i] = (Entry) new CodedInput(input).readLiteMessage(
                                Entry.getParser());
                        // This consumes the next field 9 tag, which the earlier count guarantees
                        // is present, before the next element is read.
                        input.readTag();
                    }
                    // the last element is not followed by a tag of its own
                    newArray[i] = (Entry) new CodedInput(input).readLiteMessage(
                            Entry.getParser());
                    // The new array replaces the old reference, and the old elements are carried
                    // over by the copy above.
                    this.entries = newArray;
                    break;
                case 82:
                    IdLabel value7 = (IdLabel) new CodedInput(input).readLiteMessage(
                            IdLabel.getParser());
                    if (this.settings != null) {
                        final MessageBuilder builder = ((MessageBase) this.settings).createBuilder();
                        builder.mergeFrom(this.settings);
                        value7 = (IdLabel) ((IdLabelBuilder) ((IdLabelBuilder) (MessageBuilder) builder).mergeFrom(value7)).build();
                    }
                    this.settings = (IdLabel) value7;
                    break;
                case 106:
                    Color2 value8 = (Color2) new CodedInput(input).readLiteMessage(
                            Color2.getParser());
                    if (this.options != null) {
                        final MessageBuilder builder = ((MessageBase) this.options).createBuilder();
                        builder.mergeFrom(this.options);
                        value8 = (Color2) ((ColorBuilder) ((ColorBuilder) (MessageBuilder) builder).mergeFrom(value8)).build();
                    }
                    this.options = (Color2) value8;
                    break;
            }
        }
    }
}
