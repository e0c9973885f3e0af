/*
 * Defines a protobuf nano message with nested messages, repeated strings and messages, int and
 * string scalars and an optional status, and converts it to and from the wire format. writeTo
 * emits set fields in ascending field-number order and then lets the superclass append unknown and
 * extension data. computeSerializedSize must count exactly the fields writeTo emits, under the
 * same skip rules, or the cached size will not match the bytes written. mergeFrom reads tags until
 * the input ends: it replaces scalars, appends repeated elements and combines singular messages
 * with any value already present. Bit 0 of bitField0 marks status as present, and writing, sizing,
 * equality and parsing all check it.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message holding nested messages, repeated fields and an optional status.
 */
public final class HotelReservationMessage extends ExtendableMessageNano<HotelReservationMessage> {

    /**
     * A cachedSize of -1 means no size has been computed yet, so the nano runtime recomputes it on
     * the first request. A null unknownFieldData means no unrecognised fields are stored.
     */
    public HotelReservationMessage() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Bit 0 is set once a status has been read.
     */
    public int bitField0 = 0;

    /**
     * Field 1. When the field appears more than once in the input, mergeFrom combines each new
     * value with the stored one instead of replacing it.
     */
    public NestedMessage nested = null;

    /**
     * Starts as the shared empty array from WireFormatNano. mergeFrom never writes into this
     * array; it always builds a new, larger one and assigns it here.
     */
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

    public Detail first = null;

    public Detail second = null;

    /**
     * Written only when non-zero, so a rank of 0 and an absent rank produce the same bytes. level
     * follows the same rule.
     */
    public int rank = 0;

    public int level = 0;

    public Detail third = null;

    public Detail fourth = null;

    /**
     * Written only when non-null and non-empty, so "" and an absent caption parse back alike.
     * description and note follow the same rule.
     */
    public String caption = "";

    public String description = "";

    /**
     * Holds the number of ModeEnum.UNKNOWN, or null if that constant is null. bit 0 of bitField0
     * starts clear, so this default is not written or sized until mergeFrom reads a status or a
     * caller sets the bit.
     */
    public Integer status = ModeEnum.UNKNOWN == null
        ? null
        : Integer.valueOf(ModeEnum.UNKNOWN.getNumber());

    public Identity identity = null;

    public String note = "";

    /**
     * Field 14. Starts as a fresh zero-length array, and mergeFrom replaces it with a longer copy
     * each time a run of entries is read.
     */
    public Entry[] entries = new Entry[0];

    public IdLabel heading = null;

    public EntryMessage[] messages = new EntryMessage[0];

    public Color2 color = null;

    /**
     * Writes fields in field-number order: 1 to 16, then 19. Every skip condition here has a
     * matching check in computeSerializedSize, so changing one requires changing the other.
     */
    @Override
    public final void writeTo(
            final CodedOutputByteBufferNano output)
            throws IOException {
        if (nested != null) {
            new CodedOutput(output).writeLiteMessage(1, nested);
        }
        // Writes each non-null tag as its own field-2 record, and null elements are dropped. For
        // example, {"a", null, "b"} produces two records, and computeSerializedSize counts the
        // same two.
        if (tags != null && tags.length > 0) {
            for (int i = 0; i < tags.length; i++) {
                final String element = tags[i];
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }
        if (first != null) {
            new CodedOutput(output).writeLiteMessage(3, first);
        }
        if (second != null) {
            new CodedOutput(output).writeLiteMessage(4, second);
        }
        if (rank != 0) {
            output.writeInt32(5, rank);
        }
        if (level != 0) {
            output.writeInt32(6, level);
        }
        if (third != null) {
            new CodedOutput(output).writeLiteMessage(7, third);
        }
        if (fourth != null) {
            new CodedOutput(output).writeLiteMessage(8, fourth);
        }
        if (caption != null && !caption.equals("")) {
            output.writeString(9, caption);
        }
        if (description != null && !description.equals("")) {
            output.writeString(10, description);
        }
        // Status is emitted only when the presence bit is set and the value is non-null. A status
        // assigned without setting the bit is silently omitted.
        if ((bitField0 & 0x00000001) != 0) {
            if (status != null) {
                output.writeInt32(11, status);
            }
        }
        // Unlike the other message fields, identity is written directly through the nano
        // writeMessage, not through a CodedOutput wrapper.
        if (identity != null) {
            output.writeMessage(12, identity);
        }
        if (note != null && !note.equals("")) {
            output.writeString(13, note);
        }
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                final Entry element = entries[i];
                if (element != null) {
                    new CodedOutput(output).writeLiteMessage(14, element);
                }
            }
        }
        if (heading != null) {
            new CodedOutput(output).writeLiteMessage(15, heading);
        }
        if (messages != null && messages.length > 0) {
            for (int i = 0; i < messages.length; i++) {
                final EntryMessage element = messages[i];
                if (element != null) {
                    new CodedOutput(output).writeLiteMessage(16, element);
                }
            }
        }
        if (color != null) {
            // Field 19 follows field 16 directly, so there are no fields numbered 17 or 18 to
            // write.
            new CodedOutput(output).writeLiteMessage(19, color);
        }
        // Unknown and extension data stored by the superclass is appended after all known fields.
        super.writeTo(output);
    }

    /**
     * Compares every field. Arrays are compared through InternalNano, and unknown-field data that
     * is null counts as equal to unknown-field data that is empty.
     */
    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof HotelReservationMessage)) {
            return false;
        }
        final HotelReservationMessage other =
            (HotelReservationMessage) object;
        if (nested == null) {
            if (other.nested != null) {
                return false;
            }
        } else if (!nested.equals(other.nested)) {
            return false;
        }
        if (!InternalNano.equals(tags, other.tags)) {
            return false;
        }
        if (first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!first.equals(other.first)) {
            return false;
        }
        if (second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!second.equals(other.second)) {
            return false;
        }
        if (rank != other.rank) {
            return false;
        }
        if (level != other.level) {
            return false;
        }
        if (third == null) {
            if (other.third != null) {
                return false;
            }
        } else if (!third.equals(other.third)) {
            return false;
        }
        if (fourth == null) {
            if (other.fourth != null) {
                return false;
            }
        } else if (!fourth.equals(other.fourth)) {
            return false;
        }
        if (caption == null) {
            if (other.caption != null) {
                return false;
            }
        } else if (!caption.equals(other.caption)) {
            return false;
        }
        if (description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!description.equals(other.description)) {
            return false;
        }
        // Presence matters on its own. Two messages with the same status value differ if only one
        // has bit 0 set.
        if ((bitField0 & 0x00000001) != (other.bitField0 & 0x00000001)) {
            return false;
        }
        if (status == null ? other.status != null : !status.equals(other.status)) {
            return false;
        }
        if (identity == null) {
            if (other.identity != null) {
                return false;
            }
        } else if (!identity.equals(other.identity)) {
            return false;
        }
        if (note == null) {
            if (other.note != null) {
                return false;
            }
        } else if (!note.equals(other.note)) {
            return false;
        }
        if (!InternalNano.equals(entries, other.entries)) {
            return false;
        }
        if (heading == null) {
            if (other.heading != null) {
                return false;
            }
        } else if (!heading.equals(other.heading)) {
            return false;
        }
        if (!InternalNano.equals(messages, other.messages)) {
            return false;
        }
        if (color == null) {
            if (other.color != null) {
                return false;
            }
        } else if (!color.equals(other.color)) {
            return false;
        }
        // If this message holds non-empty unknown data, the other must hold equal data. Otherwise
        // the other must hold none or an empty set.
        if (unknownFieldData != null && !unknownFieldData
            .isEmpty()) {
            return unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData
            .isEmpty();
    }

    /**
     * Starts from the class-name hash plus 527 and folds in each field with multiplier 31 (0x1F),
     * in the same field order equals uses. Null fields contribute 0.
     */
    @Override
    public final int hashCode() {
        int result = getClass().getName().hashCode() + 527;
        result = result * 0x0000001F + (nested == null
            ? 0 : nested.hashCode());
        result = result * 0x0000001F
            + InternalNano.hashCode(tags);
        result = result * 0x0000001F + (first == null
            ? 0 : first.hashCode());
        result = result * 0x0000001F + (second == null
            ? 0 : second.hashCode());
        result = result * 0x0000001F + rank;
        result = result * 0x0000001F + level;
        result = result * 0x0000001F + (third == null
            ? 0 : third.hashCode());
        result = result * 0x0000001F + (fourth == null
            ? 0 : fourth.hashCode());
        result = result * 0x0000001F + (caption == null
            ? 0 : caption.hashCode());
        result = result * 0x0000001F + (description == null
            ? 0 : description.hashCode());
        // A null status adds no multiply step at all, which differs from the other fields, where
        // null contributes 0 after multiplying. The presence bit is not hashed, but messages that
        // are equal share both bit and value, so they still hash alike.
        if (status != null) {
            result = result * 0x0000001F + status;
        }
        result = result * 0x0000001F + (identity == null
            ? 0 : identity.hashCode());
        result = result * 0x0000001F + (note == null
            ? 0 : note.hashCode());
        result = result * 0x0000001F
            + InternalNano.hashCode(entries);
        result = result * 0x0000001F + (heading == null
            ? 0 : heading.hashCode());
        result = result * 0x0000001F
            + InternalNano.hashCode(messages);
        result = result * 0x0000001F + (color == null
            ? 0 : color.hashCode());
        // Empty unknown data hashes like null, matching the rule in equals.
        result = result * 0x0000001F
            + (unknownFieldData != null && !unknownFieldData.isEmpty()
                ? unknownFieldData.hashCode() : 0);
        return result;
    }

    /**
     * Starts from the superclass size, which covers unknown and extension data, then adds each
     * field under the same conditions writeTo uses.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (nested != null) {
            size += CodedOutput.computeMessageSize(1, nested);
        }
        // Sums the payload sizes and the one-byte tags separately. For {"ab", null, "c"}:
        // dataCount is 2, dataSize is (1+2)+(1+1)=5, and the total added is 5+2=7.
        if (tags != null && tags.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < tags.length; i++) {
                final String element = tags[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutput.computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            // Tag 18 (field 2, length-delimited) fits in a single varint byte, so each non-null
            // element costs exactly one tag byte.
            size += 1 * dataCount;
        }
        if (first != null) {
            size += CodedOutput.computeMessageSize(3, first);
        }
        if (second != null) {
            size += CodedOutput.computeMessageSize(4, second);
        }
        if (rank != 0) {
            size += CodedOutput.computeInt32Size(5, rank);
        }
        if (level != 0) {
            size += CodedOutput.computeInt32Size(6, level);
        }
        if (third != null) {
            size += CodedOutput.computeMessageSize(7, third);
        }
        if (fourth != null) {
            size += CodedOutput.computeMessageSize(8, fourth);
        }
        if (caption != null && !caption.equals("")) {
            size += CodedOutput.computeStringSize(9, caption);
        }
        if (description != null && !description.equals("")) {
            size += CodedOutput.computeStringSize(10, description);
        }
        // Counted only under the same bit-and-non-null condition writeTo uses, so the size stays
        // consistent with what is written.
        if ((bitField0 & 0x00000001) != 0) {
            if (status != null) {
                size += CodedOutput.computeInt32Size(11, status);
            }
        }
        if (identity != null) {
            size += CodedOutput.computeMessageSize(12, identity);
        }
        if (note != null && !note.equals("")) {
            size += CodedOutput.computeStringSize(13, note);
        }
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                final Entry element = entries[i];
                if (element != null) {
                    size += CodedOutput.computeMessageSize(14, element);
                }
            }
        }
        if (heading != null) {
            size += CodedOutput.computeMessageSize(15, heading);
        }
        if (messages != null && messages.length > 0) {
            for (int i = 0; i < messages.length; i++) {
                final EntryMessage element = messages[i];
                if (element != null) {
                    // Field 16's tag needs two varint bytes; computeMessageSize is given the field
                    // number and accounts for the tag itself.
                    size += CodedOutput.computeMessageSize(16, element);
                }
            }
        }
        if (color != null) {
            size += CodedOutput.computeMessageSize(19, color);
        }
        return size;
    }

    /**
     * Loops over tags until the input ends or the superclass refuses a tag. Each case value is the
     * field number shifted left 3, ORed with the wire type (0 for varint, 2 for length-delimited).
     */
    @Override
    public final MessageNano mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag =
                input.readTag();
            switch (tag) {
                // A tag of 0 means the input is exhausted, so parsing stops and returns this
                // message.
                case 0:
                    return this;
                // 10 is field 1 with wire type 2. The value is read through a CodedInput wrapper
                // using the nested message's parser.
                case 10:
                    NestedMessage nestedMessage =
                        (NestedMessage) new CodedInput(input).readLiteMessage(NestedMessage.getParser());
                    // A builder is seeded with the current value, then the newly read value is
                    // merged into it. buildPartial produces the combined message, so repeated
                    // occurrences combine instead of the last one replacing the first. Fields 3,
                    // 4, 7, 8, 15 and 19 follow the same pattern.
                    if (nested != null) {
                        // Merge the new value into the existing one through a builder.
                        final MessageBuilder builder =
                            (MessageBuilder) nested.dynamicMethod(MethodToInvoke.NEW_BUILDER,
                                null);
                        builder.mergeFrom(nested);
                        nestedMessage =
                            (NestedMessage) ((NestedMessageBuilder) ((NestedMessageBuilder) builder)
                                .mergeFrom(nestedMessage)).buildPartial();
                    }
                    nested = nestedMessage;
                    break;
                case 18:
                    // Counts how many field-2 records follow in a row, so the array can grow once
                    // for the whole run.
                    final int arraySize =
                        WireFormatNano.getRepeatedFieldArrayLength(input,
                            18);
                    // Existing tags are kept and the new ones are appended. With 2 stored tags and
                    // a run of 3, the new array has length 5 and reading starts at index 2.
                    int i = tags == null ? 0 : tags.length;
                    final String[] newArray =
                        new String[i + arraySize];
                    if (i != 0) {
                        System.arraycopy(tags, 0, newArray, 0, i);
                    }
                    // Each string except the last is followed by reading the next tag, which is
                    // the next tag-18 record in the run. The last string is read after the loop
                    // without consuming a tag, so the outer loop reads the following field's tag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] =
                            input.readString();
                        input.readTag();
                    }
                    newArray[i] =
                        input.readString();
                    tags = newArray;
                    break;
                case 26:
                    final Detail readMessage1 = (Detail) new CodedInput(input)
                        .readLiteMessage(Detail.getParser());
                    Detail detail1 = readMessage1;
                    if (first != null) {
                        final MessageBuilder builder1 =
                            (MessageBuilder) first.dynamicMethod(MethodToInvoke.NEW_BUILDER,
                                null);
                        builder1.mergeFrom(first);
                        detail1 =
                            (Detail) ((DetailBuilder) ((DetailBuilder) builder1)
                                .mergeFrom(readMessage1)).buildPartial();
                    }
                    first = detail1;
                    break;
                case 34:
                    final Detail readMessage2 = (Detail) new CodedInput(input)
                        .readLiteMessage(Detail.getParser());
                    Detail detail2 = readMessage2;
                    if (second != null) {
                        final MessageBuilder builder2 =
                            (MessageBuilder) second.dynamicMethod(MethodToInvoke.NEW_BUILDER,
                                null);
                        builder2.mergeFrom(second);
                        detail2 =
                            (Detail) ((DetailBuilder) ((DetailBuilder) builder2)
                                .mergeFrom(readMessage2)).buildPartial();
                    }
                    second = detail2;
                    break;
                // 40 is field 5 as a varint. rank, level and the string fields keep only the last
                // value seen.
                case 40:
                    rank = input.readInt32();
                    break;
                case 48:
                    level = input.readInt32();
                    break;
                case 58:
                    final Detail readMessage3 = (Detail) new CodedInput(input)
                        .readLiteMessage(Detail.getParser());
                    Detail detail3 = readMessage3;
                    if (third != null) {
                        final MessageBuilder builder3 =
                            (MessageBuilder) third.dynamicMethod(MethodToInvoke.NEW_BUILDER,
                                null);
                        builder3.mergeFrom(third);
                        detail3 =
                            (Detail) ((DetailBuilder) ((DetailBuilder) builder3)
                                .mergeFrom(readMessage3)).buildPartial();
                    }
                    third = detail3;
                    break;
                case 66:
                    final Detail readMessage4 = (Detail) new CodedInput(input)
                        .readLiteMessage(Detail.getParser());
                    Detail detail4 = readMessage4;
                    if (fourth != null) {
                        final MessageBuilder builder4 =
                            (MessageBuilder) fourth.dynamicMethod(MethodToInvoke.NEW_BUILDER,
                                null);
                        builder4.mergeFrom(fourth);
                        detail4 =
                            (Detail) ((DetailBuilder) ((DetailBuilder) builder4)
                                .mergeFrom(readMessage4)).buildPartial();
                    }
                    fourth = detail4;
                    break;
                case 74:
                    caption = input.readString();
                    break;
                case 82:
                    description = input.readString();
                    break;
                // 88 is field 11 as a varint. The bit is set before the value is stored, so any
                // status read from the input counts as present, even one equal to the default.
                case 88:
                    bitField0 |= 0x00000001;
                    status = Integer
                        .valueOf(input.readInt32());
                    break;
                case 98:
                    // identity is created on first use and then filled in place by readMessage. A
                    // later occurrence reads into the same instance, without the builder step used
                    // for the other message fields.
                    if (identity == null) {
                        identity = new Identity();
                    }
                    input.readMessage(identity);
                    break;
                case 106:
                    note = input.readString();
                    break;
                case 114:
                    // Same run-based growth as tags. Existing entries are kept, and each new
                    // element except the last is followed by consuming the repeated tag 114.
                    final int arraySize9 =
                        WireFormatNano.getRepeatedFieldArrayLength(input,
                            114);
                    int i9 = entries == null ? 0 : entries.length;
                    final Entry[] newArray9 =
                        new Entry[i9 + arraySize9];
                    if (i9 != 0) {
                        System.arraycopy(entries, 0, newArray9, 0, i9);
                    }
                    for (; i9 < newArray9.length - 1; i9++) {
                        newArray9[i9] =
                            (Entry) new CodedInput(input)
                                .readLiteMessage(Entry.getParser());
                        input.readTag();
                    }
                    newArray9[i9] =
                        (Entry) new CodedInput(input)
                            .readLiteMessage(Entry.getParser());
                    entries = newArray9;
                    break;
                case 122:
                    final IdLabel readMessage10 = (IdLabel) new CodedInput(input)
                        .readLiteMessage(IdLabel.getParser());
                    IdLabel label4 = readMessage10;
                    if (heading != null) {
                        final MessageBuilder builder10 =
                            (MessageBuilder) heading.dynamicMethod(MethodToInvoke.NEW_BUILDER,
                                null);
                        builder10.mergeFrom(heading);
                        label4 =
                            (IdLabel) ((IdLabelBuilder) ((IdLabelBuilder) builder10)
                                .mergeFrom(readMessage10)).buildPartial();
                    }
                    heading = label4;
                    break;
                // 130 is field 16 with wire type 2. messages grows with the same copy-and-append
                // scheme as entries.
                case 130:
                    final int arraySize16 =
                        WireFormatNano.getRepeatedFieldArrayLength(input,
                            130);
                    int i16 = messages == null ? 0 : messages.length;
                    final EntryMessage[] newArray16 =
                        new EntryMessage[i16 + arraySize16];
                    if (i16 != 0) {
                        System.arraycopy(messages, 0, newArray16, 0, i16);
                    }
                    for (; i16 < newArray16.length - 1; i16++) {
                        newArray16[i16] =
                            (EntryMessage) new CodedInput(input)
                                .readLiteMessage(EntryMessage.getParser());
                        input.readTag();
                    }
                    newArray16[i16] =
                        (EntryMessage) new CodedInput(input)
                            .readLiteMessage(EntryMessage.getParser());
                    messages = newArray16;
                    break;
                // 154 is field 19 with wire type 2. It is the last known field, so any higher tag
                // falls through to the default case.
                case 154:
                    final Color2 readMessage17 = (Color2) new CodedInput(input)
                        .readLiteMessage(Color2.getParser());
                    Color2 color2 = readMessage17;
                    if (color != null) {
                        final MessageBuilder builder17 =
                            (MessageBuilder) color.dynamicMethod(MethodToInvoke.NEW_BUILDER,
                                null);
                        builder17.mergeFrom(color);
                        color2 =
                            (Color2) ((ColorBuilder) ((ColorBuilder) builder17)
                                .mergeFrom(readMessage17)).buildPartial();
                    }
                    color = color2;
                    break;
                // Unrecognised tags are kept by the superclass so writeTo can emit them again.
                // When storeUnknownField returns false, parsing stops and returns this message.
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }
}
