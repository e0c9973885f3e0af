/*
 * Holds the user's context for the nano protobuf runtime and converts it to and from the wire
 * format. writeTo and computeSerializedSize walk the same two arrays and skip the same null
 * entries, so the size reported matches the bytes written. The superclass writes back and counts
 * any unknown fields that mergeFrom kept. mergeFrom adds to what the arrays already hold and does
 * not replace it.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * What the server knows of the user at a destination: the places visited (repeated field 1) and
 * the landmarks starred (lite, repeated field 2).
 */
public final class UserContext extends ExtendableMessageNano<UserContext> {

    public VisitedPlace[] visitedPlaces;

    public StarredLandmark[] starredLandmarks;

    public UserContext() {
        // The arrays start empty rather than null, so they can be iterated without checks. A
        // cachedSize of -1 marks the size as not yet computed.
        visitedPlaces = new VisitedPlace[0];
        starredLandmarks = new StarredLandmark[0];

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (visitedPlaces != null) {
            for (VisitedPlace place : visitedPlaces) {
                if (place != null) {
                    output.writeMessage(1, place);
                }
            }
        }
        if (starredLandmarks != null) {
            for (StarredLandmark landmark : starredLandmarks) {
                if (landmark != null) {
                    // Landmarks go through the lite-message writer, matching the readLiteMessage
                    // used when parsing field 2.
                    new CodedOutput(output).writeLiteMessage(2, landmark);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (visitedPlaces != null) {
            for (VisitedPlace place : visitedPlaces) {
                if (place != null) {
                    size += CodedOutput.computeMessageSize(1, place);
                }
            }
        }
        if (starredLandmarks != null) {
            for (StarredLandmark landmark : starredLandmarks) {
                if (landmark != null) {
                    size += CodedOutput.computeMessageSize(2, landmark);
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
                // Tag 0 means the input has ended.
                case 0:
                    return this;
                default: {
                    // storeUnknownField keeps fields this class does not know, so they are written
                    // out again. It returns false on an end-group tag, which ends this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
                case 10: {
                    // This counts this tag and the copies of it that directly follow, then leaves
                    // the input at the first element.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int i = visitedPlaces == null ? 0 : visitedPlaces.length;
                    final VisitedPlace[] newArray = new VisitedPlace[i + arrayLength];
                    // With 2 places already held and 3 read, newArray has 5 slots: the old places
                    // fill slots 0 and 1, and the new ones fill 2 to 4.
                    if (i != 0) {
                        System.arraycopy(visitedPlaces, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = new VisitedPlace();
                        input.readMessage(newArray[j]);
                        // Each element except the last is followed by its repeated tag, which is
                        // consumed here. The tag after the last element is read by the outer loop.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    visitedPlaces = newArray;
                    break;
                }
                // Tag 18 is field 2, (2 << 3) | 2, parsed with the lite parser.
                case 18: {
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    final int i = starredLandmarks == null ? 0 : starredLandmarks.length;
                    final StarredLandmark[] newArray = new StarredLandmark[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(starredLandmarks, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = (StarredLandmark) new CodedInput(input).readLiteMessage(StarredLandmark.parser());
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    starredLandmarks = newArray;
                    break;
                }
            }
        }
    }
}
