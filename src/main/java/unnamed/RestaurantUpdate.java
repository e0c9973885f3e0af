/*
 * Holds an optional RecordMessage in field 1 and a repeated list of ReservationEditField enum
 * values in field 2, and converts both to and from the protobuf nano wire format. writeTo emits
 * the subject, then each non-null term under its own tag, and computeSerializedSize counts that
 * same layout. mergeFrom accepts field 2 in unpacked form (tag 16) and in packed form (tag 18),
 * and appends what it reads to the current terms. equals and hashCode treat a null and an empty
 * unknown-field store as the same.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class RestaurantUpdate
extends ExtendableMessageNano<RestaurantUpdate> {
    /**
     * A null subject means field 1 is absent, so writeTo and the size count skip it. mergeFrom
     * creates it on the first tag 10 and merges later occurrences into that same instance.
     */
    public RecordMessage subject = null;
    /**
     * Starts as an empty array, but every reader still checks for null. Null elements are skipped
     * when writing and sizing.
     */
    public ReservationEditField[] terms = new ReservationEditField[0];

    public RestaurantUpdate() {
        this.unknownFieldData = null;
        // A cachedSize of -1 tells the nano runtime that the serialized size has not been computed
        // yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RestaurantUpdate)) {
            return false;
        }
        RestaurantUpdate other = (RestaurantUpdate)object;
        if (this.subject == null ? other.subject != null : !this.subject.equals(other.subject)) {
            return false;
        }
        if (!InternalNano.equals(this.terms, other.terms)) {
            return false;
        }
        // A missing unknown-field store and an empty one compare equal, so a parsed message with
        // no unknown fields equals a freshly built one.
        return this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the usual seed. Mixing in the class name makes other message types with
        // identical fields hash differently.
        int n = this.getClass().getName().hashCode() + 527;
        n = (n * 31 + (this.subject == null ? 0 : this.subject.hashCode())) * 31 + InternalNano.hashCode(this.terms);
        // Uses the same null-or-empty rule as equals, so equal messages get equal hashes.
        return (n * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        if (this.subject != null) {
            codedOutput.writeMessage(1, this.subject);
        }
        if (this.terms != null && this.terms.length > 0) {
            for (int i = 0; i < this.terms.length; ++i) {
                if (this.terms[i] == null) continue;
                // Writes each term unpacked, as a tag-2 varint with its own tag, never as one
                // packed block.
                codedOutput.writeEnum(2, this.terms[i].getNumber());
            }
        }
        // The superclass writes the stored unknown fields after the known ones.
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.subject != null) {
            n += CodedOutput.computeMessageSize(1, this.subject);
        }
        if (this.terms != null && this.terms.length > 0) {
            // n2 sums only the value sizes of the non-null terms. Their tags are added in the
            // second pass.
            int n2 = 0;
            int n3 = 0;
            while (n3 < this.terms.length) {
                ReservationEditField patternTerm = this.terms[n3];
                if (patternTerm != null) {
                    n2 += CodedOutput.computeEnumSizeNoTag(patternTerm.getNumber());
                }
                ++n3;
            }
            n += n2;
            // Adds one byte per non-null term, because the field-2 varint tag (16) fits in a
            // single byte. For three terms with one null, the pass adds 2.
            n3 = 0;
            while (n3 < this.terms.length) {
                if (this.terms[n3] != null) {
                    ++n;
                }
                ++n3;
            }
        }
        return n;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        // Loops until tag 0 or until storeUnknownField returns false. Repeated terms accumulate
        // across calls instead of being reset.
        block21 : while (true) {
            int n;
            int n2 = codedInput.readTag();
            switch (n2) {
                case 0: {
                    return this;
                }
                case 10: {
                    // The existing subject is reused, so a repeated field 1 merges into it instead
                    // of replacing it.
                    if (this.subject == null) {
                        this.subject = new RecordMessage();
                    }
                    codedInput.readMessage(this.subject);
                    continue block21;
                }
                default: {
                    if (!super.storeUnknownField(codedInput, n2)) {
                        return this;
                    }
                    continue block21;
                }
                case 16: {
                    // Counts the run of consecutive tag-16 fields that starts with the one just
                    // read, without moving the position, so the array gets its exact size. Three
                    // back-to-back tag-16 values give n = 3.
                    n = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 16);
                    ReservationEditField[] patternTermArray = new ReservationEditField[n];
                    int n3 = 0;
                    int n4 = 0;
                    while (n3 < n) {
                        // The first value's tag was already consumed by readTag above. Each later
                        // value must have its tag skipped first.
                        if (n3 != 0) {
                            codedInput.readTag();
                        }
                        patternTermArray[n4++] = ReservationEditField.forNumber(codedInput.readEnum());
                        ++n3;
                    }
                    if (n4 == 0) continue block21;
                    int n5 = this.terms == null ? 0 : this.terms.length;
                    // With no existing terms, the new array is adopted as is. Otherwise the two
                    // are joined, old values first: 2 existing plus 3 read gives 5, with the new
                    // values at indexes 2 to 4.
                    if (n5 == 0 && n4 == patternTermArray.length) {
                        this.terms = patternTermArray;
                        continue block21;
                    }
                    ReservationEditField[] patternTermArray2 = new ReservationEditField[n5 + n4];
                    if (n5 != 0) {
                        System.arraycopy(this.terms, 0, patternTermArray2, 0, n5);
                    }
                    System.arraycopy(patternTermArray, 0, patternTermArray2, n5, n4);
                    this.terms = patternTermArray2;
                    continue block21;
                }
                // Case 18 is the last label and has no body, so it leaves the switch and runs the
                // packed-read code below. Every other case returns or continues.
                case 18: 
            }
            // Reads the packed payload's byte length. pushLimit confines the following reads to it
            // and returns the outer limit that popLimit restores.
            n = codedInput.readEnum();
            int n6 = codedInput.pushLimit(n);
            int n7 = codedInput.getPosition();
            int n8 = 0;
            // The first pass only counts the values so the array can be sized. The rewind then
            // lets the second pass store them. Four values with 2 existing terms give an array of
            // 6.
            while (codedInput.getBytesUntilLimit() > 0) {
                codedInput.readEnum();
                ++n8;
            }
            // An empty packed payload leaves terms unchanged, but the limit is still popped.
            if (n8 != 0) {
                codedInput.rewindToPosition(n7);
                int n9 = this.terms == null ? 0 : this.terms.length;
                ReservationEditField[] patternTermArray = new ReservationEditField[n8 + n9];
                if (n9 != 0) {
                    System.arraycopy(this.terms, 0, patternTermArray, 0, n9);
                }
                while (codedInput.getBytesUntilLimit() > 0) {
                    patternTermArray[n9++] = ReservationEditField.forNumber(codedInput.readEnum());
                }
                this.terms = patternTermArray;
            }
            codedInput.popLimit(n6);
        }
    }
}
