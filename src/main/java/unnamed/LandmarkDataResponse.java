/*
 * Nano message holding landmark entities as repeated field 1. writeTo and computeSerializedSize
 * walk the array in the same order with the same null check, so the cached size matches the bytes.
 * mergeFrom reads each run of field-1 records into new LandmarkEntity objects and appends them to
 * those already held, storing unknown fields in the base class.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The landmarks a GetLandmarkData call returns (repeated field 1). Null entries are skipped on
 * write and in the size.
 */
public final class LandmarkDataResponse extends ExtendableMessageNano<LandmarkDataResponse> {

    /**
     * Starts as an empty array, so an empty response serializes to no field-1 bytes.
     */
    public LandmarkEntity[] entities;

    public LandmarkDataResponse() {
        entities = new LandmarkEntity[0];

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (entities != null) {
            for (LandmarkEntity entity : entities) {
                if (entity != null) {
                    // Each entity is written as a length-delimited field-1 record, in array order.
                    output.writeMessage(1, entity);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (entities != null) {
            for (LandmarkEntity entity : entities) {
                if (entity != null) {
                    // Must count exactly the entities writeTo writes, or the cached size and the
                    // bytes disagree.
                    size += CodedOutput.computeMessageSize(1, entity);
                }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // 0 means end of input; 10 is field 1 with the length-delimited wire type (1*8+2).
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are kept for rewriting; a false return from the base store ends
                    // the merge.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // New entries go after the held ones; every entry but the last consumes the
                // repeated tag that follows it.
                case 10: {
                    // With 1 entity held and 3 field-1 records in a row, arrayLength is 3 and the
                    // new array has 4 slots.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int i = entities == null ? 0 : entities.length;
                    final LandmarkEntity[] newArray = new LandmarkEntity[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(entities, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        // Each slot gets an empty entity that readMessage fills, so a failed read
                        // leaves a partly filled entity in newArray while the field keeps the old
                        // array.
                        newArray[j] = new LandmarkEntity();
                        input.readMessage(newArray[j]);
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    entities = newArray;
                    break;
                }
            }
        }
    }
}
