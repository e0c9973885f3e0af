/*
 * Defines a nano protobuf message that carries an optional nested client event and two strings, a
 * trip destination name and a place name. mergeFrom fills the fields from wire tags and keeps tags
 * it does not recognize as unknown field data. writeTo and computeSerializedSize skip the same
 * default fields, so the computed size matches the bytes written. equals and hashCode cover all
 * three fields plus that unknown data, and they treat empty and null unknown data as the same.
 */
package travel.onthego.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.nano.OnTheGoExtensions;

import java.io.IOException;

public interface LogEvent {
  public static final class OnTheGoLogEvent extends ExtendableMessageNano<OnTheGoLogEvent> {

    public OnTheGoLogEvent() {
      unknownFieldData = null;
      // -1 marks the serialized size as not yet computed.
      cachedSize = -1;
    }

    // optional ClientEvent client_event = 1;
    public OnTheGoExtensions.ClientEvent clientEvent = null;

    // optional string trip_destination_name = 2;
    public String tripDestinationName = "";

    // optional string place_name = 3;
    public String placeName = "";

    @Override
    public MessageNano mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      // Each tag is the field number shifted left three bits, ORed with the wire type, so 10, 18
      // and 26 are fields 1, 2 and 3 sent as length-delimited data.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input has ended.
          case 0:
            return this;
          default: {
            // A false return stops parsing and returns the message as read so far.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
              // An existing clientEvent is reused, so a second occurrence of field 1 merges into
              // it instead of replacing it.
              if (clientEvent == null) {
                  clientEvent = new OnTheGoExtensions.ClientEvent();
              }
              input.readMessage(clientEvent);
            break;
          }
          case 18: {
            tripDestinationName = input.readString();
            break;
          }
          case 26: {
            placeName = input.readString();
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
      if (!(o instanceof OnTheGoLogEvent)) {
        return false;
      }
      OnTheGoLogEvent other = (OnTheGoLogEvent) o;
      if (clientEvent == null) {
        if (other.clientEvent != null) {
          return false;
        }
      } else {
        if (!clientEvent.equals(other.clientEvent)) {
          return false;
        }
      }
      if (tripDestinationName == null) {
        if (other.tripDestinationName != null) {
          return false;
        }
      } else {
        if (!tripDestinationName
            .equals(other.tripDestinationName)) {
          return false;
        }
      }
      if (placeName == null) {
        if (other.placeName != null) {
          return false;
        }
      } else {
        if (!placeName
            .equals(other.placeName)) {
          return false;
        }
      }
      // Null and empty unknown data count as equal, so a parsed message with no unknown fields
      // equals a freshly built one.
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
      // Mixing in the class name keeps messages of different types with matching field values from
      // hashing alike.
      result = prime * result + getClass().getName().hashCode();
      result = prime * result + (clientEvent == null ? 0 : clientEvent.hashCode());
      result = prime * result + (tripDestinationName == null ? 0 : tripDestinationName.hashCode());
      result = prime * result + (placeName == null ? 0 : placeName.hashCode());
      result = prime * result
          + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
      return result;
    }

    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (clientEvent != null) {
        output.writeMessage(1, clientEvent);
      }
      // The string fields must be non-null here; a field equal to the default empty string is left
      // off the wire.
      if (!tripDestinationName.equals("")) {
        output.writeString(2, tripDestinationName);
      }
      if (!placeName.equals("")) {
        output.writeString(3, placeName);
      }
      // super.writeTo appends the preserved unknown fields after the known ones.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // These checks mirror writeTo exactly; any difference would make the cached size disagree
      // with the bytes actually written.
      int size = super.computeSerializedSize();
      if (clientEvent != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, clientEvent);
      }
      if (!tripDestinationName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, tripDestinationName);
      }
      if (!placeName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, placeName);
      }
      return size;
    }
  }
}
