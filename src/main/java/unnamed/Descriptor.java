/*
 * Holds a nano protobuf message of scalar, string and repeated fields, including repeated Span,
 * Slice and Annotation messages, and converts it to and from the wire format. writeTo emits a
 * field only when it differs from its default, and computeSerializedSize must add the bytes for
 * exactly the fields writeTo emits, under the same checks. mergeFrom reads tags until end of
 * input, appends repeated elements after any already held and keeps unrecognised fields as unknown
 * data, which equals and hashCode also cover. priority is the one field with a presence bit, and
 * it is written only while bit 0 of bitField0 is set.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

@SuppressWarnings("all")
public final class Descriptor extends ExtendableMessageNano<Descriptor> {

  /** Bit 0 marks priority as set. */
  public int bitField0 = 0;

  public int major = 0;

  public int minor = 0;

  /**
   * Starts as the shared empty array; writeTo, computeSerializedSize and mergeFrom still accept
   * null and treat it as empty.
   */
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

  public float weight = 0f;

  public Span[] ranges = Span.emptyArray();

  public Slice[] bounds = Slice.emptyArray();

  public String label = "";

  /**
   * Unlike ranges and bounds, each instance gets its own zero-length array.
   */
  public Annotation[] entries = new Annotation[0];

  public long startTime = 0L;

  public long endTime = 0L;

  public int count = 0;

  public boolean flagged = false;

  public String title = "";

  public String summary = "";

  /**
   * Starts at the number of Category.TYPE_UNKNOWN, or null when that constant is null; this
   * default is not serialized because bit 0 of bitField0 starts clear.
   */
  public Integer priority = Category.TYPE_UNKNOWN == null ? null : Category.TYPE_UNKNOWN.getNumber();

  public boolean enabled = false;

  public float score = 0f;

  /**
   * A cachedSize of -1 marks the serialized size as not yet computed; a null unknownFieldData
   * means no unknown fields have been kept.
   */
  public Descriptor() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Descriptor)) {
      return false;
    }
    final Descriptor other = (Descriptor) o;
    if (major != other.major) return false;
    if (minor != other.minor) return false;
    if (!InternalNano.equals(tags, other.tags)) return false;
    // Floats compare by bit pattern, so two NaN weights are equal while 0.0f and -0.0f are not.
    if (Float.floatToIntBits(weight) != Float
        .floatToIntBits(other.weight)) return false;
    if (Float.floatToIntBits(score) != Float
        .floatToIntBits(other.score)) return false;
    // The presence bit is compared as well as the value, so a parsed priority and an unset default
    // with the same number are unequal.
    if ((bitField0 & 0x1) != (other.bitField0 & 0x1)) return false;
    if (this.priority == null ? other.priority != null : !this.priority.equals(other.priority)) return false;
    if (enabled != other.enabled) return false;
    if (!InternalNano.equals(ranges, other.ranges)) return false;
    if (!InternalNano.equals(bounds, other.bounds)) return false;
    // label, title and summary may be null, and null equals only null.
    if (this.label == null) {
      if (other.label != null) return false;
    } else if (!this.label.equals(other.label)) return false;
    if (!InternalNano.equals(entries, other.entries)) return false;
    if (startTime != other.startTime) return false;
    if (endTime != other.endTime) return false;
    if (count != other.count) return false;
    if (flagged != other.flagged) return false;
    if (this.title == null) {
      if (other.title != null) return false;
    } else if (!this.title.equals(other.title)) return false;
    if (this.summary == null) {
      if (other.summary != null) return false;
    } else if (!this.summary.equals(other.summary)) return false;
    // Null and empty unknown-field data count as the same, so a message parsed without unknown
    // fields equals a new one with the same values.
    final boolean ufbE = unknownFieldData == null || unknownFieldData.isEmpty();
    return ufbE ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public int hashCode() {
    int hash = 17;
    hash = 31 * hash + getClass().getName().hashCode();
    hash = 31 * hash + this.major;
    hash = 31 * hash + this.minor;
    hash = 31 * hash + InternalNano.hashCode(this.tags);
    hash = 31 * hash + Float.floatToIntBits(this.weight);
    hash = 31 * hash + Float.floatToIntBits(this.score);
    // A null priority skips this step, so the hash is not multiplied by 31 here; the presence bit
    // never enters the hash, which still agrees with equals because equal messages have equal
    // bits.
    if (this.priority != null) {
      hash = 31 * hash + this.priority.intValue();
    }
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    hash = 31 * hash + (this.enabled ? 1231 : 1237);
    hash = 31 * hash + InternalNano.hashCode(this.ranges);
    hash = 31 * hash + InternalNano.hashCode(this.bounds);
    hash = 31 * hash + (this.label == null ? 0 : this.label.hashCode());
    hash = 31 * hash + InternalNano.hashCode(this.entries);
    // Folds the high 32 bits into the low ones as Long.hashCode does; for 1L << 32 the term is 1.
    hash = 31 * hash + (int) (this.startTime ^ (this.startTime >>> 32));
    hash = 31 * hash + (int) (this.endTime ^ (this.endTime >>> 32));
    hash = 31 * hash + this.count;
    hash = 31 * hash + (this.flagged ? 1231 : 1237);
    hash = 31 * hash + (this.title == null ? 0 : this.title.hashCode());
    hash = 31 * hash + (this.summary == null ? 0 : this.summary.hashCode());
    final boolean ufbE = this.unknownFieldData == null || this.unknownFieldData.isEmpty();
    hash = 31 * hash + (ufbE ? 0 : this.unknownFieldData.hashCode());
    return hash;
  }

  /**
   * Writes fields in ascending field number, skipping zero numbers, false booleans, null or empty
   * strings, null or empty arrays and null array elements, then lets super.writeTo append unknown
   * data.
   */
  @Override
  public void writeTo(final CodedOutputByteBufferNano output)
      throws IOException {
    final int major = this.major;
    if (major != 0) {
      output.writeInt32(1, major);
    }
    final int minor = this.minor;
    if (minor != 0) {
      output.writeInt32(2, minor);
    }
    final String[] tags = this.tags;
    // Each non-null string is written as its own field 3 entry; null elements are dropped, so a
    // later parse can yield fewer elements than tags.length.
    if (tags != null && tags.length > 0) {
      for (int tagsOI = 0; tagsOI < this.tags.length; tagsOI++) {
        final String element = this.tags[tagsOI];
        if (element != null) {
          output.writeString(3, element);
        }
      }
    }
    // Compared by bits, so -0.0f is written while 0.0f is skipped; the same holds for score below.
    final int weightFiBI = Float.floatToIntBits(weight);
    if (weightFiBI != Float.floatToIntBits(0f)) {
      output.writeFloat(4, weight);
    }
    final Span[] ranges = this.ranges;
    if (ranges != null && ranges.length > 0) {
      for (int rangesOI = 0; rangesOI < this.ranges.length; rangesOI++) {
        final Span element = this.ranges[rangesOI];
        if (element != null) {
          output.writeMessage(7, element);
        }
      }
    }
    final Slice[] bounds = this.bounds;
    if (bounds != null && bounds.length > 0) {
      for (int boundsOI = 0; boundsOI < this.bounds.length; boundsOI++) {
        final Slice element = this.bounds[boundsOI];
        if (element != null) {
          output.writeMessage(8, element);
        }
      }
    }
    final String label = this.label;
    if (label != null && !label.equals("")) {
      output.writeString(10, this.label);
    }
    final Annotation[] entries = this.entries;
    if (entries != null && entries.length > 0) {
      for (int entriesOI = 0; entriesOI < this.entries.length; entriesOI++) {
        final Annotation element = this.entries[entriesOI];
        if (element != null) {
          // Annotation elements go through a CodedOutput wrapping the same output, as field 11
          // entries.
          new CodedOutput(output).writeLiteMessage(11, element);
        }
      }
    }
    final long startTime = this.startTime;
    if (startTime != 0L) {
      output.writeInt64(12, startTime);
    }
    final long endTime = this.endTime;
    if (endTime != 0L) {
      output.writeInt64(13, endTime);
    }
    final int count = this.count;
    if (count != 0) {
      output.writeInt32(14, count);
    }
    final boolean flagged = this.flagged;
    if (flagged) {
      output.writeBool(16, flagged);
    }
    // Only the presence bit decides whether priority is written, so assigning priority directly
    // without setting bit 0 leaves it out of the output.
    if ((bitField0 & 0x1) != 0) {
      final Integer priority = this.priority;
      if (priority != null) {
        output.writeInt32(17, priority);
      }
    }
    final int scoreFiBI = Float.floatToIntBits(score);
    if (scoreFiBI != Float.floatToIntBits(0f)) {
      output.writeFloat(18, score);
    }
    final boolean enabled = this.enabled;
    if (enabled) {
      output.writeBool(19, enabled);
    }
    final String title = this.title;
    if (title != null && !title.equals("")) {
      output.writeString(20, this.title);
    }
    final String summary = this.summary;
    if (summary != null && !summary.equals("")) {
      output.writeString(21, this.summary);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    @SuppressWarnings("hiding")
    int size = super.computeSerializedSize();
    final int major = this.major;
    if (major != 0) {
      size += CodedOutput.computeInt32Size(1, major);
    }
    final int minor = this.minor;
    if (minor != 0) {
      size += CodedOutput.computeInt32Size(2, minor);
    }
    final String[] tags = this.tags;
    if (tags != null && tags.length > 0) {
      int dataSize = 0;
      int dataCount = 0;
      for (int tagsOI = 0; tagsOI < this.tags.length; tagsOI++) {
        final String element = this.tags[tagsOI];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutput.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Tag byte 26 for field 3 fits in one byte, so each non-null string adds one tag byte to its
      // length-prefixed size; two strings of 2 and 1 ASCII chars give 3 + 2 + 2 = 7.
      size += 1 * dataCount;
    }
    final int weightFiBI = Float.floatToIntBits(this.weight);
    if (weightFiBI != Float.floatToIntBits(0f)) {
      final float weight = this.weight;
      // A float is always a tag followed by 4 fixed bytes, whatever its value.
      size += CodedOutput.computeTagSize(4) + 4;
    }
    final Span[] ranges = this.ranges;
    if (ranges != null && ranges.length > 0) {
      for (int rangesOI = 0; rangesOI < this.ranges.length; rangesOI++) {
        final Span element = this.ranges[rangesOI];
        if (element != null) {
          size += CodedOutput.computeMessageSize(7, element);
        }
      }
    }
    final Slice[] bounds = this.bounds;
    if (bounds != null && bounds.length > 0) {
      for (int boundsOI = 0; boundsOI < this.bounds.length; boundsOI++) {
        final Slice element = this.bounds[boundsOI];
        if (element != null) {
          size += CodedOutput.computeMessageSize(8, element);
        }
      }
    }
    final String label = this.label;
    if (label != null && !label.equals("")) {
      size += CodedOutput.computeStringSize(10, this.label);
    }
    final Annotation[] entries = this.entries;
    if (entries != null && entries.length > 0) {
      for (int entriesOI = 0; entriesOI < this.entries.length; entriesOI++) {
        final Annotation element = this.entries[entriesOI];
        if (element != null) {
          size += CodedOutput.computeMessageSize(11, element);
        }
      }
    }
    final long startTime = this.startTime;
    if (startTime != 0L) {
      size += CodedOutput.computeInt64Size(12, startTime);
    }
    final long endTime = this.endTime;
    if (endTime != 0L) {
      size += CodedOutput.computeInt64Size(13, endTime);
    }
    final int count = this.count;
    if (count != 0) {
      size += CodedOutput.computeInt32Size(14, count);
    }
    final boolean flagged = this.flagged;
    if (flagged) {
      // A true bool is one varint byte after the tag.
      size += CodedOutput.computeTagSize(16) + 1;
    }
    if ((bitField0 & 0x1) != 0) {
      final Integer priority = this.priority;
      if (priority != null) {
        size += CodedOutput.computeInt32Size(17, priority);
      }
    }
    final int scoreFiBI = Float.floatToIntBits(this.score);
    if (scoreFiBI != Float.floatToIntBits(0f)) {
      final float score = this.score;
      size += CodedOutput.computeTagSize(18) + 4;
    }
    final boolean enabled = this.enabled;
    if (enabled) {
      size += CodedOutput.computeTagSize(19) + 1;
    }
    final String title = this.title;
    if (title != null && !title.equals("")) {
      size += CodedOutput.computeStringSize(20, this.title);
    }
    final String summary = this.summary;
    if (summary != null && !summary.equals("")) {
      size += CodedOutput.computeStringSize(21, this.summary);
    }
    return size;
  }

  /**
   * Each case is a wire tag, field number times 8 plus wire type: 8 is field 1 as a varint, 26 is
   * field 3 length-delimited (3 × 8 + 2), 37 is field 4 fixed32 (4 × 8 + 5).
   */
  @Override
  public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
    loop1:
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0: {
          break loop1;
        }
        default: {
          // Unrecognised tags are kept as unknown data, and a false result ends parsing of this
          // message.
          if (!super.storeUnknownField(input, tag)) {
            break loop1;
          }
          break;
        }
        case 8: {
          this.major = input.readInt32();
          break;
        }
        case 16: {
          this.minor = input.readInt32();
          break;
        }
        case 26: {
          // The length counts this entry and the run of same-tag entries right after it; new
          // elements go after the existing ones, so with 2 tags held and 3 incoming the array has
          // 5 slots and indices 2 to 4 are filled.
          final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i = this.tags == null ? 0 : this.tags.length;
          final String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.tags, 0, newArray, 0, i);
          }
          // Every element but the last is followed by readTag, which consumes the next tag of the
          // run already counted; the last read leaves the following tag for the outer loop.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          this.tags = newArray;
          break;
        }
        case 37: {
          // Wire type 5 carries the float's raw bits as four little-endian bytes.
          this.weight = Float.intBitsToFloat(input.readRawLittleEndian32());
          break;
        }
        case 58: {
          final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
          int i = this.ranges == null ? 0 : this.ranges.length;
          final Span[] newArray = new Span[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.ranges, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Span();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new Span();
          input.readMessage(newArray[i]);
          this.ranges = newArray;
          break;
        }
        case 66: {
          final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
          int i = this.bounds == null ? 0 : this.bounds.length;
          final Slice[] newArray = new Slice[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.bounds, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Slice();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new Slice();
          input.readMessage(newArray[i]);
          this.bounds = newArray;
          break;
        }
        case 82: {
          this.label = input.readString();
          break;
        }
        case 90: {
          final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
          int i = this.entries == null ? 0 : this.entries.length;
          final Annotation[] newArray = new Annotation[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.entries, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            // Annotation elements are read through a CodedInput wrapping the same input, parsed
            // with Annotation.parser().
            newArray[i] = (Annotation) new CodedInput(input).readLiteMessage(Annotation.parser());
            input.readTag();
          }
          newArray[i] = (Annotation) new CodedInput(input).readLiteMessage(Annotation.parser());
          this.entries = newArray;
          break;
        }
        case 96: {
          this.startTime = input.readInt64();
          break;
        }
        case 104: {
          this.endTime = input.readInt64();
          break;
        }
        case 112: {
          this.count = input.readInt32();
          break;
        }
        // Tag 128 takes two varint bytes because field 16 × 8 exceeds 127.
        case 128: {
          this.flagged = input.readBool();
          break;
        }
        case 136: {
          // Records presence so that writeTo and computeSerializedSize include priority later.
          bitField0 |= 0x1;
          this.priority = input.readInt32();
          break;
        }
        // 149 is field 18 as fixed32 (18 × 8 + 5).
        case 149: {
          this.score = Float.intBitsToFloat(input.readRawLittleEndian32());
          break;
        }
        case 152: {
          this.enabled = input.readBool();
          break;
        }
        case 162: {
          this.title = input.readString();
          break;
        }
        case 170: {
          this.summary = input.readString();
          break;
        }
      }
    }
    return this;
  }

}
