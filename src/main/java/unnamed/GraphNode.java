/*
 * Encodes and decodes a graph node in the protobuf nano wire format. writeTo and
 * computeSerializedSize skip the same default-valued fields, so the computed size matches the
 * bytes written. mergeFrom reads tags until the input ends, filling fields in place and keeping
 * unknown ones for super.writeTo to emit again. The nested Place travels as a length-delimited
 * sub-message inside the node.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A node of an ItineraryGraph: its tourist node key (field 1), its place (field 2) and its features
 * (repeated field 3).
 */
public final class GraphNode extends ExtendableMessageNano<GraphNode> {

    /**
     * A node's place: place id (field 1), latitude (field 2) and longitude (field 3).
     */
    public static final class Place extends ExtendableMessageNano<Place> {

        public String placeId;

        public double lat;

        public double lng;

        public Place() {
            placeId = "";
            lat = 0;
            lng = 0;

            // cachedSize -1 marks the serialized size as not yet computed.
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            // Null and empty place ids are both left out, so either reads back as the empty
            // string.
            if (placeId != null && !placeId.equals("")) {
                output.writeString(1, placeId);
            }
            // Compares bit patterns, so 0.0 is left out but -0.0 and NaN are written; a skipped
            // coordinate reads back as 0.
            if (Double.doubleToLongBits(lat) != Double.doubleToLongBits(0)) {
                output.writeDouble(2, lat);
            }
            if (Double.doubleToLongBits(lng) != Double.doubleToLongBits(0)) {
                output.writeDouble(3, lng);
            }
            // Appends the unknown fields kept by mergeFrom after the known ones.
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must skip exactly the fields writeTo skips, or this size would disagree with the
            // bytes written.
            if (placeId != null && !placeId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, placeId);
            }
            if (Double.doubleToLongBits(lat) != Double.doubleToLongBits(0)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(2, lat);
            }
            if (Double.doubleToLongBits(lng) != Double.doubleToLongBits(0)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(3, lng);
            }
            return size;
        }

        @Override
        public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                // A tag is the field number times eight plus the wire type: 10 is field 1
                // length-delimited (1*8+2), 17 and 25 are fields 2 and 3 as fixed 64-bit values.
                // Tag 0 means the input has ended.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Any other tag is kept as unknown data; a false result stops parsing and
                        // returns what was read so far.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        placeId = input.readString();
                        break;
                    }
                    case 17: {
                        lat = input.readDouble();
                        break;
                    }
                    case 25: {
                        lng = input.readDouble();
                        break;
                    }
                }
            }
        }
    }

    public String key;

    public Place place;

    public String[] features;

    public GraphNode() {
        key = "";
        place = null;
        features = WireFormatNano.EMPTY_STRING_ARRAY;

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (key != null && !key.equals("")) {
            output.writeString(1, key);
        }
        // Place is written as a length-delimited sub-message under tag 18 (2*8+2).
        if (place != null) {
            output.writeMessage(2, place);
        }
        if (features != null) {
            // Each non-null feature is written as its own field-3 entry; null entries are dropped,
            // so fewer may be read back.
            for (String feature : features) {
                if (feature != null) {
                    output.writeString(3, feature);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (key != null && !key.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, key);
        }
        if (place != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, place);
        }
        if (features != null) {
            for (String feature : features) {
                if (feature != null) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, feature);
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
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    key = input.readString();
                    break;
                }
                case 18: {
                    // A later field-2 entry merges into the existing Place rather than replacing
                    // it.
                    if (place == null) {
                        place = new Place();
                    }
                    input.readMessage(place);
                    break;
                }
                case 26: {
                    // Counts the run of consecutive tag-26 entries starting at the current one, so
                    // the array grows once per run.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // Appends after features read earlier, with null counted as length 0. Example:
                    // with 2 held and a run of 3, newArray has 5 slots and slots 2 to 4 are read.
                    final int i = features == null ? 0 : features.length;
                    final String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(features, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = input.readString();
                        // The run's first tag was already consumed by readTag above, so a tag is
                        // read between entries but not after the last.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    features = newArray;
                    break;
                }
            }
        }
    }
}
