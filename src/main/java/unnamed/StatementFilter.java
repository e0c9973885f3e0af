/*
 * Serializes this message by hand. writeTo and computeSerializedSize walk the same fields in the
 * same order, so the counted size matches the written bytes. mergeFrom reads the fields back tag
 * by tag and appends each edit through addEdit. equals and hashCode cover the reservation, the
 * edits array and the unknown fields, and treat a null unknown-field set the same as an empty one.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * A car rental reservation as added or edited (field 1) with the fields the edit
 * changed (field 2, a repeated enum, written unpacked and read in either form).
 */
public final class StatementFilter extends ExtendableMessageNano<StatementFilter> {
    /**
     * Null means field 1 is absent; mergeFrom creates it on the first tag 10 and merges any later
     * occurrence into the same object.
     */
    public PayloadMessage reservation = null;
    /**
     * Starts empty; addEdit replaces it with a copy one slot longer for each value read.
     */
    public CarRentalEdit[] edits = new CarRentalEdit[0];

    public StatementFilter() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StatementFilter)) {
            return false;
        }
        StatementFilter other = (StatementFilter) object;
        if (this.reservation == null ? other.reservation != null : !this.reservation.equals(other.reservation)) {
            return false;
        }
        if (!InternalNano.equals(this.edits, other.edits)) {
            return false;
        }
        // Null and empty unknown-field data compare equal, which matches hashCode adding 0 in both
        // cases.
        return this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int n = this.getClass().getName().hashCode() + 527;
        n = (n * 31 + (this.reservation == null ? 0 : this.reservation.hashCode())) * 31 + InternalNano.hashCode(this.edits);
        return n * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        if (this.reservation != null) {
            codedOutput.writeMessage(1, this.reservation);
        }
        if (this.edits != null) {
            for (CarRentalEdit field : this.edits) {
                // Null entries are neither written nor counted by computeSerializedSize, so the
                // two methods stay in step.
                if (field != null) {
                    codedOutput.writeEnum(2, field.getNumber());
                }
            }
        }
        // Unknown fields kept by mergeFrom are written after the known ones.
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.reservation != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(1, this.reservation);
        }
        if (this.edits != null) {
            for (CarRentalEdit field : this.edits) {
                if (field != null) {
                    // Tag 16 (field 2, varint) fits in one byte, hence the 1 added to each value's
                    // own varint size.
                    n += 1 + CodedOutput.computeEnumSizeNoTag(field.getNumber());
                }
            }
        }
        return n;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int tag = codedInput.readTag();
            switch (tag) {
                // readTag gives 0 at the end of input, which ends the loop.
                case 0:
                    return this;
                // 10 is field 1 shifted left by 3, or'd with wire type 2 (length-delimited).
                case 10:
                    if (this.reservation == null) {
                        this.reservation = new PayloadMessage();
                    }
                    codedInput.readMessage(this.reservation);
                    break;
                // 16 is field 2 with wire type 0, carrying one unpacked value.
                case 16:
                    addEdit(CarRentalEdit.forNumber(codedInput.readEnum()));
                    break;
                case 18:
                    // Tag 18 (field 2, wire type 2) is a packed run whose byte length comes first.
                    // pushLimit keeps readEnum inside that run, and popLimit restores the outer
                    // limit.
                    int limit = codedInput.pushLimit(codedInput.readRawVarint32());
                    while (codedInput.getBytesUntilLimit() > 0) {
                        addEdit(CarRentalEdit.forNumber(codedInput.readEnum()));
                    }
                    codedInput.popLimit(limit);
                    break;
                default:
                    // The field is kept for writeTo; a false return stops parsing and returns what
                    // was read so far.
                    if (!super.storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Copies into an array one longer and puts the new entry last, so each value costs a full
     * copy; with two edits held, a third builds a length-3 array.
     */
    private void addEdit(CarRentalEdit field) {
        int n = this.edits == null ? 0 : this.edits.length;
        CarRentalEdit[] fields = new CarRentalEdit[n + 1];
        if (n != 0) {
            System.arraycopy(this.edits, 0, fields, 0, n);
        }
        fields[n] = field;
        this.edits = fields;
    }
}
