/*
 * Holds a message with a repeated list of entries on field 2 and an optional header on field 3,
 * built on the nano protobuf runtime. writeTo and computeSerializedSize walk the same fields in
 * the same order and skip the same nulls, so the reported size matches the bytes written; unknown
 * fields kept by mergeFrom follow them through the superclass. mergeFrom reads tags until input
 * ends, appending entries to any already present and merging a second header into the first.
 * equals and hashCode use the same fields and treat null and empty unknown data alike.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class Container extends ExtendableMessageNano<Container> {
    /**
     * Null when no header has been set or read, in which case field 3 is left out of the output
     * and its size.
     */
    public ContainerHeader header = null;
    /**
     * Starts as an empty array rather than null; each non-null element becomes one field-2
     * message, and null elements are skipped on output.
     */
    public MoodMessage[] entries = new MoodMessage[0];

    public Container() {
        // A cachedSize of -1 is the nano runtime's marker for a size not yet computed, and null
        // unknown data means nothing unrecognised has been stored.
        this.unknownFieldData = null;
        this.cachedSize = -1;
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
        // Entries are compared through InternalNano, which also supplies the matching array hash
        // used in hashCode.
        if (!InternalNano.equals(this.entries, container.entries)) {
            return false;
        }
        // Unknown fields only count when ours is non-null and not isEmpty(). Otherwise the
        // other side must also be null or isEmpty().
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return container.unknownFieldData == null || container.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(container.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int unknownFieldsHash;
        // Uses the 31-multiplier hash seeded with the class name, where 527 is 17 * 31. Unknown
        // fields that are null or isEmpty() add 0, which matches equals.
        int hashCode = (((((getClass().getName().hashCode() + 527) * 31) + (this.header == null ? 0 : this.header.hashCode())) * 31) + InternalNano.hashCode(this.entries)) * 31;
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            unknownFieldsHash = 0;
        } else {
            unknownFieldsHash = this.unknownFieldData.hashCode();
        }
        return hashCode + unknownFieldsHash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        // Entries go out before the header, so field 2 precedes field 3 in the encoded bytes.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                MoodMessage place = this.entries[i];
                if (place != null) {
                    new CodedOutput(codedOutput).writeLiteMessage(2, place);
                }
            }
        }
        if (this.header != null) {
            new CodedOutput(codedOutput).writeLiteMessage(3, this.header);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if (this.entries != null && this.entries.length > 0) {
            // Sizes are summed into a local copy that is stored back only when entries exist, so
            // an empty array adds nothing.
            int i = serializedSize;
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                MoodMessage place = this.entries[i2];
                if (place != null) {
                    i += CodedOutput.computeMessageSize(2, place);
                }
            }
            serializedSize = i;
        }
        if (this.header != null) {
            return serializedSize + CodedOutput.computeMessageSize(3, this.header);
        }
        return serializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        // Tag 18 is field 2 and tag 26 is field 3, both length-delimited. Parsing stops on tag 0
        // or when storeUnknownField returns false.
        while (true) {
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 18: {
                    // Counts the run of field-2 tags starting with the one just read, so the array
                    // is grown once for the whole run instead of once per entry.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 18);
                    int length = this.entries == null ? 0 : this.entries.length;
                    // New entries land after the existing ones, so merging twice concatenates the
                    // two lists.
                    MoodMessage[] places = new MoodMessage[length + count];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, places, 0, length);
                    }
                    int i = length;
                    // Each entry but the last is followed by a readTag that consumes the next
                    // field-2 tag of the run; the last is read without one so the loop's own
                    // readTag sees what follows. With 1 existing entry and a run of 3, places has
                    // 4 slots, slots 1 and 2 are filled here and slot 3 below.
                    for (; i < places.length - 1; i++) {
                        places[i] = (MoodMessage) new CodedInput(codedInput).readLiteMessage(MoodMessage.parser());
                        codedInput.readTag();
                    }
                    places[i] = (MoodMessage) new CodedInput(codedInput).readLiteMessage(MoodMessage.parser());
                    this.entries = places;
                    break;
                }
                case 26: {
                    ContainerHeader current = this.header;
                    ContainerHeader parsed = (ContainerHeader) new CodedInput(codedInput).readLiteMessage(ContainerHeader.parser());
                    // A later header does not simply replace an earlier one: a builder is made
                    // from the current header, merged with it and then with the parsed header, and
                    // the built result is kept.
                    if (current != null) {
                        MessageBuilder messageBuilder = (MessageBuilder) current.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                        messageBuilder.mergeFrom(current);
                        parsed = (ContainerHeader) ((ContainerHeaderBuilder) ((ContainerHeaderBuilder) messageBuilder).mergeFrom(parsed)).build();
                    }
                    this.header = parsed;
                    break;
                }
                default:
                    // Unrecognised tags are kept in unknownFieldData so writeTo can emit them
                    // again; a false return ends parsing.
                    if (!super.storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
