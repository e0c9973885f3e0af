/*
 * Holds a node with at most one of seven nested messages, selected by kind, plus repeated string
 * tags, a flag, a label and an enabled switch, and converts it to and from the protocol buffer
 * wire format. mergeFrom reads tagged fields and sets kind to the member it just read. writeTo and
 * computeSerializedSize then emit and measure only the member that kind selects, plus the plain
 * fields that differ from their defaults. equals and hashCode also look only at the selected
 * member, so a member left behind by an earlier read never changes their results.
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
 * The ExtendableMessageNano base keeps unrecognised fields in unknownFieldData, and super.writeTo
 * appends them after the known fields.
 */
public final class ContextNode extends ExtendableMessageNano<ContextNode>
{
  
  /**
   * Member for kind 0, wire field 1; getLocation hides it whenever kind holds any other value.
   */
  public FlightReservations location;
  
  public HotelReservationMessage reference;
  
  public RecordMessage range;
  
  public ResultRecord content;
  
  public PayloadMessage header;
  
  public Footer footer;
  
  /**
   * Member for kind 6, wire field 8. Unlike the other members it goes through CodedInput and
   * CodedOutput lite-message calls, and a repeated occurrence is merged into it rather than read
   * into it.
   */
  public EmptyMessage5 metadata;
  
  /** Which of the one-of message fields above is set; -1 when none is. */
  public int kind = -1;
  /**
   * Repeated wire field 7. It starts as the shared empty array and is replaced by a larger copy on
   * each run read from input; null entries are skipped when writing and sizing.
   */
  public java.lang.String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
  
  /**
   * flagged (field 9), label (field 10) and enabled (field 11) are written only when true or
   * non-empty, so a default value costs no bytes.
   */
  public boolean flagged = false;
  public java.lang.String label = "";
  
  public boolean enabled;
  
  /**
   * Shared zero-length array handed out by getEmptyArray. It is volatile so that a thread seeing
   * it non-null outside the lock also sees the finished array.
   */
  public static volatile ContextNode[] emptyArray;
  
  public static ContextNode[] getEmptyArray()
  {
    // Checked once without the lock and again inside it, so at most one array is created even when
    // threads race on first use.
    if (emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (emptyArray == null) {
          emptyArray = new ContextNode[0];
        }
      }
    }
    return emptyArray;
  }
  
  /**
   * After a later read sets kind to another member, location may still hold an object, but this
   * getter returns null for it.
   */
  public final FlightReservations getLocation()
  {
    return kind == 0 ? this.location : null;
  }
  
  public final HotelReservationMessage getReference()
  {
    return kind == 1 ? this.reference : null;
  }
  
  public final RecordMessage getRange()
  {
    return kind == 2 ? this.range : null;
  }
  
  public final PayloadMessage getHeader()
  {
    return kind == 4 ? this.header : null;
  }
  
  public final Footer getFooter()
  {
    return kind == 5 ? this.footer : null;
  }
  
  /**
   * Leaves kind at -1 so no member is selected, and cachedSize at -1 so the serialized size is
   * computed on first request.
   */
  public ContextNode()
  {
    this.kind = -1;
    this.location = null;
    this.kind = -1;
    this.reference = null;
    this.kind = -1;
    this.range = null;
    this.kind = -1;
    this.content = null;
    this.kind = -1;
    this.header = null;
    this.kind = -1;
    this.footer = null;
    this.kind = -1;
    this.metadata = null;
    this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
    this.flagged = false;
    this.label = "";
    this.enabled = false;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  /**
   * Each one-of member is compared only when kind selects it, so a member kept after kind moved on
   * does not affect equality.
   */
  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContextNode)) {
      return false;
    }
    ContextNode other = (ContextNode)o;
    // Each one-of block runs only when this.kind selects it. A null member on this side matches
    // only a null member on the other side.
    if (this.kind == 0 && this.location == null)
    {
      if (other.location != null) {
        return false;
      }
    }
    else if (this.kind == 0 && !this.location.equals(other.location)) {
      return false;
    }
    if (this.kind == 1 && this.reference == null)
    {
      if (other.reference != null) {
        return false;
      }
    }
    else if (this.kind == 1 && !this.reference.equals(other.reference)) {
      return false;
    }
    if (this.kind == 2 && this.range == null)
    {
      if (other.range != null) {
        return false;
      }
    }
    else if (this.kind == 2 && !this.range.equals(other.range)) {
      return false;
    }
    if (this.kind == 3 && this.content == null)
    {
      if (other.content != null) {
        return false;
      }
    }
    else if (this.kind == 3 && !this.content.equals(other.content)) {
      return false;
    }
    if (this.kind == 4 && this.header == null)
    {
      if (other.header != null) {
        return false;
      }
    }
    else if (this.kind == 4 && !this.header.equals(other.header)) {
      return false;
    }
    if (this.kind == 5 && this.footer == null)
    {
      if (other.footer != null) {
        return false;
      }
    }
    else if (this.kind == 5 && !this.footer.equals(other.footer)) {
      return false;
    }
    // The kind check runs after the member checks. Equal members still fail here when kinds
    // differ, for example this.kind 0 against other.kind 1.
    if (this.kind != other.kind) {
      return false;
    }
    // Reached only when both kinds are equal, so both sides are kind 6 whenever metadata is
    // compared.
    if (this.kind == 6) {
      if (this.metadata == null)
      {
        if (other.metadata != null) {
          return false;
        }
      }
      else if (!this.metadata.equals(other.metadata)) {
        return false;
      }
    }
    if (!InternalNano.equals(this.tags, other.tags)) {
      return false;
    }
    if (this.flagged != other.flagged) {
      return false;
    }
    if (this.label == null)
    {
      if (other.label != null) {
        return false;
      }
    }
    else if (!this.label.equals(other.label)) {
      return false;
    }
    if (this.enabled != other.enabled) {
      return false;
    }
    // A null and an empty unknownFieldData count as equal, which matches hashCode folding both to
    // 0.
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }
  
  public final int hashCode()
  {
    // Starts from the class name's hash plus 527 (17 × 31) and folds each field in with a ×31
    // step. A one-of member adds 0 unless kind selects it, and a boolean adds 1231 for true or
    // 1237 for false.
    int i = getClass().getName().hashCode() + 527;
    i = i * 31 + (this.kind != 0 || this.location == null ? 0 : this.location.hashCode());
    i = i * 31 + (this.kind != 1 || this.reference == null ? 0 : this.reference.hashCode());
    i = i * 31 + (this.kind != 2 || this.range == null ? 0 : this.range.hashCode());
    i = i * 31 + (this.kind != 3 || this.content == null ? 0 : this.content.hashCode());
    i = i * 31 + (this.kind != 4 || this.header == null ? 0 : this.header.hashCode());
    i = i * 31 + (this.kind != 5 || this.footer == null ? 0 : this.footer.hashCode());
    i = i * 31 + (this.kind != 6 || this.metadata == null ? 0 : this.metadata.hashCode());
    i = i * 31 + InternalNano.hashCode(this.tags);
    i = i * 31 + (this.flagged ? 1231 : 1237);
    i = i * 31 + (this.label == null ? 0 : this.label.hashCode());
    i = i * 31 + (this.enabled ? 1231 : 1237);
    i = i * 31 + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    return i;
  }
  
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Fields go out in ascending field-number order. Only the member matching kind is emitted, as
    // a length-delimited nested message.
    if (this.kind == 0) {
      output.writeMessage(1, this.location);
    }
    if (this.kind == 1) {
      output.writeMessage(2, this.reference);
    }
    if (this.kind == 2) {
      output.writeMessage(3, this.range);
    }
    if (this.kind == 3) {
      output.writeMessage(4, this.content);
    }
    if (this.kind == 4) {
      output.writeMessage(5, this.header);
    }
    if (this.kind == 5) {
      output.writeMessage(6, this.footer);
    }
    if ((this.tags != null) && (this.tags.length > 0)) {
      for (int i = 0; i < this.tags.length; i++)
      {
        String tag = this.tags[i];
        if (tag != null) {
          output.writeString(7, tag);
        }
      }
    }
    // Field 8 uses CodedOutput's lite-message writer on the same buffer, which keeps field order
    // after the tags.
    if (this.kind == 6) {
      new CodedOutput(output).writeLiteMessage(8, this.metadata);
    }
    if (this.flagged) {
      output.writeBool(9, this.flagged);
    }
    if ((this.label != null) && (!this.label.equals(""))) {
      output.writeString(10, this.label);
    }
    if (this.enabled) {
      output.writeBool(11, this.enabled);
    }
    super.writeTo(output);
  }
  
  /**
   * Must count the same fields under the same conditions as writeTo. The base class contributes
   * the unknown-field bytes first.
   */
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (this.kind == 0) {
      i += CodedOutputByteBufferNano.computeMessageSize(1, this.location);
    }
    if (this.kind == 1) {
      i += CodedOutput.computeMessageSize(2, this.reference);
    }
    if (this.kind == 2) {
      i += CodedOutput.computeMessageSize(3, this.range);
    }
    if (this.kind == 3) {
      i += CodedOutput.computeMessageSize(4, this.content);
    }
    if (this.kind == 4) {
      i += CodedOutput.computeMessageSize(5, this.header);
    }
    if (this.kind == 5) {
      i += CodedOutput.computeMessageSize(6, this.footer);
    }
    if ((this.tags != null) && (this.tags.length > 0))
    {
      int k = 0;
      int j = 0;
      for (int m = 0; m < this.tags.length; m++)
      {
        String tag = this.tags[m];
        if (tag != null)
        {
          j++;
          k += CodedOutput.computeStringSizeNoTag(tag);
        }
      }
      // Each non-null tag costs its length-prefixed string bytes plus a one-byte key, because
      // field 7 with wire type 2 encodes as key 58, below 128. Example: tags {"ab", null, "c"}
      // give j = 2 and k = 3 + 2 = 5, so 7 bytes are added.
      i = i + k + 1 * j;
    }
    if (this.kind == 6) {
      i += CodedOutput.computeMessageSize(8, this.metadata);
    }
    if (this.flagged) {
      // A true boolean costs its key plus one varint byte.
      i += CodedOutput.computeTagSize(9) + 1;
    }
    if ((this.label != null) && (!this.label.equals(""))) {
      i += CodedOutput.computeStringSize(10, this.label);
    }
    if (this.enabled) {
      i += CodedOutput.computeTagSize(11) + 1;
    }
    return i;
  }
  
  /**
   * Reads keys until key 0 marks the end. Each key is the field number times 8 plus the wire type,
   * so 10 is field 1 length-delimited and 88 is field 11 varint. Plain fields are overwritten by
   * later occurrences, while nested members are merged into the instance already held.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    while (true)
    {
      int i = input.readTag();
      switch (i)
      {
      case 0: 
        return this;
      default: 
        // When storeUnknownField returns false, parsing stops and the node is returned as it
        // stands.
        if (!super.storeUnknownField(input, i)) {
          return this;
        }
        break;
      case 10: 
        if (this.location == null) {
          this.location = new FlightReservations();
        }
        input.readMessage(this.location);
        // Setting kind selects location but leaves any other member object in place; getters,
        // equals and writeTo ignore that object from now on.
        this.kind = 0;
        break;
      case 18: 
        if (this.reference == null) {
          this.reference = new HotelReservationMessage();
        }
        input.readMessage(this.reference);
        this.kind = 1;
        break;
      case 26: 
        if (this.range == null) {
          this.range = new RecordMessage();
        }
        input.readMessage(this.range);
        this.kind = 2;
        break;
      case 34: 
        if (this.content == null) {
          this.content = new ResultRecord();
        }
        input.readMessage(this.content);
        this.kind = 3;
        break;
      case 42: 
        if (this.header == null) {
          this.header = new PayloadMessage();
        }
        input.readMessage(this.header);
        this.kind = 4;
        break;
      case 50: 
        if (this.footer == null) {
          this.footer = new Footer();
        }
        input.readMessage(this.footer);
        this.kind = 5;
        break;
      case 58: 
        // getRepeatedFieldArrayLength counts the run of field-7 entries starting here, so the
        // array grows once per run. The loop reads each value and consumes the next key; the last
        // value is read without consuming a key, so the outer loop reads that key. Example: 2
        // existing tags and a run of 3 give a 5-slot array with slots 2, 3 and 4 filled.
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
        int k = this.tags == null ? 0 : this.tags.length;
        String[] newTags = new String[k + j];
        if (k != 0) {
          System.arraycopy(this.tags, 0, newTags, 0, k);
        }
        for (; k < newTags.length - 1; k++)
        {
          newTags[k] = input.readString();
          input.readTag();
        }
        newTags[k] = input.readString();
        this.tags = newTags;
        break;
      case 66: 
        EmptyMessage5 parsed = (EmptyMessage5)new CodedInput(input).readLiteMessage(EmptyMessage5.getParser());
        MessageBase current = this.metadata;
        // Merge the parsed message into the one already held, if any.
        if (current != null) {
          // A builder seeded with the current metadata then merges the parsed message, and the
          // built result replaces metadata below.
          MessageBuilder builder = (MessageBuilder)current.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
          builder.mergeFrom(current);
          parsed = (EmptyMessage5)((EmptyMessage5Builder)((EmptyMessage5Builder)builder).mergeFrom(parsed)).build();
        }
        this.metadata = parsed;
        this.kind = 6;
        break;
      case 72: 
        // Reading flagged, label or enabled leaves kind untouched.
        this.flagged = input.readBool();
        break;
      case 82: 
        this.label = input.readString();
        break;
      case 88: 
        this.enabled = input.readBool();
      }
    }
  }
}
