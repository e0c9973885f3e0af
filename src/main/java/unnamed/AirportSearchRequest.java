/*
 * Holds a nano protobuf message with a header submessage at field 1 and two strings at fields 2
 * and 3, and converts it to and from the wire format. writeTo and computeSerializedSize skip the
 * same fields under the same tests, so the reported size matches the bytes written. mergeFrom
 * reads tags until the end of input, or until an unknown tag that the base class declines to keep.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AirportSearchRequest extends ExtendableMessageNano<AirportSearchRequest> {

    public String first;
    public TripHeader header;
    public String second;

    /**
     * Empty strings and a null header are the defaults that writeTo treats as absent, and a
     * cachedSize of -1 marks the size as not yet computed.
     */
    public AirportSearchRequest() {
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
                if(!super.storeUnknownField(otput, tag))
                    return this;
                break;

            case 0: // '\0'
                return this;

            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2), and an existing
            // header is merged into rather than replaced.
            case 10: // '\n'
                if(header == null)
                    header = new TripHeader();
                otput.readMessage(header);
                break;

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
