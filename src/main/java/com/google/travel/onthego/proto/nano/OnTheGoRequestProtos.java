/*
 * Holds the nano protocol-buffer message types for an on-the-go request: the base OnTheGoRequest
 * message and six message types that each register themselves as an extension of it, plus the
 * nested LandmarkSpecification element type. Every class follows the same cycle. The constructor
 * sets field defaults and marks the size cache as unset. mergeFrom reads tagged fields until tag 0
 * and stores unrecognised tags and extension bytes through ExtendableMessageNano. writeTo emits
 * only fields that differ from their defaults and then appends the stored unknown bytes.
 * computeSerializedSize mirrors writeTo byte for byte, and equals and hashCode compare the
 * declared fields plus any non-empty unknown data.
 */
package com.google.travel.onthego.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import travel.onthego.proto.nano.CompactTripEdit;

/**
 * Has no members of its own and serves only as a namespace, so each message type is reached as
 * OnTheGoRequestProtos.X.
 */
public interface OnTheGoRequestProtos {
    /**
     * Extension messages below attach to this type through their static Extension keys. Their
     * encoded bytes live in the inherited unknownFieldData, so they survive parse and
     * re-serialisation even when no extension is read.
     */
    public final static class OnTheGoRequest extends ExtendableMessageNano<OnTheGoRequest> {
        /**
         * Defaults to "en-US" and is left off the wire when equal to it. Because writeTo calls
         * equals on it, it must be non-null before serialisation.
         */
        public String userLocale;
        public String tripId;
        public CommonProtos.Location locationDeprecated;
        /**
         * Accepts only 0, 1 or 2 when parsed. It defaults to 1, which is also the value writeTo
         * omits.
         */
        public int tripType;
        public boolean persistTrip;
        public CommonProtos.Version version;

        /**
         * Each default here must match the value that writeTo and computeSerializedSize treat as
         * "absent". If one changes without the others, a default would be written out or an absent
         * field would parse back to a different value.
         */
        public OnTheGoRequest() {
            this.userLocale = "en-US";
            this.tripId = "";
            this.locationDeprecated = null;
            this.tripType = 1;
            this.persistTrip = false;
            this.version = null;
            this.unknownFieldData = null;
            // -1 marks the serialised size as not yet computed, so the library recomputes it
            // through computeSerializedSize on first use.
            this.cachedSize = -1;
        }

        /**
         * Merges fields from the stream into this instance rather than resetting it. Scalars are
         * overwritten, sub-messages are merged into any existing instance, and parsing stops at
         * end of input.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                // A tag packs field number and wire type as (field << 3) | type, and readTag
                // returns 0 when the input is exhausted.
                final int tag = codedInputByteBufferNano.readTag();
                final int rawVarint32;
                switch (tag) {
                    // Unrecognised tags, including extension fields, are kept in unknownFieldData.
                    // When storeUnknownField returns false, control falls through to case 0 and
                    // parsing ends.
                    default: {
                        if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                            continue;
                        }
                    }
                    case 0: {
                        return this;
                    }
                    // Tag 10 is field 1 with length-delimited wire type: (1 << 3) | 2.
                    case 10: {
                        this.userLocale = codedInputByteBufferNano.readString();
                        continue;
                    }
                    case 18: {
                        this.tripId = codedInputByteBufferNano.readString();
                        continue;
                    }
                    // Tag 26 is field 3, length-delimited. An existing Location is reused so a
                    // second occurrence merges into the first instead of replacing it.
                    case 26: {
                        if (this.locationDeprecated == null) {
                            this.locationDeprecated = new CommonProtos.Location();
                        }
                        codedInputByteBufferNano.readMessage(this.locationDeprecated);
                        continue;
                    }
                    // Tag 32 is field 4 as a varint: (4 << 3) | 0.
                    case 32: {
                        rawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        // Values outside 0..2 are dropped and tripType keeps its previous value,
                        // so a wire value of 7 leaves the default 1 in place. Every branch of this
                        // inner switch continues the loop, so case 32 never falls through into
                        // case 40.
                        switch (rawVarint32) {
                            default: {
                                continue;
                            }
                            case 0:
                            case 1:
                            case 2: {
                                this.tripType = rawVarint32;
                                continue;
                            }
                        }
                    }
                    // Tag 40 is field 5 as a varint.
                    case 40: {
                        this.persistTrip = codedInputByteBufferNano.readBool();
                        continue;
                    }
                    // Tag 50 is field 6, length-delimited. As with the location, an existing
                    // Version is merged into rather than replaced.
                    case 50: {
                        if (this.version == null) {
                            this.version = new CommonProtos.Version();
                        }
                        codedInputByteBufferNano.readMessage(this.version);
                        continue;
                    }
                }
            }
        }

        /**
         * The public fields can be set to null directly, so the string and message comparisons
         * check for null before calling equals.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof OnTheGoRequest)) {
                return false;
            }
            final OnTheGoRequest onTheGoRequest = (OnTheGoRequest)o;
            if (this.userLocale == null) {
                if (onTheGoRequest.userLocale != null) {
                    return false;
                }
            }
            else if (!this.userLocale.equals(onTheGoRequest.userLocale)) {
                return false;
            }
            if (this.tripId == null) {
                if (onTheGoRequest.tripId != null) {
                    return false;
                }
            }
            else if (!this.tripId.equals(onTheGoRequest.tripId)) {
                return false;
            }
            if (this.locationDeprecated == null) {
                if (onTheGoRequest.locationDeprecated != null) {
                    return false;
                }
            }
            else if (!this.locationDeprecated.equals(onTheGoRequest.locationDeprecated)) {
                return false;
            }
            if (this.tripType != onTheGoRequest.tripType) {
                return false;
            }
            if (this.persistTrip != onTheGoRequest.persistTrip) {
                return false;
            }
            if (this.version == null) {
                if (onTheGoRequest.version != null) {
                    return false;
                }
            }
            else if (!this.version.equals(onTheGoRequest.version)) {
                return false;
            }
            // A null and an empty unknownFieldData count as equal, so a parsed message with no
            // unknown fields matches a freshly built one.
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return onTheGoRequest.unknownFieldData == null || onTheGoRequest.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(onTheGoRequest.unknownFieldData);
        }

        /**
         * Must add exactly the bytes writeTo emits, field by field and under the same default
         * tests. The cached result is used to size buffers and length prefixes, so any drift
         * corrupts output. The super call counts the stored unknown and extension bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.userLocale.equals("en-US")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.userLocale);
            }
            if (!this.tripId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.tripId);
            }
            if (this.locationDeprecated != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.locationDeprecated);
            }
            if (this.tripType != 1) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.tripType);
            }
            if (this.persistTrip) {
                // A bool encodes as a one-byte varint, so the cost is the tag size plus 1.
                computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(5) + 1;
            }
            if (this.version != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, this.version);
            }
            return computeSerializedSize;
        }

        /**
         * Follows equals field by field, and skips empty unknown data in the same way, so equal
         * messages hash equally.
         */
        @Override
        public int hashCode() {
            int unknownHash = 0;
            final int classHash = this.getClass().getName().hashCode();
            int localeHash;
            if (this.userLocale == null) {
                localeHash = 0;
            }
            else {
                localeHash = this.userLocale.hashCode();
            }
            int tripIdHash;
            if (this.tripId == null) {
                tripIdHash = 0;
            }
            else {
                tripIdHash = this.tripId.hashCode();
            }
            int locationHash;
            if (this.locationDeprecated == null) {
                locationHash = 0;
            }
            else {
                locationHash = this.locationDeprecated.hashCode();
            }
            final int tripType = this.tripType;
            int persistHash;
            if (this.persistTrip) {
                // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
                persistHash = 1231;
            }
            else {
                persistHash = 1237;
            }
            int versionHash;
            if (this.version == null) {
                versionHash = 0;
            }
            else {
                versionHash = this.version.hashCode();
            }
            // Equivalent to the usual recipe: start with 17, then for each value multiply by 31
            // and add. classHash comes first, since 17 * 31 = 527. Fields follow in declaration
            // order, and unknownHash is added after the final multiply.
            final int fieldsHash = (versionHash + (persistHash + (tripType + (locationHash + (tripIdHash + (localeHash + (classHash + 527) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                unknownHash = this.unknownFieldData.hashCode();
            }
            return fieldsHash + unknownHash;
        }

        /**
         * Fields go out in ascending field-number order. Only then does super.writeTo append the
         * unknown and extension bytes kept from parsing or setExtension.
         */
        @Override
        public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.userLocale.equals("en-US")) {
                codedOutputByteBufferNano.writeString(1, this.userLocale);
            }
            if (!this.tripId.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.tripId);
            }
            if (this.locationDeprecated != null) {
                codedOutputByteBufferNano.writeMessage(3, this.locationDeprecated);
            }
            // A tripType of 1 is never written. A parser reading the message back gets 1 from the
            // constructor default instead.
            if (this.tripType != 1) {
                codedOutputByteBufferNano.writeInt32(4, this.tripType);
            }
            if (this.persistTrip) {
                codedOutputByteBufferNano.writeBool(5, this.persistTrip);
            }
            if (this.version != null) {
                codedOutputByteBufferNano.writeMessage(6, this.version);
            }
            super.writeTo(codedOutputByteBufferNano);
        }
    }

    /**
     * Carries a repeated list of LandmarkSpecification entries as field 1. It is attached to
     * OnTheGoRequest through the extension key below.
     */
    public static final class LandmarkSpecifications extends ExtendableMessageNano<LandmarkSpecifications> {
        public static final Extension<OnTheGoRequestProtos.OnTheGoRequest, LandmarkSpecifications> landmarkSpecification;
        private static final LandmarkSpecifications[] EMPTY_ARRAY;
        public LandmarkSpecification[] landmark;

        static {
            // 11 is the library's message-type code. The long is the wire tag under which this
            // extension's bytes sit inside an OnTheGoRequest.
            landmarkSpecification = Extension.createMessageTyped(11, LandmarkSpecifications.class, 716078210L);
            EMPTY_ARRAY = new LandmarkSpecifications[0];
        }

        public LandmarkSpecifications() {
            // Starts with the shared zero-length array rather than null, so the loops in writeTo
            // and computeSerializedSize see length 0.
            this.landmark = LandmarkSpecification.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        /**
         * Repeated entries are appended to whatever landmark already holds, so merging two streams
         * concatenates their lists.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                final int tag = codedInputByteBufferNano.readTag();
                switch (tag) {
                    default: {
                        if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                            continue;
                        }
                    }
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // Counts the run of consecutive tag-10 entries starting with the one whose
                        // tag was just read, then rewinds the stream. The count is therefore at
                        // least 1 and the index of the last slot is never negative.
                        final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                        int length;
                        if (this.landmark == null) {
                            length = 0;
                        }
                        else {
                            length = this.landmark.length;
                        }
                        // The existing elements are copied into the front of a larger array. With
                        // 2 existing entries and a run of 3, the new array has length 5 and slots
                        // 2 to 4 receive the new messages.
                        final LandmarkSpecification[] landmark = new LandmarkSpecification[length + repeatedFieldArrayLength];
                        if (length != 0) {
                            System.arraycopy(this.landmark, 0, landmark, 0, length);
                        }
                        // Each element except the last is followed by readTag, which consumes the
                        // next tag 10 that the count guaranteed is there.
                        for (int i = length; i < landmark.length - 1; ++i) {
                            landmark[i] = new LandmarkSpecification();
                            codedInputByteBufferNano.readMessage(landmark[i]);
                            codedInputByteBufferNano.readTag();
                        }
                        // The last element is read without consuming a following tag. The outer
                        // loop then reads whatever tag comes after the run.
                        landmark[landmark.length - 1] = new LandmarkSpecification();
                        codedInputByteBufferNano.readMessage(landmark[landmark.length - 1]);
                        this.landmark = landmark;
                        continue;
                    }
                }
            }
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof LandmarkSpecifications)) {
                return false;
            }
            final LandmarkSpecifications landmarkSpecifications = (LandmarkSpecifications)o;
            // Array comparison is delegated to InternalNano.equals rather than being done element
            // by element here.
            if (!InternalNano.equals(this.landmark, landmarkSpecifications.landmark)) {
                return false;
            }
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return landmarkSpecifications.unknownFieldData == null || landmarkSpecifications.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(landmarkSpecifications.unknownFieldData);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null entries are skipped here and in writeTo alike, so the size always matches the
            // bytes actually written.
            if (this.landmark != null && this.landmark.length > 0) {
                for (int i = 0; i < this.landmark.length; ++i) {
                    final LandmarkSpecification landmarkSpecification = this.landmark[i];
                    if (landmarkSpecification != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, landmarkSpecification);
                    }
                }
            }
            return size;
        }

        @Override
        public int hashCode() {
            final int classHash = this.getClass().getName().hashCode();
            final int landmarkHash = InternalNano.hashCode(this.landmark);
            int unknownHash;
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                unknownHash = 0;
            }
            else {
                unknownHash = this.unknownFieldData.hashCode();
            }
            // Same 17/31 recipe as the other messages, over classHash, the array hash and any
            // non-empty unknown data.
            return unknownHash + (landmarkHash + (classHash + 527) * 31) * 31;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Each element is written as its own field-1 entry, matching the tag-10 runs that
            // mergeFrom reads back.
            if (this.landmark != null && this.landmark.length > 0) {
                for (int i = 0; i < this.landmark.length; ++i) {
                    final LandmarkSpecification landmarkSpecification = this.landmark[i];
                    if (landmarkSpecification != null) {
                        codedOutputByteBufferNano.writeMessage(1, landmarkSpecification);
                    }
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * One landmark request entry: a freebaseMid string as field 1 and a detailLevel enum as
         * field 2. Both are omitted from the wire when at their defaults.
         */
        public static final class LandmarkSpecification extends ExtendableMessageNano<LandmarkSpecification> {
            /**
             * Lazily created zero-length array shared by every default LandmarkSpecifications. It
             * is volatile so the unlocked read in emptyArray sees a fully published value.
             */
            private static volatile LandmarkSpecification[] _emptyArray;
            public String freebaseMid;
            /**
             * Accepts only 0..5 when parsed; the default 0 is never written.
             */
            public int detailLevel;

            public LandmarkSpecification() {
                this.freebaseMid = "";
                this.detailLevel = 0;
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }

            /**
             * Double-checked lazy initialisation. The first check avoids taking the lock once the
             * array exists, and the second, done under the lock, makes sure only one array is ever
             * stored. Sharing one instance is harmless because a zero-length array has no elements
             * to change.
             */
            public static LandmarkSpecification[] emptyArray() {
                LandmarkSpecification[] _emptyArray;
                if ((_emptyArray = LandmarkSpecification._emptyArray) == null) {
                    // The lock is InternalNano's shared lazy-init lock rather than a per-class
                    // one.
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        final LandmarkSpecification[] current = LandmarkSpecification._emptyArray;
                        if ((_emptyArray = current) == null) {
                            LandmarkSpecification._emptyArray = (_emptyArray = new LandmarkSpecification[0]);
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Same tag loop as the outer messages. Unknown tags are stored, and a declined tag or
             * end of input ends the merge.
             */
            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
                while (true) {
                    final int tag = codedInputByteBufferNano.readTag();
                    final int rawVarint32;
                    switch (tag) {
                        default: {
                            if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                                continue;
                            }
                        }
                        case 0: {
                            return this;
                        }
                        // Tag 10 is field 1, a length-delimited string.
                        case 10: {
                            this.freebaseMid = codedInputByteBufferNano.readString();
                            continue;
                        }
                        // Tag 16 is field 2 as a varint: (2 << 3) | 0.
                        case 16: {
                            rawVarint32 = codedInputByteBufferNano.readRawVarint32();
                            // Values outside 0..5 are ignored and detailLevel keeps its previous
                            // value. For example, a wire value of 9 leaves it at 0.
                            switch (rawVarint32) {
                                default: {
                                    continue;
                                }
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5: {
                                    this.detailLevel = rawVarint32;
                                    continue;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof LandmarkSpecification)) {
                    return false;
                }
                final LandmarkSpecification landmarkSpecification = (LandmarkSpecification)o;
                // Null-checked because the public field can be set to null directly.
                if (this.freebaseMid == null) {
                    if (landmarkSpecification.freebaseMid != null) {
                        return false;
                    }
                }
                else if (!this.freebaseMid.equals(landmarkSpecification.freebaseMid)) {
                    return false;
                }
                if (this.detailLevel != landmarkSpecification.detailLevel) {
                    return false;
                }
                if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                    return landmarkSpecification.unknownFieldData == null || landmarkSpecification.unknownFieldData.isEmpty();
                }
                return this.unknownFieldData.equals(landmarkSpecification.unknownFieldData);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Calls equals on freebaseMid, so the field must be non-null before size
                // computation or writing.
                if (!this.freebaseMid.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.freebaseMid);
                }
                if (this.detailLevel != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, this.detailLevel);
                }
                return size;
            }

            @Override
            public int hashCode() {
                final int classHash = this.getClass().getName().hashCode();
                int midHash;
                if (this.freebaseMid == null) {
                    midHash = 0;
                }
                else {
                    midHash = this.freebaseMid.hashCode();
                }
                final int detailLevel = this.detailLevel;
                int unknownHash = 0;
                if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                    unknownHash = this.unknownFieldData.hashCode();
                }
                // Hash built from classHash, midHash and detailLevel with the same multipliers,
                // plus non-empty unknown data.
                return unknownHash + (detailLevel + (midHash + (classHash + 527) * 31) * 31) * 31;
            }

            @Override
            public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
                // Empty string and zero detail level are skipped, matching the default tests in
                // computeSerializedSize.
                if (!this.freebaseMid.equals("")) {
                    codedOutputByteBufferNano.writeString(1, this.freebaseMid);
                }
                if (this.detailLevel != 0) {
                    codedOutputByteBufferNano.writeInt32(2, this.detailLevel);
                }
                super.writeTo(codedOutputByteBufferNano);
            }
        }
    }

    /**
     * Same shape as LandmarkSpecifications, but its repeated field 1 holds CommonProtos.Location
     * messages. It is attached to OnTheGoRequest under its own extension tag.
     */
    public static final class LocationSpecification extends ExtendableMessageNano<LocationSpecification> {
        public static final Extension<OnTheGoRequestProtos.OnTheGoRequest, LocationSpecification> locationSpecification;
        private static final LocationSpecification[] EMPTY_ARRAY;
        public CommonProtos.Location[] location;

        static {
            // Type code 11 marks a single message-valued extension. The long is the wire tag of
            // this extension inside OnTheGoRequest.
            locationSpecification = Extension.createMessageTyped(11, LocationSpecification.class, 720381770L);
            EMPTY_ARRAY = new LocationSpecification[0];
        }

        public LocationSpecification() {
            // Initialised to the shared empty Location array so that merges and writes start from
            // length 0 rather than null.
            this.location = CommonProtos.Location.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                final int tag = codedInputByteBufferNano.readTag();
                switch (tag) {
                    default: {
                        if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                            continue;
                        }
                    }
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // Counts the run of consecutive tag-10 location entries, including the
                        // current one, then rewinds, so the total is at least 1.
                        final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                        int length;
                        if (this.location == null) {
                            length = 0;
                        }
                        else {
                            length = this.location.length;
                        }
                        // The existing locations are kept at the front, and the run is appended
                        // after them.
                        final CommonProtos.Location[] location = new CommonProtos.Location[length + repeatedFieldArrayLength];
                        if (length != 0) {
                            System.arraycopy(this.location, 0, location, 0, length);
                        }
                        // All but the last new element are followed by readTag, which consumes the
                        // next known tag 10 of the run.
                        for (int i = length; i < location.length - 1; ++i) {
                            location[i] = new CommonProtos.Location();
                            codedInputByteBufferNano.readMessage(location[i]);
                            codedInputByteBufferNano.readTag();
                        }
                        // The final element is read without a trailing readTag, leaving the next
                        // tag for the outer loop.
                        location[location.length - 1] = new CommonProtos.Location();
                        codedInputByteBufferNano.readMessage(location[location.length - 1]);
                        this.location = location;
                        continue;
                    }
                }
            }
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof LocationSpecification)) {
                return false;
            }
            final LocationSpecification locationSpecification = (LocationSpecification)o;
            // The array comparison is delegated to InternalNano.equals, followed by the usual
            // null-or-empty check on unknown data.
            if (!InternalNano.equals(this.location, locationSpecification.location)) {
                return false;
            }
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return locationSpecification.unknownFieldData == null || locationSpecification.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(locationSpecification.unknownFieldData);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo: one field-1 entry per non-null location, and null slots add
            // nothing.
            if (this.location != null && this.location.length > 0) {
                for (int i = 0; i < this.location.length; ++i) {
                    final CommonProtos.Location location = this.location[i];
                    if (location != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, location);
                    }
                }
            }
            return size;
        }

        @Override
        public int hashCode() {
            final int classHash = this.getClass().getName().hashCode();
            final int locationHash = InternalNano.hashCode(this.location);
            int unknownHash;
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                unknownHash = 0;
            }
            else {
                unknownHash = this.unknownFieldData.hashCode();
            }
            // Same 17/31 recipe over classHash, the array hash and non-empty unknown data.
            return unknownHash + (locationHash + (classHash + 527) * 31) * 31;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Writes each non-null location as a separate field-1 entry, in array order.
            if (this.location != null && this.location.length > 0) {
                for (int i = 0; i < this.location.length; ++i) {
                    final CommonProtos.Location location = this.location[i];
                    if (location != null) {
                        codedOutputByteBufferNano.writeMessage(1, location);
                    }
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }
    }

    /**
     * Three integer limits sent as an extension of OnTheGoRequest. Each is omitted from the wire
     * when it equals its constructor default.
     */
    public static final class StorageConstraint extends ExtendableMessageNano<StorageConstraint> {
        public static final Extension<OnTheGoRequestProtos.OnTheGoRequest, StorageConstraint> storageConstraint;
        private static final StorageConstraint[] EMPTY_ARRAY;
        public int availableClientStorageKb;
        public int numLandmarksRequested;
        /**
         * Uses the same accepted range, 0..5, as LandmarkSpecification.detailLevel.
         */
        public int defaultDetailLevel;

        static {
            storageConstraint = Extension.createMessageTyped(11, StorageConstraint.class, 716078194L);
            EMPTY_ARRAY = new StorageConstraint[0];
        }

        /**
         * The defaults 0, 50 and 3 must stay equal to the constants tested in writeTo and
         * computeSerializedSize. Otherwise a default would be written, or an absent field would
         * parse to a different value.
         */
        public StorageConstraint() {
            this.availableClientStorageKb = 0;
            this.numLandmarksRequested = 50;
            this.defaultDetailLevel = 3;
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                final int tag = codedInputByteBufferNano.readTag();
                final int rawVarint32;
                switch (tag) {
                    default: {
                        if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                            continue;
                        }
                    }
                    case 0: {
                        return this;
                    }
                    // Tag 8 is field 1 as a varint. Any 32-bit value is accepted without a range
                    // check.
                    case 8: {
                        this.availableClientStorageKb = codedInputByteBufferNano.readRawVarint32();
                        continue;
                    }
                    // Tag 16 is field 2, read without a range check, so zero or negative counts
                    // are stored as given.
                    case 16: {
                        this.numLandmarksRequested = codedInputByteBufferNano.readRawVarint32();
                        continue;
                    }
                    // Tag 24 is field 3 as a varint. It is enum-checked below, unlike the two
                    // plain integers.
                    case 24: {
                        rawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        // Values outside 0..5 are dropped and the field keeps its previous value,
                        // initially 3.
                        switch (rawVarint32) {
                            default: {
                                continue;
                            }
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5: {
                                this.defaultDetailLevel = rawVarint32;
                                continue;
                            }
                        }
                    }
                }
            }
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof StorageConstraint)) {
                return false;
            }
            final StorageConstraint storageConstraint = (StorageConstraint)o;
            // The three integers are compared directly, since they cannot be null.
            if (this.availableClientStorageKb != storageConstraint.availableClientStorageKb) {
                return false;
            }
            if (this.numLandmarksRequested != storageConstraint.numLandmarksRequested) {
                return false;
            }
            if (this.defaultDetailLevel != storageConstraint.defaultDetailLevel) {
                return false;
            }
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return storageConstraint.unknownFieldData == null || storageConstraint.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(storageConstraint.unknownFieldData);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.availableClientStorageKb != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.availableClientStorageKb);
            }
            // 50 is the omitted default here, so a request for exactly 50 landmarks adds no bytes.
            if (this.numLandmarksRequested != 50) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.numLandmarksRequested);
            }
            if (this.defaultDetailLevel != 3) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.defaultDetailLevel);
            }
            return size;
        }

        @Override
        public int hashCode() {
            final int classHash = this.getClass().getName().hashCode();
            final int availableClientStorageKb = this.availableClientStorageKb;
            final int numLandmarksRequested = this.numLandmarksRequested;
            final int defaultDetailLevel = this.defaultDetailLevel;
            int unknownHash = 0;
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                unknownHash = this.unknownFieldData.hashCode();
            }
            // Folds availableClientStorageKb, numLandmarksRequested and defaultDetailLevel in
            // field order after classHash, then adds the unknown hash.
            return unknownHash + (defaultDetailLevel + (numLandmarksRequested + (availableClientStorageKb + (classHash + 527) * 31) * 31) * 31) * 31;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields are written in ascending field-number order, under the same default tests as
            // computeSerializedSize.
            if (this.availableClientStorageKb != 0) {
                codedOutputByteBufferNano.writeInt32(1, this.availableClientStorageKb);
            }
            if (this.numLandmarksRequested != 50) {
                codedOutputByteBufferNano.writeInt32(2, this.numLandmarksRequested);
            }
            if (this.defaultDetailLevel != 3) {
                codedOutputByteBufferNano.writeInt32(3, this.defaultDetailLevel);
            }
            super.writeTo(codedOutputByteBufferNano);
        }
    }

    /**
     * Holds a single registrationId string as field 1, attached to OnTheGoRequest as a message
     * extension.
     */
    public static final class GcmRegistration extends ExtendableMessageNano<GcmRegistration> {
        public static final Extension<OnTheGoRequestProtos.OnTheGoRequest, GcmRegistration> gcmRegistration;
        private static final GcmRegistration[] EMPTY_ARRAY;
        public String registrationId;

        static {
            // Message-typed extension under its own wire tag. It is read and written through
            // OnTheGoRequest's extension accessors with this key.
            gcmRegistration = Extension.createMessageTyped(11, GcmRegistration.class, 846797530L);
            EMPTY_ARRAY = new GcmRegistration[0];
        }

        public GcmRegistration() {
            // The empty string is the omitted default. registrationId must stay non-null for
            // writeTo and computeSerializedSize.
            this.registrationId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                final int tag = codedInputByteBufferNano.readTag();
                switch (tag) {
                    default: {
                        if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                            continue;
                        }
                    }
                    case 0: {
                        return this;
                    }
                    // Tag 10 is field 1, length-delimited. A later occurrence overwrites an
                    // earlier one.
                    case 10: {
                        this.registrationId = codedInputByteBufferNano.readString();
                        continue;
                    }
                }
            }
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof GcmRegistration)) {
                return false;
            }
            final GcmRegistration gcmRegistration = (GcmRegistration)o;
            // Null-safe comparison, because the public field can be set to null directly.
            if (this.registrationId == null) {
                if (gcmRegistration.registrationId != null) {
                    return false;
                }
            }
            else if (!this.registrationId.equals(gcmRegistration.registrationId)) {
                return false;
            }
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return gcmRegistration.unknownFieldData == null || gcmRegistration.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(gcmRegistration.unknownFieldData);
        }

        @Override
        protected int computeSerializedSize() {
            final int computeSerializedSize = super.computeSerializedSize();
            int size;
            // An empty registrationId adds nothing beyond the unknown-field bytes counted by the
            // super call, matching writeTo.
            if (this.registrationId.equals("")) {
                size = computeSerializedSize;
            }
            else {
                size = computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.registrationId);
            }
            return size;
        }

        @Override
        public int hashCode() {
            final int classHash = this.getClass().getName().hashCode();
            int registrationIdHash;
            if (this.registrationId == null) {
                registrationIdHash = 0;
            }
            else {
                registrationIdHash = this.registrationId.hashCode();
            }
            int unknownHash = 0;
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                unknownHash = this.unknownFieldData.hashCode();
            }
            // Same 17/31 recipe over classHash and the id hash, plus non-empty unknown data.
            return unknownHash + (registrationIdHash + (classHash + 527) * 31) * 31;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Skipped when empty, matching the size computed above.
            if (!this.registrationId.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.registrationId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }
    }

    /**
     * One edit entry: an action enum (field 1), a CompactTrip.CompositeId (field 2) and a
     * CompactTripEdit.TripEdit (field 3). Unlike the other extensions, it is attached to
     * OnTheGoRequest as a repeated extension.
     */
    public static final class EditSpecification extends ExtendableMessageNano<EditSpecification> {
        /**
         * The value type is an array, so getting this extension yields every EditSpecification
         * entry stored under its tag.
         */
        public static final Extension<OnTheGoRequestProtos.OnTheGoRequest, EditSpecification[]> editSpecifications;
        private static final EditSpecification[] EMPTY_ARRAY;
        public int action;
        public CompactTrip.CompositeId compositeId;
        public CompactTripEdit.TripEdit tripEdit;

        static {
            // createRepeatedMessageTyped takes the array class, which makes the extension repeated
            // rather than single-valued.
            editSpecifications = Extension.createRepeatedMessageTyped(11, EditSpecification[].class, 855407426L);
            EMPTY_ARRAY = new EditSpecification[0];
        }

        public EditSpecification() {
            // Action 0 and null sub-messages are the defaults that writeTo omits.
            this.action = 0;
            this.compositeId = null;
            this.tripEdit = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                final int tag = codedInputByteBufferNano.readTag();
                final int rawVarint32;
                switch (tag) {
                    default: {
                        if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                            continue;
                        }
                    }
                    case 0: {
                        return this;
                    }
                    // Tag 8 is field 1 as a varint. Only 0..4 are accepted, and any other value
                    // leaves action unchanged.
                    case 8: {
                        rawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        switch (rawVarint32) {
                            default: {
                                continue;
                            }
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4: {
                                this.action = rawVarint32;
                                continue;
                            }
                        }
                    }
                    // Tag 18 is field 2, length-delimited. An existing CompositeId is merged into
                    // rather than replaced.
                    case 18: {
                        if (this.compositeId == null) {
                            this.compositeId = new CompactTrip.CompositeId();
                        }
                        codedInputByteBufferNano.readMessage(this.compositeId);
                        continue;
                    }
                    // Tag 26 is field 3, length-delimited. Repeated occurrences merge into the
                    // same TripEdit instance.
                    case 26: {
                        if (this.tripEdit == null) {
                            this.tripEdit = new CompactTripEdit.TripEdit();
                        }
                        codedInputByteBufferNano.readMessage(this.tripEdit);
                        continue;
                    }
                }
            }
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof EditSpecification)) {
                return false;
            }
            final EditSpecification editSpecification = (EditSpecification)o;
            // action is compared first as a plain int; the two message fields then use null-safe
            // equals.
            if (this.action != editSpecification.action) {
                return false;
            }
            if (this.compositeId == null) {
                if (editSpecification.compositeId != null) {
                    return false;
                }
            }
            else if (!this.compositeId.equals(editSpecification.compositeId)) {
                return false;
            }
            if (this.tripEdit == null) {
                if (editSpecification.tripEdit != null) {
                    return false;
                }
            }
            else if (!this.tripEdit.equals(editSpecification.tripEdit)) {
                return false;
            }
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return editSpecification.unknownFieldData == null || editSpecification.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(editSpecification.unknownFieldData);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo: action only when non-zero, and each sub-message only when non-null.
            if (this.action != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.action);
            }
            if (this.compositeId != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.compositeId);
            }
            if (this.tripEdit != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.tripEdit);
            }
            return size;
        }

        @Override
        public int hashCode() {
            final int classHash = this.getClass().getName().hashCode();
            final int action = this.action;
            int compositeIdHash;
            if (this.compositeId == null) {
                compositeIdHash = 0;
            }
            else {
                compositeIdHash = this.compositeId.hashCode();
            }
            int tripEditHash;
            if (this.tripEdit == null) {
                tripEditHash = 0;
            }
            else {
                tripEditHash = this.tripEdit.hashCode();
            }
            int unknownHash;
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                unknownHash = 0;
            }
            else {
                unknownHash = this.unknownFieldData.hashCode();
            }
            // Folds action, compositeIdHash and tripEditHash in field order after classHash, then
            // adds the unknown hash.
            return unknownHash + (tripEditHash + (compositeIdHash + (action + (classHash + 527) * 31) * 31) * 31) * 31;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Writes fields 1 to 3 in order, then super.writeTo appends stored unknown bytes.
            if (this.action != 0) {
                codedOutputByteBufferNano.writeInt32(1, this.action);
            }
            if (this.compositeId != null) {
                codedOutputByteBufferNano.writeMessage(2, this.compositeId);
            }
            if (this.tripEdit != null) {
                codedOutputByteBufferNano.writeMessage(3, this.tripEdit);
            }
            super.writeTo(codedOutputByteBufferNano);
        }
    }

    /**
     * Carries one tripId string as field 1, attached to OnTheGoRequest as a message extension. It
     * is distinct from OnTheGoRequest's own tripId field.
     */
    public static final class LookupTripSpecification extends ExtendableMessageNano<LookupTripSpecification> {
        public static final Extension<OnTheGoRequestProtos.OnTheGoRequest, LookupTripSpecification> lookupTripSpecification;
        private static final LookupTripSpecification[] EMPTY_ARRAY;
        public String tripId;

        static {
            // Single message-valued extension under its own wire tag inside OnTheGoRequest.
            lookupTripSpecification = Extension.createMessageTyped(11, LookupTripSpecification.class, 898150458L);
            EMPTY_ARRAY = new LookupTripSpecification[0];
        }

        public LookupTripSpecification() {
            // Empty string is the omitted default, and tripId must stay non-null for
            // serialisation.
            this.tripId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                final int tag = codedInputByteBufferNano.readTag();
                switch (tag) {
                    default: {
                        if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                            continue;
                        }
                    }
                    case 0: {
                        return this;
                    }
                    // Tag 10 is field 1, length-delimited. The last occurrence in the stream wins.
                    case 10: {
                        this.tripId = codedInputByteBufferNano.readString();
                        continue;
                    }
                }
            }
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof LookupTripSpecification)) {
                return false;
            }
            final LookupTripSpecification lookupTripSpecification = (LookupTripSpecification)o;
            // Null-checked because the public field can be set to null directly.
            if (this.tripId == null) {
                if (lookupTripSpecification.tripId != null) {
                    return false;
                }
            }
            else if (!this.tripId.equals(lookupTripSpecification.tripId)) {
                return false;
            }
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return lookupTripSpecification.unknownFieldData == null || lookupTripSpecification.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(lookupTripSpecification.unknownFieldData);
        }

        @Override
        protected int computeSerializedSize() {
            final int computeSerializedSize = super.computeSerializedSize();
            int size;
            // An empty tripId adds no bytes beyond the unknown-field total, matching writeTo.
            if (this.tripId.equals("")) {
                size = computeSerializedSize;
            }
            else {
                size = computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.tripId);
            }
            return size;
        }

        @Override
        public int hashCode() {
            final int classHash = this.getClass().getName().hashCode();
            int tripIdHash;
            if (this.tripId == null) {
                tripIdHash = 0;
            }
            else {
                tripIdHash = this.tripId.hashCode();
            }
            int unknownHash = 0;
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                unknownHash = this.unknownFieldData.hashCode();
            }
            // Same 17/31 recipe over classHash and the tripId hash, plus non-empty unknown data.
            return unknownHash + (tripIdHash + (classHash + 527) * 31) * 31;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Skipped when empty, so an all-default instance encodes to only its unknown bytes.
            if (!this.tripId.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.tripId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }
    }
}
