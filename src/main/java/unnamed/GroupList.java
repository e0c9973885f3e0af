/*
 * Holds a protobuf message with repeated Group entries in field 2, repeated Rule entries in field
 * 4, an optional SuggestionList in field 5 and repeated strings in field 6, plus any unknown
 * fields kept by the ExtendableMessageNano base. mergeFrom reads the wire format tag by tag and
 * adds to the current values rather than replacing them, so parsing into a non-empty instance
 * accumulates data. writeTo emits fields in ascending field order and skips null array elements.
 * computeSerializedSize must count exactly the bytes writeTo produces, so the two change together.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class GroupList extends ExtendableMessageNano<GroupList> {
  /**
   * A cachedSize of -1 marks the serialized size as not yet computed. A null unknownFieldData is
   * treated by equals and hashCode the same as an empty one.
   */
  public GroupList() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public Group[] groups = new Group[0];
  public Rule[] entries = new Rule[0];
  public SuggestionList info = null;
  public String[] keys = WireFormatNano.EMPTY_STRING_ARRAY;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof GroupList)) {
      return false;
    } else {
      GroupList other = (GroupList) obj;
      if (!InternalNano.equals(this.groups, other.groups)) {
        return false;
      } else if (!InternalNano.equals(this.entries, other.entries)) {
        return false;
      } else {
        if (this.info == null) {
          if (other.info != null) {
            return false;
          }
        } else if (!this.info.equals(other.info)) {
          return false;
        }

        if (!InternalNano.equals(this.keys, other.keys)) {
          return false;
        } else {
          if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
          } else {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
        }
      }
    }
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    // Mixing in the class name keeps messages of other types with equal contents from sharing a
    // hash. The unknown-field term uses 0 for both null and empty data, to stay consistent with
    // equals.
    hash = 31 * hash + this.getClass().getName().hashCode();
    hash = 31 * hash + InternalNano.hashCode(this.groups);
    hash = 31 * hash + InternalNano.hashCode(this.entries);
    hash = 31 * hash + (this.info == null ? 0 : this.info.hashCode());
    hash = 31 * hash + InternalNano.hashCode(this.keys);
    hash = 31 * hash + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()
        ? this.unknownFieldData.hashCode() : 0);
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Each non-null Group becomes its own field 2 record. Null slots are skipped, so they do not
    // survive a write and re-read.
    if (this.groups != null && this.groups.length > 0) {
      for (int i = 0; i < this.groups.length; ++i) {
        Group group = this.groups[i];
        if (group != null) {
          new CodedOutput(output).writeLiteMessage(2, group);
        }
      }
    }

    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; ++i) {
        Rule entry = this.entries[i];
        if (entry != null) {
          new CodedOutput(output).writeLiteMessage(4, entry);
        }
      }
    }

    if (this.info != null) {
      new CodedOutput(output).writeLiteMessage(5, this.info);
    }

    if (this.keys != null && this.keys.length > 0) {
      for (int i = 0; i < this.keys.length; ++i) {
        String key = this.keys[i];
        if (key != null) {
          output.writeString(6, key);
        }
      }
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.groups != null && this.groups.length > 0) {
      for (int i = 0; i < this.groups.length; ++i) {
        Group group = this.groups[i];
        if (group != null) {
          size += CodedOutput.computeMessageSize(2, group);
        }
      }
    }

    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; ++i) {
        Rule entry = this.entries[i];
        if (entry != null) {
          size += CodedOutput.computeMessageSize(4, entry);
        }
      }
    }

    if (this.info != null) {
      size += CodedOutput.computeMessageSize(5, this.info);
    }

    if (this.keys != null && this.keys.length > 0) {
      // The tag for field 6 encodes as 50, which is below 128, so it takes a single varint byte.
      // For two keys of 3 and 5 ASCII characters, dataSize is 4 + 6 = 10, and size grows by 12.
      int dataSize = 0;
      int count = 0;

      String key;
      for (int i = 0; i < this.keys.length; ++i) {
        key = this.keys[i];
        if (key != null) {
          ++count;
          dataSize += CodedOutput.computeStringSizeNoTag(key);
        }
      }

      // one byte of tag per non-null entry
      size += dataSize + 1 * count;
    }

    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // readTag returns 0 at the end of input, which ends the loop through case 0. Each case label
      // is the field number shifted left three bits plus the wire type, so 18 = 2 << 3 | 2 for
      // length-delimited field 2.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 18:
          // getRepeatedFieldArrayLength counts the run of consecutive field 2 records starting
          // here, so one resize covers the whole run. The new groups are appended after any
          // already held.
          int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int index = this.groups == null ? 0 : this.groups.length;
          Group[] newGroups = new Group[count + index];
          if (index != 0) {
            System.arraycopy(this.groups, 0, newGroups, 0, index);
          }

          // Every element but the last is followed by a readTag that consumes the next record's
          // tag. The last is read without it, so the outer readTag sees the tag after the run.
          // With 2 existing and 3 new groups, the array has 5 slots: indices 2 and 3 are read in
          // the loop and index 4 after it.
          for (; index < newGroups.length - 1; ++index) {
            newGroups[index] = (Group) new CodedInput(input).readLiteMessage(Group.parser());
            input.readTag();
          }

          newGroups[index] = (Group) new CodedInput(input).readLiteMessage(Group.parser());
          this.groups = newGroups;
          break;
        case 34:
          count = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
          index = this.entries == null ? 0 : this.entries.length;
          Rule[] newEntries = new Rule[count + index];
          if (index != 0) {
            System.arraycopy(this.entries, 0, newEntries, 0, index);
          }

          for (; index < newEntries.length - 1; ++index) {
            newEntries[index] = (Rule) new CodedInput(input).readLiteMessage(Rule.parser());
            input.readTag();
          }

          newEntries[index] = (Rule) new CodedInput(input).readLiteMessage(Rule.parser());
          this.entries = newEntries;
          break;
        case 42:
          SuggestionList parsed = (SuggestionList) new CodedInput(input).readLiteMessage(SuggestionList.parser());
          if (this.info != null) {
            // merge the newly read value into a copy of the existing one
            MessageBase existing = this.info;
            // The current value seeds a builder and the parsed value is merged on top, so a second
            // field 5 record combines with the first instead of replacing it.
            MessageBuilder builder = (MessageBuilder) existing.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(existing);
            parsed = (SuggestionList) ((SuggestionListBuilder) ((SuggestionListBuilder) builder)
                .mergeFrom(parsed)).buildPartial();
          }

          this.info = parsed;
          break;
        case 50:
          count = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
          index = this.keys == null ? 0 : this.keys.length;
          String[] newKeys = new String[count + index];
          if (index != 0) {
            System.arraycopy(this.keys, 0, newKeys, 0, index);
          }

          while (index < newKeys.length - 1) {
            newKeys[index] = input.readString();
            input.readTag();
            ++index;
          }

          newKeys[index] = input.readString();
          this.keys = newKeys;
          break;
        default:
          // storeUnknownField keeps unrecognized fields in unknownFieldData so that writeTo can
          // emit them again. A false result ends parsing here.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
