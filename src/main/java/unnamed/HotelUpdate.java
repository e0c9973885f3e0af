/*
 * Serializes, parses and compares one hotel-update message in the protobuf nano wire format.
 * writeTo and computeSerializedSize visit the fields in the same order under the same null checks,
 * so the size computed beforehand matches the bytes written. Both then hand unknown fields and
 * extensions to the base class. mergeFrom reads tags until the input ends, filling the reservation
 * in place and appending each recognized edit field through addChangedField.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * A hotel reservation as added or edited (field 1) with the fields the edit changed (field 2, a
 * repeated enum, written unpacked and read in either form).
 */
public final class HotelUpdate extends ExtendableMessageNano<HotelUpdate> {
    public HotelReservationMessage reservation = null;
    /**
     * Starts empty rather than null, though writeTo, computeSerializedSize and addChangedField
     * also accept null; null elements are skipped when writing.
     */
    public HotelEditField[] changedFields = new HotelEditField[0];

    public HotelUpdate() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof HotelUpdate)) {
            return false;
        }
        HotelUpdate other = (HotelUpdate) object;
        if (this.reservation == null ? other.reservation != null : !this.reservation.equals(other.reservation)) {
            return false;
        }
        if (!InternalNano.equals(this.changedFields, other.changedFields)) {
            return false;
        }
        // Null and empty unknown-field data count as the same, so a parsed message with no unknown
        // fields equals a freshly built one.
        return this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int n = this.getClass().getName().hashCode() + 527;
        n = (n * 31 + (this.reservation == null ? 0 : this.reservation.hashCode())) * 31 + InternalNano.hashCode(this.changedFields);
        return n * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        if (this.reservation != null) {
            codedOutput.writeMessage(1, this.reservation);
        }
        if (this.changedFields != null) {
            for (HotelEditField field : this.changedFields) {
                if (field != null) {
                    codedOutput.writeEnum(2, field.getNumber());
                }
            }
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.reservation != null) {
            n += CodedOutput.computeMessageSize(1, this.reservation);
        }
        if (this.changedFields != null) {
            for (HotelEditField field : this.changedFields) {
                if (field != null) {
                    // Must add exactly what writeTo emits: the tag for field 2 as a varint is 16,
                    // which fits in one byte, so 1 is added before the value's own varint size.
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
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, that is 1 << 3 | 2.
                case 10:
                    // Reusing an existing reservation makes a repeated field 1 merge into it
                    // instead of replacing it.
                    if (this.reservation == null) {
                        this.reservation = new HotelReservationMessage();
                    }
                    codedInput.readMessage(this.reservation);
                    break;
                case 16:
                    // The position before the value is saved so that an unrecognized number can be
                    // re-read whole by storeUnknownField and written back by writeTo.
                    int position = codedInput.getPosition();
                    HotelEditField field = HotelEditField.forNumber(codedInput.readEnum());
                    if (field != null) {
                        addChangedField(field);
                    } else {
                        codedInput.rewindToPosition(position);
                        super.storeUnknownField(codedInput, tag);
                    }
                    break;
                // Tag 18 is field 2 in packed form, 2 << 3 | 2: a length, then varints back to
                // back, ended by the pushed limit.
                case 18:
                    int limit = codedInput.pushLimit(codedInput.readRawVarint32());
                    while (codedInput.getBytesUntilLimit() > 0) {
                        HotelEditField packed = HotelEditField.forNumber(codedInput.readEnum());
                        // Unrecognized numbers in the packed block are skipped and not kept as
                        // unknown data.
                        if (packed != null) {
                            addChangedField(packed);
                        }
                    }
                    codedInput.popLimit(limit);
                    break;
                default:
                    if (!super.storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Grows the array by one per call: with 2 fields present, a new array of 3 is made, indexes 0
     * and 1 are copied and the new field goes to index 2. A null array counts as empty.
     */
    private void addChangedField(HotelEditField field) {
        int n = this.changedFields == null ? 0 : this.changedFields.length;
        HotelEditField[] fields = new HotelEditField[n + 1];
        if (n != 0) {
            System.arraycopy(this.changedFields, 0, fields, 0, n);
        }
        fields[n] = field;
        this.changedFields = fields;
    }
}
