/*
 * Writes and reads a trip in the protobuf nano wire format. A trip carries a name and label,
 * repeated context entries and repeated stops (TripDestinationMessage), primary and secondary
 * detail messages, which TripDestination.fromTrip reads as the trip's start and end times, and
 * further sub-messages, flags and repeated lists. writeTo and computeSerializedSize test and visit
 * the fields in one shared order. mergeFrom dispatches on the wire tag: repeated fields are
 * appended to, and a singular sub-message that occurs again is merged into the one already held.
 * statusCode alone tracks presence through bit 0 of bitField, which decides whether it is written
 * and sized.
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
 * Message with fifteen fields numbered 1 to 15. Each wire tag is the field number shifted left
 * three bits plus the wire type, so field 2 (length-delimited, type 2) arrives as 18 and field 13
 * (varint, type 0) as 104. writeTo, getSerializedSize and mergeFrom must agree on these numbers.
 */
public final class TripMessage extends ExtendableMessageNano<TripMessage> {
    /**
     * Shared zero-length array, created on first use by emptyArray().
     */
    public static volatile TripMessage[] emptyArrayCache;
    // Bit 0 is set once statusCode has been read from the wire.
    public int bitField = 0;
    /**
     * Strings start empty and repeated fields start as zero-length arrays, so a new message can be
     * looped over without null checks. writeTo and computeSerializedSize still accept null in each
     * of these fields.
     */
    public String name = "";
    public ContextNode[] entries = ContextNode.getEmptyArray();
    /**
     * The stops of the trip. TripDestination.fromTrip turns each one into a TripDestination, sorts
     * them by window start and rejects an empty array, while findById returns null for an empty
     * array instead.
     */
    public TripDestinationMessage[] groups = TripDestinationMessage.emptyArray();
    /**
     * These are the trip-wide times. fromTrip applies them to any stop that lacks either of its
     * own two times, and only when both of these are set.
     */
    public Detail primary = null;
    public Detail secondary = null;
    public String label = "";
    public Ad metadata = null;
    public PageLayout[] attributes = new PageLayout[0];
    public IdLabel config = null;
    /**
     * enabled and visible are written only when true, so false and absent read back the same.
     */
    public boolean enabled = false;
    public boolean visible = false;
    public Entry[] rules = new Entry[0];
    /**
     * Holds the number of Labels.UNKNOWN_IF_ME, or null when that constant is null. bitField
     * starts at 0, so this default value is not written by writeTo.
     */
    public Integer statusCode = Labels.UNKNOWN_IF_ME == null ? null : Integer.valueOf(Labels.UNKNOWN_IF_ME.getNumber());
    public EmptyMessage42 extra = null;
    public TitledPair[] options = new TitledPair[0];

    /**
     * Double-checked lazy init. The volatile field lets the unlocked first read see a fully built
     * array, and the second check under the lock stops racing callers from each creating one.
     */
    public static TripMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new TripMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }

    /**
     * A null statusCode gives UNKNOWN_IF_ME. A number that forNumber does not know gives
     * UNRECOGNIZED rather than null.
     */
    public final Labels getStatus() {
        if (this.statusCode == null) {
            return Labels.UNKNOWN_IF_ME;
        }
        // getStatus does not look at bitField. A statusCode that was never read still holds the
        // default number and so maps to that constant.
        Labels status = Labels.forNumber(this.statusCode.intValue());
        return status == null ? Labels.UNRECOGNIZED : status;
    }

    /**
     * A cachedSize of -1 makes the first getSerializedSize call compute the size.
     */
    public TripMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the fields in declaration order and returns at the first difference. For the
        // string and single sub-message fields, two nulls count as equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TripMessage)) {
            return false;
        }
        TripMessage other = (TripMessage) obj;
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        // InternalNano.equals compares the arrays element by element, so two separately built
        // arrays with equal elements match.
        if (!InternalNano.equals(this.entries, other.entries) || !InternalNano.equals(this.groups, other.groups)) {
            return false;
        }
        if (this.primary == null) {
            if (other.primary != null) {
                return false;
            }
        } else if (!this.primary.equals(other.primary)) {
            return false;
        }
        if (this.secondary == null) {
            if (other.secondary != null) {
                return false;
            }
        } else if (!this.secondary.equals(other.secondary)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.metadata == null) {
            if (other.metadata != null) {
                return false;
            }
        } else if (!this.metadata.equals(other.metadata)) {
            return false;
        }
        if (!InternalNano.equals(this.attributes, other.attributes)) {
            return false;
        }
        if (this.config == null) {
            if (other.config != null) {
                return false;
            }
        } else if (!this.config.equals(other.config)) {
            return false;
        }
        // The two flags compare directly, and rules compares by contents.
        if (this.enabled != other.enabled || this.visible != other.visible || !InternalNano.equals(this.rules, other.rules)) {
            return false;
        }
        // The presence bit takes part in equality, so a statusCode read from the wire and a
        // default one differ even when they hold the same number.
        if ((this.bitField & 1) != (other.bitField & 1)) {
            return false;
        }
        // Integer.equals compares by value, so two different Integer objects holding the same
        // number are equal.
        if (this.statusCode == null ? other.statusCode != null : !this.statusCode.equals(other.statusCode)) {
            return false;
        }
        if (this.extra == null) {
            if (other.extra != null) {
                return false;
            }
        } else if (!this.extra.equals(other.extra)) {
            return false;
        }
        if (!InternalNano.equals(this.options, other.options)) {
            return false;
        }
        // Unknown fields only count when ours is non-null and not isEmpty(). Otherwise the
        // other side must also be null or isEmpty().
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int withStatus;
        int unknownFieldsHash;
        // Uses the usual 31-multiplier hash seeded with the class name, where 527 is 17 * 31. 1231
        // and 1237 are what Boolean.hashCode gives for true and false.
        int hashCode = (((((((((((((((((((((((((getClass().getName().hashCode() + 527) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + InternalNano.hashCode(this.entries)) * 31) + InternalNano.hashCode(this.groups)) * 31) + (this.primary == null ? 0 : this.primary.hashCode())) * 31) + (this.secondary == null ? 0 : this.secondary.hashCode())) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + (this.metadata == null ? 0 : this.metadata.hashCode())) * 31) + InternalNano.hashCode(this.attributes)) * 31) + (this.config == null ? 0 : this.config.hashCode())) * 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.visible ? 1231 : 1237)) * 31) + InternalNano.hashCode(this.rules));
        // A null statusCode adds no multiply step at all, not a zero term. bitField is not hashed,
        // which is allowed because equals compares every part that is hashed here.
        if (this.statusCode == null) {
            withStatus = hashCode;
        } else {
            // Example: for a prefix hash h and a statusCode of 3 this gives h * 31 + 3, and int
            // arithmetic wraps on overflow.
            withStatus = (hashCode * 31) + this.statusCode.intValue();
        }
        // extra and options are folded in next, and a trailing * 31 leaves room for the
        // unknown-field term added last.
        int result = ((((withStatus * 31) + (this.extra == null ? 0 : this.extra.hashCode())) * 31) + InternalNano.hashCode(this.options)) * 31;
        // Follows equals: unknown fields that are null or isEmpty() add 0, so messages that
        // compare equal keep equal hashes.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            unknownFieldsHash = 0;
        } else {
            unknownFieldsHash = this.unknownFieldData.hashCode();
        }
        return result + unknownFieldsHash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        // Null and empty names are both left out, so both read back as the empty default.
        if (this.name != null && !this.name.equals("")) {
            codedOutput.writeString(1, this.name);
        }
        // Each non-null element is written as its own tagged record, and null slots are skipped.
        // After a round trip the array can therefore be shorter and holds no nulls.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                ContextNode contextNode = this.entries[i];
                if (contextNode != null) {
                    codedOutput.writeMessage(2, contextNode);
                }
            }
        }
        // writeMessage adds the length prefix that readMessage in mergeFrom consumes before it
        // parses the stop's own fields.
        if (this.groups != null && this.groups.length > 0) {
            for (int i2 = 0; i2 < this.groups.length; i2++) {
                TripDestinationMessage segment = this.groups[i2];
                if (segment != null) {
                    codedOutput.writeMessage(3, segment);
                }
            }
        }
        // Singular sub-messages go through the CodedOutput wrapper, and an absent one produces no
        // bytes.
        if (this.primary != null) {
            new CodedOutput(codedOutput).writeLiteMessage(4, this.primary);
        }
        if (this.secondary != null) {
            new CodedOutput(codedOutput).writeLiteMessage(5, this.secondary);
        }
        if (this.label != null && !this.label.equals("")) {
            codedOutput.writeString(6, this.label);
        }
        if (this.metadata != null) {
            new CodedOutput(codedOutput).writeLiteMessage(7, this.metadata);
        }
        // attributes, rules and options follow the same per-element pattern through the wrapper,
        // with field numbers 8, 12 and 15.
        if (this.attributes != null && this.attributes.length > 0) {
            for (int i3 = 0; i3 < this.attributes.length; i3++) {
                PageLayout pageLayout = this.attributes[i3];
                if (pageLayout != null) {
                    new CodedOutput(codedOutput).writeLiteMessage(8, pageLayout);
                }
            }
        }
        if (this.config != null) {
            new CodedOutput(codedOutput).writeLiteMessage(9, this.config);
        }
        // Flags are written only when true.
        if (this.enabled) {
            codedOutput.writeBool(10, this.enabled);
        }
        if (this.visible) {
            codedOutput.writeBool(11, this.visible);
        }
        if (this.rules != null && this.rules.length > 0) {
            for (int i4 = 0; i4 < this.rules.length; i4++) {
                Entry rule = this.rules[i4];
                if (rule != null) {
                    new CodedOutput(codedOutput).writeLiteMessage(12, rule);
                }
            }
        }
        // statusCode is written only once bit 0 is set, which mergeFrom does on tag 104. A value
        // assigned directly without setting the bit is not written.
        if ((this.bitField & 1) != 0 && this.statusCode != null) {
            codedOutput.writeInt32(13, this.statusCode.intValue());
        }
        // extra is written whenever it is non-null, even when it carries no fields of its own.
        if (this.extra != null) {
            new CodedOutput(codedOutput).writeLiteMessage(14, this.extra);
        }
        if (this.options != null && this.options.length > 0) {
            for (int i5 = 0; i5 < this.options.length; i5++) {
                TitledPair titledPair = this.options[i5];
                if (titledPair != null) {
                    new CodedOutput(codedOutput).writeLiteMessage(15, titledPair);
                }
            }
        }
        // Base class output follows all known fields.
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base size, which counts the stored unknown fields, then adds each known
        // field under the same test and in the same order as writeTo. If a field were counted here
        // but not written, or written but not counted, the length prefix an enclosing message
        // writes would be wrong.
        int serializedSize = super.computeSerializedSize();
        if (this.name != null && !this.name.equals("")) {
            serializedSize += CodedOutput.computeStringSize(1, this.name);
        }
        if (this.entries != null && this.entries.length > 0) {
            // Each repeated field sums into a local that is stored back afterwards. Null elements
            // add nothing, as they are skipped in writeTo.
            int i = serializedSize;
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                ContextNode contextNode = this.entries[i2];
                if (contextNode != null) {
                    i += CodedOutput.computeMessageSize(2, contextNode);
                }
            }
            serializedSize = i;
        }
        if (this.groups != null && this.groups.length > 0) {
            int i3 = serializedSize;
            for (int i4 = 0; i4 < this.groups.length; i4++) {
                TripDestinationMessage segment = this.groups[i4];
                if (segment != null) {
                    i3 += CodedOutput.computeMessageSize(3, segment);
                }
            }
            serializedSize = i3;
        }
        if (this.primary != null) {
            serializedSize += CodedOutput.computeMessageSize(4, this.primary);
        }
        if (this.secondary != null) {
            serializedSize += CodedOutput.computeMessageSize(5, this.secondary);
        }
        if (this.label != null && !this.label.equals("")) {
            serializedSize += CodedOutput.computeStringSize(6, this.label);
        }
        if (this.metadata != null) {
            serializedSize += CodedOutput.computeMessageSize(7, this.metadata);
        }
        if (this.attributes != null && this.attributes.length > 0) {
            int i5 = serializedSize;
            for (int i6 = 0; i6 < this.attributes.length; i6++) {
                PageLayout pageLayout = this.attributes[i6];
                if (pageLayout != null) {
                    i5 += CodedOutput.computeMessageSize(8, pageLayout);
                }
            }
            serializedSize = i5;
        }
        if (this.config != null) {
            serializedSize += CodedOutput.computeMessageSize(9, this.config);
        }
        if (this.enabled) {
            // A bool is a one-byte varint after its tag. Field 10's tag, 80, is below 128 and fits
            // in one byte, so this adds 2 bytes.
            serializedSize += CodedOutput.computeTagSize(10) + 1;
        }
        if (this.visible) {
            serializedSize += CodedOutput.computeTagSize(11) + 1;
        }
        if (this.rules != null && this.rules.length > 0) {
            int i7 = serializedSize;
            for (int i8 = 0; i8 < this.rules.length; i8++) {
                Entry rule = this.rules[i8];
                if (rule != null) {
                    i7 += CodedOutput.computeMessageSize(12, rule);
                }
            }
            serializedSize = i7;
        }
        // Uses the same presence test as writeTo, so a statusCode that was never read from the
        // wire adds no bytes.
        if ((this.bitField & 1) != 0 && this.statusCode != null) {
            // computeInt32Size counts a negative number as a ten-byte sign-extended varint, so a
            // negative status costs more bytes than a small positive one.
            serializedSize += CodedOutput.computeInt32Size(13, this.statusCode.intValue());
        }
        if (this.extra != null) {
            serializedSize += CodedOutput.computeMessageSize(14, this.extra);
        }
        if (this.options != null && this.options.length > 0) {
            for (int i9 = 0; i9 < this.options.length; i9++) {
                TitledPair titledPair = this.options[i9];
                if (titledPair != null) {
                    serializedSize += CodedOutput.computeMessageSize(15, titledPair);
                }
            }
        }
        return serializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        // Reads tags until the end of input (tag 0) or until the base class declines to store one,
        // which ends this message.
        while (true) {
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag without a case, including a known field number that arrives with another
                // wire type, is stored as unknown and later written back unchanged.
                default:
                    if (!super.storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
                case 10:
                    // A later name replaces the earlier one, and the same holds for label and for
                    // the two flags.
                    this.name = codedInput.readString();
                    break;
                case 18: {
                    // Adds count new elements after any existing ones. A tag is read between
                    // elements but not after the last, so the outer readTag picks up the following
                    // field. The final element sits outside the loop, so at least one element is
                    // always read.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 18);
                    int length = this.entries == null ? 0 : this.entries.length;
                    // Example: with 2 entries already held and count 3, the new array has 5 slots.
                    // Slots 2 and 3 are filled inside the loop with a tag read after each, and
                    // slot 4 is filled after the loop.
                    ContextNode[] newEntries = new ContextNode[length + count];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, newEntries, 0, length);
                    }
                    int i = length;
                    for (; i < newEntries.length - 1; i++) {
                        newEntries[i] = new ContextNode();
                        codedInput.readMessage(newEntries[i]);
                        codedInput.readTag();
                    }
                    newEntries[i] = new ContextNode();
                    codedInput.readMessage(newEntries[i]);
                    this.entries = newEntries;
                    break;
                }
                case 26: {
                    // Stops are appended exactly like entries. Each one is a fresh
                    // TripDestinationMessage that readMessage fills through that class's own
                    // mergeFrom.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 26);
                    int length = this.groups == null ? 0 : this.groups.length;
                    TripDestinationMessage[] newGroups = new TripDestinationMessage[length + count];
                    if (length != 0) {
                        System.arraycopy(this.groups, 0, newGroups, 0, length);
                    }
                    int i = length;
                    for (; i < newGroups.length - 1; i++) {
                        newGroups[i] = new TripDestinationMessage();
                        codedInput.readMessage(newGroups[i]);
                        codedInput.readTag();
                    }
                    newGroups[i] = new TripDestinationMessage();
                    codedInput.readMessage(newGroups[i]);
                    this.groups = newGroups;
                    break;
                }
                case 34: {
                    // A second occurrence of field 4 is merged into the existing Detail through a
                    // builder rather than replacing it. When primary is still null, it simply
                    // takes the parsed value.
                    Detail current = this.primary;
                    Detail parsed = (Detail) new CodedInput(codedInput).readLiteMessage(Detail.getParser());
                    if (current != null) {
                        // A new builder is seeded with the current value, and the parsed one is
                        // merged on top, so the result keeps both. Fields set in the later
                        // occurrence take precedence.
                        MessageBuilder messageBuilder = (MessageBuilder) current.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                        messageBuilder.mergeFrom(current);
                        parsed = (Detail) ((DetailBuilder) ((DetailBuilder) messageBuilder).mergeFrom(parsed)).build();
                    }
                    this.primary = parsed;
                    break;
                }
                case 42: {
                    // Field 5 gets the same merge-on-repeat handling as primary.
                    Detail current = this.secondary;
                    Detail parsed = (Detail) new CodedInput(codedInput).readLiteMessage(Detail.getParser());
                    if (current != null) {
                        MessageBuilder messageBuilder = (MessageBuilder) current.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                        messageBuilder.mergeFrom(current);
                        parsed = (Detail) ((DetailBuilder) ((DetailBuilder) messageBuilder).mergeFrom(parsed)).build();
                    }
                    this.secondary = parsed;
                    break;
                }
                case 50:
                    this.label = codedInput.readString();
                    break;
                case 58: {
                    // A second field 7 is merged into the held metadata in the same way.
                    Ad current = this.metadata;
                    Ad parsed = (Ad) new CodedInput(codedInput).readLiteMessage(Ad.getParserForType());
                    if (current != null) {
                        MessageBuilder messageBuilder = (MessageBuilder) current.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                        messageBuilder.mergeFrom(current);
                        parsed = (Ad) ((AdBuilder) ((AdBuilder) messageBuilder).mergeFrom(parsed)).build();
                    }
                    this.metadata = parsed;
                    break;
                }
                case 66: {
                    // Uses the same append pattern as entries, except that each element comes
                    // straight from the type's parser instead of being read into a fresh instance.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 66);
                    int length = this.attributes == null ? 0 : this.attributes.length;
                    PageLayout[] pageLayouts = new PageLayout[length + count];
                    if (length != 0) {
                        System.arraycopy(this.attributes, 0, pageLayouts, 0, length);
                    }
                    int i = length;
                    for (; i < pageLayouts.length - 1; i++) {
                        pageLayouts[i] = (PageLayout) new CodedInput(codedInput).readLiteMessage(PageLayout.getParserForType());
                        codedInput.readTag();
                    }
                    // As in every append case, the last element is read after the loop, so a count
                    // of 1 reads exactly one element and no trailing tag.
                    pageLayouts[i] = (PageLayout) new CodedInput(codedInput).readLiteMessage(PageLayout.getParserForType());
                    this.attributes = pageLayouts;
                    break;
                }
                case 74: {
                    // A second field 9 is merged into the held config rather than replacing it.
                    IdLabel current = this.config;
                    IdLabel parsed = (IdLabel) new CodedInput(codedInput).readLiteMessage(IdLabel.getParser());
                    if (current != null) {
                        MessageBuilder messageBuilder = (MessageBuilder) current.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                        messageBuilder.mergeFrom(current);
                        parsed = (IdLabel) ((IdLabelBuilder) ((IdLabelBuilder) messageBuilder).mergeFrom(parsed)).build();
                    }
                    this.config = parsed;
                    break;
                }
                case 80:
                    this.enabled = codedInput.readBool();
                    break;
                case 88:
                    this.visible = codedInput.readBool();
                    break;
                case 98: {
                    // Rules are appended the same way as attributes, with each element built by
                    // the Entry parser.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 98);
                    int length = this.rules == null ? 0 : this.rules.length;
                    Entry[] newRules = new Entry[length + count];
                    if (length != 0) {
                        System.arraycopy(this.rules, 0, newRules, 0, length);
                    }
                    int i = length;
                    for (; i < newRules.length - 1; i++) {
                        newRules[i] = (Entry) new CodedInput(codedInput).readLiteMessage(Entry.getParser());
                        codedInput.readTag();
                    }
                    newRules[i] = (Entry) new CodedInput(codedInput).readLiteMessage(Entry.getParser());
                    this.rules = newRules;
                    break;
                }
                case 104:
                    // Marks statusCode as present so that writeTo, getSerializedSize and equals
                    // take it into account.
                    this.bitField |= 1;
                    // readInt32 reads the varint as a signed 32-bit value, so a negative number
                    // sent as a ten-byte varint comes back negative.
                    this.statusCode = Integer.valueOf(codedInput.readInt32());
                    break;
                case 114: {
                    // A second field 14 is merged into the held extra through its builder.
                    EmptyMessage42 current = this.extra;
                    EmptyMessage42 parsed = (EmptyMessage42) new CodedInput(codedInput).readLiteMessage(EmptyMessage42.getParser());
                    if (current != null) {
                        MessageBuilder messageBuilder = (MessageBuilder) current.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                        messageBuilder.mergeFrom(current);
                        parsed = (EmptyMessage42) ((EmptyMessage4Builder) ((EmptyMessage4Builder) messageBuilder).mergeFrom(parsed)).build();
                    }
                    this.extra = parsed;
                    break;
                }
                case 122: {
                    // Options are appended the same way, and the new array always holds the old
                    // elements first, in their original order.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 122);
                    int length = this.options == null ? 0 : this.options.length;
                    TitledPair[] titledPairs = new TitledPair[length + count];
                    if (length != 0) {
                        System.arraycopy(this.options, 0, titledPairs, 0, length);
                    }
                    int i = length;
                    for (; i < titledPairs.length - 1; i++) {
                        titledPairs[i] = (TitledPair) new CodedInput(codedInput).readLiteMessage(TitledPair.getParser());
                        codedInput.readTag();
                    }
                    titledPairs[i] = (TitledPair) new CodedInput(codedInput).readLiteMessage(TitledPair.getParser());
                    this.options = titledPairs;
                    break;
                }
            }
        }
    }
}
