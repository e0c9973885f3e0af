/*
 * Holds one protobuf nano message and converts it to and from the wire format. Its fields are
 * nested messages in fields 1, 3, 4, 5, 7 and 9, a title string, an optional enum-valued int and a
 * repeated string list. writeTo emits fields in field-number order and then the superclass's
 * extension data, and computeSerializedSize adds up the same fields under the same conditions so
 * the cached size matches the written bytes. mergeFrom reads tags until end of input. Single
 * nested messages merge into any value already present, parameters are appended, and reading flags
 * sets presence bit 0, which the writer and equals consult.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class ProtoMethodDef extends ExtendableMessageNano<ProtoMethodDef> {
  
  /**
   * Bit 0 marks flags as read from the wire; only then is flags written or counted in the size,
   * and equals requires the bit to match.
   */
  public int presenceBits;
  public EmptyMessage4 target;
  public String title;
  public Info source;
  public Detail from;
  public Detail to;
  /**
   * Boxed enum number for field 6, defaulting to ModeEnum.UNKNOWN's number or null when that
   * constant is null.
   */
  public Integer flags;
  public Detail returnType;
  public String[] parameters;
  public Identity options;
  
  /**
   * Defaults: null nested messages, empty title and parameters, presenceBits 0, and cachedSize -1
   * so the size is computed when first needed.
   */
  public ProtoMethodDef() {
    this.target = null;
    this.title = "";
    this.source = null;
    this.from = null;
    this.to = null;
    this.flags = ModeEnum.UNKNOWN == null ? null : Integer.valueOf(ModeEnum.UNKNOWN.getNumber());
    this.returnType = null;
    this.parameters = WireFormatNano.EMPTY_STRING_ARRAY;
    this.options = null;
    presenceBits = 0;
    unknownFieldData = null;
    cachedSize = -1;
  }
  
  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProtoMethodDef)) {
      return false;
    }
    final ProtoMethodDef other = (ProtoMethodDef) o;
    if (this.target == null) {
      if (other.target != null) {
        return false;
      }
    } else if (!this.target.equals(other.target)) {
      return false;
    }
    if (this.title == null) {
      if (other.title != null) {
        return false;
      }
    } else if (!this.title.equals(other.title)) {
      return false;
    }
    if (this.source == null) {
      if (other.source != null) {
        return false;
      }
    } else if (!this.source.equals(other.source)) {
      return false;
    }
    if (this.from == null) {
      if (other.from != null) {
        return false;
      }
    } else if (!this.from.equals(other.from)) {
      return false;
    }
    if (this.to == null) {
      if (other.to != null) {
        return false;
      }
    } else if (!this.to.equals(other.to)) {
      return false;
    }
    // Presence must agree before the flags values are compared, so an unread flags never equals a
    // read one even with the same number.
    if ((this.presenceBits & 0x00000001) != (other.presenceBits & 0x00000001)) {
      return false;
    } else if (this.flags == null ? other.flags != null : !this.flags.equals(other.flags)) {
      return false;
    }
    if (this.returnType == null) {
      if (other.returnType != null) {
        return false;
      }
    } else if (!this.returnType.equals(other.returnType)) {
      return false;
    }
    if (!InternalNano.equals(this.parameters, other.parameters)) {
      return false;
    }
    if (this.options == null) {
      if (other.options != null) {
        return false;
      }
    } else if (!this.options.equals(other.options)) {
      return false;
    }
    // Null and empty unknown-field data are treated as equal.
    if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
      return this.unknownFieldData.equals(other.unknownFieldData);
    }
    return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
  }
  
  @Override
  public int hashCode() {
    // Seeds with 527 (17 * 31) plus the class-name hash, then folds in each field with multiplier
    // 31; null fields add 0.
    int result = 527 + getClass().getName().hashCode();
    result = 31 * result + (this.target == null ? 0 : this.target.hashCode());
    result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
    result = 31 * result + (this.source == null ? 0 : this.source.hashCode());
    result = 31 * result + (this.from == null ? 0 : this.from.hashCode());
    result = 31 * result + (this.to == null ? 0 : this.to.hashCode());
    // flags adds its value whenever it is non-null, regardless of presenceBits; a null flags skips
    // the multiply step.
    if (this.flags != null) {
      result = 31 * result + this.flags.intValue();
    }
    result = 31 * result + (this.returnType == null ? 0 : this.returnType.hashCode());
    result = 31 * result + InternalNano.hashCode(this.parameters);
    result = 31 * result + (this.options == null ? 0 : this.options.hashCode());
    result = 31 * result + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    return result;
  }
  
  @Override
  public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
    {
      // target
      final EmptyMessage4 value0 = this.target;
      if (value0 != null) {
        // target, source, from, to and returnType go through a CodedOutput wrapper's
        // writeLiteMessage; options alone uses the nano stream's writeMessage.
        new CodedOutput(output).writeLiteMessage(1, value0);
      }
    }
    {
      // title
      final String value0 = this.title;
      if (value0 != null) {
        // An empty title is omitted, matching the constructor default, so it costs no bytes.
        if (!value0.equals("")) {
          output.writeString(2, this.title);
        }
      }
    }
    {
      // source
      final Info value0 = this.source;
      if (value0 != null) {
        new CodedOutput(output).writeLiteMessage(3, value0);
      }
    }
    {
      // from
      final Detail value0 = this.from;
      if (value0 != null) {
        new CodedOutput(output).writeLiteMessage(4, value0);
      }
    }
    {
      // to
      final Detail value0 = this.to;
      if (value0 != null) {
        new CodedOutput(output).writeLiteMessage(5, value0);
      }
    }
    {
      // flags
      if ((this.presenceBits & 0x00000001) != 0) {
        // Written only when the presence bit is set, even though the constructor gives flags a
        // non-null default.
        final Integer value0 = this.flags;
        if (value0 != null) {
          output.writeInt32(6, value0.intValue());
        }
      }
    }
    {
      // returnType
      final Detail value0 = this.returnType;
      if (value0 != null) {
        new CodedOutput(output).writeLiteMessage(7, value0);
      }
    }
    {
      // parameters
      if (this.parameters != null && this.parameters.length > 0) {
        for (int i0 = 0; i0 < this.parameters.length; i0++) {
          final String value0 = this.parameters[i0];
          // Null parameters are skipped rather than written as empty strings.
          if (value0 != null) {
            output.writeString(8, value0);
          }
        }
      }
    }
    {
      // options
      final Identity value0 = this.options;
      if (value0 != null) {
        output.writeMessage(9, value0);
      }
    }
    // Superclass extension and unknown-field data follow all known fields.
    super.writeTo(output);
  }
  
  @Override
  protected int computeSerializedSize() {
    // Starts from the superclass size, then mirrors writeTo field by field so getSerializedSize
    // agrees with the bytes actually written.
    int size = super.computeSerializedSize();
    {
      // target
      final EmptyMessage4 value0 = this.target;
      if (value0 != null) {
        size += CodedOutput.computeMessageSize(1, value0);
      }
    }
    {
      // title
      final String value0 = this.title;
      if (value0 != null) {
        if (!value0.equals("")) {
          size += CodedOutput.computeStringSize(2, this.title);
        }
      }
    }
    {
      // source
      final Info value0 = this.source;
      if (value0 != null) {
        size += CodedOutput.computeMessageSize(3, value0);
      }
    }
    {
      // from
      final Detail value0 = this.from;
      if (value0 != null) {
        size += CodedOutput.computeMessageSize(4, value0);
      }
    }
    {
      // to
      final Detail value0 = this.to;
      if (value0 != null) {
        size += CodedOutput.computeMessageSize(5, value0);
      }
    }
    {
      // flags
      if ((this.presenceBits & 0x00000001) != 0) {
        final Integer value0 = this.flags;
        if (value0 != null) {
          size += CodedOutput.computeInt32Size(6, value0.intValue());
        }
      }
    }
    {
      // returnType
      final Detail value0 = this.returnType;
      if (value0 != null) {
        size += CodedOutput.computeMessageSize(7, value0);
      }
    }
    {
      // parameters
      if (this.parameters != null && this.parameters.length > 0) {
        int dataSize = 0;
        int dataCount = 0;
        for (int i0 = 0; i0 < this.parameters.length; i0++) {
          final String value0 = this.parameters[i0];
          if (value0 != null) {
            dataCount++;
            dataSize += CodedOutput.computeStringSizeNoTag(value0);
          }
        }
        size += dataSize;
        // One tag byte per non-null parameter, since tag 66 fits in one varint byte; {"x", "yz"}
        // adds (1+1)+(1+2)=5 plus 2 tag bytes, 7 in all.
        size += 1 * dataCount;
      }
    }
    {
      // options
      final Identity value0 = this.options;
      if (value0 != null) {
        size += CodedOutput.computeMessageSize(9, value0);
      }
    }
    return size;
  }
  
  @Override
  public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
    for (;;) {
      // Tag 0 means end of input; other tags are the field number shifted left 3 ORed with the
      // wire type, e.g. 66 is field 8 length-delimited and 48 is field 6 varint.
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          // Unknown tags are stored for re-serialization; a false return, on an end-group tag,
          // ends this message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 10:
          // Parses the new target separately; when one already exists, a builder seeded from the
          // old value merges the new one over it and builds the result, so fields from an earlier
          // occurrence of tag 10 survive.
          EmptyMessage4 newValue0 = (EmptyMessage4) new CodedInput(input).readLiteMessage(EmptyMessage4.getParser());
          if (this.target != null) {
            final MessageBuilder builder = (MessageBuilder) this.target.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(this.target);
            newValue0 = (EmptyMessage4) ((EmptyMessageBuilder4) ((EmptyMessageBuilder4) builder).mergeFrom(newValue0)).build();
          }
          this.target = newValue0;
          break;
        case 18:
          this.title = input.readString();
          break;
        case 26:
          // Same merge pattern for source, field 3.
          Info newValue2 = (Info) new CodedInput(input).readLiteMessage(Info.getParser());
          if (this.source != null) {
            final MessageBuilder builder = (MessageBuilder) this.source.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(this.source);
            newValue2 = (Info) ((InfoBuilder) ((InfoBuilder) builder).mergeFrom(newValue2)).build();
          }
          this.source = newValue2;
          break;
        case 34:
          // Same merge pattern for from, field 4; to and returnType below repeat it for fields 5
          // and 7.
          Detail newValue3 = (Detail) new CodedInput(input).readLiteMessage(Detail.getParser());
          if (this.from != null) {
            final MessageBuilder builder = (MessageBuilder) this.from.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(this.from);
            newValue3 = (Detail) ((DetailBuilder) ((DetailBuilder) builder).mergeFrom(newValue3)).build();
          }
          this.from = newValue3;
          break;
        case 42:
          Detail newValue4 = (Detail) new CodedInput(input).readLiteMessage(Detail.getParser());
          if (this.to != null) {
            final MessageBuilder builder = (MessageBuilder) this.to.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(this.to);
            newValue4 = (Detail) ((DetailBuilder) ((DetailBuilder) builder).mergeFrom(newValue4)).build();
          }
          this.to = newValue4;
          break;
        case 48:
          // Marks flags present so it is written back and compared in equals.
          this.presenceBits |= 0x00000001;
          this.flags = Integer.valueOf(input.readInt32());
          break;
        case 58:
          Detail newValue5 = (Detail) new CodedInput(input).readLiteMessage(Detail.getParser());
          if (this.returnType != null) {
            final MessageBuilder builder = (MessageBuilder) this.returnType.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(this.returnType);
            newValue5 = (Detail) ((DetailBuilder) ((DetailBuilder) builder).mergeFrom(newValue5)).build();
          }
          this.returnType = newValue5;
          break;
        case 66:
          // Counts consecutive tag-66 entries so the array grows once; e.g. 1 existing parameter
          // and 2 incoming entries give a 3-slot array filled at indices 1 and 2, keeping the old
          // value first.
          final int arrayLength6 = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
          int i6 = this.parameters == null ? 0 : this.parameters.length;
          final String[] newArray6 = new String[i6 + arrayLength6];
          if (i6 != 0) {
            System.arraycopy(this.parameters, 0, newArray6, 0, i6);
          }
          for (; i6 < newArray6.length - 1; i6++) {
            newArray6[i6] = input.readString();
            // Consumes the repeated tag between elements; the last element is read without it so
            // the main loop sees the next field's tag.
            input.readTag();
          }
          newArray6[i6] = input.readString();
          this.parameters = newArray6;
          break;
        case 74:
          // options is merged in place: created only when absent, then readMessage merges the
          // incoming bytes into it.
          if (this.options == null) {
            this.options = new Identity();
          }
          input.readMessage(this.options);
          break;
      }
    }
  }
}
