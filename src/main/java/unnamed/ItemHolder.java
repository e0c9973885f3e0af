/*
 * Protobuf nano message pairing a TripHeader with a lite Info. The nano header is merged in place,
 * while the lite item is rebuilt through its builder whenever a second copy arrives. Writing and
 * sizing skip null fields and both finish with the unknown fields, so the computed size matches
 * the bytes written.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Header at field 1 and a lite Info at field 2.
 */
public final class ItemHolder extends ExtendableMessageNano<ItemHolder> {
    public TripHeader header = null;
    public Info item = null;

    public ItemHolder() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        TripHeader tripHeader = this.header;
        if (tripHeader != null) {
            codedOutput.writeMessage(1, tripHeader);
        }
        Info item = this.item;
        if (item != null) {
            // Info is a lite message, so it is written through a CodedOutput wrapper instead of
            // writeMessage.
            new CodedOutput(codedOutput).writeLiteMessage(2, item);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        TripHeader tripHeader = this.header;
        if (tripHeader != null) {
            serializedSize += CodedOutput.computeMessageSize(1, tripHeader);
        }
        Info item = this.item;
        return item != null ? serializedSize + CodedOutput.computeMessageSize(2, item) : serializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                if (this.header == null) {
                    this.header = new TripHeader();
                }
                codedInput.readMessage(this.header);
            } else if (tag != 18) {
                // Tags other than 10 and 18 go to storeUnknownField, and a false return stops
                // parsing.
                if (!super.storeUnknownField(codedInput, tag)) {
                    break;
                }
            } else {
                // Field 2 is parsed into a new Info before any merge, so the first occurrence is
                // stored exactly as read.
                Info parsed = (Info) new CodedInput(codedInput).readLiteMessage(Info.getParser());
                Info item = this.item;
                if (item != null) {
                    // merge the parsed value into the existing one
                    MessageBuilder builder = (MessageBuilder) item.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    // Seeding the builder with the old item and then merging the parsed one lets
                    // the newer copy override only the fields it sets.
                    builder.mergeFrom(this.item);
                    parsed = (Info) ((InfoBuilder) ((InfoBuilder) builder).mergeFrom(parsed)).buildPartial();
                }
                this.item = parsed;
            }
        }
        return this;
    }
}
