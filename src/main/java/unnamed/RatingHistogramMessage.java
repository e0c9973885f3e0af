/*
 * Serializes and parses a rating histogram in the nano protobuf format. writeTo and
 * computeSerializedSize skip the same defaults and null points, so the reported size matches the
 * bytes written. mergeFrom overwrites weight and count, appends points, and keeps unknown fields
 * in the extendable base, which writeTo emits last.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A rating histogram: the average rating (field 1), the number of ratings (field 2) and one point
 * per star value (lite, repeated field 3).
 */
public final class RatingHistogramMessage extends ExtendableMessageNano<RatingHistogramMessage> {

    public double weight;

    public int count;

    public RatingPoint[] points;

    public RatingHistogramMessage() {
        weight = 0.0d;
        count = 0;
        points = new RatingPoint[0];

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // Zero values are the defaults and are not written.
        if (Double.doubleToLongBits(weight) != Double.doubleToLongBits(0.0d)) {
            // Reached for any value whose bits differ from those of 0.0, so -0.0 and NaN are
            // written even though -0.0 == 0.0 holds.
            output.writeDouble(1, weight);
        }
        if (count != 0) {
            output.writeInt32(2, count);
        }
        if (points != null) {
            for (RatingPoint point : points) {
                if (point != null) {
                    // Null entries in points are skipped here and in computeSerializedSize alike.
                    new CodedOutput(output).writeLiteMessage(3, point);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (Double.doubleToLongBits(weight) != Double.doubleToLongBits(0.0d)) {
            size += CodedOutput.computeDoubleSize(1, weight);
        }
        if (count != 0) {
            size += CodedOutput.computeInt32Size(2, count);
        }
        if (points != null) {
            for (RatingPoint point : points) {
                if (point != null) {
                    size += CodedOutput.computeMessageSize(3, point);
                }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // storeUnknownField keeps the field and returns false on an end-group tag,
                    // which ends this message; the default label placed first still matches only
                    // unlisted tags.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 9 is field 1, fixed64.
                case 9: {
                    weight = input.readDouble();
                    break;
                }
                // Tag 16 is field 2 as a varint; a later occurrence overwrites count.
                case 16: {
                    count = input.readInt32();
                    break;
                }
                case 26: {
                    // Tag 26 is field 3, length-delimited. The library counts the tag-26 fields
                    // that follow back to back, starting with the one just read, then rewinds, so
                    // one array of the right size is made: 2 existing points and 3 consecutive
                    // entries give 5 slots, filled at indexes 2 to 4.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    final int i = points == null ? 0 : points.length;
                    final RatingPoint[] newArray = new RatingPoint[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(points, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = (RatingPoint) new CodedInput(input).readLiteMessage(RatingPoint.parser());
                        // The tag between consecutive entries is consumed here; after the last
                        // entry the next tag is left for the outer loop.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    points = newArray;
                    break;
                }
            }
        }
    }
}
