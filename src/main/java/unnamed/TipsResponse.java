/*
 * A nano message holding a repeated Tip in field 1. writeTo and computeSerializedSize walk the
 * same elements and skip the same nulls, so the written bytes match the computed size. mergeFrom
 * appends incoming tips to any already present and keeps unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The tips the user wrote (lite, repeated field 1).
 */
public final class TipsResponse extends ExtendableMessageNano<TipsResponse> {

    public Tip[] tips;

    public TipsResponse() {
        // Starts with an empty array, not null, so readers can loop without a null check.
        tips = new Tip[0];

        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (tips != null) {
            for (Tip tip : tips) {
                if (tip != null) {
                    // Each Tip is written as a length-delimited message under field number 1.
                    new CodedOutput(output).writeLiteMessage(1, tip);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (tips != null) {
            for (Tip tip : tips) {
                if (tip != null) {
                    size += CodedOutput.computeMessageSize(1, tip);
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
                // Tag 0 means the end of the input.
                case 0:
                    return this;
                default: {
                    // A false result means the field could not be stored, as at the end of a
                    // group, so parsing stops.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2, length-delimited.
                case 10: {
                    // Counts how many tag-10 entries follow in a row, for example 3, so the array
                    // grows only once.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int i = tips == null ? 0 : tips.length;
                    // Appends to the tips already present: 2 existing plus 3 incoming gives 5
                    // slots, and indices 2 to 4 are read.
                    final Tip[] newArray = new Tip[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(tips, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = (Tip) new CodedInput(input).readLiteMessage(Tip.parser());
                        // The tag between elements is consumed here, but not after the last
                        // element, so the outer loop's readTag reads the field that follows.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    tips = newArray;
                    break;
                }
            }
        }
    }
}
