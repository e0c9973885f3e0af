/*
 * A nano protobuf flight message holding five optional submessages, with a nested Flight message
 * for the carrier and number. In each class, writeTo emits the set fields in ascending field order
 * and then the unknown fields, and computeSerializedSize must count the same bytes. mergeFrom
 * reads tags until it gets 0 or until storeUnknownField declines. Fields 1, 2, 4 and 5 are parsed
 * through lite parsers, while Flight goes through the nano reader.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A flight: departure airport (field 1), arrival airport (field 2), flight (field 3: carrier and
 * number), times (field 4) and live status (field 5).
 */
public final class ProtoLocation extends ExtendableMessageNano<ProtoLocation> {

    /**
     * A flight's carrier (field 1) and number (field 2).
     */
    public static final class Flight extends ExtendableMessageNano<Flight> {

        public KeyValue carrier;

        public int number;

        public Flight() {
            carrier = null;
            number = 0;

            // A cachedSize of -1 marks the size as not yet computed. unknownFieldData starts null
            // and is filled only by storeUnknownField.
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (carrier != null) {
                new CodedOutput(output).writeLiteMessage(1, carrier);
            }
            // A number of 0 is not written, so it reads back as the default 0. A negative number
            // takes ten bytes as a sign-extended varint, which computeInt32Size also counts.
            if (number != 0) {
                output.writeInt32(2, number);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (carrier != null) {
                size += CodedOutput.computeMessageSize(1, carrier);
            }
            if (number != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, number);
            }
            return size;
        }

        @Override
        public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                // Tag 10 is field 1 as a length-delimited message, and tag 16 is field 2 as a
                // varint. The default label sits first, but Java matches labels by value, not by
                // position.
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
                        // A repeated carrier replaces the held one instead of merging into it.
                        carrier = (KeyValue) new CodedInput(input).readLiteMessage(KeyValue.getParser());
                        break;
                    }
                    case 16: {
                        number = input.readInt32();
                        break;
                    }
                }
            }
        }
    }

    public Option departureAirport;

    public Option arrivalAirport;

    public Flight flight;

    public TimeInfo times;

    public FlightStatus status;

    public ProtoLocation() {
        departureAirport = null;
        arrivalAirport = null;
        flight = null;
        times = null;
        status = null;

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (departureAirport != null) {
            new CodedOutput(output).writeLiteMessage(1, departureAirport);
        }
        if (arrivalAirport != null) {
            new CodedOutput(output).writeLiteMessage(2, arrivalAirport);
        }
        if (flight != null) {
            // Flight is itself a nano message, so it is written directly and sized with the nano
            // computeMessageSize. The other four fields go through the CodedOutput wrapper.
            output.writeMessage(3, flight);
        }
        if (times != null) {
            new CodedOutput(output).writeLiteMessage(4, times);
        }
        if (status != null) {
            new CodedOutput(output).writeLiteMessage(5, status);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (departureAirport != null) {
            size += CodedOutput.computeMessageSize(1, departureAirport);
        }
        if (arrivalAirport != null) {
            size += CodedOutput.computeMessageSize(2, arrivalAirport);
        }
        if (flight != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, flight);
        }
        if (times != null) {
            size += CodedOutput.computeMessageSize(4, times);
        }
        if (status != null) {
            size += CodedOutput.computeMessageSize(5, status);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            // Tags 10, 18, 26, 34 and 42 are fields 1 through 5, each length-delimited: field
            // number times 8 plus wire type 2, so 34 is 4 * 8 + 2.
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
                    // Fields read through lite parsers replace the held value, so when a field
                    // appears twice the last occurrence wins.
                    departureAirport = (Option) new CodedInput(input).readLiteMessage(Option.getParser());
                    break;
                }
                case 18: {
                    arrivalAirport = (Option) new CodedInput(input).readLiteMessage(Option.getParser());
                    break;
                }
                case 26: {
                    // Flight, unlike the others, reuses the held instance, so repeated occurrences
                    // merge into it field by field.
                    if (flight == null) {
                        flight = new Flight();
                    }
                    input.readMessage(flight);
                    break;
                }
                case 34: {
                    times = (TimeInfo) new CodedInput(input).readLiteMessage(TimeInfo.parser());
                    break;
                }
                case 42: {
                    status = (FlightStatus) new CodedInput(input).readLiteMessage(FlightStatus.parser());
                    break;
                }
            }
        }
    }
}
