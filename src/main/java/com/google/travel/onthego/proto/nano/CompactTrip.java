/*
 * Encodes trips and their reservations as nested protobuf nano messages: a Trip holds destination
 * visits, Trip.Element entries carrying flight, hotel, car rental or restaurant reservations, and
 * email references, and each reservation nests further messages down to carriers, airports and
 * cars. Every class follows one cycle: clear sets reset values, writeTo emits only fields away
 * from them, computeSerializedSize sizes exactly those fields, and mergeFrom reads tags until the
 * input ends. Decoding merges into the receiving object: strings and numbers are overwritten,
 * nested messages are merged into any instance already present, and repeated fields are appended.
 * Tags no case handles are kept through storeUnknownField and written back after the known fields.
 */
package com.google.travel.onthego.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Trips and their reservations. Each nested class is a protobuf nano message that encodes itself
 * with writeTo and decodes with mergeFrom.
 */
public interface CompactTrip {

  /** The server-side identity of a trip, echoed back in edit requests. */
  final class CompositeId extends ExtendableMessageNano<CompositeId> {
    /**
     * Shared zero-length array, created on first use under the library's lazy-init lock; the
     * volatile field and the second null check inside the lock let each thread see a fully built
     * array, and every call to emptyArray returns that one instance, which cannot be written into
     * since it holds no slots.
     */
    private static volatile CompositeId[] _emptyArray;
    public String id;

    public static CompositeId[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CompositeId[0];
          }
        }
      }
      return _emptyArray;
    }

    public CompositeId() {
      clear();
    }

    public CompositeId clear() {
      // clear returns the message to its just-constructed state: id becomes "", unknown fields are
      // dropped and cachedSize goes back to -1, meaning no size is cached, so the next size query
      // recomputes it. Returning this lets a caller reset and reuse an instance in one expression.
      id = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public boolean equals(Object other) {
      // messageNanoEquals compares the two messages by their serialized bytes, so unknown fields
      // count toward equality, while a null id and "" compare equal because neither is written.
      return other instanceof CompositeId && messageNanoEquals(this, (CompositeId) other);
    }

    @Override
    public int hashCode() {
      // Hashes the same serialized bytes that equals compares, so equal ids always hash alike.
      // Each call serializes the whole message, and changing id afterwards changes the hash, so an
      // instance used as a map key or set member must not be mutated while it is held there.
      return java.util.Arrays.hashCode(toByteArray(this));
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Both a null id and "" are left out, and decoding an input without field 1 keeps the "" set
      // by clear, so a null id comes back as "". With id "ab" the output is tag 10, length 2 and
      // the two characters, and computeStringSize(1, "ab") returns 4 to match.
      if (id != null && !id.equals("")) {
        output.writeString(1, id);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Must add up exactly what writeTo emits: a parent writing this message as a nested field
      // uses the size as the length prefix, so any difference would misplace every later byte.
      int size = super.computeSerializedSize();
      if (id != null && !id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, id);
      }
      return size;
    }

    @Override
    public CompositeId mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 10 is field 1 with wire type 2 (1 × 8 + 2). If the input holds field 1 twice, the
          // last value wins.
          case 10:
            id = input.readString();
            break;
          default:
            // Any other tag is stored in unknownFieldData and written again after id by
            // super.writeTo, so fields this class does not know survive a decode-encode cycle; a
            // false return from storeUnknownField ends decoding early with the fields read so far.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A confirmation email a reservation or trip was read from. */
  final class EmailReference extends ExtendableMessageNano<EmailReference> {
    private static volatile EmailReference[] _emptyArray;
    /**
     * Four independent string fields, numbered 1 to 4 in declaration order; each is omitted from
     * the encoding when empty or null, so any subset may be present on the wire.
     */
    public String emailId;
    public String emailUrl;
    public String senderEmailAddress;
    public String senderDisplayName;

    public static EmailReference[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EmailReference[0];
          }
        }
      }
      return _emptyArray;
    }

    public EmailReference() {
      clear();
    }

    public EmailReference clear() {
      emailId = "";
      emailUrl = "";
      senderEmailAddress = "";
      senderDisplayName = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // With only emailId set to "x1", writeTo emits tag 10, length 2 and the two characters, four
      // bytes in all, and computeSerializedSize returns the same 4; each further non-empty string
      // adds its own tag, length and bytes.
      if (emailId != null && !emailId.equals("")) {
        output.writeString(1, emailId);
      }
      if (emailUrl != null && !emailUrl.equals("")) {
        output.writeString(2, emailUrl);
      }
      if (senderEmailAddress != null && !senderEmailAddress.equals("")) {
        output.writeString(3, senderEmailAddress);
      }
      if (senderDisplayName != null && !senderDisplayName.equals("")) {
        output.writeString(4, senderDisplayName);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (emailId != null && !emailId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, emailId);
      }
      if (emailUrl != null && !emailUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, emailUrl);
      }
      if (senderEmailAddress != null && !senderEmailAddress.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, senderEmailAddress);
      }
      if (senderDisplayName != null && !senderDisplayName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, senderDisplayName);
      }
      return size;
    }

    @Override
    public EmailReference mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // String tags run 10, 18, 26 and 34: field number × 8 plus wire type 2. A string read
          // here replaces any earlier value rather than appending, unlike the repeated fields
          // elsewhere in this file.
          case 10:
            emailId = input.readString();
            break;
          case 18:
            emailUrl = input.readString();
            break;
          case 26:
            senderEmailAddress = input.readString();
            break;
          case 34:
            senderDisplayName = input.readString();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * A stay at one destination and its tips; the times may be absent, then the trip's dates apply.
   */
  final class DestinationVisit extends ExtendableMessageNano<DestinationVisit> {
    private static volatile DestinationVisit[] _emptyArray;
    /**
     * All four members are nested messages left null until set or decoded; writeTo and
     * computeSerializedSize skip a null one, and mergeFrom creates one only when its tag appears,
     * so after decoding a null field means its tag was absent.
     */
    public CommonProtos.Location destination;
    public CommonProtos.Time startTime;
    public CommonProtos.Time endTime;
    public TipsAndTricksProto.TipsAndTricks tipsAndTricks;

    public static DestinationVisit[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DestinationVisit[0];
          }
        }
      }
      return _emptyArray;
    }

    public DestinationVisit() {
      clear();
    }

    public DestinationVisit clear() {
      destination = null;
      startTime = null;
      endTime = null;
      tipsAndTricks = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (destination != null) {
        output.writeMessage(1, destination);
      }
      if (startTime != null) {
        output.writeMessage(2, startTime);
      }
      if (endTime != null) {
        output.writeMessage(3, endTime);
      }
      if (tipsAndTricks != null) {
        output.writeMessage(4, tipsAndTricks);
      }
      // super.writeTo runs last, so unknown fields kept from an earlier decode are appended after
      // the known ones; when unknown fields were interleaved in the input, the output's field
      // order differs from it.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (destination != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, destination);
      }
      if (startTime != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, startTime);
      }
      if (endTime != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, endTime);
      }
      if (tipsAndTricks != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, tipsAndTricks);
      }
      return size;
    }

    @Override
    public DestinationVisit mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            // Created only on the first tag 10; a later occurrence merges into the same Location
            // instead of replacing it. Reusing a DestinationVisit for a fresh decode without
            // calling clear first therefore keeps nested fields from the earlier input wherever
            // the new input does not overwrite them.
            if (destination == null) {
              destination = new CommonProtos.Location();
            }
            input.readMessage(destination);
            break;
          case 18:
            if (startTime == null) {
              startTime = new CommonProtos.Time();
            }
            input.readMessage(startTime);
            break;
          case 26:
            if (endTime == null) {
              endTime = new CommonProtos.Time();
            }
            input.readMessage(endTime);
            break;
          case 34:
            // Tag 34 is field 4; tipsAndTricks follows the same create-once, merge-later rule, and
            // its contents are read and written entirely by its own message class.
            if (tipsAndTricks == null) {
              tipsAndTricks = new TipsAndTricksProto.TipsAndTricks();
            }
            input.readMessage(tipsAndTricks);
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** An airline. */
  final class Carrier extends ExtendableMessageNano<Carrier> {
    private static volatile Carrier[] _emptyArray;
    /**
     * name is the only known field; a Carrier with an empty name encodes to zero bytes apart from
     * kept unknown fields, yet a non-null Carrier inside FlightHeader is still written there as a
     * tag plus length 0 and decodes back non-null.
     */
    public String name;

    public static Carrier[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Carrier[0];
          }
        }
      }
      return _emptyArray;
    }

    public Carrier() {
      clear();
    }

    public Carrier clear() {
      name = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (name != null && !name.equals("")) {
        output.writeString(1, name);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (name != null && !name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, name);
      }
      return size;
    }

    @Override
    public Carrier mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 10 reads name as field 1; wire type 2 carries the byte length before the UTF-8
          // text.
          case 10:
            name = input.readString();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** An airport: its code and the city it serves. */
  final class Airport extends ExtendableMessageNano<Airport> {
    private static volatile Airport[] _emptyArray;
    /**
     * code and servesCity are fields 1 and 2, independent of each other; with code "AB" and
     * servesCity empty the encoding is 4 bytes, tag 10, length 2 and the two characters, and
     * computeSerializedSize returns 4.
     */
    public String code;
    public String servesCity;

    public static Airport[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Airport[0];
          }
        }
      }
      return _emptyArray;
    }

    public Airport() {
      clear();
    }

    public Airport clear() {
      code = "";
      servesCity = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (code != null && !code.equals("")) {
        output.writeString(1, code);
      }
      if (servesCity != null && !servesCity.equals("")) {
        output.writeString(2, servesCity);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (code != null && !code.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, code);
      }
      if (servesCity != null && !servesCity.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, servesCity);
      }
      return size;
    }

    @Override
    public Airport mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            code = input.readString();
            break;
          // Tag 18 is field 2 (2 × 8 + 2); when the field repeats in the input, the last
          // occurrence wins.
          case 18:
            servesCity = input.readString();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** The carrier and number of a flight, and the carrier operating it. */
  final class FlightHeader extends ExtendableMessageNano<FlightHeader> {
    private static volatile FlightHeader[] _emptyArray;
    public Carrier carrier;
    /**
     * flightNumber 0 is the reset value and is not written, so after a round trip a flight
     * numbered 0 cannot be told apart from one with no number.
     */
    public int flightNumber;
    public Carrier operatingCarrier;

    public static FlightHeader[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FlightHeader[0];
          }
        }
      }
      return _emptyArray;
    }

    public FlightHeader() {
      clear();
    }

    public FlightHeader clear() {
      carrier = null;
      flightNumber = 0;
      operatingCarrier = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // carrier and operatingCarrier are separate Carrier instances under fields 1 and 3; writing
      // one does not imply the other, and a null operatingCarrier is simply omitted.
      if (carrier != null) {
        output.writeMessage(1, carrier);
      }
      if (flightNumber != 0) {
        output.writeInt32(2, flightNumber);
      }
      if (operatingCarrier != null) {
        output.writeMessage(3, operatingCarrier);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (carrier != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, carrier);
      }
      if (flightNumber != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, flightNumber);
      }
      if (operatingCarrier != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, operatingCarrier);
      }
      return size;
    }

    @Override
    public FlightHeader mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (carrier == null) {
              carrier = new Carrier();
            }
            input.readMessage(carrier);
            break;
          // Tag 16 is field 2 as a varint (2 × 8 + 0). Flight number 123 costs two bytes, tag and
          // value; a negative number takes a tag plus ten value bytes, because int32 varints are
          // sign-extended to 64 bits.
          case 16:
            flightNumber = input.readInt32();
            break;
          case 26:
            // operatingCarrier arrives under tag 26, field 3, and is merged only into its own
            // instance, so it stays apart from carrier even when both hold the same name.
            if (operatingCarrier == null) {
              operatingCarrier = new Carrier();
            }
            input.readMessage(operatingCarrier);
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** Scheduled and actual times, terminals and gates of a flight, and its status code. */
  final class FlightStatus extends ExtendableMessageNano<FlightStatus> {
    private static volatile FlightStatus[] _emptyArray;
    /**
     * statusCode 0 is the reset value and is skipped on write; other values are stored and written
     * as read, with no meaning given to them here.
     */
    public int statusCode;
    /**
     * Scheduled times (fields 2 and 3) and actual times (fields 4 and 5) are four independent
     * nested messages, each null until set or decoded; an actual time may be present without its
     * scheduled counterpart.
     */
    public CommonProtos.Time departureTime;
    public CommonProtos.Time arrivalTime;
    public CommonProtos.Time departureTimeActual;
    public CommonProtos.Time arrivalTimeActual;
    /**
     * Eight strings, fields 6 to 13: scheduled departure terminal and gate, scheduled arrival
     * terminal and gate, then the same four as actual values; each empty one is left out of the
     * encoding.
     */
    public String departureTerminal;
    public String departureGate;
    public String arrivalTerminal;
    public String arrivalGate;
    public String departureTerminalActual;
    public String departureGateActual;
    public String arrivalTerminalActual;
    public String arrivalGateActual;

    public static FlightStatus[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FlightStatus[0];
          }
        }
      }
      return _emptyArray;
    }

    public FlightStatus() {
      clear();
    }

    /**
     * Strings reset to "" and messages to null, exactly the values writeTo treats as absent, so
     * clear followed by writeTo emits nothing: the unknown fields that super.writeTo would add are
     * dropped too.
     */
    public FlightStatus clear() {
      statusCode = 0;
      departureTime = null;
      arrivalTime = null;
      departureTimeActual = null;
      arrivalTimeActual = null;
      departureTerminal = "";
      departureGate = "";
      arrivalTerminal = "";
      arrivalGate = "";
      departureTerminalActual = "";
      departureGateActual = "";
      arrivalTerminalActual = "";
      arrivalGateActual = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (statusCode != 0) {
        // statusCode 7, for example, costs two bytes, tag 8 and the value 7, and
        // computeInt32Size(1, 7) returns 2 to match.
        output.writeInt32(1, statusCode);
      }
      if (departureTime != null) {
        output.writeMessage(2, departureTime);
      }
      if (arrivalTime != null) {
        output.writeMessage(3, arrivalTime);
      }
      if (departureTimeActual != null) {
        output.writeMessage(4, departureTimeActual);
      }
      if (arrivalTimeActual != null) {
        output.writeMessage(5, arrivalTimeActual);
      }
      if (departureTerminal != null && !departureTerminal.equals("")) {
        output.writeString(6, departureTerminal);
      }
      if (departureGate != null && !departureGate.equals("")) {
        output.writeString(7, departureGate);
      }
      if (arrivalTerminal != null && !arrivalTerminal.equals("")) {
        output.writeString(8, arrivalTerminal);
      }
      if (arrivalGate != null && !arrivalGate.equals("")) {
        output.writeString(9, arrivalGate);
      }
      if (departureTerminalActual != null && !departureTerminalActual.equals("")) {
        output.writeString(10, departureTerminalActual);
      }
      if (departureGateActual != null && !departureGateActual.equals("")) {
        output.writeString(11, departureGateActual);
      }
      if (arrivalTerminalActual != null && !arrivalTerminalActual.equals("")) {
        output.writeString(12, arrivalTerminalActual);
      }
      if (arrivalGateActual != null && !arrivalGateActual.equals("")) {
        output.writeString(13, arrivalGateActual);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (statusCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, statusCode);
      }
      if (departureTime != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, departureTime);
      }
      if (arrivalTime != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, arrivalTime);
      }
      if (departureTimeActual != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, departureTimeActual);
      }
      if (arrivalTimeActual != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, arrivalTimeActual);
      }
      if (departureTerminal != null && !departureTerminal.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, departureTerminal);
      }
      if (departureGate != null && !departureGate.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, departureGate);
      }
      if (arrivalTerminal != null && !arrivalTerminal.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, arrivalTerminal);
      }
      if (arrivalGate != null && !arrivalGate.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, arrivalGate);
      }
      if (departureTerminalActual != null && !departureTerminalActual.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10, departureTerminalActual);
      }
      if (departureGateActual != null && !departureGateActual.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(11, departureGateActual);
      }
      if (arrivalTerminalActual != null && !arrivalTerminalActual.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(12, arrivalTerminalActual);
      }
      if (arrivalGateActual != null && !arrivalGateActual.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(13, arrivalGateActual);
      }
      return size;
    }

    @Override
    public FlightStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            statusCode = input.readInt32();
            break;
          case 18:
            if (departureTime == null) {
              departureTime = new CommonProtos.Time();
            }
            input.readMessage(departureTime);
            break;
          case 26:
            if (arrivalTime == null) {
              arrivalTime = new CommonProtos.Time();
            }
            input.readMessage(arrivalTime);
            break;
          case 34:
            if (departureTimeActual == null) {
              departureTimeActual = new CommonProtos.Time();
            }
            input.readMessage(departureTimeActual);
            break;
          case 42:
            if (arrivalTimeActual == null) {
              arrivalTimeActual = new CommonProtos.Time();
            }
            input.readMessage(arrivalTimeActual);
            break;
          case 50:
            departureTerminal = input.readString();
            break;
          case 58:
            departureGate = input.readString();
            break;
          case 66:
            arrivalTerminal = input.readString();
            break;
          case 74:
            arrivalGate = input.readString();
            break;
          // Tags above 80 still fit one byte: field 10 as a string is 10 × 8 + 2 = 82, and the
          // last, field 13, is 106. A field numbered 16 or above would need a two-byte tag, as a
          // varint holds seven bits per byte and 16 × 8 = 128.
          case 82:
            departureTerminalActual = input.readString();
            break;
          case 90:
            departureGateActual = input.readString();
            break;
          case 98:
            arrivalTerminalActual = input.readString();
            break;
          case 106:
            arrivalGateActual = input.readString();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** One flight leg. */
  final class Flight extends ExtendableMessageNano<Flight> {
    private static volatile Flight[] _emptyArray;
    /**
     * Four nested messages, none required; a Flight with all four null encodes to zero bytes apart
     * from kept unknown fields, and a parent still writes it as a tag plus length 0 when it holds
     * a non-null Flight.
     */
    public FlightHeader flightHeader;
    public FlightStatus flightStatus;
    public Airport departureAirport;
    public Airport arrivalAirport;

    public static Flight[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Flight[0];
          }
        }
      }
      return _emptyArray;
    }

    public Flight() {
      clear();
    }

    public Flight clear() {
      flightHeader = null;
      flightStatus = null;
      departureAirport = null;
      arrivalAirport = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Writes follow field numbers 1 to 4, but mergeFrom dispatches on each tag as it comes, so
      // input in any order decodes to the same fields.
      if (flightHeader != null) {
        output.writeMessage(1, flightHeader);
      }
      if (flightStatus != null) {
        output.writeMessage(2, flightStatus);
      }
      if (departureAirport != null) {
        output.writeMessage(3, departureAirport);
      }
      if (arrivalAirport != null) {
        output.writeMessage(4, arrivalAirport);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (flightHeader != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, flightHeader);
      }
      if (flightStatus != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, flightStatus);
      }
      if (departureAirport != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, departureAirport);
      }
      if (arrivalAirport != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, arrivalAirport);
      }
      return size;
    }

    @Override
    public Flight mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (flightHeader == null) {
              flightHeader = new FlightHeader();
            }
            input.readMessage(flightHeader);
            break;
          case 18:
            if (flightStatus == null) {
              flightStatus = new FlightStatus();
            }
            input.readMessage(flightStatus);
            break;
          case 26:
            // departureAirport and arrivalAirport are both Airport but under different tags, 26
            // and 34, so each merges only into its own instance and repeated input for one never
            // touches the other.
            if (departureAirport == null) {
              departureAirport = new Airport();
            }
            input.readMessage(departureAirport);
            break;
          case 34:
            if (arrivalAirport == null) {
              arrivalAirport = new Airport();
            }
            input.readMessage(arrivalAirport);
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A passenger of a flight and the seat. */
  final class FlightPassengerInfo extends ExtendableMessageNano<FlightPassengerInfo> {
    private static volatile FlightPassengerInfo[] _emptyArray;
    /**
     * Fields 1 and 2, both strings left out when empty; with passengerName set and seatNumber
     * empty, only tag 10 and its length-prefixed text are written.
     */
    public String passengerName;
    public String seatNumber;

    public static FlightPassengerInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FlightPassengerInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public FlightPassengerInfo() {
      clear();
    }

    public FlightPassengerInfo clear() {
      passengerName = "";
      seatNumber = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (passengerName != null && !passengerName.equals("")) {
        output.writeString(1, passengerName);
      }
      if (seatNumber != null && !seatNumber.equals("")) {
        output.writeString(2, seatNumber);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (passengerName != null && !passengerName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, passengerName);
      }
      if (seatNumber != null && !seatNumber.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, seatNumber);
      }
      return size;
    }

    @Override
    public FlightPassengerInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            passengerName = input.readString();
            break;
          // Tag 18 sets seatNumber. Two passengers are two FlightPassengerInfo messages appended
          // to the parent's passengerInfo array; nothing here merges entries with equal names.
          case 18:
            seatNumber = input.readString();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A reservation of one flight leg. */
  final class FlightLegReservation extends ExtendableMessageNano<FlightLegReservation> {
    private static volatile FlightLegReservation[] _emptyArray;
    public Flight flightLeg;
    /**
     * Repeated fields 2, 3 and 4; when more entries are decoded, a new array replaces the old one
     * wholesale, so a reference taken to the earlier array does not see the newly read entries.
     */
    public FlightPassengerInfo[] passengerInfo;
    public String[] confirmationCode;
    public EmailReference[] emailReference;

    public static FlightLegReservation[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FlightLegReservation[0];
          }
        }
      }
      return _emptyArray;
    }

    public FlightLegReservation() {
      clear();
    }

    public FlightLegReservation clear() {
      flightLeg = null;
      // Points the three repeated fields at shared empty arrays; decoding never writes into them
      // but builds new arrays, so the shared instances stay empty for every other message.
      passengerInfo = FlightPassengerInfo.emptyArray();
      confirmationCode = WireFormatNano.EMPTY_STRING_ARRAY;
      emailReference = EmailReference.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (flightLeg != null) {
        output.writeMessage(1, flightLeg);
      }
      // Null slots in the message arrays are skipped, so a passengerInfo array of 3 with one null
      // writes 2 entries and decodes back with length 2.
      if (passengerInfo != null) {
        for (FlightPassengerInfo element : passengerInfo) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      // Each confirmation code is written as its own field-3 entry, empty strings included, unlike
      // the single string fields, which skip ""; a code of "" therefore survives a round trip as
      // an element of the array.
      if (confirmationCode != null) {
        for (String element : confirmationCode) {
          output.writeString(3, element);
        }
      }
      if (emailReference != null) {
        for (EmailReference element : emailReference) {
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (flightLeg != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, flightLeg);
      }
      if (passengerInfo != null) {
        for (FlightPassengerInfo element : passengerInfo) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (confirmationCode != null) {
        for (String element : confirmationCode) {
          size += CodedOutputByteBufferNano.computeStringSize(3, element);
        }
      }
      if (emailReference != null) {
        for (EmailReference element : emailReference) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      return size;
    }

    @Override
    public FlightLegReservation mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (flightLeg == null) {
              flightLeg = new Flight();
            }
            input.readMessage(flightLeg);
            break;
          case 18: {
            // getRepeatedFieldArrayLength counts the consecutive tag-18 entries starting at this
            // one and rewinds, so the array grows once per run instead of once per entry.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = passengerInfo == null ? 0 : passengerInfo.length;
            FlightPassengerInfo[] newArray = new FlightPassengerInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(passengerInfo, 0, newArray, 0, i);
            }
            // Every slot but the last is followed by readTag, which consumes the next tag 18
            // already counted; the last slot skips it so the outer loop's readTag sees the first
            // tag after the run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new FlightPassengerInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new FlightPassengerInfo();
            input.readMessage(newArray[i]);
            passengerInfo = newArray;
            break;
          }
          case 26: {
            // With no codes held and three consecutive tag-26 entries, arrayLength is 3 and
            // newArray has 3 slots: slots 0 and 1 are each read and followed by readTag, and slot
            // 2 is read last. If another field splits the codes into two runs, each run is
            // appended in turn, keeping input order.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = confirmationCode == null ? 0 : confirmationCode.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(confirmationCode, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            confirmationCode = newArray;
            break;
          }
          case 34: {
            // Email references, field 4, are appended after any already held, so merging two
            // encoded reservations into one object keeps the references of both.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = emailReference == null ? 0 : emailReference.length;
            EmailReference[] newArray = new EmailReference[i + arrayLength];
            if (i != 0) {
              System.arraycopy(emailReference, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EmailReference();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new EmailReference();
            input.readMessage(newArray[i]);
            emailReference = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** The legs of one flight booking. */
  final class FlightReservation extends ExtendableMessageNano<FlightReservation> {
    private static volatile FlightReservation[] _emptyArray;
    /**
     * Legs are kept in input order, and writeTo writes them back in array order as field 1, so a
     * decode-encode cycle preserves the order of the legs.
     */
    public FlightLegReservation[] flightLeg;

    public static FlightReservation[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FlightReservation[0];
          }
        }
      }
      return _emptyArray;
    }

    public FlightReservation() {
      clear();
    }

    public FlightReservation clear() {
      flightLeg = FlightLegReservation.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (flightLeg != null) {
        for (FlightLegReservation element : flightLeg) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (flightLeg != null) {
        for (FlightLegReservation element : flightLeg) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public FlightReservation mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            // flightLeg is assigned only after the whole run has been read, so an IOException
            // thrown part way through leaves the previous array in place.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = flightLeg == null ? 0 : flightLeg.length;
            FlightLegReservation[] newArray = new FlightLegReservation[i + arrayLength];
            if (i != 0) {
              System.arraycopy(flightLeg, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new FlightLegReservation();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new FlightLegReservation();
            input.readMessage(newArray[i]);
            flightLeg = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A hotel. */
  final class Hotel extends ExtendableMessageNano<Hotel> {
    private static volatile Hotel[] _emptyArray;
    public String name;
    /**
     * location is a nested CommonProtos.Location left null until set; name and location are
     * encoded independently, so either may be present alone.
     */
    public CommonProtos.Location location;

    public static Hotel[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Hotel[0];
          }
        }
      }
      return _emptyArray;
    }

    public Hotel() {
      clear();
    }

    public Hotel clear() {
      name = "";
      location = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (name != null && !name.equals("")) {
        output.writeString(1, name);
      }
      if (location != null) {
        output.writeMessage(2, location);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (name != null && !name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, name);
      }
      if (location != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, location);
      }
      return size;
    }

    @Override
    public Hotel mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            name = input.readString();
            break;
          // Tag 18 is field 2 as a length-delimited message; repeated occurrences merge into one
          // Location rather than replacing it.
          case 18:
            if (location == null) {
              location = new CommonProtos.Location();
            }
            input.readMessage(location);
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A hotel stay. */
  final class HotelReservation extends ExtendableMessageNano<HotelReservation> {
    private static volatile HotelReservation[] _emptyArray;
    public Hotel hotel;
    /**
     * checkinTime and checkoutTime are stored and encoded independently as fields 2 and 3; this
     * class places no order between them.
     */
    public CommonProtos.Time checkinTime;
    public CommonProtos.Time checkoutTime;
    public String[] confirmationCode;
    public EmailReference[] emailReference;

    public static HotelReservation[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HotelReservation[0];
          }
        }
      }
      return _emptyArray;
    }

    public HotelReservation() {
      clear();
    }

    public HotelReservation clear() {
      hotel = null;
      checkinTime = null;
      checkoutTime = null;
      confirmationCode = WireFormatNano.EMPTY_STRING_ARRAY;
      emailReference = EmailReference.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (hotel != null) {
        output.writeMessage(1, hotel);
      }
      if (checkinTime != null) {
        output.writeMessage(2, checkinTime);
      }
      if (checkoutTime != null) {
        output.writeMessage(3, checkoutTime);
      }
      // Field 4 here, not 3 as in FlightLegReservation: the same confirmationCode name carries a
      // different field number in each message, so its tag in mergeFrom is 34. Empty codes are
      // written as elements.
      if (confirmationCode != null) {
        for (String element : confirmationCode) {
          output.writeString(4, element);
        }
      }
      if (emailReference != null) {
        for (EmailReference element : emailReference) {
          if (element != null) {
            output.writeMessage(5, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hotel != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, hotel);
      }
      if (checkinTime != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, checkinTime);
      }
      if (checkoutTime != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, checkoutTime);
      }
      if (confirmationCode != null) {
        for (String element : confirmationCode) {
          size += CodedOutputByteBufferNano.computeStringSize(4, element);
        }
      }
      if (emailReference != null) {
        for (EmailReference element : emailReference) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      return size;
    }

    @Override
    public HotelReservation mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (hotel == null) {
              hotel = new Hotel();
            }
            input.readMessage(hotel);
            break;
          case 18:
            if (checkinTime == null) {
              checkinTime = new CommonProtos.Time();
            }
            input.readMessage(checkinTime);
            break;
          case 26:
            if (checkoutTime == null) {
              checkoutTime = new CommonProtos.Time();
            }
            input.readMessage(checkoutTime);
            break;
          case 34: {
            // Confirmation codes arrive as tag 34 (4 × 8 + 2); each run of consecutive codes is
            // appended to those already held, and email references follow the same scheme under
            // tag 42, field 5.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = confirmationCode == null ? 0 : confirmationCode.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(confirmationCode, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            confirmationCode = newArray;
            break;
          }
          case 42: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = emailReference == null ? 0 : emailReference.length;
            EmailReference[] newArray = new EmailReference[i + arrayLength];
            if (i != 0) {
              System.arraycopy(emailReference, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EmailReference();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new EmailReference();
            input.readMessage(newArray[i]);
            emailReference = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A rental company. */
  final class Provider extends ExtendableMessageNano<Provider> {
    private static volatile Provider[] _emptyArray;
    /**
     * displayName is field 1; "abc" encodes as tag 10, length 3 and three bytes, so
     * computeSerializedSize returns 5.
     */
    public String displayName;

    public static Provider[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Provider[0];
          }
        }
      }
      return _emptyArray;
    }

    public Provider() {
      clear();
    }

    public Provider clear() {
      displayName = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (displayName != null && !displayName.equals("")) {
        output.writeString(1, displayName);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (displayName != null && !displayName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, displayName);
      }
      return size;
    }

    @Override
    public Provider mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            displayName = input.readString();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A car model, by its class. */
  final class CarModel extends ExtendableMessageNano<CarModel> {
    private static volatile CarModel[] _emptyArray;
    /**
     * carClass is the only known field, field 1, left out when empty; its text is stored as read,
     * with no check of its content.
     */
    public String carClass;

    public static CarModel[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CarModel[0];
          }
        }
      }
      return _emptyArray;
    }

    public CarModel() {
      clear();
    }

    public CarModel clear() {
      carClass = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (carClass != null && !carClass.equals("")) {
        output.writeString(1, carClass);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (carClass != null && !carClass.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, carClass);
      }
      return size;
    }

    @Override
    public CarModel mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            carClass = input.readString();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A rented car. */
  final class RentalCar extends ExtendableMessageNano<RentalCar> {
    private static volatile RentalCar[] _emptyArray;
    public CarModel carModel;

    public static RentalCar[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RentalCar[0];
          }
        }
      }
      return _emptyArray;
    }

    public RentalCar() {
      clear();
    }

    public RentalCar clear() {
      carModel = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Presence is by reference, not content: a non-null but empty CarModel costs two bytes, tag
      // 10 and length 0, and decodes back to a non-null CarModel, while a null one is omitted and
      // decodes as null.
      if (carModel != null) {
        output.writeMessage(1, carModel);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (carModel != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, carModel);
      }
      return size;
    }

    @Override
    public RentalCar mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            // A second tag 10 merges into the same CarModel, so its carClass replaces the earlier
            // one while unknown fields from both occurrences are kept.
            if (carModel == null) {
              carModel = new CarModel();
            }
            input.readMessage(carModel);
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** The car of a rental: where and when it is picked up and returned. */
  final class CarRentalReservationItem extends ExtendableMessageNano<CarRentalReservationItem> {
    private static volatile CarRentalReservationItem[] _emptyArray;
    /**
     * Pickup place, both times and the car are four nested messages, each null until set or
     * decoded and each encoded only when non-null.
     */
    public CommonProtos.Location pickupLocation;
    public CommonProtos.Time pickupTime;
    public CommonProtos.Time returnTime;
    public RentalCar rentalCar;

    public static CarRentalReservationItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CarRentalReservationItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public CarRentalReservationItem() {
      clear();
    }

    public CarRentalReservationItem clear() {
      pickupLocation = null;
      pickupTime = null;
      returnTime = null;
      rentalCar = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (pickupLocation != null) {
        output.writeMessage(1, pickupLocation);
      }
      if (pickupTime != null) {
        output.writeMessage(2, pickupTime);
      }
      if (returnTime != null) {
        output.writeMessage(3, returnTime);
      }
      if (rentalCar != null) {
        output.writeMessage(4, rentalCar);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (pickupLocation != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, pickupLocation);
      }
      if (pickupTime != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, pickupTime);
      }
      if (returnTime != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, returnTime);
      }
      if (rentalCar != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, rentalCar);
      }
      return size;
    }

    @Override
    public CarRentalReservationItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (pickupLocation == null) {
              pickupLocation = new CommonProtos.Location();
            }
            input.readMessage(pickupLocation);
            break;
          case 18:
            // pickupTime (tag 18) and returnTime (tag 26) share the CommonProtos.Time type but are
            // distinct instances, so merging a second pickup time never touches returnTime.
            if (pickupTime == null) {
              pickupTime = new CommonProtos.Time();
            }
            input.readMessage(pickupTime);
            break;
          case 26:
            if (returnTime == null) {
              returnTime = new CommonProtos.Time();
            }
            input.readMessage(returnTime);
            break;
          case 34:
            if (rentalCar == null) {
              rentalCar = new RentalCar();
            }
            input.readMessage(rentalCar);
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A car rental. */
  final class CarRentalReservation extends ExtendableMessageNano<CarRentalReservation> {
    private static volatile CarRentalReservation[] _emptyArray;
    public CarRentalReservationItem rentalItem;
    public Provider provider;
    /**
     * Here confirmationCode is a single string, field 3, unlike the String[] of the flight and
     * hotel reservations; an empty value is not written, and when tag 26 repeats in the input,
     * only the last value is kept.
     */
    public String confirmationCode;
    public EmailReference[] emailReference;

    public static CarRentalReservation[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CarRentalReservation[0];
          }
        }
      }
      return _emptyArray;
    }

    public CarRentalReservation() {
      clear();
    }

    /**
     * confirmationCode resets to "" rather than null, the value writeTo treats as absent, and
     * emailReference to the shared empty array.
     */
    public CarRentalReservation clear() {
      rentalItem = null;
      provider = null;
      confirmationCode = "";
      emailReference = EmailReference.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (rentalItem != null) {
        output.writeMessage(1, rentalItem);
      }
      if (provider != null) {
        output.writeMessage(2, provider);
      }
      if (confirmationCode != null && !confirmationCode.equals("")) {
        output.writeString(3, confirmationCode);
      }
      if (emailReference != null) {
        for (EmailReference element : emailReference) {
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (rentalItem != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, rentalItem);
      }
      if (provider != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, provider);
      }
      if (confirmationCode != null && !confirmationCode.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, confirmationCode);
      }
      if (emailReference != null) {
        for (EmailReference element : emailReference) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      return size;
    }

    @Override
    public CarRentalReservation mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (rentalItem == null) {
              rentalItem = new CarRentalReservationItem();
            }
            input.readMessage(rentalItem);
            break;
          case 18:
            if (provider == null) {
              provider = new Provider();
            }
            input.readMessage(provider);
            break;
          case 26:
            confirmationCode = input.readString();
            break;
          case 34: {
            // Email references are field 4 here (tag 34), not 5 as in the hotel and restaurant
            // reservations; each run is appended to any references already held.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = emailReference == null ? 0 : emailReference.length;
            EmailReference[] newArray = new EmailReference[i + arrayLength];
            if (i != 0) {
              System.arraycopy(emailReference, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EmailReference();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new EmailReference();
            input.readMessage(newArray[i]);
            emailReference = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A restaurant. */
  final class Restaurant extends ExtendableMessageNano<Restaurant> {
    private static volatile Restaurant[] _emptyArray;
    /**
     * Same layout as Hotel, name as field 1 and location as field 2, but a separate type, so a
     * Hotel cannot be stored here.
     */
    public String name;
    public CommonProtos.Location location;

    public static Restaurant[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Restaurant[0];
          }
        }
      }
      return _emptyArray;
    }

    public Restaurant() {
      clear();
    }

    public Restaurant clear() {
      name = "";
      location = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (name != null && !name.equals("")) {
        output.writeString(1, name);
      }
      if (location != null) {
        output.writeMessage(2, location);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (name != null && !name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, name);
      }
      if (location != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, location);
      }
      return size;
    }

    @Override
    public Restaurant mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            name = input.readString();
            break;
          case 18:
            if (location == null) {
              location = new CommonProtos.Location();
            }
            input.readMessage(location);
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A table booking. */
  final class RestaurantReservation extends ExtendableMessageNano<RestaurantReservation> {
    private static volatile RestaurantReservation[] _emptyArray;
    public Restaurant restaurant;
    public CommonProtos.Time time;
    /**
     * partySize 0 is the reset value: writeTo skips it, and a decoded reservation without tag 24
     * shows 0.
     */
    public int partySize;
    public String confirmationCode;
    public EmailReference[] emailReference;

    public static RestaurantReservation[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RestaurantReservation[0];
          }
        }
      }
      return _emptyArray;
    }

    public RestaurantReservation() {
      clear();
    }

    public RestaurantReservation clear() {
      restaurant = null;
      time = null;
      partySize = 0;
      confirmationCode = "";
      emailReference = EmailReference.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (restaurant != null) {
        output.writeMessage(1, restaurant);
      }
      if (time != null) {
        output.writeMessage(2, time);
      }
      // For partySize 4, writeTo emits tag 24 then the value 4, two bytes in all, and
      // computeInt32Size(3, 4) returns 2 to match.
      if (partySize != 0) {
        output.writeInt32(3, partySize);
      }
      if (confirmationCode != null && !confirmationCode.equals("")) {
        output.writeString(4, confirmationCode);
      }
      if (emailReference != null) {
        for (EmailReference element : emailReference) {
          if (element != null) {
            output.writeMessage(5, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (restaurant != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, restaurant);
      }
      if (time != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, time);
      }
      if (partySize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, partySize);
      }
      if (confirmationCode != null && !confirmationCode.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, confirmationCode);
      }
      if (emailReference != null) {
        for (EmailReference element : emailReference) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      return size;
    }

    @Override
    public RestaurantReservation mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (restaurant == null) {
              restaurant = new Restaurant();
            }
            input.readMessage(restaurant);
            break;
          case 18:
            if (time == null) {
              time = new CommonProtos.Time();
            }
            input.readMessage(time);
            break;
          case 24:
            partySize = input.readInt32();
            break;
          // Tag 34 is confirmationCode, field 4 in this message; emailReference moves to field 5,
          // tag 42.
          case 34:
            confirmationCode = input.readString();
            break;
          case 42: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = emailReference == null ? 0 : emailReference.length;
            EmailReference[] newArray = new EmailReference[i + arrayLength];
            if (i != 0) {
              System.arraycopy(emailReference, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EmailReference();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new EmailReference();
            input.readMessage(newArray[i]);
            emailReference = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A trip: its dates, destinations, reservations and the emails they came from. */
  final class Trip extends ExtendableMessageNano<Trip> {
    private static volatile Trip[] _emptyArray;
    /**
     * id (field 1) is a plain string, while compositeId (field 10) is a separate nested message;
     * both may be set at once and each is encoded on its own.
     */
    public String id;
    public String name;
    public CommonProtos.Time startDate;
    public CommonProtos.Time endDate;
    public DestinationVisit[] destinationVisit;
    /**
     * element is repeated field 6; nonElementEmailReferences is a separate repeated field 7 of
     * email references held by the trip directly rather than inside any element.
     */
    public Trip.Element[] element;
    public EmailReference[] nonElementEmailReferences;
    public CompactEntity.PhotoData photoData;
    public boolean userCreated;
    public CompositeId compositeId;

    /** One reservation of a trip; one of the fields is set. */
    public static final class Element extends ExtendableMessageNano<Element> {
      private static volatile Element[] _emptyArray;
      /**
       * Each member has its own tag, and mergeFrom accepts all of them, so an input carrying tags
       * 10 and 18 leaves both flightEvent and hotelReservation non-null, and writeTo then writes
       * both.
       */
      public FlightReservation flightEvent;
      public HotelReservation hotelReservation;
      public CarRentalReservation carRentalReservation;
      public RestaurantReservation restaurantReservation;

      public static Element[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Element[0];
            }
          }
        }
        return _emptyArray;
      }

      public Element() {
        clear();
      }

      public Element clear() {
        flightEvent = null;
        hotelReservation = null;
        carRentalReservation = null;
        restaurantReservation = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (flightEvent != null) {
          output.writeMessage(1, flightEvent);
        }
        if (hotelReservation != null) {
          output.writeMessage(2, hotelReservation);
        }
        if (carRentalReservation != null) {
          output.writeMessage(3, carRentalReservation);
        }
        if (restaurantReservation != null) {
          output.writeMessage(4, restaurantReservation);
        }
        super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (flightEvent != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, flightEvent);
        }
        if (hotelReservation != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, hotelReservation);
        }
        if (carRentalReservation != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(3, carRentalReservation);
        }
        if (restaurantReservation != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(4, restaurantReservation);
        }
        return size;
      }

      @Override
      public Element mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10:
              // Tag 10 is field 1, a whole FlightReservation with its own repeated legs; a second
              // tag 10 merges into the same object, appending its legs to those already read.
              if (flightEvent == null) {
                flightEvent = new FlightReservation();
              }
              input.readMessage(flightEvent);
              break;
            case 18:
              if (hotelReservation == null) {
                hotelReservation = new HotelReservation();
              }
              input.readMessage(hotelReservation);
              break;
            case 26:
              if (carRentalReservation == null) {
                carRentalReservation = new CarRentalReservation();
              }
              input.readMessage(carRentalReservation);
              break;
            case 34:
              if (restaurantReservation == null) {
                restaurantReservation = new RestaurantReservation();
              }
              input.readMessage(restaurantReservation);
              break;
            default:
              if (!storeUnknownField(input, tag)) {
                return this;
              }
              break;
          }
        }
      }
    }

    public static Trip[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Trip[0];
          }
        }
      }
      return _emptyArray;
    }

    public Trip() {
      clear();
    }

    /**
     * Resets every repeated field to its class's shared empty array and every message to null, so
     * a Trip reused for decoding starts with no visits, elements or references.
     */
    public Trip clear() {
      id = "";
      name = "";
      startDate = null;
      endDate = null;
      destinationVisit = DestinationVisit.emptyArray();
      element = Trip.Element.emptyArray();
      nonElementEmailReferences = EmailReference.emptyArray();
      photoData = null;
      userCreated = false;
      compositeId = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Fields go out in number order 1 to 10, then unknown fields; a Trip with only name "x" set
      // encodes to 3 bytes, tag 18, length 1 and the character.
      if (id != null && !id.equals("")) {
        output.writeString(1, id);
      }
      if (name != null && !name.equals("")) {
        output.writeString(2, name);
      }
      if (startDate != null) {
        output.writeMessage(3, startDate);
      }
      if (endDate != null) {
        output.writeMessage(4, endDate);
      }
      if (destinationVisit != null) {
        for (DestinationVisit element : destinationVisit) {
          if (element != null) {
            output.writeMessage(5, element);
          }
        }
      }
      if (element != null) {
        // The loop variable shadows the field only inside the loop body; Java scopes it to the
        // body, so the expression after the colon still names the field element, the array being
        // walked.
        for (Trip.Element element : element) {
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      if (nonElementEmailReferences != null) {
        for (EmailReference element : nonElementEmailReferences) {
          if (element != null) {
            output.writeMessage(7, element);
          }
        }
      }
      if (photoData != null) {
        output.writeMessage(8, photoData);
      }
      // false is not written; true costs two bytes, tag 72 and the value 1, and computeBoolSize(9,
      // true) returns 2 to match.
      if (userCreated) {
        output.writeBool(9, userCreated);
      }
      if (compositeId != null) {
        output.writeMessage(10, compositeId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (id != null && !id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, id);
      }
      if (name != null && !name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, name);
      }
      if (startDate != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, startDate);
      }
      if (endDate != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, endDate);
      }
      if (destinationVisit != null) {
        for (DestinationVisit element : destinationVisit) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      if (element != null) {
        for (Trip.Element element : element) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, element);
          }
        }
      }
      if (nonElementEmailReferences != null) {
        for (EmailReference element : nonElementEmailReferences) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, element);
          }
        }
      }
      if (photoData != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, photoData);
      }
      if (userCreated) {
        size += CodedOutputByteBufferNano.computeBoolSize(9, userCreated);
      }
      if (compositeId != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, compositeId);
      }
      return size;
    }

    @Override
    public Trip mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            id = input.readString();
            break;
          case 18:
            name = input.readString();
            break;
          case 26:
            if (startDate == null) {
              startDate = new CommonProtos.Time();
            }
            input.readMessage(startDate);
            break;
          case 34:
            if (endDate == null) {
              endDate = new CommonProtos.Time();
            }
            input.readMessage(endDate);
            break;
          case 42: {
            // Same append scheme for destination visits, tag 42 = 5 × 8 + 2. Visits, elements and
            // email references grow only from runs of their own tag; interleaving tags 42 and 50
            // splits them into several runs, each appended in turn, so order within each field
            // follows the input.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = destinationVisit == null ? 0 : destinationVisit.length;
            DestinationVisit[] newArray = new DestinationVisit[i + arrayLength];
            if (i != 0) {
              System.arraycopy(destinationVisit, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DestinationVisit();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new DestinationVisit();
            input.readMessage(newArray[i]);
            destinationVisit = newArray;
            break;
          }
          case 50: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = element == null ? 0 : element.length;
            Trip.Element[] newArray = new Trip.Element[i + arrayLength];
            if (i != 0) {
              System.arraycopy(element, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Trip.Element();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Trip.Element();
            input.readMessage(newArray[i]);
            element = newArray;
            break;
          }
          case 58: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
            int i = nonElementEmailReferences == null ? 0 : nonElementEmailReferences.length;
            EmailReference[] newArray = new EmailReference[i + arrayLength];
            if (i != 0) {
              System.arraycopy(nonElementEmailReferences, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EmailReference();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new EmailReference();
            input.readMessage(newArray[i]);
            nonElementEmailReferences = newArray;
            break;
          }
          case 66:
            if (photoData == null) {
              photoData = new CompactEntity.PhotoData();
            }
            input.readMessage(photoData);
            break;
          case 72:
            // Tag 72 is field 9 as a varint; readBool turns any non-zero varint into true.
            userCreated = input.readBool();
            break;
          case 82:
            // Created on the first tag 82 (10 × 8 + 2) and merged on later ones; unlike the other
            // messages in this file, CompositeId overrides equals and hashCode, so two ids can be
            // compared by content.
            if (compositeId == null) {
              compositeId = new CompositeId();
            }
            input.readMessage(compositeId);
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }
}
