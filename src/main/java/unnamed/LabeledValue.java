/*
 * Serializes and parses a nano protobuf message made of a header submessage (field 1) and two
 * strings (fields 2 and 3). The writer and the size computation both omit a null header and null
 * or empty strings, which keeps them in step. Unknown fields are handed to the base class, and
 * super.writeTo is called last so anything it writes follows the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LabeledValue extends ExtendableMessageNano<LabeledValue> {

    public String first;
    public TripHeader header;
    public String second;

    public LabeledValue() {
        unknownFieldData = null;
        cachedSize = -1;
        header = null;
        first = "";
        second = "";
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
                // When the base class will not store the tag, parsing stops and returns what has
                // been read so far.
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

            // Tags 18 and 26 are fields 2 and 3 as length-delimited strings, and a later
            // occurrence overwrites an earlier one.
            case 18: // '\022'
                first = otput.readString();
                break;

            case 26: // '\032'
                second = otput.readString();
                break;
            }
        } while(true);
    }
}
