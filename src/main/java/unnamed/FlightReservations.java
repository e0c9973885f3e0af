/*
 * Holds ProtoClassDef entries in instances, written and sized as field 1 with null entries skipped
 * and unknown fields added after them by super. equals compares only the instances arrays, so
 * unknown fields play no part, and hashCode mixes the class name with the same array to stay in
 * step with equals. mergeFrom appends each run of field-1 entries to what it already holds.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A trip element holding flight reservations (repeated field 1).
 */
public final class FlightReservations extends ExtendableMessageNano<FlightReservations> {

    public ProtoClassDef[] instances;

    public FlightReservations() {
        instances = new ProtoClassDef[0];

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FlightReservations)) {
            return false;
        }
        return InternalNano.equals(instances, ((FlightReservations) o).instances);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31; with h the class name's hash, the result is 31 × (527 + h) plus the
        // array hash.
        return 31 * (527 + getClass().getName().hashCode()) + InternalNano.hashCode(instances);
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (instances != null) {
            for (ProtoClassDef instance : instances) {
                if (instance != null) {
                    output.writeMessage(1, instance);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (instances != null) {
            for (ProtoClassDef instance : instances) {
                if (instance != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, instance);
                }
            }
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
                // This default label sits before case 10 but still catches only tags that no case
                // matches; a false from storeUnknownField ends parsing, as tag 0 does.
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Tag 10 is field 1 with wire type 2, and the count is the run of consecutive
                    // tag-10 entries from here; e.g. 1 held entry and a run of 3 give 4 slots,
                    // with messages read into slots 1 to 3.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int i = instances == null ? 0 : instances.length;
                    final ProtoClassDef[] newArray = new ProtoClassDef[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(instances, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = new ProtoClassDef();
                        input.readMessage(newArray[j]);
                        // The next tag 10 of the run is consumed between entries but not after the
                        // last, so the outer readTag sees the following field.
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    instances = newArray;
                    break;
                }
            }
        }
    }
}
