/*
 * Serializes and parses the visited-place message. writeTo and computeSerializedSize skip the same
 * values, an empty or null mid and null entries, so the size they give matches the bytes written.
 * mergeFrom reads tags until the input ends and appends each run of field-2 entries to those
 * already held.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A place the user has visited: its mid (field 1) and the progress recorded there (lite, repeated
 * field 2).
 */
public final class VisitedPlace extends ExtendableMessageNano<VisitedPlace> {

    public String mid;

    public PlaceVisit[] progressInfos;

    public VisitedPlace() {
        mid = "";
        progressInfos = new PlaceVisit[0];

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // An empty mid is the default, so it is left off the wire.
        if (mid != null && !mid.equals("")) {
            output.writeString(1, mid);
        }
        if (progressInfos != null) {
            for (PlaceVisit info : progressInfos) {
                if (info != null) {
                    new CodedOutput(output).writeLiteMessage(2, info);
                }
            }
        }
        // Unknown fields kept by mergeFrom are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (mid != null && !mid.equals("")) {
            size += CodedOutput.computeStringSize(1, mid);
        }
        if (progressInfos != null) {
            for (PlaceVisit info : progressInfos) {
                if (info != null) {
                    size += CodedOutput.computeMessageSize(2, info);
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
                // Tag 0 ends the input; 10 is field 1 and 18 is field 2, both length-delimited.
                case 0:
                    return this;
                default: {
                    // Any other field is kept as unknown data; a false result stops parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    mid = input.readString();
                    break;
                }
                case 18: {
                    // Counts the field-2 entries that follow back to back, then rewinds so the
                    // loop can read each one. Example: 1 entry held and 3 read give an array of 4,
                    // with the old entry at index 0.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    final int i = progressInfos == null ? 0 : progressInfos.length;
                    final PlaceVisit[] newArray = new PlaceVisit[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(progressInfos, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = (PlaceVisit) new CodedInput(input).readLiteMessage(PlaceVisit.parser());
                        // The tag between entries is consumed here; the tag after the last entry
                        // is left for the outer readTag.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    progressInfos = newArray;
                    break;
                }
            }
        }
    }
}
