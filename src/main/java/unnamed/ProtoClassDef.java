/*
 * Holds one protobuf nano message and converts it to and from the wire format. Its fields are
 * repeated strings, several nested messages (some single, some repeated), an optional enum-valued
 * int and two strings. writeTo emits fields in field-number order 1, 2, 3, 6, 7, 8, 9, 10, 11, 14
 * and then the superclass's extension data. computeSerializedSize must add up the same fields
 * under the same conditions, so the cached size matches the bytes written. mergeFrom reads tags
 * until end of input, appending to repeated fields and merging single nested messages into any
 * existing value, while presenceBits tracks whether flags was read.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class ProtoClassDef extends ExtendableMessageNano<ProtoClassDef> {
  
  /**
   * Shared zero-length array handed out by emptyInstances; volatile so a thread that sees it
   * non-null also sees the fully built array.
   */
  public static volatile ProtoClassDef[] instances;
  /**
   * Returns one shared zero-length array, created on the first call; the null check is repeated
   * inside the lock so two racing threads do not both create it.
   */
  public static ProtoClassDef[] emptyInstances() {
    if (instances == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (instances == null) {
          instances = new ProtoClassDef[0];
        }
      }
    }
    return instances;
  }
  
  /**
   * Bit 0 (0x00000001) records that flags was read from the wire; writeTo and
   * computeSerializedSize emit flags only when this bit is set, so assigning flags directly
   * without setting the bit leaves it out of the output.
   */
  public int presenceBits;
  public String[] stringNames;
  public ProtoLocation location;
  public ProtoMember[] members;
  /**
   * Boxed enum number for field 6; starts as ModeEnum.UNKNOWN's number, or null when that constant
   * is null.
   */
  public Integer flags;
  public String label;
  public String comment;
  public Detail signature;
  public Entry[] annotations;
  public IdLabel typeInfo;
  public Color2 extension;
  
  /**
   * Sets proto3-style defaults: empty arrays and strings, null nested messages, presenceBits 0,
   * and cachedSize -1 so the serialized size is computed on first request.
   */
  public ProtoClassDef() {
    this.stringNames = WireFormatNano.EMPTY_STRING_ARRAY;
    this.location = null;
    this.members = new ProtoMember[0];
    this.flags = ModeEnum.UNKNOWN == null ? null : Integer.valueOf(ModeEnum.UNKNOWN.getNumber());
    this.label = "";
    this.comment = "";
    this.signature = null;
    this.annotations = new Entry[0];
    this.typeInfo = null;
    this.extension = null;
    presenceBits = 0;
    unknownFieldData = null;
    cachedSize = -1;
  }
  
  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProtoClassDef)) {
      return false;
    }
    final ProtoClassDef other = (ProtoClassDef) o;
    if (!InternalNano.equals(this.stringNames, other.stringNames)) {
      return false;
    }
    if (this.location == null) {
      if (other.location != null) {
        return false;
      }
    } else if (!this.location.equals(other.location)) {
      return false;
    }
    if (!InternalNano.equals(this.members, other.members)) {
      return false;
    }
    // The presence bit must match before the values are compared, so two messages with equal flags
    // but only one marked present are unequal.
    if ((this.presenceBits & 0x00000001) != (other.presenceBits & 0x00000001)) {
      return false;
    } else if (this.flags == null ? other.flags != null : !this.flags.equals(other.flags)) {
      return false;
    }
    if (this.label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!this.label.equals(other.label)) {
      return false;
    }
    if (this.comment == null) {
      if (other.comment != null) {
        return false;
      }
    } else if (!this.comment.equals(other.comment)) {
      return false;
    }
    if (this.signature == null) {
      if (other.signature != null) {
        return false;
      }
    } else if (!this.signature.equals(other.signature)) {
      return false;
    }
    if (!InternalNano.equals(this.annotations, other.annotations)) {
      return false;
    }
    if (this.typeInfo == null) {
      if (other.typeInfo != null) {
        return false;
      }
    } else if (!this.typeInfo.equals(other.typeInfo)) {
      return false;
    }
    if (this.extension == null) {
      if (other.extension != null) {
        return false;
      }
    } else if (!this.extension.equals(other.extension)) {
      return false;
    }
    // Null and empty unknown-field data count as the same, so a parsed message with no unknown
    // fields equals a freshly built one.
    if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
      return this.unknownFieldData.equals(other.unknownFieldData);
    }
    return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
  }
  
  @Override
  public int hashCode() {
    // Seeds with 527 (17 * 31) plus the class-name hash, then folds in each field with multiplier
    // 31 in the order equals checks them; null fields add 0.
    int result = 527 + getClass().getName().hashCode();
    result = 31 * result + InternalNano.hashCode(this.stringNames);
    result = 31 * result + (this.location == null ? 0 : this.location.hashCode());
    result = 31 * result + InternalNano.hashCode(this.members);
    // flags contributes its int value whenever it is non-null, without looking at presenceBits; a
    // null flags skips this multiply step entirely.
    if (this.flags != null) {
      result = 31 * result + this.flags.intValue();
    }
    result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
    result = 31 * result + (this.comment == null ? 0 : this.comment.hashCode());
    result = 31 * result + (this.signature == null ? 0 : this.signature.hashCode());
    result = 31 * result + InternalNano.hashCode(this.annotations);
    result = 31 * result + (this.typeInfo == null ? 0 : this.typeInfo.hashCode());
    result = 31 * result + (this.extension == null ? 0 : this.extension.hashCode());
    result = 31 * result + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    return result;
  }
  
  @Override
  public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
    {
      // stringNames
      if (this.stringNames != null && this.stringNames.length > 0) {
        for (int i0 = 0; i0 < this.stringNames.length; i0++) {
          final String value0 = this.stringNames[i0];
          if (value0 != null) {
            output.writeString(1, value0);
          }
        }
      }
    }
    {
      // location
      final ProtoLocation value0 = this.location;
      if (value0 != null) {
        output.writeMessage(2, value0);
      }
    }
    {
      // members
      if (this.members != null && this.members.length > 0) {
        for (int i0 = 0; i0 < this.members.length; i0++) {
          final ProtoMember value0 = this.members[i0];
          if (value0 != null) {
            // members, signature, annotations, typeInfo and extension go through a CodedOutput
            // wrapper's writeLiteMessage, while location uses the nano stream's writeMessage
            // directly.
            new CodedOutput(output).writeLiteMessage(3, value0);
          }
        }
      }
    }
    {
      // flags
      if ((this.presenceBits & 0x00000001) != 0) {
        final Integer value0 = this.flags;
        if (value0 != null) {
          output.writeInt32(6, value0.intValue());
        }
      }
    }
    {
      // label
      final String value0 = this.label;
      if (value0 != null) {
        // Empty strings are omitted, matching the constructor's empty default, so an unset label
        // costs no bytes.
        if (!value0.equals("")) {
          output.writeString(7, this.label);
        }
      }
    }
    {
      // comment
      final String value0 = this.comment;
      if (value0 != null) {
        if (!value0.equals("")) {
          output.writeString(8, this.comment);
        }
      }
    }
    {
      // signature
      final Detail value0 = this.signature;
      if (value0 != null) {
        new CodedOutput(output).writeLiteMessage(9, value0);
      }
    }
    {
      // annotations
      if (this.annotations != null && this.annotations.length > 0) {
        for (int i0 = 0; i0 < this.annotations.length; i0++) {
          final Entry value0 = this.annotations[i0];
          if (value0 != null) {
            new CodedOutput(output).writeLiteMessage(10, value0);
          }
        }
      }
    }
    {
      // typeInfo
      final IdLabel value0 = this.typeInfo;
      if (value0 != null) {
        new CodedOutput(output).writeLiteMessage(11, value0);
      }
    }
    {
      // extension
      final Color2 value0 = this.extension;
      if (value0 != null) {
        new CodedOutput(output).writeLiteMessage(14, value0);
      }
    }
    // Extension and unknown-field data held by the superclass are written last, after all known
    // fields.
    super.writeTo(output);
  }
  
  @Override
  protected int computeSerializedSize() {
    // Starts from the superclass size for extensions and unknown fields, then adds each field
    // under exactly the conditions writeTo uses; a mismatch would make the cached size disagree
    // with the bytes written.
    int size = super.computeSerializedSize();
    {
      // stringNames
      if (this.stringNames != null && this.stringNames.length > 0) {
        int dataSize = 0;
        int dataCount = 0;
        for (int i0 = 0; i0 < this.stringNames.length; i0++) {
          final String value0 = this.stringNames[i0];
          if (value0 != null) {
            dataCount++;
            dataSize += CodedOutput.computeStringSizeNoTag(value0);
          }
        }
        size += dataSize;
        // Each non-null element costs one tag byte, since tag 10 fits in one varint byte; e.g.
        // {"ab", null, "c"} gives dataSize (1+2)+(1+1)=5 plus 2 tag bytes, 7 in all.
        size += 1 * dataCount;
      }
    }
    {
      // location
      final ProtoLocation value0 = this.location;
      if (value0 != null) {
        size += CodedOutput.computeMessageSize(2, value0);
      }
    }
    {
      // members
      if (this.members != null && this.members.length > 0) {
        for (int i0 = 0; i0 < this.members.length; i0++) {
          final ProtoMember value0 = this.members[i0];
          if (value0 != null) {
            size += CodedOutput.computeMessageSize(3, value0);
          }
        }
      }
    }
    {
      // flags
      if ((this.presenceBits & 0x00000001) != 0) {
        // Counted only when the presence bit is set, mirroring writeTo.
        final Integer value0 = this.flags;
        if (value0 != null) {
          size += CodedOutput.computeInt32Size(6, value0.intValue());
        }
      }
    }
    {
      // label
      final String value0 = this.label;
      if (value0 != null) {
        if (!value0.equals("")) {
          size += CodedOutput.computeStringSize(7, this.label);
        }
      }
    }
    {
      // comment
      final String value0 = this.comment;
      if (value0 != null) {
        if (!value0.equals("")) {
          size += CodedOutput.computeStringSize(8, this.comment);
        }
      }
    }
    {
      // signature
      final Detail value0 = this.signature;
      if (value0 != null) {
        size += CodedOutput.computeMessageSize(9, value0);
      }
    }
    {
      // annotations
      if (this.annotations != null && this.annotations.length > 0) {
        for (int i0 = 0; i0 < this.annotations.length; i0++) {
          final Entry value0 = this.annotations[i0];
          if (value0 != null) {
            size += CodedOutput.computeMessageSize(10, value0);
          }
        }
      }
    }
    {
      // typeInfo
      final IdLabel value0 = this.typeInfo;
      if (value0 != null) {
        size += CodedOutput.computeMessageSize(11, value0);
      }
    }
    {
      // extension
      final Color2 value0 = this.extension;
      if (value0 != null) {
        size += CodedOutput.computeMessageSize(14, value0);
      }
    }
    return size;
  }
  
  @Override
  public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
    // Reads tags until 0, which marks end of input; each tag is the field number shifted left 3
    // ORed with the wire type, e.g. 10 is field 1 length-delimited and 48 is field 6 varint.
    for (;;) {
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          // Unrecognized tags are kept as unknown-field data; storeUnknownField returns false on
          // an end-group tag, which ends this message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 10:
          // Counts how many consecutive tag-10 entries follow so the array grows once, and new
          // strings are appended after the existing ones; e.g. 2 existing names and 3 incoming
          // entries give a 5-slot array filled at indices 2, 3 and 4.
          final int arrayLength0 = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i0 = this.stringNames == null ? 0 : this.stringNames.length;
          final String[] newArray0 = new String[i0 + arrayLength0];
          if (i0 != 0) {
            System.arraycopy(this.stringNames, 0, newArray0, 0, i0);
          }
          for (; i0 < newArray0.length - 1; i0++) {
            newArray0[i0] = input.readString();
            // Consumes the repeated tag between elements; the last element is read without this so
            // the main loop reads the next field's tag.
            input.readTag();
          }
          newArray0[i0] = input.readString();
          this.stringNames = newArray0;
          break;
        case 18:
          // location is merged in place: a new instance is made only when absent, and readMessage
          // merges the incoming bytes into it.
          if (this.location == null) {
            this.location = new ProtoLocation();
          }
          input.readMessage(this.location);
          break;
        case 26:
          // Same append pattern as stringNames, with each element parsed as a lite message through
          // the CodedInput wrapper.
          final int arrayLength1 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i1 = this.members == null ? 0 : this.members.length;
          final ProtoMember[] newArray1 = new ProtoMember[i1 + arrayLength1];
          if (i1 != 0) {
            System.arraycopy(this.members, 0, newArray1, 0, i1);
          }
          for (; i1 < newArray1.length - 1; i1++) {
            newArray1[i1] = (ProtoMember) new CodedInput(input).readLiteMessage(ProtoMember.getParser());
            input.readTag();
          }
          newArray1[i1] = (ProtoMember) new CodedInput(input).readLiteMessage(ProtoMember.getParser());
          this.members = newArray1;
          break;
        case 48:
          // Marks flags present so it is written back and compared in equals.
          this.presenceBits |= 0x00000001;
          this.flags = Integer.valueOf(input.readInt32());
          break;
        case 58:
          this.label = input.readString();
          break;
        case 66:
          this.comment = input.readString();
          break;
        case 74:
          // Parses the incoming Detail on its own; if a signature already exists, a builder seeded
          // from the old value merges the new one over it and builds the result, so fields from an
          // earlier occurrence of tag 74 survive.
          Detail newValue0 = (Detail) new CodedInput(input).readLiteMessage(Detail.getParser());
          if (this.signature != null) {
            final MessageBuilder builder = (MessageBuilder) this.signature.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(this.signature);
            newValue0 = (Detail) ((DetailBuilder) ((DetailBuilder) builder).mergeFrom(newValue0)).build();
          }
          this.signature = newValue0;
          break;
        case 82:
          // Same append pattern as stringNames and members, for field 10.
          final int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
          int i2 = this.annotations == null ? 0 : this.annotations.length;
          final Entry[] newArray2 = new Entry[i2 + arrayLength2];
          if (i2 != 0) {
            System.arraycopy(this.annotations, 0, newArray2, 0, i2);
          }
          for (; i2 < newArray2.length - 1; i2++) {
            newArray2[i2] = (Entry) new CodedInput(input).readLiteMessage(Entry.getParser());
            input.readTag();
          }
          newArray2[i2] = (Entry) new CodedInput(input).readLiteMessage(Entry.getParser());
          this.annotations = newArray2;
          break;
        case 90:
          // Same merge pattern as signature, applied to typeInfo for field 11.
          IdLabel newValue2 = (IdLabel) new CodedInput(input).readLiteMessage(IdLabel.getParser());
          if (this.typeInfo != null) {
            final MessageBuilder builder = (MessageBuilder) this.typeInfo.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(this.typeInfo);
            newValue2 = (IdLabel) ((IdLabelBuilder) ((IdLabelBuilder) builder).mergeFrom(newValue2)).build();
          }
          this.typeInfo = newValue2;
          break;
        case 114:
          // Same merge pattern again for field 14; tag 114 is 14 shifted left 3 plus wire type 2.
          Color2 newValue3 = (Color2) new CodedInput(input).readLiteMessage(Color2.getParser());
          if (this.extension != null) {
            final MessageBuilder builder = (MessageBuilder) this.extension.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(this.extension);
            newValue3 = (Color2) ((ColorBuilder) ((ColorBuilder) builder).mergeFrom(newValue3)).build();
          }
          this.extension = newValue3;
          break;
      }
    }
  }
}
