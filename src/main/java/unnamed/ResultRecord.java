/*
 * Holds a record with strings, an int count, two nested messages, two repeated nested lists and an
 * optional code whose presence is tracked in bit 0 of bits, and converts it to and from the
 * protocol buffer wire format. mergeFrom fills fields from tagged input. writeTo emits each field
 * in field-number order only when it is non-null, non-empty or non-zero, and computeSerializedSize
 * counts the same bytes under the same tests. equals also compares the presence bit, so a code
 * read from input differs from the same default value that was never read.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The ExtendableMessageNano base keeps unrecognised fields, and super.writeTo appends them after
 * the known fields.
 */
public final class ResultRecord extends ExtendableMessageNano<ResultRecord>
{
  /** Bit 0 is set once code has been read. */
  public int bits = 0;
  
  public ProtoMethodDef origin = null;
  /**
   * code starts at ModeEnum.UNKNOWN's number but is written only after mergeFrom reads field 2 and
   * sets bit 0.
   */
  public java.lang.Integer code = ModeEnum.UNKNOWN == null ? null : ModeEnum.UNKNOWN.getNumber();
  public java.lang.String title = "";
  public java.lang.String summary = "";
  public java.lang.String detail = "";
  public Identity info = null;
  public java.lang.String note = "";
  /**
   * items and entries start empty and are replaced by larger copies as mergeFrom reads runs of
   * entries. Null elements are skipped on output.
   */
  public EmptyConfig[] items = new EmptyConfig[0];
  public int count = 0;
  public Entry[] entries = new Entry[0];
  
  /**
   * Field initialisers supply the defaults, and cachedSize -1 makes the size be computed on first
   * request.
   */
  public ResultRecord()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ResultRecord)) {
      return false;
    }
    ResultRecord other = (ResultRecord)o;
    if (this.origin == null)
    {
      if (other.origin != null) {
        return false;
      }
    }
    else if (!this.origin.equals(other.origin)) {
      return false;
    }
    // Presence is compared apart from the value: two records both holding the default code differ
    // if only one of them read it from input.
    if ((this.bits & 0x1) != (other.bits & 0x1)) {
      return false;
    }
    if (this.code == null ? other.code != null : !this.code.equals(other.code)) {
      return false;
    }
    if (this.title == null)
    {
      if (other.title != null) {
        return false;
      }
    }
    else if (!this.title.equals(other.title)) {
      return false;
    }
    if (this.summary == null)
    {
      if (other.summary != null) {
        return false;
      }
    }
    else if (!this.summary.equals(other.summary)) {
      return false;
    }
    if (this.detail == null)
    {
      if (other.detail != null) {
        return false;
      }
    }
    else if (!this.detail.equals(other.detail)) {
      return false;
    }
    if (this.info == null)
    {
      if (other.info != null) {
        return false;
      }
    }
    else if (!this.info.equals(other.info)) {
      return false;
    }
    if (this.note == null)
    {
      if (other.note != null) {
        return false;
      }
    }
    else if (!this.note.equals(other.note)) {
      return false;
    }
    if (!InternalNano.equals(this.items, other.items)) {
      return false;
    }
    if (this.count != other.count) {
      return false;
    }
    if (!InternalNano.equals(this.entries, other.entries)) {
      return false;
    }
    // A null and an empty unknownFieldData count as equal. The hashCode step for unknownFieldData folds
    // both to 0 to match.
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }
  
  public final int hashCode()
  {
    // Starts from the class name's hash plus 527 and folds each field in with a ×31 step; for
    // example, a count of 3 adds 3 at its step.
    int i = getClass().getName().hashCode() + 527;
    i = i * 31 + (this.origin == null ? 0 : this.origin.hashCode());
    // A null code skips this step entirely instead of adding 0. bits is not hashed, which still
    // suits equals, because equal records have equal code.
    if (this.code != null) {
      i = i * 31 + this.code.intValue();
    }
    i = i * 31 + (this.title == null ? 0 : this.title.hashCode());
    i = i * 31 + (this.summary == null ? 0 : this.summary.hashCode());
    i = i * 31 + (this.detail == null ? 0 : this.detail.hashCode());
    i = i * 31 + (this.info == null ? 0 : this.info.hashCode());
    i = i * 31 + (this.note == null ? 0 : this.note.hashCode());
    i = i * 31 + InternalNano.hashCode(this.items);
    i = i * 31 + this.count;
    i = i * 31 + InternalNano.hashCode(this.entries);
    i = i * 31 + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    return i;
  }
  
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.origin != null) {
      output.writeMessage(1, this.origin);
    }
    // code goes out as a varint int32 under field 2, only when it was read (bit 0) and is
    // non-null.
    if ((this.bits & 0x1) != 0) {
      if (this.code != null) {
        output.writeInt32(2, this.code.intValue());
      }
    }
    if ((this.title != null) && (!this.title.equals(""))) {
      output.writeString(3, this.title);
    }
    if ((this.summary != null) && (!this.summary.equals(""))) {
      output.writeString(4, this.summary);
    }
    if ((this.detail != null) && (!this.detail.equals(""))) {
      output.writeString(5, this.detail);
    }
    if (this.info != null) {
      output.writeMessage(6, this.info);
    }
    if ((this.note != null) && (!this.note.equals(""))) {
      output.writeString(7, this.note);
    }
    // Each non-null item becomes its own field-8 entry through CodedOutput's lite-message writer.
    if ((this.items != null) && (this.items.length > 0)) {
      for (int i = 0; i < this.items.length; i++)
      {
        EmptyConfig item = this.items[i];
        if (item != null) {
          new CodedOutput(output).writeLiteMessage(8, item);
        }
      }
    }
    // A zero count is omitted, and a reader then keeps its own default of 0.
    if (this.count != 0) {
      output.writeInt32(9, this.count);
    }
    if ((this.entries != null) && (this.entries.length > 0)) {
      for (int i = 0; i < this.entries.length; i++)
      {
        Entry entry = this.entries[i];
        if (entry != null) {
          new CodedOutput(output).writeLiteMessage(10, entry);
        }
      }
    }
    super.writeTo(output);
  }
  
  /**
   * Mirrors writeTo test for test. A field added there needs the same condition here, or the size
   * reported for this record will not match the bytes written.
   */
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (this.origin != null) {
      i += CodedOutput.computeMessageSize(1, this.origin);
    }
    if ((this.bits & 0x1) != 0) {
      if (this.code != null) {
        i += CodedOutput.computeInt32Size(2, this.code.intValue());
      }
    }
    if ((this.title != null) && (!this.title.equals(""))) {
      i += CodedOutput.computeStringSize(3, this.title);
    }
    if ((this.summary != null) && (!this.summary.equals(""))) {
      i += CodedOutput.computeStringSize(4, this.summary);
    }
    if ((this.detail != null) && (!this.detail.equals(""))) {
      i += CodedOutput.computeStringSize(5, this.detail);
    }
    if (this.info != null) {
      i += CodedOutput.computeMessageSize(6, this.info);
    }
    if ((this.note != null) && (!this.note.equals(""))) {
      i += CodedOutput.computeStringSize(7, this.note);
    }
    if ((this.items != null) && (this.items.length > 0)) {
      for (int j = 0; j < this.items.length; j++)
      {
        EmptyConfig item = this.items[j];
        if (item != null) {
          i += CodedOutput.computeMessageSize(8, item);
        }
      }
    }
    if (this.count != 0) {
      // Example: a count of 5 costs 1 key byte plus 1 value byte, so 2. A negative count costs 10
      // value bytes, because int32 varints are sign-extended to 64 bits.
      i += CodedOutput.computeInt32Size(9, this.count);
    }
    if ((this.entries != null) && (this.entries.length > 0)) {
      for (int j = 0; j < this.entries.length; j++)
      {
        Entry entry = this.entries[j];
        if (entry != null) {
          i += CodedOutput.computeMessageSize(10, entry);
        }
      }
    }
    return i;
  }
  
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    while (true)
    {
      // Keys are the field number × 8 plus the wire type; 16 is field 2 as a varint, and 66 is
      // field 8 length-delimited.
      int i = input.readTag();
      switch (i)
      {
      case 0: 
        return this;
      default: 
        // Unrecognised fields are kept in unknownFieldData. When the call returns false, parsing
        // stops and the record is returned as it stands.
        if (!super.storeUnknownField(input, i)) {
          return this;
        }
        break;
      case 10: 
        // A repeated field-1 occurrence merges into the existing origin instead of replacing it,
        // and info under key 50 works the same way.
        if (this.origin == null) {
          this.origin = new ProtoMethodDef();
        }
        input.readMessage(this.origin);
        break;
      case 16: 
        // Bit 0 is set alongside the value, so the code is marked present and writeTo will emit
        // it.
        this.bits |= 0x1;
        this.code = Integer.valueOf(input.readInt32());
        break;
      case 26: 
        // A later occurrence of title replaces the earlier one; summary, detail and note behave
        // the same way.
        this.title = input.readString();
        break;
      case 34: 
        this.summary = input.readString();
        break;
      case 42: 
        this.detail = input.readString();
        break;
      case 50: 
        if (this.info == null) {
          this.info = new Identity();
        }
        input.readMessage(this.info);
        break;
      case 58: 
        this.note = input.readString();
        break;
      case 66: 
      {
        // Grows items once per run of field-8 entries. Each entry except the last consumes the
        // following key, and the last leaves the next key for the outer loop. Example: 1 existing
        // item and a run of 2 give a 3-slot array with slots 1 and 2 filled.
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
        int k = this.items == null ? 0 : this.items.length;
        EmptyConfig[] newItems = new EmptyConfig[k + j];
        if (k != 0) {
          System.arraycopy(this.items, 0, newItems, 0, k);
        }
        for (; k < newItems.length - 1; k++)
        {
          newItems[k] = ((EmptyConfig)new CodedInput(input).readLiteMessage(EmptyConfig.getParser()));
          input.readTag();
        }
        newItems[k] = ((EmptyConfig)new CodedInput(input).readLiteMessage(EmptyConfig.getParser()));
        this.items = newItems;
        break;
      }
      case 72: 
        this.count = input.readInt32();
        break;
      case 82: 
      {
        // Same run-at-once growth as items, applied to field-10 entries.
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
        int k = this.entries == null ? 0 : this.entries.length;
        Entry[] newEntries = new Entry[k + j];
        if (k != 0) {
          System.arraycopy(this.entries, 0, newEntries, 0, k);
        }
        for (; k < newEntries.length - 1; k++)
        {
          newEntries[k] = ((Entry)new CodedInput(input).readLiteMessage(Entry.getParser()));
          input.readTag();
        }
        newEntries[k] = ((Entry)new CodedInput(input).readLiteMessage(Entry.getParser()));
        this.entries = newEntries;
      }
      }
    }
  }
}
