/*
 * Protobuf nano message with an optional TripHeader at field 1, a repeated lite Entry at field 2
 * and a repeated lite EntryGroup at field 3. writeTo emits the header, then each non-null entry,
 * then each non-null group, then unknown fields. computeSerializedSize sums the same items in the
 * same order, so the two stay consistent. mergeFrom appends incoming repeated values to the
 * existing arrays instead of replacing them, so merging twice accumulates elements.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class EntryGroupHolder extends ExtendableMessageNano<EntryGroupHolder> {
    public TripHeader header = null;
    /**
     * Defaults to an empty array rather than null. Null slots are skipped when writing and when
     * sizing.
     */
    public Entry[] entries = new Entry[0];
    public EntryGroup[] groups = new EntryGroup[0];

    public EntryGroupHolder() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        TripHeader tripHeader = this.header;
        if (tripHeader != null) {
            codedOutput.writeMessage(1, tripHeader);
        }
        Entry[] entries = this.entries;
        // i is the index for the groups loop further down and starts at 0 there.
        int i = 0;
        if (entries != null && entries.length > 0) {
            int j = 0;
            while (true) {
                Entry[] currentEntries = this.entries;
                if (j >= currentEntries.length) {
                    break;
                }
                Entry entry = currentEntries[j];
                if (entry != null) {
                    // Entry is a lite message, so it is written through a CodedOutput built on
                    // codedOutput rather than through writeMessage.
                    new CodedOutput(codedOutput).writeLiteMessage(2, entry);
                }
                j++;
            }
        }
        EntryGroup[] groups = this.groups;
        if (groups != null && groups.length > 0) {
            while (true) {
                EntryGroup[] currentGroups = this.groups;
                if (i >= currentGroups.length) {
                    break;
                }
                EntryGroup group = currentGroups[i];
                if (group != null) {
                    new CodedOutput(codedOutput).writeLiteMessage(3, group);
                }
                i++;
            }
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        TripHeader tripHeader = this.header;
        if (tripHeader != null) {
            serializedSize += CodedOutput.computeMessageSize(1, tripHeader);
        }
        Entry[] entries = this.entries;
        int i = 0;
        if (entries != null && entries.length > 0) {
            int j = 0;
            while (true) {
                Entry[] currentEntries = this.entries;
                if (j >= currentEntries.length) {
                    break;
                }
                Entry entry = currentEntries[j];
                if (entry != null) {
                    // A null entry adds nothing here, matching writeTo, which skips it.
                    serializedSize += CodedOutput.computeMessageSize(2, entry);
                }
                j++;
            }
        }
        EntryGroup[] groups = this.groups;
        if (groups != null && groups.length > 0) {
            while (true) {
                EntryGroup[] currentGroups = this.groups;
                if (i >= currentGroups.length) {
                    break;
                }
                EntryGroup group = currentGroups[i];
                if (group != null) {
                    serializedSize += CodedOutput.computeMessageSize(3, group);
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
            } else if (tag == 10) {
                // Tag 10 creates the header on first use; later occurrences merge into that same
                // instance.
                if (this.header == null) {
                    this.header = new TripHeader();
                }
                codedInput.readMessage(this.header);
            } else if (tag == 18) {
                // Counts how many consecutive field-2 values follow, so the array grows once per
                // run. For 2 existing entries and a run of 3, newEntries has length 5 and the
                // first 2 are copied over.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 18);
                Entry[] entries = this.entries;
                int length = entries == null ? 0 : entries.length;
                Entry[] newEntries = new Entry[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(entries, 0, newEntries, 0, length);
                }
                // Reads every value of the run except the last, consuming the following tag after
                // each one. In the example, indices 2 and 3 are filled here.
                while (length < newEntries.length - 1) {
                    newEntries[length] = (Entry) new CodedInput(codedInput).readLiteMessage(Entry.getParser());
                    codedInput.readTag();
                    length++;
                }
                // The last value is read without consuming the next tag, which the outer loop's
                // readTag reads instead. In the example this fills index 4.
                newEntries[length] = (Entry) new CodedInput(codedInput).readLiteMessage(Entry.getParser());
                this.entries = newEntries;
            } else if (tag != 26) {
                // Unrecognized tags are kept through storeUnknownField, and a false return stops
                // parsing.
                if (!super.storeUnknownField(codedInput, tag)) {
                    break;
                }
            } else {
                // Tag 26 (field 3, length-delimited) gets the same run-and-append handling as
                // field 2, applied to groups.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 26);
                EntryGroup[] groups = this.groups;
                int length = groups == null ? 0 : groups.length;
                EntryGroup[] newGroups = new EntryGroup[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(groups, 0, newGroups, 0, length);
                }
                while (length < newGroups.length - 1) {
                    newGroups[length] = (EntryGroup) new CodedInput(codedInput).readLiteMessage(EntryGroup.getParser());
                    codedInput.readTag();
                    length++;
                }
                newGroups[length] = (EntryGroup) new CodedInput(codedInput).readLiteMessage(EntryGroup.getParser());
                this.groups = newGroups;
            }
        }
        return this;
    }
}
