/*
 * Models a nano protobuf options message with a header, a limit, two optional enum numbers, an
 * Info detail, a flag and a repeated RequestFeature list, and converts it to and from the wire
 * format. bitField0 records which enum numbers are present: bit 1 for mapsType and bit 2 for
 * dataType. The setters or parsing set these bits, and only fields whose bit is set are written.
 * The repeated list is written unpacked at field 7 but is accepted in both unpacked and packed
 * form when read, with each batch appended to whatever entries already holds.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class MapsOptions extends ExtendableMessageNano<MapsOptions> {

    /**
     * Presence bits for the optional enum fields: without bit 1 or bit 2, the matching value is
     * not written even when it is non-null.
     */
    public int bitField0;
    public Info detail;
    public boolean enabled;
    public TripHeader header;
    public RequestFeature[] entries;
    public Integer mapsType;
    public Integer dataType;
    public int limit;

    public MapsOptions() {
        unknownFieldData = null;
        cachedSize = -1;
        bitField0 = 0;
        header = null;
        limit = 0;
        // Defaults come from the enum constants but stay unwritten until a presence bit is set.
        mapsType = RouteMode.UNKNOWN == null ? null : Integer.valueOf(RouteMode.UNKNOWN.getNumber());
        detail = null;
        dataType = RequestType.MAPS_DATA_NONE == null ? null : Integer.valueOf(RequestType.MAPS_DATA_NONE.getNumber());
        enabled = false;
        entries = new RequestFeature[0];
    }

    /**
     * Sets the detail level (mapsType) and marks it present.
     */
    public final MapsOptions setDetailLevel(RouteMode value) {
        mapsType = value == null ? null : Integer.valueOf(value.getNumber());
        bitField0 |= 1;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        if(header != null)
            output.writeMessage(1, header);
        if(limit != 0)
            output.writeInt32(2, limit);
        // Field 3 is written only after a setter or parsing has set it; the constructor default
        // alone is skipped.
        if((bitField0 & 1) != 0 && mapsType != null)
            output.writeInt32(3, mapsType.intValue());
        if(detail != null)
            new CodedOutput(output).writeLiteMessage(4, detail);
        if((bitField0 & 2) != 0 && dataType != null)
            output.writeInt32(5, dataType.intValue());
        if(enabled)
            output.writeBool(6, enabled);
        // Each non-null entry is written as its own tagged field-7 varint, which is the unpacked
        // form, and null slots are skipped.
        if(entries != null && entries.length > 0)
        {
            for(int i = 0; i < entries.length; i++)
                if(entries[i] != null)
                    output.writeInt32(7, entries[i].getNumber());

        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if(header != null)
            size += CodedOutput.computeMessageSize(1, header);
        if(limit != 0)
            size += CodedOutput.computeInt32Size(2, limit);
        if((bitField0 & 1) != 0 && mapsType != null)
            size += CodedOutput.computeInt32Size(3, mapsType.intValue());
        if(detail != null)
            size += CodedOutput.computeMessageSize(4, detail);
        if((bitField0 & 2) != 0 && dataType != null)
            size += CodedOutput.computeInt32Size(5, dataType.intValue());
        if(enabled)
            size += CodedOutput.computeTagSize(6) + 1;
        if(entries != null && entries.length > 0)
        {
            // j counts the non-null entries, and each costs one tag byte because tag 56 fits in a
            // single varint byte. For two entries numbered 1 and 3, this adds 1 + 1 bytes for data
            // and 2 for tags.
            int dataSize = 0;
            int j = 0;
            for(int i = 0; i < entries.length; i++)
            {
                RequestFeature element = entries[i];
                if(element != null)
                {
                    j++;
                    dataSize += CodedOutput.computeEnumSizeNoTag(element.getNumber());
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

            case 16: // '\020'
                limit = input.readInt32();
                break;

            case 24: // '\030'
                bitField0 |= 1;
                mapsType = Integer.valueOf(input.readInt32());
                break;

            case 34: // '"'
                Info value = (Info)new CodedInput(input).readLiteMessage(Info.parser());
                // merge into the already present message
                if(detail != null)
                {
                    MessageBuilder builder = (MessageBuilder)detail.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    builder.mergeFrom(detail);
                    value = (Info)((InfoBuilder)((InfoBuilder)builder).mergeFrom(value)).build();
                }
                detail = value;
                break;

            case 40: // '('
                bitField0 |= 2;
                dataType = Integer.valueOf(input.readInt32());
                break;

            case 48: // '0'
                enabled = input.readBool();
                break;

            case 56: // '8'
            {
                // Tag 56 is field 7 as a varint. The helper counts how many consecutive copies of
                // this tag follow, so the loop reads one value per copy and calls readTag between
                // values to step over each repeated tag.
                int length = WireFormatNano.getRepeatedFieldArrayLength(input, 56);
                RequestFeature array[] = new RequestFeature[length];
                for(int i = 0; i < length; i++)
                {
                    if(i != 0)
                        input.readTag();
                    RequestFeature element = RequestFeature.forNumber(input.readInt32());
                    array[i] = element;
                }

                // New values are appended after any existing entries rather than replacing them,
                // since repeated fields concatenate when messages merge.
                if(length != 0)
                {
                    int i = entries == null ? 0 : entries.length;
                    if(i != 0 || array.length != length)
                    {
                        RequestFeature array2[] = new RequestFeature[i + length];
                        if(i != 0)
                            System.arraycopy(entries, 0, array2, 0, i);
                        System.arraycopy(array, 0, array2, i, length);
                        array = array2;
                    }
                    entries = array;
                }
                break;
            }

            case 58: // ':'
            {
                // packed form of field 7
                int limit = input.pushLimit(input.readInt32());
                // The packed run is scanned twice. The first pass counts values up to the pushed
                // limit. The second pass rewinds to the saved position and decodes the values into
                // an array sized for old plus new entries. With 2 existing entries and 3 packed
                // values, the array has 5 slots and the new values fill slots 2 to 4.
                int position = input.getPosition();
                int length = 0;
                for(; input.getBytesUntilLimit() > 0; length++)
                    input.readInt32();

                if(length != 0)
                {
                    input.rewindToPosition(position);
                    int i = entries == null ? 0 : entries.length;
                    RequestFeature array2[] = new RequestFeature[i + length];
                    if(i != 0)
                        System.arraycopy(entries, 0, array2, 0, i);
                    while(input.getBytesUntilLimit() > 0) 
                    {
                        RequestFeature element = RequestFeature.forNumber(input.readInt32());
                        array2[i++] = element;
                    }
                    entries = array2;
                }
                // Restoring the previous limit lets parsing continue with the bytes after the
                // packed run.
                input.popLimit(limit);
                break;
            }
            }
        } while(true);
    }

    /**
     * Stores the enum's number and marks field 3 present; a null argument sets the bit, but
     * writeTo still skips the null value.
     */
    public final MapsOptions setMapsType(RouteMode routeMode) {
        this.mapsType = routeMode != null ? Integer.valueOf(routeMode.getNumber()) : null;
        bitField0 |= 1;
        return this;
    }
}
