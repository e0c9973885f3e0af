/*
 * Reads and writes a small nano protobuf message carrying a header submessage at field 1 and a
 * label string at field 2, leaving out a null header and a null or empty label both when writing
 * and when summing the size.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class PlaceName extends ExtendableMessageNano<PlaceName> {

    public TripHeader header;
    public String label;

    /**
     * An empty label is the default and is never written, so a parsed message without field 2
     * keeps it empty.
     */
    public PlaceName() {
        unknownFieldData = null;
        cachedSize = -1;
        header = null;
        label = "";
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        if(header != null)
            output.writeMessage(1, header);
        if(label != null && !label.equals(""))
            output.writeString(2, label);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if(header != null)
            size += CodedOutput.computeMessageSize(1, header);
        if(label != null && !label.equals(""))
            size += CodedOutput.computeStringSize(2, label);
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

            // Tag 10 is field 1, length-delimited. The header is created only the first time the
            // field appears, and later occurrences merge into it.
            case 10: // '\n'
                if(header == null)
                    header = new TripHeader();
                otput.readMessage(header);
                break;

            case 18: // '\022'
                label = otput.readString();
                break;
            }
        } while(true);
    }
}
