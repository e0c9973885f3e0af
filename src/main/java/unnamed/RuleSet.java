/*
 * Carries an optional ProtoClassDef in field 1 and a repeated list of FlightEdit enum values in
 * field 2, serialized in protobuf nano format. writeTo puts out the target, then each non-null
 * entry as a separate tag-2 varint, and computeSerializedSize mirrors that layout so the counted
 * size matches the written bytes. mergeFrom reads field 2 either unpacked (tag 16) or packed (tag
 * 18) and adds the values after any entries already present. Unknown fields are kept by the
 * superclass and take part in equality, with null and empty treated alike.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class RuleSet
extends ExtendableMessageNano<RuleSet> {
    /**
     * Null stands for an absent field 1. mergeFrom allocates it on the first tag 10 and merges
     * repeats into that instance.
     */
    public ProtoClassDef target = null;
    /**
     * Never null after construction, though all readers guard against null. Null elements are
     * dropped on output.
     */
    public FlightEdit[] entries = new FlightEdit[0];

    public RuleSet() {
        this.unknownFieldData = null;
        // -1 marks the size cache as not yet filled, so the runtime recomputes it on demand.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RuleSet)) {
            return false;
        }
        RuleSet ruleSet = (RuleSet)object;
        if (this.target == null ? ruleSet.target != null : !this.target.equals(ruleSet.target)) {
            return false;
        }
        if (!InternalNano.equals(this.entries, ruleSet.entries)) {
            return false;
        }
        // Treats a null unknown-field store as equal to an empty one, in both directions.
        return this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? ruleSet.unknownFieldData == null || ruleSet.unknownFieldData.isEmpty() : this.unknownFieldData.equals(ruleSet.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Seeds with 17 * 31 plus the class name's hash, then folds in each field with multiplier
        // 31.
        int n = this.getClass().getName().hashCode() + 527;
        n = (n * 31 + (this.target == null ? 0 : this.target.hashCode())) * 31 + InternalNano.hashCode(this.entries);
        // The unknown fields add 0 when null or empty, which keeps hashing consistent with equals.
        return (n * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        if (this.target != null) {
            codedOutput.writeMessage(1, this.target);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; ++i) {
                if (this.entries[i] == null) continue;
                // Entries are always written unpacked, one tag per element.
                codedOutput.writeEnum(2, this.entries[i].getNumber());
            }
        }
        // Appends any retained unknown fields after field 2.
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.target != null) {
            n += CodedOutput.computeMessageSize(1, this.target);
        }
        if (this.entries != null && this.entries.length > 0) {
            // The first pass adds the varint sizes of the non-null entry values.
            int n2 = 0;
            int n3 = 0;
            while (n3 < this.entries.length) {
                FlightEdit flightEdit = this.entries[n3];
                if (flightEdit != null) {
                    n2 += CodedOutput.computeEnumSizeNoTag(flightEdit.getNumber());
                }
                ++n3;
            }
            n += n2;
            // The second pass adds one tag byte per non-null entry, since tag 16 is one byte long.
            // Two non-null entries add 2.
            n3 = 0;
            while (n3 < this.entries.length) {
                if (this.entries[n3] != null) {
                    ++n;
                }
                ++n3;
            }
        }
        return n;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        // Reads until tag 0 or until storeUnknownField declines a tag. Values read for field 2 are
        // appended to the existing entries rather than replacing them.
        block21 : while (true) {
            int n;
            int n2 = codedInput.readTag();
            switch (n2) {
                case 0: {
                    return this;
                }
                case 10: {
                    // Reusing the existing target makes a repeated field 1 merge rather than
                    // overwrite.
                    if (this.target == null) {
                        this.target = new ProtoClassDef();
                    }
                    codedInput.readMessage(this.target);
                    continue block21;
                }
                default: {
                    if (!super.storeUnknownField(codedInput, n2)) {
                        return this;
                    }
                    continue block21;
                }
                case 16: {
                    // Returns how many consecutive tag-16 fields follow, counting the current one,
                    // and leaves the read position where it was. The array is then allocated
                    // exactly that long.
                    n = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 16);
                    FlightEdit[] flightEditArray = new FlightEdit[n];
                    int n3 = 0;
                    int n4 = 0;
                    while (n3 < n) {
                        // Skips the tag before every value except the first, whose tag has already
                        // been read.
                        if (n3 != 0) {
                            codedInput.readTag();
                        }
                        flightEditArray[n4++] = FlightEdit.forNumber(codedInput.readEnum());
                        ++n3;
                    }
                    if (n4 == 0) continue block21;
                    int n5 = this.entries == null ? 0 : this.entries.length;
                    // The fresh array is kept directly only when there were no entries before.
                    // Otherwise a combined array is built: 1 old entry plus 2 new gives length 3,
                    // with the old entry at index 0.
                    if (n5 == 0 && n4 == flightEditArray.length) {
                        this.entries = flightEditArray;
                        continue block21;
                    }
                    FlightEdit[] flightEditArray2 = new FlightEdit[n5 + n4];
                    if (n5 != 0) {
                        System.arraycopy(this.entries, 0, flightEditArray2, 0, n5);
                    }
                    System.arraycopy(flightEditArray, 0, flightEditArray2, n5, n4);
                    this.entries = flightEditArray2;
                    continue block21;
                }
                // This empty final label falls out of the switch into the packed-encoding reader
                // that follows.
                case 18: 
            }
            // The length prefix of the packed block. pushLimit bounds the reads to it, and
            // popLimit at the end restores the previous bound.
            n = codedInput.readEnum();
            int n6 = codedInput.pushLimit(n);
            int n7 = codedInput.getPosition();
            int n8 = 0;
            // The values are counted first, so the combined array can be sized before the rewind
            // and the second read.
            while (codedInput.getBytesUntilLimit() > 0) {
                codedInput.readEnum();
                ++n8;
            }
            // If the packed block held no values, entries is left as it was.
            if (n8 != 0) {
                codedInput.rewindToPosition(n7);
                int n9 = this.entries == null ? 0 : this.entries.length;
                FlightEdit[] flightEditArray = new FlightEdit[n8 + n9];
                if (n9 != 0) {
                    System.arraycopy(this.entries, 0, flightEditArray, 0, n9);
                }
                while (codedInput.getBytesUntilLimit() > 0) {
                    flightEditArray[n9++] = FlightEdit.forNumber(codedInput.readEnum());
                }
                this.entries = flightEditArray;
            }
            codedInput.popLimit(n6);
        }
    }
}
