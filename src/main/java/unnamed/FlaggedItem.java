/*
 * Encodes and decodes a nano protobuf message holding a header (field 1), an int mode (field 2),
 * an Info detail (field 3) and a boolean flag (field 4). Zero, false and null values are left out
 * both when writing and when summing the size, so the size matches the bytes written. The Info
 * field goes through separate lite-message coders, and mergeFrom merges a repeated occurrence of
 * it into the value already held.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class FlaggedItem extends ExtendableMessageNano<FlaggedItem> {

    public Info detail;
    public boolean enabled;
    public TripHeader header;
    public int mode;

    public FlaggedItem() {
        unknownFieldData = null;
        cachedSize = -1;
        header = null;
        mode = 0;
        detail = null;
        enabled = false;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        if(header != null)
            output.writeMessage(1, header);
        if(mode != 0)
            output.writeInt32(2, mode);
        if(detail != null)
            new CodedOutput(output).writeLiteMessage(3, detail);
        if(enabled)
            output.writeBool(4, enabled);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if(header != null)
            size += CodedOutput.computeMessageSize(1, header);
        if(mode != 0)
            size += CodedOutput.computeInt32Size(2, mode);
        if(detail != null)
            size += CodedOutput.computeMessageSize(3, detail);
        // A bool is one varint byte after its tag, hence the fixed + 1.
        if(enabled)
            size += CodedOutput.computeTagSize(4) + 1;
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano otput) throws IOException
    {
        do
        {
            int tag = otput.readTag();
            switch(tag)
            {
            default:
                if(!super.storeUnknownField(otput, tag))
                    return this;
                break;

            case 0: // '\0'
                return this;

            case 10: // '\n'
                if(header == null)
                    header = new TripHeader();
                otput.readMessage(header);
                break;

            // Tag 16 is field 2 as a varint (2 << 3 | 0).
            case 16: // '\020'
                mode = otput.readInt32();
                break;

            case 26: // '\032'
                // Reading field 3 yields a fresh Info. When detail is already set, the old value
                // seeds a builder and the new one is merged over it, so a second occurrence
                // combines with the first instead of replacing it.
                Info value = (Info)new CodedInput(otput).readLiteMessage(Info.parser());
                // merge into the already present message
                if(detail != null)
                {
                    MessageBuilder builder = (MessageBuilder)detail.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    builder.mergeFrom(detail);
                    value = (Info)((InfoBuilder)((InfoBuilder)builder).mergeFrom(value)).build();
                }
                detail = value;
                break;

            case 32: // ' '
                enabled = otput.readBool();
                break;
            }
        } while(true);
    }
}
