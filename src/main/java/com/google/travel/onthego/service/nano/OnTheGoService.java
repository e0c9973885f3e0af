/*
 * Defines the request messages a client sends to a trip service, each as a protobuf nano message
 * that can be parsed from and written to the protobuf wire format. Every message class follows one
 * pattern: public fields hold the values, mergeFrom reads tags in a loop and fills those fields,
 * writeTo emits each field that differs from its default, and computeSerializedSize must count
 * exactly the bytes writeTo emits. The nested Header message travels inside every top-level
 * request class here and is parsed and written like any other nested message. Repeated fields are
 * plain arrays that grow by copying whenever parsing finds another run of entries, so merging
 * appends rather than replaces.
 */
package com.google.travel.onthego.service.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.CompactTrip;
import com.google.travel.onthego.proto.nano.FeedbackProto;

import java.io.IOException;

import travel.onthego.proto.nano.CompactTripEdit;

/**
 * Member classes declared inside an interface are implicitly public and static, so each message
 * below can be created on its own, without an enclosing instance.
 */
public interface OnTheGoService {

  /**
   * Wire layout: field 1 is a repeated EditSpec message and field 2 is the Header; writeTo emits
   * the specs before the header, but mergeFrom accepts the two in any order.
   */
  final class EditTripRequest extends ExtendableMessageNano<EditTripRequest> {
    /**
     * The constructor sets this to a shared empty array rather than null, and mergeFrom appends to
     * it, so parsing two inputs into one object concatenates their specs.
     */
    public EditSpec[] editSpecs;
    public Header header;

    /**
     * One edit entry: field 1 is the action enum, field 2 the identifier of the target and field 3
     * the edit itself.
     */
    public static final class EditSpec extends ExtendableMessageNano<EditSpec> {
      /**
       * A single zero-length array shared by every caller of emptyArray; volatile makes the lazily
       * created array visible to all threads once one thread publishes it.
       */
      private static volatile EditSpec[] _emptyArray;
      public CompactTrip.CompositeId compositeId;
      /**
       * Holds an enum number; mergeFrom only accepts 0 through 4, and 0 is the default, which is
       * never written.
       */
      public int action;
      public CompactTripEdit.TripEdit tripEdit;

      /**
       * Reads tags until tag 0, which marks the end of the input or of the enclosing nested
       * message. Each case value is the field number shifted left by three, OR the wire type: 8 is
       * field 1 as a varint, 18 is field 2 and 26 is field 3, both length-delimited.
       */
      public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 8:
              // The varint is consumed whatever its value, but only the listed enum numbers are
              // stored; a value such as 7 is dropped and action keeps whatever it held before,
              // with no unknown-field record of it.
              int value = input.readRawVarint32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                  this.action = value;
                  break;
                default:
                  break;
              }
              break;
            case 18:
              // An existing nested message is reused, so a second occurrence of field 2 merges its
              // fields into the first instead of replacing it.
              if (this.compositeId == null) {
                this.compositeId = new CompactTrip.CompositeId();
              }
              input.readMessage(this.compositeId);
              break;
            case 26:
              // Same merge rule as compositeId: repeated occurrences of field 3 are combined into
              // one TripEdit object.
              if (this.tripEdit == null) {
                this.tripEdit = new CompactTripEdit.TripEdit();
              }
              input.readMessage(this.tripEdit);
              break;
            default:
              // storeUnknownField keeps unrecognized fields in unknownFieldData so that
              // super.writeTo emits them again; it returns false on an end-group tag, which ends
              // this message.
              if (storeUnknownField(input, tag)) {
                break;
              }
              return this;
          }
        }
      }

      /**
       * Double-checked locking: the unsynchronized null test skips the lock once the array exists,
       * and the second test inside the lock stops two threads from each creating one.
       */
      public static EditSpec[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new EditSpec[0];
            }
          }
        }
        return _emptyArray;
      }

      /**
       * Sets every field to its protobuf default; a cachedSize of -1 marks the serialized size as
       * not yet computed.
       */
      public EditSpec() {
        this.compositeId = null;
        this.action = 0;
        this.tripEdit = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
      }

      /**
       * Fields still at their defaults (0 or null) are skipped, so a fresh EditSpec writes nothing
       * but its unknown fields, which the super call appends last.
       */
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.action != 0) {
          output.writeInt32(1, this.action);
        }
        if (this.compositeId != null) {
          output.writeMessage(2, this.compositeId);
        }
        if (this.tripEdit != null) {
          output.writeMessage(3, this.tripEdit);
        }
        super.writeTo(output);
      }

      /**
       * Must list the same fields under the same conditions as writeTo, or the length prefix
       * written for this message by its parent will not match its bytes. Example: with action 2
       * and both messages null, this adds one tag byte and one value byte, giving 2 plus any
       * unknown-field bytes.
       */
      protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.action != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.action);
        }
        if (this.compositeId != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, this.compositeId);
        }
        if (this.tripEdit != null) {
          return size + CodedOutputByteBufferNano.computeMessageSize(3, this.tripEdit);
        }
        return size;
      }
    }

    /**
     * Parses field 1 as a run of EditSpec entries and field 2 as the Header; other tags go to
     * unknownFieldData.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            // Counts how many consecutive field-1 entries begin at the current position, including
            // the one whose tag was just read, then rewinds the input so the entries can be read
            // one by one.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int index;
            if (this.editSpecs == null) {
              index = 0;
            } else {
              index = this.editSpecs.length;
            }
            // The new array holds the existing specs followed by this run. Example: with 2 specs
            // already present and a run of 3, the array has length 5, indices 0 and 1 are copied
            // and 2 through 4 are read.
            EditSpec[] newArray = new EditSpec[(index + arrayLength)];
            if (index != 0) {
              System.arraycopy(this.editSpecs, 0, newArray, 0, index);
            }
            // Each element but the last is followed by a tag that the count already proved to be
            // field 1, so that tag is read and dropped here; the tag after the last element is
            // left for the outer loop to read.
            while (index < newArray.length - 1) {
              newArray[index] = new EditSpec();
              input.readMessage(newArray[index]);
              input.readTag();
              index++;
            }
            // The final element of the run is read without consuming a following tag, so the outer
            // loop sees the next field correctly.
            newArray[index] = new EditSpec();
            input.readMessage(newArray[index]);
            this.editSpecs = newArray;
            break;
          case 18:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    public EditTripRequest() {
      // Starting from the shared empty array keeps editSpecs non-null for writeTo and for callers
      // iterating it.
      this.editSpecs = EditSpec.emptyArray();
      this.header = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Each non-null spec is written as its own field-1 message; null slots are skipped, so the
      // entry count on the wire can be lower than the array length.
      if (this.editSpecs != null && this.editSpecs.length > 0) {
        for (EditSpec element : this.editSpecs) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (this.header != null) {
        output.writeMessage(2, this.header);
      }
      super.writeTo(output);
    }

    /**
     * Adds one tagged, length-prefixed size per non-null spec, then the header, matching the order
     * and conditions in writeTo.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.editSpecs != null && this.editSpecs.length > 0) {
        for (EditSpec element : this.editSpecs) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (this.header != null) {
        return size + CodedOutputByteBufferNano.computeMessageSize(2, this.header);
      }
      return size;
    }
  }

  /**
   * Wire layout: field 1 is the Header, field 2 a repeated LandmarkFeedback and field 3 a repeated
   * MissingLandmarkFeedback.
   */
  final class FeedbackRequest extends ExtendableMessageNano<FeedbackRequest> {
    public FeedbackProto.LandmarkFeedback[] landmarkFeedbacks;
    public FeedbackProto.MissingLandmarkFeedback[] missingLandmarkFeedbacks;
    public Header header;

    /**
     * Field 1 merges into one Header, while each run of field 2 or field 3 entries is appended to
     * its own array.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          case 18:
            // Counts the run of field-2 entries starting at the current one and rewinds, so the
            // array can be sized before reading.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int index;
            if (this.landmarkFeedbacks == null) {
              index = 0;
            } else {
              index = this.landmarkFeedbacks.length;
            }
            FeedbackProto.LandmarkFeedback[] newArray = new FeedbackProto.LandmarkFeedback[(index + arrayLength)];
            if (index != 0) {
              System.arraycopy(this.landmarkFeedbacks, 0, newArray, 0, index);
            }
            // Consumes the known field-2 tag between entries but leaves the tag after the last
            // entry for the outer loop.
            while (index < newArray.length - 1) {
              newArray[index] = new FeedbackProto.LandmarkFeedback();
              input.readMessage(newArray[index]);
              input.readTag();
              index++;
            }
            newArray[index] = new FeedbackProto.LandmarkFeedback();
            input.readMessage(newArray[index]);
            this.landmarkFeedbacks = newArray;
            break;
          case 26:
            // The second repeated field is grown the same way, with its own counters so the two
            // lists never mix.
            int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int index2;
            if (this.missingLandmarkFeedbacks == null) {
              index2 = 0;
            } else {
              index2 = this.missingLandmarkFeedbacks.length;
            }
            FeedbackProto.MissingLandmarkFeedback[] newArray2 =
                new FeedbackProto.MissingLandmarkFeedback[(index2 + arrayLength2)];
            if (index2 != 0) {
              System.arraycopy(this.missingLandmarkFeedbacks, 0, newArray2, 0, index2);
            }
            // Same element loop as above: the tag after each element but the last is read and
            // dropped because the count proved it is field 3.
            while (index2 < newArray2.length - 1) {
              newArray2[index2] = new FeedbackProto.MissingLandmarkFeedback();
              input.readMessage(newArray2[index2]);
              input.readTag();
              index2++;
            }
            newArray2[index2] = new FeedbackProto.MissingLandmarkFeedback();
            input.readMessage(newArray2[index2]);
            this.missingLandmarkFeedbacks = newArray2;
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    public FeedbackRequest() {
      // Both lists start as the shared empty arrays of their element types, so neither is null
      // after construction.
      this.landmarkFeedbacks = FeedbackProto.LandmarkFeedback.emptyArray();
      this.missingLandmarkFeedbacks = FeedbackProto.MissingLandmarkFeedback.emptyArray();
      this.header = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * Writes in field-number order: header, then every non-null landmark feedback as field 2, then
     * every non-null missing-landmark feedback as field 3.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      if (this.landmarkFeedbacks != null && this.landmarkFeedbacks.length > 0) {
        for (FeedbackProto.LandmarkFeedback element : this.landmarkFeedbacks) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (this.missingLandmarkFeedbacks != null && this.missingLandmarkFeedbacks.length > 0) {
        for (FeedbackProto.MissingLandmarkFeedback element2 : this.missingLandmarkFeedbacks) {
          if (element2 != null) {
            output.writeMessage(3, element2);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo: each non-null element adds its own tag, length prefix and body size.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (this.landmarkFeedbacks != null && this.landmarkFeedbacks.length > 0) {
        for (FeedbackProto.LandmarkFeedback element : this.landmarkFeedbacks) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      // An empty or null second list adds nothing, so the size computed so far is final.
      if (this.missingLandmarkFeedbacks == null || this.missingLandmarkFeedbacks.length <= 0) {
        return size;
      }
      for (FeedbackProto.MissingLandmarkFeedback element2 : this.missingLandmarkFeedbacks) {
        if (element2 != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(3, element2);
        }
      }
      return size;
    }
  }

  /**
   * Carries only the Header as field 1, plus any unknown fields kept from parsing.
   */
  final class LookupTripRequest extends ExtendableMessageNano<LookupTripRequest> {
    public Header header;

    /**
     * Tag 10 is field 1 length-delimited; repeated occurrences merge into the same Header object.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    public LookupTripRequest() {
      this.header = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * With a null header only unknown fields are written, so a fresh request serializes to zero
     * bytes.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      super.writeTo(output);
    }

    /**
     * Returns the header's tagged, length-prefixed size plus the unknown-field bytes, or just the
     * latter when header is null.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        return size + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      return size;
    }
  }

  /**
   * Same shape as LookupTripRequest: the Header as field 1 and nothing else.
   */
  final class ConfigRequest extends ExtendableMessageNano<ConfigRequest> {
    public Header header;

    /**
     * Anything other than tag 10 is kept as an unknown field unless it is an end-group tag, which
     * stops parsing.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    public ConfigRequest() {
      this.header = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * Writes the header only when set, followed by unknown fields.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      super.writeTo(output);
    }

    /**
     * Must stay in step with writeTo: the header is counted only when non-null.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        return size + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      return size;
    }
  }

  /**
   * Wire layout: the Header as field 1 and a Location message as field 2.
   */
  final class LocationContextRequest extends ExtendableMessageNano<LocationContextRequest> {
    public CommonProtos.Location location;
    public Header header;

    /**
     * Both nested messages are created on first sight and merged into on later occurrences of the
     * same tag.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          case 18:
            if (this.location == null) {
              this.location = new CommonProtos.Location();
            }
            input.readMessage(this.location);
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    public LocationContextRequest() {
      this.location = null;
      this.header = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * Writes header then location, each only when non-null, so the output follows field-number
     * order.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      if (this.location != null) {
        output.writeMessage(2, this.location);
      }
      super.writeTo(output);
    }

    /**
     * Sums the same two optional messages that writeTo emits, plus unknown fields.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (this.location != null) {
        return size + CodedOutputByteBufferNano.computeMessageSize(2, this.location);
      }
      return size;
    }
  }

  /**
   * Wire layout: the Header as field 1, a default detail-level enum as field 2 and a repeated
   * key/value entry as field 3.
   */
  final class LandmarkDataRequest extends ExtendableMessageNano<LandmarkDataRequest> {
    /**
     * Entries are kept in wire order; duplicate keys are neither merged nor removed, so a key can
     * appear more than once.
     */
    public LandmarksEntry[] landmarks;
    /**
     * Enum number limited by mergeFrom to 0 through 5; 0 is the default and is not written.
     */
    public int defaultDetailLevel;
    public Header header;

    /**
     * One key/value pair: field 1 is a string key and field 2 an enum value in the range 0 through
     * 5.
     */
    public static final class LandmarksEntry extends ExtendableMessageNano<LandmarksEntry> {
      private static volatile LandmarksEntry[] _emptyArray;
      public String key;
      public int value;

      public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10:
              // A later field 1 in the same entry replaces the earlier key rather than merging
              // with it.
              this.key = input.readString();
              break;
            case 16:
              // Values outside 0 through 5 are consumed and dropped, so value keeps its earlier
              // content, 0 for a new entry.
              int value = input.readRawVarint32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                  this.value = value;
                  break;
                default:
                  break;
              }
              break;
            default:
              if (storeUnknownField(input, tag)) {
                break;
              }
              return this;
          }
        }
      }

      /**
       * Same double-checked lazy creation as the other emptyArray methods, guarded by the
       * library's shared lock.
       */
      public static LandmarksEntry[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new LandmarksEntry[0];
            }
          }
        }
        return _emptyArray;
      }

      /**
       * key starts as an empty string rather than null, which writeTo depends on.
       */
      public LandmarksEntry() {
        this.key = "";
        this.value = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
      }

      /**
       * key must be non-null: calling equals on a null key throws NullPointerException. An empty
       * key and a zero value are both omitted.
       */
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.key.equals("")) {
          output.writeString(1, this.key);
        }
        if (this.value != 0) {
          output.writeInt32(2, this.value);
        }
        super.writeTo(output);
      }

      /**
       * Counts the key as tag plus length prefix plus UTF-8 bytes, and the value as tag plus
       * varint, under the same conditions as writeTo.
       */
      protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.key.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (this.value != 0) {
          return size + CodedOutputByteBufferNano.computeInt32Size(2, this.value);
        }
        return size;
      }
    }

    /**
     * Field 1 merges into the Header, field 2 sets the default level and each run of field 3 is
     * appended to landmarks.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          case 16:
            // Only enum numbers 0 through 5 are stored; others are consumed and ignored, leaving
            // defaultDetailLevel unchanged.
            int value = input.readRawVarint32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
                this.defaultDetailLevel = value;
                break;
              default:
                break;
            }
            break;
          case 26:
            // Counts the consecutive field-3 entries starting at this one and rewinds, so the
            // array can be sized exactly.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int index;
            if (this.landmarks == null) {
              index = 0;
            } else {
              index = this.landmarks.length;
            }
            LandmarksEntry[] newArray = new LandmarksEntry[(index + arrayLength)];
            if (index != 0) {
              System.arraycopy(this.landmarks, 0, newArray, 0, index);
            }
            // Between entries the already-known field-3 tag is consumed; after the last entry the
            // next tag is left for the outer loop.
            while (index < newArray.length - 1) {
              newArray[index] = new LandmarksEntry();
              input.readMessage(newArray[index]);
              input.readTag();
              index++;
            }
            newArray[index] = new LandmarksEntry();
            input.readMessage(newArray[index]);
            this.landmarks = newArray;
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * landmarks starts as the shared empty array so it is never null after construction.
     */
    public LandmarkDataRequest() {
      this.landmarks = LandmarksEntry.emptyArray();
      this.defaultDetailLevel = 0;
      this.header = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * Writes header, default level and then each non-null entry as its own field-3 message, in
     * field-number order.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      if (this.defaultDetailLevel != 0) {
        output.writeInt32(2, this.defaultDetailLevel);
      }
      if (this.landmarks != null && this.landmarks.length > 0) {
        for (LandmarksEntry element : this.landmarks) {
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo term by term: header, default level when non-zero, then each non-null entry.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (this.defaultDetailLevel != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.defaultDetailLevel);
      }
      // With no entries nothing more is added, so the running size is the result.
      if (this.landmarks == null || this.landmarks.length <= 0) {
        return size;
      }
      for (LandmarksEntry element : this.landmarks) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
      }
      return size;
    }
  }

  /**
   * Same wire layout as LandmarkDataRequest: the Header as field 1, a default detail level 0
   * through 5 as field 2 and repeated key/value entries as field 3. Its LandmarksEntry is a
   * separate Java type, so entries cannot be passed between the two request classes directly.
   */
  final class LandmarkContextRequest extends ExtendableMessageNano<LandmarkContextRequest> {
    public LandmarksEntry[] landmarks;
    public int defaultDetailLevel;
    public Header header;

    /**
     * Key/value pair with a string key as field 1 and an enum value 0 through 5 as field 2; the
     * shape matches the entry type in LandmarkDataRequest.
     */
    public static final class LandmarksEntry extends ExtendableMessageNano<LandmarksEntry> {
      private static volatile LandmarksEntry[] _emptyArray;
      public String key;
      public int value;

      public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10:
              this.key = input.readString();
              break;
            case 16:
              // Values outside 0 through 5 are read and dropped, leaving value as it was.
              int value = input.readRawVarint32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                  this.value = value;
                  break;
                default:
                  break;
              }
              break;
            default:
              if (storeUnknownField(input, tag)) {
                break;
              }
              return this;
          }
        }
      }

      /**
       * Lazily creates one shared zero-length array under the library lock, checking null again
       * inside the lock.
       */
      public static LandmarksEntry[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new LandmarksEntry[0];
            }
          }
        }
        return _emptyArray;
      }

      /**
       * Defaults are an empty key and value 0, neither of which writeTo emits.
       */
      public LandmarksEntry() {
        this.key = "";
        this.value = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
      }

      /**
       * key must not be null, since equals is called on it; empty keys and zero values are
       * skipped.
       */
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.key.equals("")) {
          output.writeString(1, this.key);
        }
        if (this.value != 0) {
          output.writeInt32(2, this.value);
        }
        super.writeTo(output);
      }

      /**
       * Must agree with writeTo on which fields are present, so that the parent's length prefix
       * for each entry is correct.
       */
      protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.key.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (this.value != 0) {
          return size + CodedOutputByteBufferNano.computeInt32Size(2, this.value);
        }
        return size;
      }
    }

    /**
     * Dispatches on the same tags as LandmarkDataRequest: 10 for the Header, 16 for the level
     * varint, 26 for each entry.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          case 16:
            // Numbers outside 0 through 5 are consumed but not stored.
            int value = input.readRawVarint32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
                this.defaultDetailLevel = value;
                break;
              default:
                break;
            }
            break;
          case 26:
            // Sizes the grown array from the count of consecutive field-3 entries, then rewinds to
            // read them.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int index;
            if (this.landmarks == null) {
              index = 0;
            } else {
              index = this.landmarks.length;
            }
            // New array length is the existing count plus the run; old entries are copied to the
            // front so later runs append.
            LandmarksEntry[] newArray = new LandmarksEntry[(index + arrayLength)];
            if (index != 0) {
              System.arraycopy(this.landmarks, 0, newArray, 0, index);
            }
            // Reads and discards the separating tag between entries, which the count already
            // proved to be field 3.
            while (index < newArray.length - 1) {
              newArray[index] = new LandmarksEntry();
              input.readMessage(newArray[index]);
              input.readTag();
              index++;
            }
            newArray[index] = new LandmarksEntry();
            input.readMessage(newArray[index]);
            this.landmarks = newArray;
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Starts with the shared empty entry array and defaults for the other fields, with no cached
     * size.
     */
    public LandmarkContextRequest() {
      this.landmarks = LandmarksEntry.emptyArray();
      this.defaultDetailLevel = 0;
      this.header = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * Writes in field-number order, skipping a null header, a zero level and null entries.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      if (this.defaultDetailLevel != 0) {
        output.writeInt32(2, this.defaultDetailLevel);
      }
      if (this.landmarks != null && this.landmarks.length > 0) {
        for (LandmarksEntry element : this.landmarks) {
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Computes the same bytes writeTo produces: tagged header, level varint when non-zero, then
     * each non-null entry.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (this.defaultDetailLevel != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.defaultDetailLevel);
      }
      if (this.landmarks == null || this.landmarks.length <= 0) {
        return size;
      }
      for (LandmarksEntry element : this.landmarks) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
      }
      return size;
    }
  }

  /**
   * Wire layout: the Header as field 1, a landmark count as field 2, a detail-level enum 0 through
   * 5 as field 3, a Location as field 4 and a maps-detail enum limited to 0 or 1 as field 5.
   */
  final class PreviewRequest extends ExtendableMessageNano<PreviewRequest> {
    public int numLandmarksRequested;
    public CommonProtos.Location location;
    public int detailLevel;
    public Header header;
    public int mapsDataDetail;

    /**
     * The declared field order differs from the wire numbers; the case tags give the mapping, for
     * example 34 is field 4 length-delimited and 40 is field 5 as a varint.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          case 16:
            // Stored as read, with no range check; writeInt32 writes a negative count as a 10-byte
            // varint, and reading it back through readRawVarint32 keeps the low 32 bits, so
            // negatives round-trip.
            this.numLandmarksRequested = input.readRawVarint32();
            break;
          case 24:
            // Only enum numbers 0 through 5 are kept for detailLevel; others leave the field
            // unchanged.
            int value = input.readRawVarint32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
                this.detailLevel = value;
                break;
              default:
                break;
            }
            break;
          case 34:
            if (this.location == null) {
              this.location = new CommonProtos.Location();
            }
            input.readMessage(this.location);
            break;
          case 40:
            // Only 0 and 1 are kept for mapsDataDetail; any other number is consumed and ignored.
            int value2 = input.readRawVarint32();
            switch (value2) {
              case 0:
              case 1:
                this.mapsDataDetail = value2;
                break;
              default:
                break;
            }
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * All scalars start at 0 and both messages at null, so a new request writes nothing.
     */
    public PreviewRequest() {
      this.header = null;
      this.numLandmarksRequested = 0;
      this.detailLevel = 0;
      this.location = null;
      this.mapsDataDetail = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * Emits fields 1 through 5 in order, each only when it differs from its default.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      if (this.numLandmarksRequested != 0) {
        output.writeInt32(2, this.numLandmarksRequested);
      }
      if (this.detailLevel != 0) {
        output.writeInt32(3, this.detailLevel);
      }
      if (this.location != null) {
        output.writeMessage(4, this.location);
      }
      if (this.mapsDataDetail != 0) {
        output.writeInt32(5, this.mapsDataDetail);
      }
      super.writeTo(output);
    }

    /**
     * Must check the same five conditions as writeTo; the last present field is added in the
     * return expression.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (this.numLandmarksRequested != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.numLandmarksRequested);
      }
      if (this.detailLevel != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.detailLevel);
      }
      if (this.location != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.location);
      }
      if (this.mapsDataDetail != 0) {
        return size + CodedOutputByteBufferNano.computeInt32Size(5, this.mapsDataDetail);
      }
      return size;
    }
  }

  /**
   * Wire layout: tripId as field 1, userLocale as field 2, a trip-type enum 0 through 2 as field
   * 3, persistTrip as field 4 and a Version message as field 5.
   */
  final class Header extends ExtendableMessageNano<Header> {
    public CommonProtos.Version version;
    public String tripId;
    public boolean persistTrip;
    public int tripType;
    public String userLocale;

    /**
     * String fields replace earlier values on repeat, while the version message merges into the
     * existing object.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.tripId = input.readString();
            break;
          case 18:
            this.userLocale = input.readString();
            break;
          case 24:
            // Trip-type numbers outside 0 through 2 are read and dropped, leaving tripType as it
            // was.
            int value = input.readRawVarint32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                this.tripType = value;
                break;
              default:
                break;
            }
            break;
          case 32:
            // A bool is encoded as a varint, and readBool treats any non-zero value as true.
            this.persistTrip = input.readBool();
            break;
          case 42:
            if (this.version == null) {
              this.version = new CommonProtos.Version();
            }
            input.readMessage(this.version);
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * The strings start empty rather than null; writeTo and computeSerializedSize call equals on
     * them and would throw NullPointerException if a caller set either one to null.
     */
    public Header() {
      this.tripId = "";
      this.userLocale = "";
      this.tripType = 0;
      this.persistTrip = false;
      this.version = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * Writes only non-default fields, in field-number order; persistTrip is written only when
     * true.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.tripId.equals("")) {
        output.writeString(1, this.tripId);
      }
      if (!this.userLocale.equals("")) {
        output.writeString(2, this.userLocale);
      }
      if (this.tripType != 0) {
        output.writeInt32(3, this.tripType);
      }
      if (this.persistTrip) {
        output.writeBool(4, this.persistTrip);
      }
      if (this.version != null) {
        output.writeMessage(5, this.version);
      }
      super.writeTo(output);
    }

    /**
     * Each string adds tag, length prefix and UTF-8 bytes; the enum adds tag plus varint.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.tripId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.tripId);
      }
      if (!this.userLocale.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.userLocale);
      }
      if (this.tripType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.tripType);
      }
      if (this.persistTrip) {
        // A true bool costs its tag size plus one byte for the value. Example: field 4's tag is
        // 32, which fits in one byte, so the total is 2.
        size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
      }
      if (this.version != null) {
        return size + CodedOutputByteBufferNano.computeMessageSize(5, this.version);
      }
      return size;
    }
  }

  /**
   * Wire layout: a userLocale string as field 1 and the Header as field 2; this userLocale is
   * separate from the one inside Header, and both are kept as parsed.
   */
  final class UserTripsRequest extends ExtendableMessageNano<UserTripsRequest> {
    public String userLocale;
    public Header header;

    /**
     * Tag 10 is field 1 as a string here, not the Header, which arrives under tag 18.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.userLocale = input.readString();
            break;
          case 18:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * userLocale starts empty and must stay non-null for writeTo to work.
     */
    public UserTripsRequest() {
      this.userLocale = "";
      this.header = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * Writes the locale then the header, each only when set.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.userLocale.equals("")) {
        output.writeString(1, this.userLocale);
      }
      if (this.header != null) {
        output.writeMessage(2, this.header);
      }
      super.writeTo(output);
    }

    /**
     * Counts the same two optional fields as writeTo.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.userLocale.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.userLocale);
      }
      if (this.header != null) {
        return size + CodedOutputByteBufferNano.computeMessageSize(2, this.header);
      }
      return size;
    }
  }

  /**
   * Wire layout: the Header as field 1 and a Location as field 2.
   */
  final class TipsAndTricksRequest extends ExtendableMessageNano<TipsAndTricksRequest> {
    public CommonProtos.Location location;
    public Header header;

    /**
     * Both nested messages are created lazily and merged on repeated tags.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          case 18:
            if (this.location == null) {
              this.location = new CommonProtos.Location();
            }
            input.readMessage(this.location);
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    public TipsAndTricksRequest() {
      this.location = null;
      this.header = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * Header first, then location, each only when non-null.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      if (this.location != null) {
        output.writeMessage(2, this.location);
      }
      super.writeTo(output);
    }

    /**
     * Adds each present message's tag, length prefix and body size.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (this.location != null) {
        return size + CodedOutputByteBufferNano.computeMessageSize(2, this.location);
      }
      return size;
    }
  }

  /**
   * Wire layout: gcmRegistrationId as field 1 string and the Header as field 2.
   */
  final class HandshakeRequest extends ExtendableMessageNano<HandshakeRequest> {
    public String gcmRegistrationId;
    public Header header;

    /**
     * A repeated field 1 replaces the stored id; a repeated field 2 merges into the Header.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            this.gcmRegistrationId = input.readString();
            break;
          case 18:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * gcmRegistrationId starts empty and must not be null, since writeTo calls equals on it.
     */
    public HandshakeRequest() {
      this.gcmRegistrationId = "";
      this.header = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * An empty id is not written, so an empty string and an absent field look the same on the
     * wire.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.gcmRegistrationId.equals("")) {
        output.writeString(1, this.gcmRegistrationId);
      }
      if (this.header != null) {
        output.writeMessage(2, this.header);
      }
      super.writeTo(output);
    }

    /**
     * Sizes the id as tag plus length prefix plus UTF-8 bytes when non-empty, then the header.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.gcmRegistrationId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.gcmRegistrationId);
      }
      if (this.header != null) {
        return size + CodedOutputByteBufferNano.computeMessageSize(2, this.header);
      }
      return size;
    }
  }

  /**
   * Wire layout: the Header as field 1, mid as field 2 string and isStarred as field 3 bool.
   */
  final class StarringRequest extends ExtendableMessageNano<StarringRequest> {
    public String mid;
    public boolean isStarred;
    public Header header;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          case 18:
            this.mid = input.readString();
            break;
          case 24:
            // Any non-zero varint reads as true.
            this.isStarred = input.readBool();
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Defaults write nothing: null header, empty mid and false flag.
     */
    public StarringRequest() {
      this.header = null;
      this.mid = "";
      this.isStarred = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * isStarred is written only when true, so false and absent are indistinguishable to a reader.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      if (!this.mid.equals("")) {
        output.writeString(2, this.mid);
      }
      if (this.isStarred) {
        output.writeBool(3, this.isStarred);
      }
      super.writeTo(output);
    }

    /**
     * A true flag adds one tag byte for field 3 and one value byte.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (!this.mid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.mid);
      }
      if (this.isStarred) {
        return size + CodedOutputByteBufferNano.computeTagSize(3) + 1;
      }
      return size;
    }
  }

  /**
   * Wire layout: the Header as field 1, a Location as field 2 and two repeated string lists,
   * starredMids as field 3 and unstarredMids as field 4.
   */
  final class UserContextRequest extends ExtendableMessageNano<UserContextRequest> {
    public String[] starredMids;
    public CommonProtos.Location location;
    public String[] unstarredMids;
    public Header header;

    /**
     * Both string lists grow by appending each run, so several runs of the same field accumulate
     * across the parse.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          case 18:
            if (this.location == null) {
              this.location = new CommonProtos.Location();
            }
            input.readMessage(this.location);
            break;
          case 26:
            // Counts the run of consecutive field-3 strings starting at this one and rewinds, then
            // reads each string directly with no nested message.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int index;
            if (this.starredMids == null) {
              index = 0;
            } else {
              index = this.starredMids.length;
            }
            String[] newArray = new String[(index + arrayLength)];
            if (index != 0) {
              System.arraycopy(this.starredMids, 0, newArray, 0, index);
            }
            // Reads each string and drops the following tag, known to be field 3, except after the
            // last string, whose following tag the outer loop reads.
            while (index < newArray.length - 1) {
              newArray[index] = input.readString();
              input.readTag();
              index++;
            }
            newArray[index] = input.readString();
            this.starredMids = newArray;
            break;
          case 34:
            // The unstarred list is grown independently, with its own counters.
            int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int index2;
            if (this.unstarredMids == null) {
              index2 = 0;
            } else {
              index2 = this.unstarredMids.length;
            }
            String[] newArray2 = new String[(index2 + arrayLength2)];
            if (index2 != 0) {
              System.arraycopy(this.unstarredMids, 0, newArray2, 0, index2);
            }
            while (index2 < newArray2.length - 1) {
              newArray2[index2] = input.readString();
              input.readTag();
              index2++;
            }
            newArray2[index2] = input.readString();
            this.unstarredMids = newArray2;
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    public UserContextRequest() {
      // Both lists start as the library's shared empty string array, never null.
      this.starredMids = WireFormatNano.EMPTY_STRING_ARRAY;
      this.location = null;
      this.header = null;
      this.unstarredMids = WireFormatNano.EMPTY_STRING_ARRAY;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      if (this.location != null) {
        output.writeMessage(2, this.location);
      }
      // Each non-null string is written as its own field-3 entry; null slots are skipped and not
      // counted.
      if (this.starredMids != null && this.starredMids.length > 0) {
        for (String element : this.starredMids) {
          if (element != null) {
            output.writeString(3, element);
          }
        }
      }
      if (this.unstarredMids != null && this.unstarredMids.length > 0) {
        for (String element2 : this.unstarredMids) {
          if (element2 != null) {
            output.writeString(4, element2);
          }
        }
      }
      super.writeTo(output);
    }

    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (this.location != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.location);
      }
      // Strings are sized without tags and the tags are added as one byte each, because the tags
      // for fields 3 and 4 are 26 and 34, both below 128. Example: ["a", "bc"] gives 2 + 3 = 5
      // bytes with length prefixes, plus 2 tag bytes, so 7.
      if (this.starredMids != null && this.starredMids.length > 0) {
        int dataSize = 0;
        int dataCount = 0;
        for (String element : this.starredMids) {
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size = size + dataSize + (dataCount * 1);
      }
      // With no unstarred strings the running size is already final.
      if (this.unstarredMids == null || this.unstarredMids.length <= 0) {
        return size;
      }
      // Same sizing as the starred list: the string bytes with length prefixes plus one tag byte
      // for each non-null element.
      int dataCount2 = 0;
      int dataSize = 0;
      for (String element2 : this.unstarredMids) {
        if (element2 != null) {
          dataCount2++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element2);
        }
      }
      return size + dataSize + (dataCount2 * 1);
    }
  }

  /**
   * Wire layout: the Header as field 1, a Location as field 2, maxDistanceKm as field 3 and
   * numDestinations as field 4.
   */
  final class NearbyDestinationsRequest extends ExtendableMessageNano<NearbyDestinationsRequest> {
    public int maxDistanceKm;
    public int numDestinations;
    public CommonProtos.Location location;
    public Header header;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          case 18:
            if (this.location == null) {
              this.location = new CommonProtos.Location();
            }
            input.readMessage(this.location);
            break;
          case 24:
            // Both integers are stored as read, with no range check; a value of 0 matches the
            // default and is never written.
            this.maxDistanceKm = input.readRawVarint32();
            break;
          case 32:
            this.numDestinations = input.readRawVarint32();
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * All fields start at their defaults, so a fresh request writes nothing.
     */
    public NearbyDestinationsRequest() {
      this.location = null;
      this.maxDistanceKm = 0;
      this.header = null;
      this.numDestinations = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * Writes fields 1 through 4 in order, skipping nulls and zeros.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      if (this.location != null) {
        output.writeMessage(2, this.location);
      }
      if (this.maxDistanceKm != 0) {
        output.writeInt32(3, this.maxDistanceKm);
      }
      if (this.numDestinations != 0) {
        output.writeInt32(4, this.numDestinations);
      }
      super.writeTo(output);
    }

    /**
     * Must mirror writeTo exactly; the final present field is added in the return.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (this.location != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.location);
      }
      if (this.maxDistanceKm != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.maxDistanceKm);
      }
      if (this.numDestinations != 0) {
        return size + CodedOutputByteBufferNano.computeInt32Size(4, this.numDestinations);
      }
      return size;
    }
  }

  /**
   * Wire layout: the Header as field 1 and a repeated Spec message as field 2.
   */
  final class ReviewsRequest extends ExtendableMessageNano<ReviewsRequest> {
    public Spec[] specs;
    public Header header;

    /**
     * One review query: freebaseMid as field 1 string, fprint as field 2 unsigned 64-bit, start as
     * field 3 and numReviews as field 4.
     */
    public static final class Spec extends ExtendableMessageNano<Spec> {
      private static volatile Spec[] _emptyArray;
      public long fprint;
      public int numReviews;
      public String freebaseMid;
      public int start;

      public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10:
              this.freebaseMid = input.readString();
              break;
            case 16:
              // Reads all 64 bits; writeUInt64 treats the long as unsigned, so a negative fprint
              // is written as a 10-byte varint and still reads back unchanged.
              this.fprint = input.readRawVarint64();
              break;
            case 24:
              // start and numReviews are accepted without range checks.
              this.start = input.readRawVarint32();
              break;
            case 32:
              this.numReviews = input.readRawVarint32();
              break;
            default:
              if (storeUnknownField(input, tag)) {
                break;
              }
              return this;
          }
        }
      }

      /**
       * Lazily creates the shared zero-length Spec array with a second null check under the lock.
       */
      public static Spec[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Spec[0];
            }
          }
        }
        return _emptyArray;
      }

      /**
       * Defaults are an empty string and zeros, none of which writeTo emits.
       */
      public Spec() {
        this.freebaseMid = "";
        this.fprint = 0;
        this.start = 0;
        this.numReviews = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
      }

      /**
       * freebaseMid must be non-null for the equals check; each field is written only when it
       * differs from its default.
       */
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.freebaseMid.equals("")) {
          output.writeString(1, this.freebaseMid);
        }
        if (this.fprint != 0) {
          output.writeUInt64(2, this.fprint);
        }
        if (this.start != 0) {
          output.writeInt32(3, this.start);
        }
        if (this.numReviews != 0) {
          output.writeInt32(4, this.numReviews);
        }
        super.writeTo(output);
      }

      /**
       * Counts fprint with the unsigned 64-bit varint size, so it matches what writeUInt64 emits.
       */
      protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.freebaseMid.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.freebaseMid);
        }
        if (this.fprint != 0) {
          size += CodedOutputByteBufferNano.computeUInt64Size(2, this.fprint);
        }
        if (this.start != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(3, this.start);
        }
        if (this.numReviews != 0) {
          return size + CodedOutputByteBufferNano.computeInt32Size(4, this.numReviews);
        }
        return size;
      }
    }

    /**
     * Field 1 merges into the Header; each run of field-2 entries is appended to specs.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          case 18:
            // Counts consecutive field-2 entries starting at this one and rewinds before reading
            // them.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int index;
            if (this.specs == null) {
              index = 0;
            } else {
              index = this.specs.length;
            }
            Spec[] newArray = new Spec[(index + arrayLength)];
            if (index != 0) {
              System.arraycopy(this.specs, 0, newArray, 0, index);
            }
            // Drops the known field-2 tag between entries and leaves the tag after the last for
            // the outer loop.
            while (index < newArray.length - 1) {
              newArray[index] = new Spec();
              input.readMessage(newArray[index]);
              input.readTag();
              index++;
            }
            newArray[index] = new Spec();
            input.readMessage(newArray[index]);
            this.specs = newArray;
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * specs starts as the shared empty array, so it is never null after construction.
     */
    public ReviewsRequest() {
      this.specs = Spec.emptyArray();
      this.header = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * Writes the header then each non-null spec as its own field-2 message.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      if (this.specs != null && this.specs.length > 0) {
        for (Spec element : this.specs) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Adds the header and each non-null spec, each with its own tag and length prefix, matching
     * writeTo.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (this.specs == null || this.specs.length <= 0) {
        return size;
      }
      for (Spec element : this.specs) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
      return size;
    }
  }

  /**
   * Wire layout: the Header as field 1, numLandmarksRequested as field 2, a Location as field 3
   * and includeSearchCategories as field 4 bool.
   */
  final class RelevantLandmarksRequest extends ExtendableMessageNano<RelevantLandmarksRequest> {
    public int numLandmarksRequested;
    public CommonProtos.Location location;
    public boolean includeSearchCategories;
    public Header header;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (this.header == null) {
              this.header = new Header();
            }
            input.readMessage(this.header);
            break;
          case 16:
            // The count is stored as read; 0 equals the default and is not written.
            this.numLandmarksRequested = input.readRawVarint32();
            break;
          case 26:
            if (this.location == null) {
              this.location = new CommonProtos.Location();
            }
            input.readMessage(this.location);
            break;
          case 32:
            // Any non-zero varint sets the flag true.
            this.includeSearchCategories = input.readBool();
            break;
          default:
            if (storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Defaults leave nothing to write: null messages, zero count and false flag.
     */
    public RelevantLandmarksRequest() {
      this.header = null;
      this.numLandmarksRequested = 0;
      this.location = null;
      this.includeSearchCategories = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    /**
     * Writes fields 1 through 4 in order; the flag appears only when true.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      if (this.numLandmarksRequested != 0) {
        output.writeInt32(2, this.numLandmarksRequested);
      }
      if (this.location != null) {
        output.writeMessage(3, this.location);
      }
      if (this.includeSearchCategories) {
        output.writeBool(4, this.includeSearchCategories);
      }
      super.writeTo(output);
    }

    /**
     * A true flag contributes its one-byte tag for field 4 plus one value byte, added in the
     * return expression.
     */
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (this.numLandmarksRequested != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.numLandmarksRequested);
      }
      if (this.location != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.location);
      }
      if (this.includeSearchCategories) {
        return size + CodedOutputByteBufferNano.computeTagSize(4) + 1;
      }
      return size;
    }
  }
}
