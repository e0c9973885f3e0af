/*
 * Protocol buffer nano message classes for two messages: LogFeatureId carries two fixed 64-bit
 * values, and ClientEvent carries strings, an integer action code and an optional nested
 * LogFeatureId. In each class, mergeFrom reads tagged wire data until end of input, and writeTo
 * emits known fields followed by unknown fields kept by the superclass. computeSerializedSize must
 * count the same fields under the same conditions as writeTo. equals and hashCode cover every
 * known field plus unknown field data, treating null and empty unknown data as the same.
 */
package com.google.travel.onthego.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public interface OnTheGoExtensions {

  /**
   * Message with two required fixed64 fields, also nested inside ClientEvent as its destination.
   */
  public static final class LogFeatureId extends ExtendableMessageNano<LogFeatureId> {

    // required fixed64 cell_id = 1;
    public long cellId;
    // required fixed64 fprint = 2;
    public long fprint;

    public LogFeatureId() {
      this.cellId = 0L;

      this.fprint = 0L;

      this.unknownFieldData = null;
      // A cached size of -1 tells the nano runtime the size has not been computed yet, so it is
      // recomputed on first use.
      this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 signals end of input, so parsing returns the merged message.
          case 0:
            return this;
          default: {
            // Unrecognized tags are kept as unknown field data so they survive a later writeTo; a
            // false result stops parsing and returns the message as it stands.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 9 is field 1 shifted left by three, ORed with wire type 1 (64-bit): 1 << 3 | 1 =
          // 9.
          case 9: {
            this.cellId = input.readRawLittleEndian64();
            break;
          }
          // Tag 17 is 2 << 3 | 1, field 2 with 64-bit wire type.
          case 17: {
            this.fprint = input.readRawLittleEndian64();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Both fields are written even when zero because they are required, so the known part is
      // always 2 × (1 tag byte + 8 bytes) = 18 bytes.
      output.writeFixed64(1, this.cellId);

      output.writeFixed64(2, this.fprint);

      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each fixed64 field at a small field number costs 9 bytes, matching what writeTo emits.
      size += CodedOutputByteBufferNano.computeFixed64Size(1, this.cellId);

      size += CodedOutputByteBufferNano.computeFixed64Size(2, this.fprint);

      return size;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof LogFeatureId)) {
        return false;
      }
      LogFeatureId other = (LogFeatureId) o;
      if (this.cellId != other.cellId) {
        return false;
      }

      if (this.fprint != other.fprint) {
        return false;
      }

      // A null and an empty unknown-field store compare equal, so a parsed message without extras
      // equals a freshly built one.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;

      // Mixing in the class name keeps this hash apart from another message type holding the same
      // values.
      result = 31 * result + this.getClass().getName().hashCode();
      // Folds the 64-bit value into an int by XORing its high and low halves, the same way
      // Long.hashCode does.
      result = 31 * result + (int) (this.cellId ^ (this.cellId >>> 32));

      result = 31 * result + (int) (this.fprint ^ (this.fprint >>> 32));

      result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
      return result;
    }
  }

  /**
   * Message with all-optional fields; empty strings, action 0 and a null destination stand for
   * absent fields.
   */
  public static final class ClientEvent extends ExtendableMessageNano<ClientEvent> {

    // optional string trip_id = 1;
    public java.lang.String tripId;
    // optional .ClientEvent.Action action = 2;
    public int action;
    // optional string freebase_mid = 3;
    public java.lang.String freebaseMid;
    // optional string destination_freebase_mid = 4;
    public java.lang.String destinationFreebaseMid;
    // optional .LogFeatureId destination = 5;
    public LogFeatureId destination;

    public ClientEvent() {
      // Strings start as "" rather than null so the equals("") checks in writeTo and
      // computeSerializedSize can be applied directly.
      this.tripId = "";

      this.action = 0;

      this.freebaseMid = "";

      this.destinationFreebaseMid = "";

      this.destination = null;

      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is 1 << 3 | 2, field 1 with length-delimited wire type.
          case 10: {
            this.tripId = input.readString();
            break;
          }
          // Tag 16 is 2 << 3 | 0, field 2 as a varint.
          case 16: {
            int value = input.readRawVarint32();
            // Unknown action values are ignored
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
                this.action = value;
                break;
            }
            break;
          }
          case 26: {
            this.freebaseMid = input.readString();
            break;
          }
          case 34: {
            this.destinationFreebaseMid = input.readString();
            break;
          }
          case 42: {
            // An existing destination is reused, so a field 5 that appears twice merges into one
            // LogFeatureId instead of replacing it.
            if (this.destination == null) {
              this.destination = new LogFeatureId();
            }
            input.readMessage(this.destination);
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Fields at their default value are skipped; reading such a message back restores the same
      // defaults, so omitting them loses nothing.
      if (!this.tripId.equals("")) {
        output.writeString(1, this.tripId);
      }
      if (this.action != 0) {
        output.writeInt32(2, this.action);
      }
      if (!this.freebaseMid.equals("")) {
        output.writeString(3, this.freebaseMid);
      }
      if (!this.destinationFreebaseMid.equals("")) {
        output.writeString(4, this.destinationFreebaseMid);
      }
      if (this.destination != null) {
        output.writeMessage(5, this.destination);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each condition mirrors writeTo exactly; if they differ, the computed size no longer
      // matches the bytes actually written.
      if (!this.tripId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.tripId);
      }
      if (this.action != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.action);
      }
      if (!this.freebaseMid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.freebaseMid);
      }
      if (!this.destinationFreebaseMid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.destinationFreebaseMid);
      }
      if (this.destination != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.destination);
      }
      return size;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ClientEvent)) {
        return false;
      }
      ClientEvent other = (ClientEvent) o;
      // String and message fields are compared null-safely, since these public fields can be
      // reassigned to null after construction.
      if (this.tripId == null) {
        if (other.tripId != null) {
          return false;
        }
      } else if (!this.tripId.equals(other.tripId)) {
        return false;
      }

      if (this.action != other.action) {
        return false;
      }

      if (this.freebaseMid == null) {
        if (other.freebaseMid != null) {
          return false;
        }
      } else if (!this.freebaseMid.equals(other.freebaseMid)) {
        return false;
      }

      if (this.destinationFreebaseMid == null) {
        if (other.destinationFreebaseMid != null) {
          return false;
        }
      } else if (!this.destinationFreebaseMid.equals(other.destinationFreebaseMid)) {
        return false;
      }

      if (this.destination == null) {
        if (other.destination != null) {
          return false;
        }
      } else if (!this.destination.equals(other.destination)) {
        return false;
      }

      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;

      result = 31 * result + this.getClass().getName().hashCode();
      result = 31 * result + ((this.tripId == null) ? 0 : this.tripId.hashCode());

      // The action code is added as is, since it is already an int.
      result = 31 * result + this.action;

      result = 31 * result + ((this.freebaseMid == null) ? 0 : this.freebaseMid.hashCode());

      result = 31 * result
          + ((this.destinationFreebaseMid == null) ? 0 : this.destinationFreebaseMid.hashCode());
      // The nested message contributes its own hash, which includes its fixed64 fields and unknown
      // data.
      result = 31 * result + ((this.destination == null) ? 0 : this.destination.hashCode());

      result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
      return result;
    }
  }
}
