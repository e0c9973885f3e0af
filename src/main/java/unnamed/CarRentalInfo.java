/*
 * Holds five optional sub-messages of a car rental as a nano message. writeTo and
 * computeSerializedSize skip each null field and must stay in step, while mergeFrom reads tags
 * until the input ends and keeps any other tags as unknown field data.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The rental of a car rental reservation (PayloadMessage field 1): pickup (1) and return (2)
 * times, pickup (3) and return (4) places and the rented car (5).
 */
public final class CarRentalInfo extends ExtendableMessageNano<CarRentalInfo> {
    public Detail pickupTime = null;
    public Detail returnTime = null;
    public LocationProto pickupLocation = null;
    public LocationProto returnLocation = null;
    public Header rentalCar = null;

    /**
     * A cachedSize of -1 means no size has been computed yet; null unknownFieldData means no
     * unknown fields were kept.
     */
    public CarRentalInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CarRentalInfo)) {
            return false;
        }
        CarRentalInfo other = (CarRentalInfo) object;
        if (!java.util.Objects.equals(this.pickupTime, other.pickupTime)
                || !java.util.Objects.equals(this.returnTime, other.returnTime)
                || !java.util.Objects.equals(this.pickupLocation, other.pickupLocation)
                || !java.util.Objects.equals(this.returnLocation, other.returnLocation)
                || !java.util.Objects.equals(this.rentalCar, other.rentalCar)) {
            return false;
        }
        // A null and an empty unknown-field set count as equal, so a parsed message that kept no
        // unknown fields still equals a built one.
        return this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31. The class name is part of the hash, and unknown fields add 0 when null
        // or empty, which matches equals.
        int n = this.getClass().getName().hashCode() + 527;
        n = n * 31 + java.util.Objects.hash(this.pickupTime, this.returnTime, this.pickupLocation,
                this.returnLocation, this.rentalCar);
        return n * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        CodedOutput out = new CodedOutput(output);
        if (this.pickupTime != null) {
            out.writeLiteMessage(1, this.pickupTime);
        }
        if (this.returnTime != null) {
            out.writeLiteMessage(2, this.returnTime);
        }
        if (this.pickupLocation != null) {
            out.writeLiteMessage(3, this.pickupLocation);
        }
        if (this.returnLocation != null) {
            out.writeLiteMessage(4, this.returnLocation);
        }
        if (this.rentalCar != null) {
            out.writeLiteMessage(5, this.rentalCar);
        }
        // Known fields go out in field order 1 to 5; the base class then writes any kept unknown
        // field data after them.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must count the same fields under the same null checks as writeTo, since this size is
        // what the written bytes take.
        int n = super.computeSerializedSize();
        if (this.pickupTime != null) {
            n += CodedOutput.computeMessageSize(1, this.pickupTime);
        }
        if (this.returnTime != null) {
            n += CodedOutput.computeMessageSize(2, this.returnTime);
        }
        if (this.pickupLocation != null) {
            n += CodedOutput.computeMessageSize(3, this.pickupLocation);
        }
        if (this.returnLocation != null) {
            n += CodedOutput.computeMessageSize(4, this.returnLocation);
        }
        if (this.rentalCar != null) {
            n += CodedOutput.computeMessageSize(5, this.rentalCar);
        }
        return n;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left 3, plus wire type 2 for a length-delimited
            // message: 10 = 1<<3|2 for pickupTime, up to 42 = 5<<3|2 for rentalCar. Tag 0 means
            // the input has ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A field seen twice is replaced by the later value, not merged with the
                    // earlier one.
                    this.pickupTime = (Detail) new CodedInput(input).readLiteMessage(Detail.getParser());
                    break;
                case 18:
                    this.returnTime = (Detail) new CodedInput(input).readLiteMessage(Detail.getParser());
                    break;
                case 26:
                    this.pickupLocation = (LocationProto) new CodedInput(input).readLiteMessage(LocationProto.getParser());
                    break;
                case 34:
                    this.returnLocation = (LocationProto) new CodedInput(input).readLiteMessage(LocationProto.getParser());
                    break;
                case 42:
                    this.rentalCar = (Header) new CodedInput(input).readLiteMessage(Header.getParser());
                    break;
                default:
                    // When storing the unknown field reports false, parsing stops and returns what
                    // was read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
