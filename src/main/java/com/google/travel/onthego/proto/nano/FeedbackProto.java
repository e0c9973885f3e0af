/*
 * Defines four protobuf message classes that encode to and decode from the protobuf wire format.
 * Metadata holds a timestamp, a destination string and an optional version; ListInfo holds a name
 * and a rank; MissingLandmarkFeedback and LandmarkFeedback each nest a Metadata and a ListInfo
 * beside a location and their own fields. Each class computes its size with computeSerializedSize,
 * writes with writeTo and parses with mergeFrom, which dispatches on wire tags. Fields still at
 * their default are left off the wire. Unknown fields are kept on parse and written back out, and
 * they take part in equals and hashCode.
 */
package com.google.travel.onthego.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The message classes are members of an interface, so each is implicitly public and static and is
 * built with new FeedbackProto.Metadata() without an outer instance.
 */
public interface FeedbackProto {
    public final class Metadata extends ExtendableMessageNano<Metadata> {
        /**
         * Encoded as field 1 with int64 varint encoding, so a negative timestamp takes ten bytes
         * on the wire; zero is never written.
         */
        public long timestamp;
        /**
         * Must be non-null when serializing, because computeSerializedSize and writeTo call equals
         * on it; an empty string counts as absent and is not written.
         */
        public String destinationMid;
        /**
         * Null means absent; a non-null but empty Version is still written as field 3 with zero
         * length and parses back as a non-null Version, so null and empty do not round-trip to the
         * same state.
         */
        public CommonProtos.Version version;

        /**
         * Sets every field to its wire default, so a new message serializes to nothing beyond any
         * unknown data.
         */
        public Metadata() {
            this.timestamp = 0L;
            this.destinationMid = "";
            this.version = null;
            this.unknownFieldData = null;
            // -1 marks the size as not yet computed; the library stores the result of
            // computeSerializedSize here and reuses it.
            this.cachedSize = -1;
        }

        /**
         * Adds the tag-plus-payload size of each non-default field to the superclass size for
         * unknown fields and extensions. Its conditions must match writeTo exactly, because the
         * cached size becomes the length prefix when this message is nested in another.
         */
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
            }
            if (!this.destinationMid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.destinationMid);
            }
            return this.version != null ? size + CodedOutputByteBufferNano.computeMessageSize(3, this.version) : size;
        }

        /**
         * Reads tags until input ends and returns this. A tag is the field number shifted left
         * three bits ORed with the wire type, so 8 is field 1 varint, 18 is field 2
         * length-delimited and 26 is field 3 length-delimited; scalar fields keep the last value
         * read.
         */
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag gives 0 at the end of the buffer or at the limit of the enclosing
                    // nested message, which ends this merge.
                    case 0:
                        return this;
                    case 8:
                        this.timestamp = input.readRawVarint64();
                        break;
                    case 18:
                        this.destinationMid = input.readString();
                        break;
                    case 26:
                        // A second occurrence of field 3 merges into the existing Version instead
                        // of replacing it.
                        if (this.version == null) {
                            this.version = new CommonProtos.Version();
                        }
                        input.readMessage(this.version);
                        break;
                    default:
                        // Unrecognised tags are skipped and kept in unknownFieldData so writeTo
                        // can emit them again; a false result, as for an end-group tag, stops
                        // parsing here.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes fields in ascending field-number order under the same skip-if-default conditions
         * as computeSerializedSize, then appends unknown fields and extensions through the
         * superclass.
         */
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.timestamp != 0L) {
                output.writeInt64(1, this.timestamp);
            }
            if (!this.destinationMid.equals("")) {
                output.writeString(2, this.destinationMid);
            }
            if (this.version != null) {
                output.writeMessage(3, this.version);
            }
            super.writeTo(output);
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Metadata)) {
                return false;
            }
            Metadata other = (Metadata) obj;
            if (this.timestamp != other.timestamp) {
                return false;
            }
            // The constructor never sets the strings to null, but equals still treats two nulls as
            // equal and null against non-null as unequal.
            if (this.destinationMid == null) {
                if (other.destinationMid != null) {
                    return false;
                }
            } else if (!this.destinationMid.equals(other.destinationMid)) {
                return false;
            }
            if (this.version == null) {
                if (other.version != null) {
                    return false;
                }
            } else if (!this.version.equals(other.version)) {
                return false;
            }
            // Null and empty unknown-field data count as equal, so a freshly built message equals
            // one parsed from bytes that held no unknown fields.
            return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
        }

        /**
         * Seeds with the class name plus 527 (17 times 31), then multiplies by 31 before adding
         * each field. The timestamp is folded by XORing its high and low halves, e.g.
         * 0x0000000100000005 gives 1 ^ 5 = 4.
         */
        public final int hashCode() {
            int hashCode = ((((getClass().getName().hashCode() + 527) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31) + (this.destinationMid == null ? 0 : this.destinationMid.hashCode());
            // Empty unknown data adds 0, matching equals, which treats it like null.
            return (((hashCode * 31) + (this.version == null ? 0 : this.version.hashCode())) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
        }
    }

    /**
     * Name and rank pair, nested as field 2 of both feedback messages.
     */
    public final class ListInfo extends ExtendableMessageNano<ListInfo> {
        public String name;
        /**
         * Written as int32 under tag 16 (field 2, varint) and omitted when zero; a negative rank
         * takes ten bytes but reads back intact because readRawVarint32 keeps the low 32 bits.
         */
        public int rank;

        public ListInfo() {
            this.name = "";
            this.rank = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            }
            return this.rank != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(2, this.rank) : size;
        }

        /**
         * Tag 10 is field 1 length-delimited and 16 is field 2 varint; both values simply replace
         * what was there.
         */
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.name = input.readString();
                        break;
                    case 16:
                        this.rank = input.readRawVarint32();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.name.equals("")) {
                output.writeString(1, this.name);
            }
            if (this.rank != 0) {
                output.writeInt32(2, this.rank);
            }
            super.writeTo(output);
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ListInfo)) {
                return false;
            }
            ListInfo other = (ListInfo) obj;
            if (this.name == null) {
                if (other.name != null) {
                    return false;
                }
            } else if (!this.name.equals(other.name)) {
                return false;
            }
            if (this.rank != other.rank) {
                return false;
            }
            return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
        }

        public final int hashCode() {
            // Uses the same 527 and 31 pattern as Metadata, adding rank directly because it is
            // already an int.
            return (((((((getClass().getName().hashCode() + 527) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + this.rank) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()));
        }
    }

    public final class MissingLandmarkFeedback extends ExtendableMessageNano<MissingLandmarkFeedback> {
        /**
         * Backs emptyArray; volatile so a thread that reads it as non-null also sees the finished
         * array.
         */
        private static volatile MissingLandmarkFeedback[] _emptyArray;
        public Metadata metadata;
        public ListInfo listInfo;
        /**
         * placeId and suggestedName follow the same string rule as Metadata: they must be non-null
         * to serialize, and empty means absent.
         */
        public String placeId;
        public CommonProtos.Location location;
        public String suggestedName;

        /**
         * Leaves all nested messages null, so nothing nested is written until a caller assigns
         * one.
         */
        public MissingLandmarkFeedback() {
            this.metadata = null;
            this.listInfo = null;
            this.placeId = "";
            this.location = null;
            this.suggestedName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        /**
         * Sums fields 1 to 5 in order; each nested message's size includes its own length prefix,
         * taken from that message's size computation.
         */
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.metadata != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.metadata);
            }
            if (this.listInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.listInfo);
            }
            if (!this.placeId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.placeId);
            }
            if (this.location != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.location);
            }
            return !this.suggestedName.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(5, this.suggestedName) : size;
        }

        /**
         * Tags 10, 18 and 34 are nested messages (fields 1, 2 and 4), merged into existing
         * instances or created on first sight; 26 and 42 are the string fields 3 and 5, replaced
         * by the last value read.
         */
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.metadata == null) {
                            this.metadata = new Metadata();
                        }
                        input.readMessage(this.metadata);
                        break;
                    case 18:
                        if (this.listInfo == null) {
                            this.listInfo = new ListInfo();
                        }
                        input.readMessage(this.listInfo);
                        break;
                    case 26:
                        this.placeId = input.readString();
                        break;
                    case 34:
                        if (this.location == null) {
                            this.location = new CommonProtos.Location();
                        }
                        input.readMessage(this.location);
                        break;
                    case 42:
                        this.suggestedName = input.readString();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Must emit the same fields as computeSerializedSize in the same order, or the length
         * prefix written by an enclosing message will not match the bytes that follow.
         */
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.metadata != null) {
                output.writeMessage(1, this.metadata);
            }
            if (this.listInfo != null) {
                output.writeMessage(2, this.listInfo);
            }
            if (!this.placeId.equals("")) {
                output.writeString(3, this.placeId);
            }
            if (this.location != null) {
                output.writeMessage(4, this.location);
            }
            if (!this.suggestedName.equals("")) {
                output.writeString(5, this.suggestedName);
            }
            super.writeTo(output);
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MissingLandmarkFeedback)) {
                return false;
            }
            MissingLandmarkFeedback other = (MissingLandmarkFeedback) obj;
            if (this.metadata == null) {
                if (other.metadata != null) {
                    return false;
                }
            } else if (!this.metadata.equals(other.metadata)) {
                return false;
            }
            if (this.listInfo == null) {
                if (other.listInfo != null) {
                    return false;
                }
            } else if (!this.listInfo.equals(other.listInfo)) {
                return false;
            }
            if (this.placeId == null) {
                if (other.placeId != null) {
                    return false;
                }
            } else if (!this.placeId.equals(other.placeId)) {
                return false;
            }
            if (this.location == null) {
                if (other.location != null) {
                    return false;
                }
            } else if (!this.location.equals(other.location)) {
                return false;
            }
            if (this.suggestedName == null) {
                if (other.suggestedName != null) {
                    return false;
                }
            } else if (!this.suggestedName.equals(other.suggestedName)) {
                return false;
            }
            return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
        }

        public final int hashCode() {
            // Folds in metadata, listInfo, placeId, location, suggestedName and unknown data in
            // that order, each multiplied through by 31, with nulls and empty unknown data adding
            // 0.
            return (((((((((((((getClass().getName().hashCode() + 527) * 31) + (this.metadata == null ? 0 : this.metadata.hashCode())) * 31) + (this.listInfo == null ? 0 : this.listInfo.hashCode())) * 31) + (this.placeId == null ? 0 : this.placeId.hashCode())) * 31) + (this.location == null ? 0 : this.location.hashCode())) * 31) + (this.suggestedName == null ? 0 : this.suggestedName.hashCode())) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()));
        }

        /**
         * Returns one cached zero-length array to every caller. The check, lock and recheck order
         * means only one array is ever stored even when threads race on the first call.
         */
        public static MissingLandmarkFeedback[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MissingLandmarkFeedback[0];
                    }
                }
            }
            return _emptyArray;
        }
    }

    /**
     * Feedback record holding a location and an integer attribute code, alongside the nested
     * Metadata and ListInfo.
     */
    public final class LandmarkFeedback extends ExtendableMessageNano<LandmarkFeedback> {
        private static volatile LandmarkFeedback[] _emptyArray;
        public Metadata metadata;
        public ListInfo listInfo;
        public CommonProtos.Location location;
        /**
         * After parsing, holds only a code that mergeFrom accepts, or its earlier value; a direct
         * assignment is not checked, and writeTo sends any non-zero value.
         */
        public int attribute;

        public LandmarkFeedback() {
            this.metadata = null;
            this.listInfo = null;
            this.location = null;
            this.attribute = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        /**
         * Location is field 3 here but field 4 in MissingLandmarkFeedback, so the two messages'
         * bytes are not interchangeable.
         */
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.metadata != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.metadata);
            }
            if (this.listInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.listInfo);
            }
            if (this.location != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.location);
            }
            return this.attribute != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(4, this.attribute) : size;
        }

        /**
         * Same dispatch as the other messages; tag 32 is field 4 as a varint.
         */
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.metadata == null) {
                            this.metadata = new Metadata();
                        }
                        input.readMessage(this.metadata);
                        break;
                    case 18:
                        if (this.listInfo == null) {
                            this.listInfo = new ListInfo();
                        }
                        input.readMessage(this.listInfo);
                        break;
                    case 26:
                        if (this.location == null) {
                            this.location = new CommonProtos.Location();
                        }
                        input.readMessage(this.location);
                        break;
                    case 32:
                        // The varint is read before the check, so a rejected value is still
                        // consumed and parsing resumes at the next tag; a rejected value leaves
                        // attribute unchanged and is not stored as unknown data.
                        int value = input.readRawVarint32();
                        // Unknown attribute values are dropped
                        switch (value) {
                            case 0:
                            case 1:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                this.attribute = value;
                                break;
                        }
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Writes fields 1 to 4 under the same conditions as computeSerializedSize, then unknown
         * data and extensions.
         */
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.metadata != null) {
                output.writeMessage(1, this.metadata);
            }
            if (this.listInfo != null) {
                output.writeMessage(2, this.listInfo);
            }
            if (this.location != null) {
                output.writeMessage(3, this.location);
            }
            if (this.attribute != 0) {
                output.writeInt32(4, this.attribute);
            }
            super.writeTo(output);
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LandmarkFeedback)) {
                return false;
            }
            LandmarkFeedback other = (LandmarkFeedback) obj;
            if (this.metadata == null) {
                if (other.metadata != null) {
                    return false;
                }
            } else if (!this.metadata.equals(other.metadata)) {
                return false;
            }
            if (this.listInfo == null) {
                if (other.listInfo != null) {
                    return false;
                }
            } else if (!this.listInfo.equals(other.listInfo)) {
                return false;
            }
            if (this.location == null) {
                if (other.location != null) {
                    return false;
                }
            } else if (!this.location.equals(other.location)) {
                return false;
            }
            // Compared as a plain int, so two equal codes match whether or not mergeFrom would
            // accept them.
            if (this.attribute != other.attribute) {
                return false;
            }
            return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
        }

        public final int hashCode() {
            // Same folding scheme as the other messages, adding attribute directly as an int
            // before the unknown data.
            return (((((((((((getClass().getName().hashCode() + 527) * 31) + (this.metadata == null ? 0 : this.metadata.hashCode())) * 31) + (this.listInfo == null ? 0 : this.listInfo.hashCode())) * 31) + (this.location == null ? 0 : this.location.hashCode())) * 31) + this.attribute) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()));
        }

        /**
         * Same lazily created shared empty array as in MissingLandmarkFeedback, held in this
         * class's own field.
         */
        public static LandmarkFeedback[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LandmarkFeedback[0];
                    }
                }
            }
            return _emptyArray;
        }
    }
}
