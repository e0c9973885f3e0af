/*
 * Represents an optional Footer in field 1 together with a repeated list of
 * TransportationRouteEdit enum values in field 2, read and written in protobuf nano format.
 * writeTo sends the range, then each non-null bound with its own tag, and computeSerializedSize
 * computes the length of exactly that output. mergeFrom understands field 2 both as separate
 * tag-16 varints and as one tag-18 packed block, appending either way. Equality and hashing cover
 * both fields plus the unknown-field store, with a null store counted as empty.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class TransportationEdit
extends ExtendableMessageNano<TransportationEdit> {
    /**
     * Absent while null, so nothing is written for field 1. The first tag 10 creates it, and any
     * later tag 10 merges into it.
     */
    public Footer range = null;
    /**
     * Initialized empty, yet every reader still allows for null. Null elements are skipped when
     * writing and sizing.
     */
    public TransportationRouteEdit[] bounds = new TransportationRouteEdit[0];

    public TransportationEdit() {
        this.unknownFieldData = null;
        // -1 signals that no serialized size has been cached yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TransportationEdit)) {
            return false;
        }
        TransportationEdit other = (TransportationEdit)object;
        if (this.range == null ? other.range != null : !this.range.equals(other.range)) {
            return false;
        }
        if (!InternalNano.equals(this.bounds, other.bounds)) {
            return false;
        }
        // A null store and an empty store are interchangeable here, on either side.
        return this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash, seeded with 527 (17 * 31) plus the class name's hash.
        int n = this.getClass().getName().hashCode() + 527;
        n = (n * 31 + (this.range == null ? 0 : this.range.hashCode())) * 31 + InternalNano.hashCode(this.bounds);
        // Null or empty unknown data contributes 0, consistent with equals.
        return (n * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        if (this.range != null) {
            codedOutput.writeMessage(1, this.range);
        }
        if (this.bounds != null && this.bounds.length > 0) {
            for (int i = 0; i < this.bounds.length; ++i) {
                if (this.bounds[i] == null) continue;
                // Every non-null bound is written as its own tag-2 varint, never in packed form.
                codedOutput.writeEnum(2, this.bounds[i].getNumber());
            }
        }
        // The superclass emits stored unknown fields after the known ones.
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.range != null) {
            n += CodedOutput.computeMessageSize(1, this.range);
        }
        if (this.bounds != null && this.bounds.length > 0) {
            // Accumulates the value sizes of the non-null bounds.
            int n2 = 0;
            int n3 = 0;
            while (n3 < this.bounds.length) {
                TransportationRouteEdit transportationRouteEdit = this.bounds[n3];
                if (transportationRouteEdit != null) {
                    n2 += CodedOutput.computeEnumSizeNoTag(transportationRouteEdit.getNumber());
                }
                ++n3;
            }
            n += n2;
            // Then one byte is added per non-null bound for tag 16, which is one byte long. Five
            // bounds with two nulls add 3.
            n3 = 0;
            while (n3 < this.bounds.length) {
                if (this.bounds[n3] != null) {
                    ++n;
                }
                ++n3;
            }
        }
        return n;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        // Runs until tag 0 or until storeUnknownField refuses a tag. Bounds read here are appended
        // to any already present.
        block21 : while (true) {
            int n;
            int n2 = codedInput.readTag();
            switch (n2) {
                case 0: {
                    return this;
                }
                case 10: {
                    // Keeping an existing range means repeated field-1 data is merged into it.
                    if (this.range == null) {
                        this.range = new Footer();
                    }
                    codedInput.readMessage(this.range);
                    continue block21;
                }
                default: {
                    if (!super.storeUnknownField(codedInput, n2)) {
                        return this;
                    }
                    continue block21;
                }
                case 16: {
                    // Counts how many tag-16 fields occur in a row, including the current one,
                    // while leaving the position unchanged. Two consecutive tags give an array of
                    // 2.
                    n = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 16);
                    TransportationRouteEdit[] transportationRouteEditArray = new TransportationRouteEdit[n];
                    int n3 = 0;
                    int n4 = 0;
                    while (n3 < n) {
                        // The tag for the first value was read by readTag above. Each later value
                        // needs its tag consumed first.
                        if (n3 != 0) {
                            codedInput.readTag();
                        }
                        transportationRouteEditArray[n4++] = TransportationRouteEdit.forNumber(codedInput.readEnum());
                        ++n3;
                    }
                    if (n4 == 0) continue block21;
                    int n5 = this.bounds == null ? 0 : this.bounds.length;
                    // When there are no previous bounds, the new array is taken over directly.
                    // Otherwise old and new are concatenated: 4 old plus 2 new gives 6, with the
                    // new values at indexes 4 and 5.
                    if (n5 == 0 && n4 == transportationRouteEditArray.length) {
                        this.bounds = transportationRouteEditArray;
                        continue block21;
                    }
                    TransportationRouteEdit[] transportationRouteEditArray2 = new TransportationRouteEdit[n5 + n4];
                    if (n5 != 0) {
                        System.arraycopy(this.bounds, 0, transportationRouteEditArray2, 0, n5);
                    }
                    System.arraycopy(transportationRouteEditArray, 0, transportationRouteEditArray2, n5, n4);
                    this.bounds = transportationRouteEditArray2;
                    continue block21;
                }
                // This bodiless last label falls through past the switch to the packed reader
                // below. All other cases leave the iteration themselves.
                case 18: 
            }
            // Reads the packed block's byte count. pushLimit restricts reads to that block and
            // hands back the outer limit, which popLimit puts back afterwards.
            n = codedInput.readEnum();
            int n6 = codedInput.pushLimit(n);
            int n7 = codedInput.getPosition();
            int n8 = 0;
            // The first pass counts the values, then the rewind lets the second pass store them
            // into an array sized for old plus new.
            while (codedInput.getBytesUntilLimit() > 0) {
                codedInput.readEnum();
                ++n8;
            }
            // A packed block with no values leaves bounds as it was.
            if (n8 != 0) {
                codedInput.rewindToPosition(n7);
                int n9 = this.bounds == null ? 0 : this.bounds.length;
                TransportationRouteEdit[] transportationRouteEditArray = new TransportationRouteEdit[n8 + n9];
                if (n9 != 0) {
                    System.arraycopy(this.bounds, 0, transportationRouteEditArray, 0, n9);
                }
                while (codedInput.getBytesUntilLimit() > 0) {
                    transportationRouteEditArray[n9++] = TransportationRouteEdit.forNumber(codedInput.readEnum());
                }
                this.bounds = transportationRouteEditArray;
            }
            codedInput.popLimit(n6);
        }
    }
}
