/*
 * Protobuf nano message made of two strings, an enum number, a flag and two lite sub-messages at
 * fields 1 to 6. writeTo and computeSerializedSize visit the fields in the same order and skip
 * empty strings, a false flag, null messages and an unmarked tripType. Both finish with the
 * unknown fields, so the computed size equals the bytes written. mergeFrom replaces scalars and
 * strings on each occurrence but merges repeated start and end messages through their builders.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TripHeader extends ExtendableMessageNano<TripHeader> {
    /**
     * Only bit 1, for tripType, is used. It is set when tag 24 is read, and tripType is written
     * only while the bit is set.
     */
    public int presence = 0;
    public String name = "";
    public String description = "";
    /**
     * Nullable enum number that defaults to the number of UNKNOWN_TRIP_TYPE, or to null if that
     * constant is null.
     */
    public Integer tripType = TripType.UNKNOWN_TRIP_TYPE == null ? null : Integer.valueOf(TripType.UNKNOWN_TRIP_TYPE.getNumber());
    /**
     * Only true is written, so false and absent read back the same.
     */
    public boolean active = false;
    public AppVersion start = null;
    public UserToken end = null;

    public TripHeader() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        Integer num;
        String name = this.name;
        if (name != null && !name.equals("")) {
            codedOutput.writeString(1, this.name);
        }
        String description = this.description;
        if (description != null && !description.equals("")) {
            codedOutput.writeString(2, this.description);
        }
        if ((this.presence & 1) != 0 && (num = this.tripType) != null) {
            codedOutput.writeInt32(3, num.intValue());
        }
        boolean active = this.active;
        if (active) {
            codedOutput.writeBool(4, active);
        }
        AppVersion startInfo = this.start;
        if (startInfo != null) {
            // start and end are lite messages, so they are written through a CodedOutput wrapper
            // rather than writeMessage.
            new CodedOutput(codedOutput).writeLiteMessage(5, startInfo);
        }
        UserToken endInfo = this.end;
        if (endInfo != null) {
            new CodedOutput(codedOutput).writeLiteMessage(6, endInfo);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        String name = this.name;
        if (name != null && !name.equals("")) {
            serializedSize += CodedOutput.computeStringSize(1, this.name);
        }
        String description = this.description;
        if (description != null && !description.equals("")) {
            serializedSize += CodedOutput.computeStringSize(2, this.description);
        }
        if ((this.presence & 1) != 0) {
            Integer num = this.tripType;
            if (num != null) {
                serializedSize += CodedOutput.computeInt32Size(3, num.intValue());
            }
        }
        if (this.active) {
            // A bool takes one varint byte, so its size is the field-4 tag size plus 1.
            serializedSize += CodedOutput.computeTagSize(4) + 1;
        }
        AppVersion startInfo = this.start;
        if (startInfo != null) {
            serializedSize += CodedOutput.computeMessageSize(5, startInfo);
        }
        UserToken endInfo = this.end;
        return endInfo != null ? serializedSize + CodedOutput.computeMessageSize(6, endInfo) : serializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                // Tags 10 and 18 are fields 1 and 2, both length-delimited strings. Each
                // occurrence replaces the previous value.
                this.name = codedInput.readString();
            } else if (tag == 18) {
                this.description = codedInput.readString();
            } else if (tag == 24) {
                // Tag 24 is field 3 as a varint. Marking the bit lets writeTo emit tripType even
                // when the value read equals the default.
                this.presence |= 1;
                this.tripType = Integer.valueOf(codedInput.readInt32());
            } else if (tag == 32) {
                // Tag 32 is field 4, a bool encoded as a varint.
                this.active = codedInput.readBool();
            } else if (tag == 42) {
                // Tag 42 is field 5. The parsed AppVersion is kept as read when no start exists
                // yet.
                AppVersion parsedStart = (AppVersion) new CodedInput(codedInput).readLiteMessage(AppVersion.getParser());
                AppVersion startInfo = this.start;
                if (startInfo != null) {
                    // merge the parsed value into the existing one
                    MessageBuilder builder = (MessageBuilder) startInfo.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    // Merging the existing start into the builder first and the parsed one second
                    // lets the newer occurrence override the fields it sets.
                    builder.mergeFrom(this.start);
                    parsedStart = (AppVersion) ((StartInfoBuilder) ((StartInfoBuilder) builder).mergeFrom(parsedStart)).buildPartial();
                }
                this.start = parsedStart;
            } else if (tag != 50) {
                // Unrecognized tags are stored as unknown fields, and a false return stops the
                // loop.
                if (!super.storeUnknownField(codedInput, tag)) {
                    break;
                }
            } else {
                // Tag 50 is field 6 and is handled like field 5: it is parsed on its own, then
                // combined with any existing end through its builder.
                UserToken parsedEnd = (UserToken) new CodedInput(codedInput).readLiteMessage(UserToken.getParser());
                UserToken endInfo = this.end;
                if (endInfo != null) {
                    MessageBuilder endBuilder = (MessageBuilder) endInfo.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    endBuilder.mergeFrom(this.end);
                    parsedEnd = (UserToken) ((EndInfoBuilder) ((EndInfoBuilder) endBuilder).mergeFrom(parsedEnd)).buildPartial();
                }
                this.end = parsedEnd;
            }
        }
        return this;
    }
}
