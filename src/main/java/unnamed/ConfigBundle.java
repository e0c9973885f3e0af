/*
 * Reads and writes one destination sync message in the nano wire format. writeTo and
 * computeSerializedSize walk the four fields in number order with the same null checks, so the
 * computed size matches the bytes written. mergeFrom dispatches on each tag: it merges the header,
 * replaces the destination and appends repeated place ids through appendStrings. Unknown fields
 * are stored by the base class and written after the known ones.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Syncs the user's context at one destination: a header (field 1), the destination (lite, field
 * 2), and the ids of the places starred (repeated field 3) and unstarred (repeated field 4) on the
 * device.
 */
public final class ConfigBundle extends ExtendableMessageNano<ConfigBundle> {

    public TripHeader header;

    public Info destination;

    public String[] starredPlaceIds;

    public String[] unstarredPlaceIds;

    public ConfigBundle() {
        header = null;
        destination = null;
        starredPlaceIds = WireFormatNano.EMPTY_STRING_ARRAY;
        unstarredPlaceIds = WireFormatNano.EMPTY_STRING_ARRAY;

        unknownFieldData = null;
        // A cachedSize of -1 means no size has been computed yet.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        if (destination != null) {
            // The destination is a lite message, so it goes through the CodedOutput wrapper
            // instead of writeMessage.
            new CodedOutput(output).writeLiteMessage(2, destination);
        }
        if (starredPlaceIds != null) {
            for (String id : starredPlaceIds) {
                if (id != null) {
                    output.writeString(3, id);
                }
            }
        }
        if (unstarredPlaceIds != null) {
            for (String id : unstarredPlaceIds) {
                if (id != null) {
                    output.writeString(4, id);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's size, which covers the stored unknown fields, so those are
        // counted once.
        int size = super.computeSerializedSize();
        if (header != null) {
            size += CodedOutput.computeMessageSize(1, header);
        }
        if (destination != null) {
            size += CodedOutput.computeMessageSize(2, destination);
        }
        if (starredPlaceIds != null) {
            for (String id : starredPlaceIds) {
                if (id != null) {
                    size += CodedOutput.computeStringSize(3, id);
                }
            }
        }
        if (unstarredPlaceIds != null) {
            for (String id : unstarredPlaceIds) {
                if (id != null) {
                    size += CodedOutput.computeStringSize(4, id);
                }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            // Each tag is the field number shifted left by three, or-ed with wire type 2
            // (length-delimited): 10 is field 1, 18 field 2, 26 field 3 and 34 field 4; 0 means
            // the input ended.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // A second field 1 merges into the header already held instead of replacing
                    // it.
                    if (header == null) {
                        header = new TripHeader();
                    }
                    input.readMessage(header);
                    break;
                }
                case 18: {
                    destination = (Info) new CodedInput(input).readLiteMessage(Info.parser());
                    break;
                }
                // Each string of a run is appended after the held ones.
                case 26: {
                    starredPlaceIds = appendStrings(input, starredPlaceIds, 26);
                    break;
                }
                case 34: {
                    unstarredPlaceIds = appendStrings(input, unstarredPlaceIds, 34);
                    break;
                }
            }
        }
    }

    private static String[] appendStrings(CodedInputByteBufferNano input, String[] held, int tag) throws IOException {
        // Counts the run of consecutive tags equal to this one, starting at the current field, and
        // rewinds the input to it. Example: two ids held and a run of three give a five-slot
        // array, filled at indexes 2 to 4.
        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
        final int i = held == null ? 0 : held.length;
        final String[] newArray = new String[i + arrayLength];
        if (i != 0) {
            System.arraycopy(held, 0, newArray, 0, i);
        }
        for (int j = i; j < newArray.length; j++) {
            newArray[j] = input.readString();
            // The tag between entries of a run is consumed here but not after the last one, so
            // mergeFrom's readTag reads the next field's tag.
            if (j < newArray.length - 1) {
                input.readTag();
            }
        }
        return newArray;
    }
}
