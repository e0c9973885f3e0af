/*
 * Nano message that carries LandmarkContext lite messages. writeTo wraps the nano output in a
 * CodedOutput to write each context, and mergeFrom wraps the input in a CodedInput to parse each
 * one with LandmarkContext's parser. computeSerializedSize counts the same non-null entries that
 * writeTo writes, so the cached size matches the bytes.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The contexts a GetLandmarkContext call returns, one per landmark (lite, repeated field 1).
 */
public final class LandmarkContextResponse extends ExtendableMessageNano<LandmarkContextResponse> {

    public LandmarkContext[] landmarkContexts;

    public LandmarkContextResponse() {
        // Starts empty; null elements are written as nothing, so a parsed copy can be shorter than
        // the array that was written.
        landmarkContexts = new LandmarkContext[0];

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (landmarkContexts != null) {
            for (LandmarkContext context : landmarkContexts) {
                if (context != null) {
                    // A fresh wrapper is made for each context, writing field 1 as a
                    // length-delimited record.
                    new CodedOutput(output).writeLiteMessage(1, context);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (landmarkContexts != null) {
            for (LandmarkContext context : landmarkContexts) {
                if (context != null) {
                    // Must count exactly the entries writeTo writes, or the size the nano runtime
                    // caches is wrong.
                    size += CodedOutput.computeMessageSize(1, context);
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
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Counts the consecutive field-1 records from this one on; with none held and
                    // 4 records in a row, the array becomes 4 long, and a later separate run is
                    // appended after them.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int i = landmarkContexts == null ? 0 : landmarkContexts.length;
                    final LandmarkContext[] newArray = new LandmarkContext[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(landmarkContexts, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        // Each element is a new object from LandmarkContext's parser rather than
                        // an empty instance filled in place.
                        newArray[j] = (LandmarkContext) new CodedInput(input).readLiteMessage(LandmarkContext.parser());
                        if (j < newArray.length - 1) {
                            // Drops the next field-1 tag, already known from the count, so the
                            // following element can be read.
                            input.readTag();
                        }
                    }
                    landmarkContexts = newArray;
                    break;
                }
            }
        }
    }
}
