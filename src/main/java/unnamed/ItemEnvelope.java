/*
 * Encodes and decodes a message with an optional nano header in field 1 and a protobuf-lite Info
 * in field 2. Size and write use the same null checks. mergeFrom keeps reading tags until the end
 * of input or a group end, and merges duplicate message fields into existing values rather than
 * dropping them.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ItemEnvelope
        extends ExtendableMessageNano<ItemEnvelope> {

    public TripHeader header;

    public Info detail;

    /**
     * Both fields start null and cachedSize is -1, so the size is computed on first request.
     */
    public ItemEnvelope() {
        header = null;
        detail = null;

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        if (detail != null) {
            // The lite Info is written through the CodedOutput wrapper around the nano stream.
            new CodedOutput(output).writeLiteMessage(2, detail);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (header != null) {
            size += CodedOutput.computeMessageSize(1, header);
        }
        if (detail != null) {
            size += CodedOutput.computeMessageSize(2, detail);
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
                    // Unknown tags are kept for output; a false return stops at an enclosing
                    // group's end.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1, length-delimited. The header is allocated once and later
                // records merge into it.
                case 10: {
                    if (header == null) {
                        header = new TripHeader();
                    }
                    input.readMessage(header);
                    break;
                }
                case 18: {
                    Info value = (Info) new CodedInput(input).readLiteMessage(Info.parser());
                    // An earlier Info is combined with the new one through a builder, so both
                    // occurrences contribute.
                    if (detail != null) {
                        value = (Info) ((InfoBuilder) ((InfoBuilder)
                                ((MessageBuilder) detail.dynamicMethod(MethodToInvoke.NEW_BUILDER, null))
                                        .mergeFrom(detail)).mergeFrom(value)).build();
                    }
                    detail = value;
                    break;
                }
            }
        }
    }
}
