/*
 * Protobuf nano message in which writeTo and computeSerializedSize visit fields 1 to 5 in the same
 * order. Both skip any field that holds its default, null or zero, so a zero int32 is never sent
 * and reads back as zero. mergeFrom dispatches on the full tag, so each field number must arrive
 * with the matching wire type.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Header at field 1, a lite LocationProto at field 2, and three int32 values at fields 3 to 5.
 */
public final class HeaderedRecord extends ExtendableMessageNano<HeaderedRecord> {
    public TripHeader header = null;
    /**
     * Declared as MessageBase, but mergeFrom fills it with a LocationProto parsed from field 2.
     */
    public MessageBase item = null;
    /**
     * count, offset and limit are written only when nonzero. If one of them is absent from the
     * input, it keeps its current value after mergeFrom.
     */
    public int count = 0;
    public int offset = 0;
    public int limit = 0;

    public HeaderedRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        TripHeader tripHeader = this.header;
        if (tripHeader != null) {
            codedOutput.writeMessage(1, tripHeader);
        }
        MessageBase item = this.item;
        if (item != null) {
            // The item is a lite message, so it goes through a CodedOutput wrapper rather than
            // writeMessage.
            new CodedOutput(codedOutput).writeLiteMessage(2, item);
        }
        int count = this.count;
        if (count != 0) {
            codedOutput.writeInt32(3, count);
        }
        int offset = this.offset;
        if (offset != 0) {
            codedOutput.writeInt32(4, offset);
        }
        int limit = this.limit;
        if (limit != 0) {
            codedOutput.writeInt32(5, limit);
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
        MessageBase item = this.item;
        if (item != null) {
            serializedSize += CodedOutput.computeMessageSize(2, item);
        }
        int count = this.count;
        if (count != 0) {
            serializedSize += CodedOutput.computeInt32Size(3, count);
        }
        int offset = this.offset;
        if (offset != 0) {
            serializedSize += CodedOutput.computeInt32Size(4, offset);
        }
        int limit = this.limit;
        return limit != 0 ? serializedSize + CodedOutput.computeInt32Size(5, limit) : serializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                // Tag 10 is field 1, length-delimited. The header instance is reused, so repeated
                // occurrences merge into it.
                if (this.header == null) {
                    this.header = new TripHeader();
                }
                codedInput.readMessage(this.header);
            } else if (tag == 18) {
                // Tag 18 is field 2. The value is parsed on its own first and then combined with
                // any existing item.
                LocationProto parsed = (LocationProto) new CodedInput(codedInput).readLiteMessage(LocationProto.getParser());
                MessageBase item = this.item;
                if (item != null) {
                    // merge the parsed value into the existing one
                    MessageBuilder builder = (MessageBuilder) item.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    // The builder is seeded with the existing item and then merged with the parsed
                    // one. Under protobuf merge rules, the later occurrence overrides the fields
                    // it sets and leaves the others as they were.
                    builder.mergeFrom(this.item);
                    parsed = (LocationProto) ((LocationProtoBuilder) ((LocationProtoBuilder) builder).mergeFrom(parsed)).buildPartial();
                }
                this.item = parsed;
            } else if (tag == 24) {
                // Tags 24, 32 and 40 are fields 3, 4 and 5 as varints. A later occurrence replaces
                // an earlier one.
                this.count = codedInput.readInt32();
            } else if (tag == 32) {
                this.offset = codedInput.readInt32();
            } else if (tag != 40) {
                // Any other tag is stored as an unknown field, and false ends the loop.
                if (!super.storeUnknownField(codedInput, tag)) {
                    break;
                }
            } else {
                this.limit = codedInput.readInt32();
            }
        }
        return this;
    }
}
