/*
 * Protobuf nano message in which field 1 has explicit presence. Bit 1 of presence records whether
 * kind was set, either by setKind or by reading tag 8, and writeTo and computeSerializedSize emit
 * kind only when that bit is set and kind is non-null. Fields 2 and 4 hold lite IdLabel messages
 * written through a CodedOutput wrapper, field 3 is a nano TripChanges merged in place, and items
 * accumulate across merges. Sizing mirrors writing field by field, so the two agree.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Optional kind at field 1, a lite origin at 2, an TripChanges at 3 and repeated lite items at 4.
 */
public final class TripDetail extends ExtendableMessageNano<TripDetail> {
    /**
     * Bit mask of which optional fields are set; only bit 1, for kind, is used here. A default
     * kind is therefore not written unless setKind or mergeFrom has marked it.
     */
    public int presence = 0;
    /**
     * Holds the enum number as a nullable Integer. It defaults to the number of
     * ChangeKind.UNKNOWN, or to null when that constant is null.
     */
    public Integer kind = ChangeKind.UNKNOWN == null ? null : Integer.valueOf(ChangeKind.UNKNOWN.getNumber());
    public IdLabel origin = null;
    public TripChanges extra = null;
    public IdLabel[] items = new IdLabel[0];

    public final TripDetail setKind(ChangeKind change) {
        // A null change stores null but still sets the presence bit. writeTo then skips field 1
        // because kind is null.
        this.kind = change == null ? null : Integer.valueOf(change.getNumber());
        // Setting this bit is what makes writeTo and computeSerializedSize include kind.
        this.presence |= 1;
        return this;
    }

    public TripDetail() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        Integer num;
        // Both checks are needed: the bit marks the field as set, and the null check covers
        // setKind(null).
        if ((this.presence & 1) != 0 && (num = this.kind) != null) {
            codedOutput.writeInt32(1, num.intValue());
        }
        IdLabel contextMessage = this.origin;
        if (contextMessage != null) {
            // origin is a lite message, so it is written via CodedOutput instead of writeMessage.
            new CodedOutput(codedOutput).writeLiteMessage(2, contextMessage);
        }
        TripChanges extraInfo = this.extra;
        if (extraInfo != null) {
            codedOutput.writeMessage(3, extraInfo);
        }
        IdLabel[] items = this.items;
        if (items != null && items.length > 0) {
            int i = 0;
            while (true) {
                IdLabel[] currentItems = this.items;
                if (i >= currentItems.length) {
                    break;
                }
                IdLabel item = currentItems[i];
                if (item != null) {
                    new CodedOutput(codedOutput).writeLiteMessage(4, item);
                }
                i++;
            }
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if ((this.presence & 1) != 0) {
            Integer num = this.kind;
            if (num != null) {
                serializedSize += CodedOutput.computeInt32Size(1, num.intValue());
            }
        }
        IdLabel contextMessage = this.origin;
        if (contextMessage != null) {
            serializedSize += CodedOutput.computeMessageSize(2, contextMessage);
        }
        TripChanges extraInfo = this.extra;
        if (extraInfo != null) {
            serializedSize += CodedOutput.computeMessageSize(3, extraInfo);
        }
        IdLabel[] items = this.items;
        if (items != null && items.length > 0) {
            int i = 0;
            while (true) {
                IdLabel[] currentItems = this.items;
                if (i >= currentItems.length) {
                    break;
                }
                IdLabel item = currentItems[i];
                if (item != null) {
                    serializedSize += CodedOutput.computeMessageSize(4, item);
                }
                i++;
            }
        }
        return serializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 8) {
                // Tag 8 is field 1 as a varint. Reading it marks kind as present even when the
                // value equals the default.
                this.presence |= 1;
                this.kind = Integer.valueOf(codedInput.readInt32());
            } else if (tag == 18) {
                // Tag 18 is field 2. The parsed IdLabel is stored directly unless an origin
                // already exists.
                IdLabel parsed = (IdLabel) new CodedInput(codedInput).readLiteMessage(IdLabel.getParser());
                IdLabel contextMessage = this.origin;
                if (contextMessage != null) {
                    // merge the parsed value into the existing one
                    MessageBuilder builder = (MessageBuilder) contextMessage.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    // The builder is seeded with the current origin and then merged with the
                    // parsed one, which combines the two occurrences under protobuf merge rules.
                    builder.mergeFrom(this.origin);
                    parsed = (IdLabel) ((IdLabelBuilder) ((IdLabelBuilder) builder).mergeFrom(parsed)).buildPartial();
                }
                this.origin = parsed;
            } else if (tag == 26) {
                // Tag 26 is field 3. The nano TripChanges is created once and merged into on later
                // occurrences.
                if (this.extra == null) {
                    this.extra = new TripChanges();
                }
                codedInput.readMessage(this.extra);
            } else if (tag != 34) {
                if (!super.storeUnknownField(codedInput, tag)) {
                    break;
                }
            } else {
                // Tag 34 is field 4, and the run of consecutive items is counted first. With 1
                // existing item and 3 incoming, newItems has length 4: index 0 is copied, indices
                // 1 and 2 are read in the loop, and index 3 is read after it.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 34);
                IdLabel[] items = this.items;
                int length = items == null ? 0 : items.length;
                IdLabel[] newItems = new IdLabel[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(this.items, 0, newItems, 0, length);
                }
                while (length < newItems.length - 1) {
                    newItems[length] = (IdLabel) new CodedInput(codedInput).readLiteMessage(IdLabel.getParser());
                    // Consumes the tag in front of the next item in the run. No tag is consumed
                    // after the last item, which leaves it to the outer loop.
                    codedInput.readTag();
                    length++;
                }
                newItems[length] = (IdLabel) new CodedInput(codedInput).readLiteMessage(IdLabel.getParser());
                this.items = newItems;
            }
        }
        return this;
    }
}
