/*
 * Encodes a twelve-field reservation by hand. writeTo and computeSerializedSize walk fields 1 to
 * 12 in the same order under the same skip rules, so the computed size matches the written bytes,
 * and unknown fields go last through super. mergeFrom reads by tag, replacing singular fields and
 * growing each repeated array by one slot per entry. equals and hashCode cover every field and the
 * unknown data, count null and empty unknown data as the same, and test travelType's presence bit
 * beside its value.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * A transportation (train, bus...) reservation (ContextNode field 6, TransportationEdit.range): stations,
 * times, travel type, passengers, confirmation numbers, carrier, reference, annotations (10),
 * type label (11) and fingerprint (12). Bit 1 of bitField0 records that travelType was set;
 * travelType is written only then.
 */
public final class Footer extends ExtendableMessageNano<Footer> {
    /**
     * Only mask 2 is used here, and it marks travelType as present. mergeFrom sets it on tag 40,
     * and writeTo and computeSerializedSize leave travelType out without it, so code that assigns
     * travelType directly must set this bit too.
     */
    public int bitField0 = 0;
    public NamedValue departureStation = null;
    public NamedValue arrivalStation = null;
    public Detail departureTime = null;
    public Detail arrivalTime = null;
    public Integer travelType = null;
    public StringRecord[] passengers = new StringRecord[0];
    /**
     * mergeFrom builds a new array for each number it reads, so this shared empty array is only
     * replaced, never written into.
     */
    public String[] confirmationNumbers = WireFormatNano.EMPTY_STRING_ARRAY;
    public String carrier = "";
    public String reference = "";
    public Entry[] annotations = new Entry[0];
    public IdLabel typeInfo = null;
    public Color2 fingerprint = null;

    public Footer() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Reads travelType without checking the presence bit; the result is null when no value is
     * held.
     */
    public final Level getLevel() {
        return this.travelType == null ? null : Level.forNumber(this.travelType);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Footer)) {
            return false;
        }
        Footer other = (Footer) object;
        // Presence and value are compared separately, so two objects with travelType 3 differ if
        // only one has mask 2 set. carrier and reference must be non-null, because equals is
        // called on them.
        if (!java.util.Objects.equals(this.departureStation, other.departureStation)
                || !java.util.Objects.equals(this.arrivalStation, other.arrivalStation)
                || !java.util.Objects.equals(this.departureTime, other.departureTime)
                || !java.util.Objects.equals(this.arrivalTime, other.arrivalTime)
                || (this.bitField0 & 2) != (other.bitField0 & 2)
                || !java.util.Objects.equals(this.travelType, other.travelType)
                || !InternalNano.equals(this.passengers, other.passengers)
                || !InternalNano.equals(this.confirmationNumbers, other.confirmationNumbers)
                || !this.carrier.equals(other.carrier)
                || !this.reference.equals(other.reference)
                || !InternalNano.equals(this.annotations, other.annotations)
                || !java.util.Objects.equals(this.typeInfo, other.typeInfo)
                || !java.util.Objects.equals(this.fingerprint, other.fingerprint)) {
            return false;
        }
        // Null and empty unknown data count as the same; e.g. null on one side and an empty
        // container on the other compare equal.
        return this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31. The arrays go through InternalNano.hashCode for content hashes, and
        // unknown data adds 0 when null or empty, which matches equals.
        int n = this.getClass().getName().hashCode() + 527;
        n = n * 31 + java.util.Objects.hash(this.departureStation, this.arrivalStation, this.departureTime,
                this.arrivalTime, this.bitField0 & 2, this.travelType, this.carrier, this.reference);
        n = (n * 31 + InternalNano.hashCode(this.passengers)) * 31 + InternalNano.hashCode(this.confirmationNumbers);
        n = (n * 31 + InternalNano.hashCode(this.annotations)) * 31 + java.util.Objects.hashCode(this.typeInfo);
        n = n * 31 + java.util.Objects.hashCode(this.fingerprint);
        return n * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Lite messages are written through a CodedOutput built on output, while int and string
        // fields go to output directly.
        CodedOutput out = new CodedOutput(output);
        if (this.departureStation != null) {
            out.writeLiteMessage(1, this.departureStation);
        }
        if (this.arrivalStation != null) {
            out.writeLiteMessage(2, this.arrivalStation);
        }
        if (this.departureTime != null) {
            out.writeLiteMessage(3, this.departureTime);
        }
        if (this.arrivalTime != null) {
            out.writeLiteMessage(4, this.arrivalTime);
        }
        // Writing needs both the bit and a non-null value, the same test computeSerializedSize
        // makes.
        if ((this.bitField0 & 2) != 0 && this.travelType != null) {
            output.writeInt32(5, this.travelType);
        }
        // The repeated arrays must not be null, since they are iterated without a check; null
        // entries inside them are skipped.
        for (StringRecord passenger : this.passengers) {
            if (passenger != null) {
                out.writeLiteMessage(6, passenger);
            }
        }
        for (String number : this.confirmationNumbers) {
            if (number != null) {
                output.writeString(7, number);
            }
        }
        if (!this.carrier.equals("")) {
            output.writeString(8, this.carrier);
        }
        if (!this.reference.equals("")) {
            output.writeString(9, this.reference);
        }
        for (Entry annotation : this.annotations) {
            if (annotation != null) {
                out.writeLiteMessage(10, annotation);
            }
        }
        if (this.typeInfo != null) {
            out.writeLiteMessage(11, this.typeInfo);
        }
        if (this.fingerprint != null) {
            out.writeLiteMessage(12, this.fingerprint);
        }
        // Unknown fields kept by mergeFrom are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of the unknown fields. Each check below mirrors writeTo, so a
        // change to one must also be made in the other, or the size will not match the bytes.
        int n = super.computeSerializedSize();
        if (this.departureStation != null) {
            n += CodedOutput.computeMessageSize(1, this.departureStation);
        }
        if (this.arrivalStation != null) {
            n += CodedOutput.computeMessageSize(2, this.arrivalStation);
        }
        if (this.departureTime != null) {
            n += CodedOutput.computeMessageSize(3, this.departureTime);
        }
        if (this.arrivalTime != null) {
            n += CodedOutput.computeMessageSize(4, this.arrivalTime);
        }
        if ((this.bitField0 & 2) != 0 && this.travelType != null) {
            n += CodedOutput.computeInt32Size(5, this.travelType);
        }
        for (StringRecord passenger : this.passengers) {
            if (passenger != null) {
                n += CodedOutput.computeMessageSize(6, passenger);
            }
        }
        for (String number : this.confirmationNumbers) {
            if (number != null) {
                n += CodedOutput.computeStringSize(7, number);
            }
        }
        if (!this.carrier.equals("")) {
            n += CodedOutput.computeStringSize(8, this.carrier);
        }
        if (!this.reference.equals("")) {
            n += CodedOutput.computeStringSize(9, this.reference);
        }
        for (Entry annotation : this.annotations) {
            if (annotation != null) {
                n += CodedOutput.computeMessageSize(10, annotation);
            }
        }
        if (this.typeInfo != null) {
            n += CodedOutput.computeMessageSize(11, this.typeInfo);
        }
        if (this.fingerprint != null) {
            n += CodedOutput.computeMessageSize(12, this.fingerprint);
        }
        return n;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number × 8 plus the wire type; e.g. 40 is field 5 as a varint
            // and 98 is field 12 as length-delimited data.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A later tag for a singular field replaces the value read before it.
                    this.departureStation = (NamedValue) new CodedInput(input).readLiteMessage(NamedValue.getParser());
                    break;
                case 18:
                    this.arrivalStation = (NamedValue) new CodedInput(input).readLiteMessage(NamedValue.getParser());
                    break;
                case 26:
                    this.departureTime = (Detail) new CodedInput(input).readLiteMessage(Detail.getParser());
                    break;
                case 34:
                    this.arrivalTime = (Detail) new CodedInput(input).readLiteMessage(Detail.getParser());
                    break;
                case 40:
                    this.travelType = input.readInt32();
                    // Sets the presence bit so that writeTo writes the value back, even when it is
                    // 0.
                    this.bitField0 |= 2;
                    break;
                case 50:
                    // Grows the array by one per entry; e.g. 2 passengers held and one more read
                    // give 3 slots, with the new one at index 2.
                    StringRecord[] passengers = new StringRecord[this.passengers.length + 1];
                    System.arraycopy(this.passengers, 0, passengers, 0, this.passengers.length);
                    passengers[this.passengers.length] = (StringRecord) new CodedInput(input).readLiteMessage(StringRecord.getParser());
                    this.passengers = passengers;
                    break;
                case 58:
                    String[] numbers = new String[this.confirmationNumbers.length + 1];
                    System.arraycopy(this.confirmationNumbers, 0, numbers, 0, this.confirmationNumbers.length);
                    numbers[this.confirmationNumbers.length] = input.readString();
                    this.confirmationNumbers = numbers;
                    break;
                case 66:
                    this.carrier = input.readString();
                    break;
                case 74:
                    this.reference = input.readString();
                    break;
                case 82:
                    Entry[] annotations = new Entry[this.annotations.length + 1];
                    System.arraycopy(this.annotations, 0, annotations, 0, this.annotations.length);
                    annotations[this.annotations.length] = (Entry) new CodedInput(input).readLiteMessage(Entry.getParser());
                    this.annotations = annotations;
                    break;
                case 90:
                    this.typeInfo = (IdLabel) new CodedInput(input).readLiteMessage(IdLabel.getParser());
                    break;
                case 98:
                    this.fingerprint = (Color2) new CodedInput(input).readLiteMessage(Color2.getParser());
                    break;
                default:
                    // Unmatched tags are kept as unknown data; a false from storeUnknownField ends
                    // the merge.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
