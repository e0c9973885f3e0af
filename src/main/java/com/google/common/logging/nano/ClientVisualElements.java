/*
 * Defines a nano protobuf message that pairs an optional client event ID with a list of visual
 * element messages, plus an optional parent event ID, request context and graft type, and converts
 * it to and from the protobuf wire format. mergeFrom reads tagged fields until the input ends,
 * growing the element array as repeated entries arrive. writeTo emits the fields in field-number
 * order, and computeSerializedSize must count exactly what writeTo writes. Unrecognized tags are
 * kept by the ExtendableMessageNano base and written back after the known fields.
 */
package com.google.common.logging.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface ClientVisualElements {
    final class ClientVisualElementsProto extends ExtendableMessageNano<ClientVisualElementsProto> {
        /**
         * Bit 1 marks graftType_ as set, by mergeFrom or setGraftType; with it a graft type of 0
         * is still written as field 5, and without it the field is omitted from output and size.
         */
        private int bitField0_ = 0;
        public Eventid.ClientEventIdMessage eventId = null;
        public VisualElementLite.VisualElementLiteProto[] visualElements = VisualElementLite.VisualElementLiteProto.emptyArray();
        public Eventid.ClientEventIdMessage parentEventId = null;
        public VisualElementLite.ClientRequestContext requestContext = null;
        private int graftType_ = 0;

        /**
         * Each tag packs field number and wire type as field << 3 | type, so 10 is field 1
         * length-delimited and 40 is field 5 varint; sub-messages already present are merged into
         * rather than replaced.
         */
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int i;
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.eventId == null) {
                            this.eventId = new Eventid.ClientEventIdMessage();
                        }
                        input.readMessage(this.eventId);
                        break;
                    case 18:
                        // Counts how many back-to-back entries with tag 18 start here, including
                        // the one whose tag was just read, so the array grows only once; three
                        // such entries onto two existing elements give a new array of length 5.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        if (this.visualElements == null) {
                            i = 0;
                        } else {
                            i = this.visualElements.length;
                        }
                        VisualElementLite.VisualElementLiteProto[] newArray = new VisualElementLite.VisualElementLiteProto[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.visualElements, 0, newArray, 0, i);
                        }
                        // Each element but the last is followed by reading the next tag, which the
                        // count above says is another 18; the tag after the last element is left
                        // for the outer loop.
                        while (i < newArray.length - 1) {
                            newArray[i] = new VisualElementLite.VisualElementLiteProto();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new VisualElementLite.VisualElementLiteProto();
                        input.readMessage(newArray[i]);
                        this.visualElements = newArray;
                        break;
                    case 26:
                        if (this.parentEventId == null) {
                            this.parentEventId = new Eventid.ClientEventIdMessage();
                        }
                        input.readMessage(this.parentEventId);
                        break;
                    case 34:
                        if (this.requestContext == null) {
                            this.requestContext = new VisualElementLite.ClientRequestContext();
                        }
                        input.readMessage(this.requestContext);
                        break;
                    case 40:
                        int value = input.readRawVarint32();
                        // Values outside the known enum range are ignored.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.graftType_ = value;
                                this.bitField0_ |= 1;
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        // storeUnknownField keeps the field for re-serialization; a false result
                        // ends parsing of this message and returns what was read so far.
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Stores the value as given and marks it present, so field 5 is written even for 0; it
         * accepts values outside 0 to 4, which mergeFrom drops.
         */
        public final ClientVisualElementsProto setGraftType(int value) {
            this.graftType_ = value;
            this.bitField0_ |= 1;
            return this;
        }

        /**
         * A cachedSize of -1 marks the serialized size as not yet computed.
         */
        public ClientVisualElementsProto() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        /**
         * Sub-messages are compared null-safely, the element arrays through InternalNano.equals,
         * and a null unknown-field store counts as equal to an empty one.
         */
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ClientVisualElementsProto)) {
                return false;
            }
            ClientVisualElementsProto other = (ClientVisualElementsProto) o;
            if (this.eventId == null) {
                if (other.eventId != null) {
                    return false;
                }
            } else if (!this.eventId.equals(other.eventId)) {
                return false;
            }
            if (!InternalNano.equals(this.visualElements, other.visualElements)) {
                return false;
            }
            if (this.parentEventId == null) {
                if (other.parentEventId != null) {
                    return false;
                }
            } else if (!this.parentEventId.equals(other.parentEventId)) {
                return false;
            }
            if (this.requestContext == null) {
                if (other.requestContext != null) {
                    return false;
                }
            } else if (!this.requestContext.equals(other.requestContext)) {
                return false;
            }
            // Both the presence bit and the stored value must match, so an explicitly set 0
            // differs from an unset field.
            if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.graftType_ == other.graftType_) {
                return this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
            } else {
                return false;
            }
        }

        /**
         * Combines the fields with the multiplier 31, seeded from the class name, in the same
         * order as equals; the presence bit is left out, so objects differing only by it share a
         * hash while equals still tells them apart.
         */
        public final int hashCode() {
            return (((((((((((this.eventId == null ? 0 : this.eventId.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31) + InternalNano.hashCode(this.visualElements)) * 31) + (this.parentEventId == null ? 0 : this.parentEventId.hashCode())) * 31) + (this.requestContext == null ? 0 : this.requestContext.hashCode())) * 31) + this.graftType_) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
        }

        /**
         * Null sub-messages and null array entries are skipped; stored unknown fields are appended
         * last through the base class.
         */
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.eventId != null) {
                output.writeMessage(1, this.eventId);
            }
            if (this.visualElements != null && this.visualElements.length > 0) {
                for (VisualElementLite.VisualElementLiteProto element : this.visualElements) {
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.parentEventId != null) {
                output.writeMessage(3, this.parentEventId);
            }
            if (this.requestContext != null) {
                output.writeMessage(4, this.requestContext);
            }
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(5, this.graftType_);
            }
            super.writeTo(output);
        }

        /**
         * Adds up the same fields writeTo writes under the same conditions, so the length prefix a
         * parent writes matches this message's bytes; changing one method needs the matching
         * change in the other.
         */
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.eventId != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.eventId);
            }
            if (this.visualElements != null && this.visualElements.length > 0) {
                for (VisualElementLite.VisualElementLiteProto element : this.visualElements) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.parentEventId != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.parentEventId);
            }
            if (this.requestContext != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.requestContext);
            }
            if ((this.bitField0_ & 1) != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(5, this.graftType_);
            }
            return size;
        }
    }
}
