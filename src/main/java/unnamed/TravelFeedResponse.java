/*
 * Encodes and decodes a nano protocol buffer message with one nested message field, catalog.
 * writeTo and computeSerializedSize both skip it when null, and mergeFrom merges repeated
 * occurrences into one Catalog.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Reply carrying the travel feed catalog (field 1).
 */
public final class TravelFeedResponse extends ExtendableMessageNano<TravelFeedResponse> {

    public Catalog catalog;

    public TravelFeedResponse() {
        catalog = null;

        unknownFieldData = null;
        // -1 marks the cached size as not computed yet.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (catalog != null) {
            output.writeMessage(1, catalog);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (catalog != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, catalog);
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
                // break only leaves the switch, and the loop reads the next tag. A false result
                // from storeUnknownField, as for an end-group tag, ends parsing.
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1, length-delimited. An existing catalog is reused, so a second
                // occurrence is merged into the first rather than replacing it, as protobuf does
                // for message fields.
                case 10: {
                    if (catalog == null) {
                        catalog = new Catalog();
                    }
                    input.readMessage(catalog);
                    break;
                }
            }
        }
    }
}
