/*
 * Encodes and decodes a nano protobuf message with a header and two repeated lists of RouteStep
 * submessages: primary at field 2 and secondary at field 3. Each non-null element is written as
 * its own tagged submessage through a CodedOutput built on the output, and the size sum counts the
 * same elements. On read, a run of consecutive same-tagged elements is collected in one step and
 * appended after the list's existing elements.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class RouteLists extends ExtendableMessageNano<RouteLists> {

    public RouteStep secondary[];
    public RouteStep primary[];
    public TripHeader header;

    /**
     * Both lists start as empty arrays rather than null, so their length can be read without a
     * null check.
     */
    public RouteLists() {
        unknownFieldData = null;
        cachedSize = -1;
        header = null;
        primary = new RouteStep[0];
        secondary = new RouteStep[0];
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        if(header != null)
            output.writeMessage(1, header);
        if(primary != null && primary.length > 0)
        {
            for(int i = 0; i < primary.length; i++)
                if(primary[i] != null)
                    new CodedOutput(output).writeLiteMessage(2, primary[i]);

        }
        if(secondary != null && secondary.length > 0)
        {
            for(int i = 0; i < secondary.length; i++)
                if(secondary[i] != null)
                    new CodedOutput(output).writeLiteMessage(3, secondary[i]);

        }
        // super.writeTo comes last so that anything it writes follows the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if(header != null)
            size += CodedOutput.computeMessageSize(1, header);
        if(primary != null && primary.length > 0)
        {
            for(int i = 0; i < primary.length; i++)
            {
                RouteStep element = primary[i];
                if(element != null)
                    size += CodedOutput.computeMessageSize(2, element);
            }

        }
        if(secondary != null && secondary.length > 0)
        {
            for(int i = 0; i < secondary.length; i++)
            {
                RouteStep element = secondary[i];
                if(element != null)
                    size += CodedOutput.computeMessageSize(3, element);
            }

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
                // The helper returns how many consecutive field-2 elements follow, counting the
                // current one, so the new array has room for old plus new. With 1 existing element
                // and 3 incoming, the array has 4 slots; the loop fills slots 1 and 2, calling
                // readTag after each to consume the next tag.
                int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int len = primary == null ? 0 : primary.length;
                RouteStep array[] = new RouteStep[len + length];
                if(len != 0)
                    System.arraycopy(primary, 0, array, 0, len);
                for(; len < array.length - 1; len++)
                {
                    array[len] = (RouteStep)new CodedInput(input).readLiteMessage(RouteStep.parser());
                    input.readTag();
                }

                // The last element is read outside the loop, so no readTag follows it and the next
                // tag is left for the outer loop.
                array[len] = (RouteStep)new CodedInput(input).readLiteMessage(RouteStep.parser());
                primary = array;
                break;
            }

            case 26: // '\032'
            {
                // Applies the same append logic as field 2 to the secondary list under tag 26.
                int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                int len = secondary == null ? 0 : secondary.length;
                RouteStep array[] = new RouteStep[len + length];
                if(len != 0)
                    System.arraycopy(secondary, 0, array, 0, len);
                for(; len < array.length - 1; len++)
                {
                    array[len] = (RouteStep)new CodedInput(input).readLiteMessage(RouteStep.parser());
                    input.readTag();
                }

                array[len] = (RouteStep)new CodedInput(input).readLiteMessage(RouteStep.parser());
                secondary = array;
                break;
            }
            }
        } while(true);
    }
}
