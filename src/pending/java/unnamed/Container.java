package unnamed;

import java.io.IOException;

/**
 * Message with repeated entries as field 2 and an optional header as field 3.
 */
public final class Container extends MessageBase2 {
    public Empty3 header = null;
    public Place2[] entries = new Place2[0];

    public Container() {
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Container)) {
            return false;
        }
        Container container = (Container) obj;
        if (this.header == null) {
            if (container.header != null) {
                return false;
            }
        } else if (!this.header.equals(container.header)) {
            return false;
        }
        if (!ArrayUtil.arraysEqual(this.entries, container.entries)) {
            return false;
        }
        // Unknown fields only count when ours is non-null and not isInitialized(). Otherwise the
        // other side must also be null or isInitialized().
        if (this.unknownFields == null || this.unknownFields.isInitialized()) {
            return container.unknownFields == null || container.unknownFields.isInitialized();
        }
        return this.unknownFields.equals(container.unknownFields);
    }

    @Override
    public final int hashCode() {
        int unknownFieldsHash;
        // Uses the 31-multiplier hash seeded with the class name, where 527 is 17 * 31. Unknown
        // fields that are null or isInitialized() add 0, which matches equals.
        int hashCode = (((((getClass().getName().hashCode() + 527) * 31) + (this.header == null ? 0 : this.header.hashCode())) * 31) + ArrayUtil.arrayHashCode(this.entries)) * 31;
        if (this.unknownFields == null || this.unknownFields.isInitialized()) {
            unknownFieldsHash = 0;
        } else {
            unknownFieldsHash = this.unknownFields.hashCode();
        }
        return hashCode + unknownFieldsHash;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) throws IOException {
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                Place2 place = this.entries[i];
                if (place != null) {
                    codedOutput.writeMessageLite(2, place);
                }
            }
        }
        if (this.header != null) {
            codedOutput.writeMessageLite(3, this.header);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int getSerializedSize() {
        int serializedSize = super.getSerializedSize();
        if (this.entries != null && this.entries.length > 0) {
            int i = serializedSize;
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                Place2 place = this.entries[i2];
                if (place != null) {
                    i += CodedSizes.computeMessageSize(2, place);
                }
            }
            serializedSize = i;
        }
        if (this.header != null) {
            return serializedSize + CodedSizes.computeMessageSize(3, this.header);
        }
        return serializedSize;
    }

    @Override
    public final MessageLite mergeFrom(CodedInput codedInput) {
        // Tag 18 is field 2 and tag 26 is field 3, both length-delimited. Parsing stops on tag 0
        // or when parseUnknownField returns false.
        while (true) {
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 18: {
                    int count = RepeatedFieldUtil.getRepeatedFieldArrayLength(codedInput, 18);
                    int length = this.entries == null ? 0 : this.entries.length;
                    Place2[] places = new Place2[length + count];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, places, 0, length);
                    }
                    // A tag is read between elements but not after the last, so the outer readTag
                    // sees the next field. At least one element is always appended.
                    int i = length;
                    for (; i < places.length - 1; i++) {
                        places[i] = (Place2) codedInput.readMessageLite(Place2.parser());
                        codedInput.readTag();
                    }
                    places[i] = (Place2) codedInput.readMessageLite(Place2.parser());
                    this.entries = places;
                    break;
                }
                case 26: {
                    Empty3 current = this.header;
                    Empty3 parsed = (Empty3) codedInput.readMessageLite(Empty3.getParser());
                    // A header that appears twice is merged into the existing one instead of
                    // replacing it.
                    if (current != null) {
                        MessageBuilder messageBuilder = (MessageBuilder) current.dynamicMethod(ValueUtils.NEW_BUILDER, null);
                        messageBuilder.mergeFrom(current);
                        parsed = (Empty3) ((EmptyBuilder3) ((EmptyBuilder3) messageBuilder).mergeFrom(parsed)).build();
                    }
                    this.header = parsed;
                    break;
                }
                default:
                    if (!super.parseUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
