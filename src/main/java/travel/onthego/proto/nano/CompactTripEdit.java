/*
 * Defines nano protobuf messages for a trip edit and its result. TripEdit holds an optional custom
 * name, a repeated list of nested CustomDestinationVisit messages that each pair a location with a
 * duration, and an optional timestamp. TripEditResult holds an int restricted on parse to 0, 1 or
 * 2, plus an optional trip. Each message reads wire tags in mergeFrom, writes only non-default
 * fields in writeTo, and sizes them by the same rules in computeSerializedSize. equals and
 * hashCode cover every field plus any preserved unknown fields.
 */
package travel.onthego.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.CompactTrip;

import java.io.IOException;

public interface CompactTripEdit {
  public static final class TripEdit extends ExtendableMessageNano<TripEdit> {

    public TripEdit() {
      unknownFieldData = null;
      // -1 marks the serialized size as not yet computed.
      cachedSize = -1;
    }

    // optional string custom_name = 1;
    public String customName = "";

    // repeated CustomDestinationVisit custom_visits = 2;
    public travel.onthego.proto.nano.CompactTripEdit.TripEdit.CustomDestinationVisit[] customVisits =
        travel.onthego.proto.nano.CompactTripEdit.TripEdit.CustomDestinationVisit.emptyArray();

    // optional Time timestamp = 3;
    public CommonProtos.Time timestamp = null;

    @Override
    public MessageNano mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      // Tags are the field number times eight plus wire type 2, so 10, 18 and 26 are fields 1, 2
      // and 3 sent as length-delimited data.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // When custom_name appears more than once, each later value overwrites the earlier
            // one, so the last one wins.
            customName = input.readString();
            break;
          }
          case 18: {
            // Counts how many tag-18 entries follow back to back, starting with the current one,
            // without consuming them. This lets the array grow once per run rather than once per
            // element.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            // New entries go after any visits already present, because merging keeps the earlier
            // elements.
            int i = customVisits == null ? 0 : customVisits.length;
            travel.onthego.proto.nano.CompactTripEdit.TripEdit.CustomDestinationVisit[] newArray = new travel.onthego.proto.nano.CompactTripEdit.TripEdit.CustomDestinationVisit[i + arrayLength];
            if (i != 0) {
              System.arraycopy(customVisits, 0, newArray, 0, i);
            }
            // Each element except the last reads its message and then consumes the next tag, which
            // the count above guarantees is 18. For example, with 2 existing visits and a run of
            // 3, newArray has length 5: indices 0 and 1 are copied, 2 and 3 are read here, and 4
            // is read below.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new travel.onthego.proto.nano.CompactTripEdit.TripEdit.CustomDestinationVisit();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new travel.onthego.proto.nano.CompactTripEdit.TripEdit.CustomDestinationVisit();
            // The tag after the final element is left for the outer loop's readTag, since it may
            // belong to another field or be the end of input.
            input.readMessage(newArray[i]);
            customVisits = newArray;
            break;
          }
          case 26: {
              // An existing timestamp is reused, so a repeated field 3 merges into it.
              if (timestamp == null) {
                  timestamp = new CommonProtos.Time();
              }
              input.readMessage(timestamp);
            break;
          }
        }
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof TripEdit)) {
        return false;
      }
      TripEdit other = (TripEdit) o;
      if (customName == null) {
        if (other.customName != null) {
          return false;
        }
      } else {
        if (!customName
            .equals(other.customName)) {
          return false;
        }
      }
      // Array comparison goes to InternalNano, paired with InternalNano.hashCode below, so that
      // arrays judged equal also hash alike.
      if (!com.google.protobuf.nano.InternalNano.equals(
              customVisits, other.customVisits)) {
        return false;
      }
      if (timestamp == null) {
        if (other.timestamp != null) {
          return false;
        }
      } else {
        if (!timestamp.equals(other.timestamp)) {
          return false;
        }
      }
      // Null and empty unknown data are treated as the same, matching hashCode.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 17;
      // The class name is mixed in so that other message types with the same field values hash
      // differently.
      result = prime * result + getClass().getName().hashCode();
      result = prime * result + (customName == null ? 0 : customName.hashCode());
      result = prime * result + com.google.protobuf.nano.InternalNano.hashCode(customVisits);
      result = prime * result + (timestamp == null ? 0 : timestamp.hashCode());
      result = prime * result
          + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
      return result;
    }

    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      // customName must be non-null here; an empty name is the default and is not written.
      if (!customName.equals("")) {
        output.writeString(1, customName);
      }
      // Each visit is written as its own field-2 entry in array order. Null slots are skipped, so
      // they disappear after a round trip.
      if (customVisits != null && customVisits.length > 0) {
        for (int i = 0; i < customVisits.length; i++) {
          travel.onthego.proto.nano.CompactTripEdit.TripEdit.CustomDestinationVisit element = customVisits[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (timestamp != null) {
        output.writeMessage(3, timestamp);
      }
      // super.writeTo appends the preserved unknown fields last.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // These conditions must match writeTo, including the skipping of null visits, or the cached
      // size will not match the written bytes.
      int size = super.computeSerializedSize();
      if (!customName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, customName);
      }
      if (customVisits != null && customVisits.length > 0) {
        for (int i = 0; i < customVisits.length; i++) {
          travel.onthego.proto.nano.CompactTripEdit.TripEdit.CustomDestinationVisit element = customVisits[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (timestamp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, timestamp);
      }
      return size;
    }

    public static final class CustomDestinationVisit extends ExtendableMessageNano<CustomDestinationVisit> {

      /**
       * A zero-length array created lazily and shared as the starting customVisits of every
       * TripEdit. volatile lets the unlocked first check see the array once another thread has
       * stored it.
       */
      private static volatile travel.onthego.proto.nano.CompactTripEdit.TripEdit.CustomDestinationVisit[] _emptyArray;

      /**
       * Returns a shared empty array of {@link CustomDestinationVisit}.
       * <p/>
       * This avoids locking when no arrays need to be created, but still works correctly.
       */
      public static travel.onthego.proto.nano.CompactTripEdit.TripEdit.CustomDestinationVisit[] emptyArray() {
        // After the array exists, the first check skips the lock; the second check inside the lock
        // stops two racing threads from each creating one.
        if (_emptyArray == null) {
          synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new travel.onthego.proto.nano.CompactTripEdit.TripEdit.CustomDestinationVisit[0];
            }
          }
        }
        return _emptyArray;
      }

      public CustomDestinationVisit() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
      }

      // optional Location location = 1;
      public CommonProtos.Location location = null;

      // optional Duration duration = 2;
      public CommonProtos.Duration duration = null;

      @Override
      public MessageNano mergeFrom(
              CodedInputByteBufferNano input)
              throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
                // location is reused when present, so a repeated field 1 merges into it.
                if (location == null) {
                    location = new CommonProtos.Location();
                }
                input.readMessage(location);
              break;
            }
            case 18: {
                // duration is reused when present, so a repeated field 2 merges into it.
                if (duration == null) {
                    duration = new CommonProtos.Duration();
                }
                input.readMessage(duration);
              break;
            }
          }
        }
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof CustomDestinationVisit)) {
          return false;
        }
        CustomDestinationVisit other = (CustomDestinationVisit) o;
        if (location == null) {
          if (other.location != null) {
            return false;
          }
        } else {
          if (!location.equals(other.location)) {
            return false;
          }
        }
        if (duration == null) {
          if (other.duration != null) {
            return false;
          }
        } else {
          if (!duration.equals(other.duration)) {
            return false;
          }
        }
        // Null and empty unknown data count as equal, consistent with hashCode.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
          return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
          return unknownFieldData.equals(other.unknownFieldData);
        }
      }

      @Override
      public int hashCode() {
        final int prime = 31;
        int result = 17;
        result = prime * result + getClass().getName().hashCode();
        result = prime * result + (location == null ? 0 : location.hashCode());
        result = prime * result + (duration == null ? 0 : duration.hashCode());
        result = prime * result
            + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
        return result;
      }

      public void writeTo(CodedOutputByteBufferNano output)
              throws IOException {
        // Each nested message is written only when set; a null field adds no bytes.
        if (location != null) {
          output.writeMessage(1, location);
        }
        if (duration != null) {
          output.writeMessage(2, duration);
        }
        super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
        // These conditions mirror writeTo so the cached size matches the output.
        int size = super.computeSerializedSize();
        if (location != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, location);
        }
        if (duration != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, duration);
        }
        return size;
      }
    }
  }

  public static final class TripEditResult extends ExtendableMessageNano<TripEditResult> {

    /**
     * This uses the same lazily built shared empty array pattern as CustomDestinationVisit.
     */
    private static volatile TripEditResult[] _emptyArray;

    /**
     * Returns a shared empty array of {@link TripEditResult}.
     */
    public static TripEditResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TripEditResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public TripEditResult() {
      unknownFieldData = null;
      // -1 marks the serialized size as not yet computed.
      cachedSize = -1;
    }

    // optional enum result = 1; accepted values are 0, 1 and 2.
    public int result = 0;

    // optional Trip trip = 2;
    public CompactTrip.Trip trip = null;

    @Override
    public MessageNano mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // The enum arrives as a raw varint. Values other than 0, 1 and 2 are dropped without
            // being stored anywhere, so result keeps its previous value; for example, an incoming
            // 5 leaves a fresh message's result at 0.
            int value = input.readRawVarint32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                result = value;
                break;
              default:
                break;
            }
            break;
          }
          case 18: {
              // trip is reused when present, so a repeated field 2 merges into it.
              if (trip == null) {
                  trip = new CompactTrip.Trip();
              }
              input.readMessage(trip);
            break;
          }
        }
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof TripEditResult)) {
        return false;
      }
      TripEditResult other = (TripEditResult) o;
      if (result != other.result) {
          return false;
      }
      if (trip == null) {
        if (other.trip != null) {
          return false;
        }
      } else {
        if (!trip.equals(other.trip)) {
          return false;
        }
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 17;
      result = prime * result + getClass().getName().hashCode();
      // this.result is required here because the local variable result shadows the field.
      result = prime * result + this.result;
      result = prime * result + (trip == null ? 0 : trip.hashCode());
      result = prime * result
          + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
      return result;
    }

    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      // Zero is the default and is not written, so a result of 0 adds nothing for field 1.
      if (result != 0) {
        output.writeInt32(1, result);
      }
      if (trip != null) {
        output.writeMessage(2, trip);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // This mirrors the zero check in writeTo so the size matches the written bytes.
      if (result != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, result);
      }
      if (trip != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, trip);
      }
      return size;
    }
  }
}
