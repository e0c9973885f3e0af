/*
 * A message with three nested message types. Each nested type reads fields with mergeFrom and
 * writes them with writeTo, and computeSerializedSize adds up the same fields under the same
 * conditions so the size matches the bytes written. The outer Expression holds all three nested
 * values but writes and returns only the one matching kindCase. Its mergeFrom sets kindCase to the
 * last of fields 1 to 3 read, and appends each run of repeated field 5 to names. Empty strings and
 * a zero timestamp are left out of the output.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A named group of a travel feed: one of a node (field 1: a page with its url, thumbnail and
 * description), a call (field 2: a playlist id) or a type (field 3: a video id with its description),
 * then its label (field 4), the names of its places (repeated field 5) and its time (field 6).
 * kindCase holds the number of the field that is set, 0 for none.
 */
public final class Expression extends ExtendableMessageNano<Expression> {

    /**
     * A node: its url (field 1), thumbnail url (field 2) and description (field 3).
     */
    public static final class NodeValue extends ExtendableMessageNano<NodeValue> {

        /**
         * Fields start as empty strings, never null, so the equals checks below cannot throw on a
         * freshly built value.
         */
        private String url;

        private String thumbnailUrl;

        private String description;

        public NodeValue() {
            url = "";
            thumbnailUrl = "";
            description = "";

            // A cachedSize of -1 means the size has not been computed yet.
            unknownFieldData = null;
            cachedSize = -1;
        }

        public String getUrl() {
            return url;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            // An empty string is treated as unset and not written. A value set to "" therefore
            // reads back as "" all the same.
            if (!url.equals("")) {
                output.writeString(1, url);
            }
            if (!thumbnailUrl.equals("")) {
                output.writeString(2, thumbnailUrl);
            }
            if (!description.equals("")) {
                output.writeString(3, description);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            // The same three checks as writeTo. If one changes without the other, the computed
            // size no longer matches the bytes written.
            int size = super.computeSerializedSize();
            if (!url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, url);
            }
            if (!thumbnailUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, thumbnailUrl);
            }
            if (!description.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, description);
            }
            return size;
        }

        @Override
        public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            // Reads tags until input ends (tag 0). Each known tag overwrites its field, so the
            // last occurrence wins. Tags are field number shifted left by three, ORed with wire
            // type 2 for strings: 10, 18 and 26 are fields 1, 2 and 3.
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Unknown fields are kept through storeUnknownField, and reading stops when it
                    // returns false.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        url = input.readString();
                        break;
                    }
                    case 18: {
                        thumbnailUrl = input.readString();
                        break;
                    }
                    case 26: {
                        description = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * A call: its playlist id (field 1).
     */
    public static final class CallValue extends ExtendableMessageNano<CallValue> {

        private String id;

        /**
         * Like NodeValue, the id starts as "" and is written only when non-empty.
         */
        public CallValue() {
            id = "";

            unknownFieldData = null;
            cachedSize = -1;
        }

        public String getId() {
            return id;
        }

        @Override
        public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (!id.equals("")) {
                output.writeString(1, id);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, id);
            }
            return size;
        }

        @Override
        public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            // Only tag 10, field 1 as a string, is known here. Everything else goes to
            // unknown-field storage.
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
                        id = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * A type: its video id (field 1) and description (field 2).
     */
    public static final class TypeValue extends ExtendableMessageNano<TypeValue> {

        private String videoId;

        private String description;

        /**
         * Both strings start empty and are omitted from output while they stay empty.
         */
        public TypeValue() {
            videoId = "";
            description = "";

            unknownFieldData = null;
            cachedSize = -1;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (!videoId.equals("")) {
                output.writeString(1, videoId);
            }
            if (!description.equals("")) {
                output.writeString(2, description);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!videoId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, videoId);
            }
            if (!description.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, description);
            }
            return size;
        }

        @Override
        public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            // Tag 10 is the video id and tag 18 the description. A repeated tag replaces the
            // earlier value.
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
                        videoId = input.readString();
                        break;
                    }
                    case 18: {
                        description = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 0 means none of the three values is set. Only the value matching kindCase is written or
     * returned, even if another nested field is non-null.
     */
    public int kindCase;

    public NodeValue nodeValue;

    public CallValue callValue;

    public TypeValue typeValue;

    public String label;

    /**
     * Starts as the shared empty array. mergeFrom replaces it with a new array rather than
     * changing it in place.
     */
    public String[] names;

    /**
     * Zero means unset and is not written.
     */
    public long timestamp;

    /**
     * Nested values start null and are created only when mergeFrom reads their field.
     */
    public Expression() {
        kindCase = 0;
        nodeValue = null;
        callValue = null;
        typeValue = null;
        label = "";
        names = WireFormatNano.EMPTY_STRING_ARRAY;
        timestamp = 0L;

        unknownFieldData = null;
        cachedSize = -1;
    }

    public boolean isNode() {
        return kindCase == 1;
    }

    public NodeValue getNodeValue() {
        // Returns null unless kindCase is 1, even if nodeValue was set by an earlier read.
        return kindCase == 1 ? nodeValue : null;
    }

    public boolean isCall() {
        return kindCase == 2;
    }

    public TypeValue getTypeValue() {
        return kindCase == 3 ? typeValue : null;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // Both kindCase and a non-null value are required. A set case whose value is null writes
        // nothing for fields 1 to 3.
        if (kindCase == 1 && nodeValue != null) {
            output.writeMessage(1, nodeValue);
        }
        if (kindCase == 2 && callValue != null) {
            output.writeMessage(2, callValue);
        }
        if (kindCase == 3 && typeValue != null) {
            output.writeMessage(3, typeValue);
        }
        // label is checked for null here, unlike in the nested types, because it is public and can
        // be reassigned.
        if (label != null && !label.equals("")) {
            output.writeString(4, label);
        }
        // Each non-null entry is written as its own field-5 string in array order. Null entries
        // are skipped.
        if (names != null) {
            for (String name : names) {
                if (name != null) {
                    output.writeString(5, name);
                }
            }
        }
        if (timestamp != 0L) {
            output.writeInt64(6, timestamp);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo check for check, so the size includes exactly the fields writeTo emits.
        int size = super.computeSerializedSize();
        if (kindCase == 1 && nodeValue != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, nodeValue);
        }
        if (kindCase == 2 && callValue != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, callValue);
        }
        if (kindCase == 3 && typeValue != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, typeValue);
        }
        if (label != null && !label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, label);
        }
        if (names != null) {
            for (String name : names) {
                if (name != null) {
                    size += CodedOutputByteBufferNano.computeStringSize(5, name);
                }
            }
        }
        if (timestamp != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, timestamp);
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
                    // A fresh NodeValue is made unless field 1 is already the current case, so
                    // repeated field-1 input merges into one value. Reading field 1 and then field
                    // 3 leaves kindCase at 3, and the old nodeValue stays in place but is no
                    // longer written or returned.
                    if (kindCase != 1 || nodeValue == null) {
                        nodeValue = new NodeValue();
                    }
                    input.readMessage(nodeValue);
                    kindCase = 1;
                    break;
                }
                case 18: {
                    if (kindCase != 2 || callValue == null) {
                        callValue = new CallValue();
                    }
                    input.readMessage(callValue);
                    kindCase = 2;
                    break;
                }
                case 26: {
                    if (kindCase != 3 || typeValue == null) {
                        typeValue = new TypeValue();
                    }
                    input.readMessage(typeValue);
                    kindCase = 3;
                    break;
                }
                case 34: {
                    label = input.readString();
                    break;
                }
                case 42: {
                    // Counts how many field-5 entries follow back to back, so the array is grown
                    // once per run instead of once per string.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    // Existing names are kept and the new ones go after them. With 2 stored names
                    // and 3 incoming, the new array has 5 slots and reading starts at index 2.
                    final int i = names == null ? 0 : names.length;
                    final String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(names, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = input.readString();
                        // Reads the repeated tag between entries but not after the last one, so
                        // the outer loop's readTag gets the next field. With 3 entries, readTag is
                        // called twice.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    names = newArray;
                    break;
                }
                // Tag 48 is field 6 with wire type 0, read as a 64-bit varint.
                case 48: {
                    timestamp = input.readInt64();
                    break;
                }
            }
        }
    }
}
