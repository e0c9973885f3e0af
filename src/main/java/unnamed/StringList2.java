/*
 * Encodes and decodes a nano protobuf message with a header submessage at field 1 and a repeated
 * string list at field 2. writeTo emits each non-null string under its own tag, and the size sum
 * adds one tag byte for each such string. mergeFrom appends each incoming run of strings after the
 * strings already held.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class StringList2 extends ExtendableMessageNano<StringList2> {

    public String tags[];
    public TripHeader header;

    public StringList2() {
        unknownFieldData = null;
        cachedSize = -1;
        header = null;
        // Starts from the library's shared empty array instead of null, so the list is non-null
        // unless something assigns null to it.
        tags = WireFormatNano.EMPTY_STRING_ARRAY;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        if(header != null)
            output.writeMessage(1, header);
        if(tags != null && tags.length > 0)
        {
            for(int i = 0; i < tags.length; i++)
                if(tags[i] != null)
                    output.writeString(2, tags[i]);

        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if(header != null)
            size += CodedOutput.computeMessageSize(1, header);
        if(tags != null && tags.length > 0)
        {
            // For tags {"a", null, "bc"}, two strings count. Their data is 2 + 3 bytes (a length
            // byte plus the characters), and j adds 2 tag bytes because tag 18 needs one byte.
            int dataSize = 0;
            int j = 0;
            for(int i = 0; i < tags.length; i++)
            {
                String element = tags[i];
                if(element != null)
                {
                    j++;
                    dataSize += CodedOutput.computeStringSizeNoTag(element);
                }
            }

            size += dataSize;
            size += j * 1;
        }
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
            {
                // Counts the consecutive field-2 strings, then reads all but the last with a
                // readTag after each to consume the following repeated tag. The last string is
                // read alone so the next tag stays for the outer loop.
                int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int len = tags == null ? 0 : tags.length;
                String array[] = new String[len + length];
                if(len != 0)
                    System.arraycopy(tags, 0, array, 0, len);
                for(; len < array.length - 1; len++)
                {
                    array[len] = input.readString();
                    input.readTag();
                }

                array[len] = input.readString();
                tags = array;
                break;
            }
            }
        } while(true);
    }
}
