/*
 * Turns a nano protobuf message into bytes and back, with a LocationProto as its only non-header
 * submessage. Null fields and empty strings are skipped both when writing and when summing the
 * size, so the two agree. The LocationProto is handled by separate lite-message coders, and a
 * repeated occurrence on input is merged with the value already held.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with a header, two strings and a LocationProto detail at fields 1 to 4.
 */
public final class NamedReference extends ExtendableMessageNano<NamedReference> {

    public String first;
    public LocationProto detail;
    public TripHeader header;
    public String second;

    /**
     * Strings start empty and submessages start null, which are the values writeTo treats as
     * absent.
     */
    public NamedReference() {
        unknownFieldData = null;
        cachedSize = -1;
        header = null;
        first = "";
        second = "";
        detail = null;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        if(header != null)
            output.writeMessage(1, header);
        if(first != null && !first.equals(""))
            output.writeString(2, first);
        if(second != null && !second.equals(""))
            output.writeString(3, second);
        // The detail goes through a CodedOutput built on the same output. It is written after the
        // strings, so fields leave in ascending number order.
        if(detail != null)
            new CodedOutput(output).writeLiteMessage(4, detail);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if(header != null)
            size += CodedOutput.computeMessageSize(1, header);
        if(first != null && !first.equals(""))
            size += CodedOutput.computeStringSize(2, first);
        if(second != null && !second.equals(""))
            size += CodedOutput.computeStringSize(3, second);
        if(detail != null)
            size += CodedOutput.computeMessageSize(4, detail);
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
        do
        {
            int tag = input.readTag();
            switch(tag)
            {
            default:
                if(!super.storeUnknownField(input, tag))
                    return this;
                break;

            case 0: // '\0'
                return this;

            case 10: // '\n'
                if(header == null)
                    header = new TripHeader();
                input.readMessage(header);
                break;

            case 18: // '\022'
                first = input.readString();
                break;

            case 26: // '\032'
                second = input.readString();
                break;

            // Tag 34 is field 4, length-delimited (4 << 3 | 2). When detail already exists, a
            // builder seeded with it merges the newly read LocationProto on top, so later values
            // override only the fields they set.
            case 34: // '"'
                LocationProto value = (LocationProto)new CodedInput(input).readLiteMessage(LocationProto.parser());
                // merge into the already present message
                if(detail != null)
                {
                    MessageBuilder builder = (MessageBuilder)detail.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    builder.mergeFrom(detail);
                    value = (LocationProto)((LocationProtoBuilder)((LocationProtoBuilder)builder).mergeFrom(value)).build();
                }
                detail = value;
                break;
            }
        } while(true);
    }
}
