/*
 * Serializes and parses a nano protobuf search-options message: header, title, Info detail, an
 * optional category enum number, text and a flag at fields 1 to 6. Category gets a default in the
 * constructor but is written only once bit 1 of bitField0 is set, either by setCategory or by
 * reading field 4. The other fields are written when they are non-null, non-empty or true, and the
 * size calculation uses the same tests so it matches the bytes written.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SearchOptions extends ExtendableMessageNano<SearchOptions> {

    /**
     * Only bit 1 is used, and it marks category as present.
     */
    public int bitField0;
    public Info detail;
    public boolean enabled;
    public TripHeader header;
    public Integer category;
    public String title;
    public String text;

    public SearchOptions() {
        unknownFieldData = null;
        cachedSize = -1;
        bitField0 = 0;
        header = null;
        title = "";
        detail = null;
        enabled = false;
        // Holds the enum's number as the default, but without the presence bit this value stays
        // off the wire.
        category = ItemKind.ESTABLISHMENT == null ? null : Integer.valueOf(ItemKind.ESTABLISHMENT.getNumber());
        text = "";
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        if(header != null)
            output.writeMessage(1, header);
        if(title != null && !title.equals(""))
            output.writeString(2, title);
        if(detail != null)
            new CodedOutput(output).writeLiteMessage(3, detail);
        if((bitField0 & 1) != 0 && category != null)
            output.writeInt32(4, category.intValue());
        if(text != null && !text.equals(""))
            output.writeString(5, text);
        if(enabled)
            output.writeBool(6, enabled);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if(header != null)
            size += CodedOutput.computeMessageSize(1, header);
        if(title != null && !title.equals(""))
            size += CodedOutput.computeStringSize(2, title);
        if(detail != null)
            size += CodedOutput.computeMessageSize(3, detail);
        if((bitField0 & 1) != 0 && category != null)
            size += CodedOutput.computeInt32Size(4, category.intValue());
        if(text != null && !text.equals(""))
            size += CodedOutput.computeStringSize(5, text);
        // The bool takes one byte of payload after its field-6 tag.
        if(enabled)
            size += CodedOutput.computeTagSize(6) + 1;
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

            case 18: // '\022'
                title = otput.readString();
                break;

            // Field 3 arrives as an Info, and a second occurrence is combined with the current
            // detail through a builder rather than replacing it.
            case 26: // '\032'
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

            // Reading field 4 sets the presence bit, so a parsed category is written back out even
            // when it equals the default.
            case 32: // ' '
                bitField0 |= 1;
                category = Integer.valueOf(otput.readInt32());
                break;

            case 42: // '*'
                text = otput.readString();
                break;

            case 48: // '0'
                enabled = otput.readBool();
                break;
            }
        } while(true);
    }

    /**
     * A null argument sets the bit but leaves category null, so writeTo still skips field 4.
     */
    public final SearchOptions setCategory(ItemKind itemKind) {
        this.category = itemKind != null ? Integer.valueOf(itemKind.getNumber()) : null;
        bitField0 |= 1;
        return this;
    }
}
