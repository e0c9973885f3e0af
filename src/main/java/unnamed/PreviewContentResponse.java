/*
 * Carries a protobuf response with single nested messages in fields 2 to 5 and 8 to 9, repeated
 * TopCategory and Rule messages in fields 6 and 7, and repeated strings in field 10. Messages such
 * as Summary and WeatherReportList are written with output.writeMessage and parsed in place with
 * input.readMessage. TopCategory, Rule and SuggestionList values go through CodedOutput and
 * CodedInput with their parsers instead. mergeFrom adds to what the instance already holds: arrays
 * grow, in-place messages are merged field by field, and a SuggestionList is combined with the
 * current one through a builder. writeTo and computeSerializedSize visit the same fields under the
 * same null checks and must stay aligned.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class PreviewContentResponse extends ExtendableMessageNano<PreviewContentResponse> {
  public PreviewContentResponse() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  /**
   * Single message fields stay null until they are set or read. A null field is neither written
   * nor counted in the size, and equals treats a null field as equal only to null.
   */
  public LandmarkDataResponse landmarkData = null;
  public UserContextResponse body = null;
  public LandmarkContextResponse options = null;
  public WeatherReportList extras = null;
  public TopCategory[] fields = new TopCategory[0];
  public Rule[] rules = new Rule[0];
  public Summary meta = null;
  public SuggestionList schema = null;
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof PreviewContentResponse)) {
      return false;
    } else {
      PreviewContentResponse other = (PreviewContentResponse) obj;
      // Fields are compared in field-number order, and the first mismatch returns false. Nested
      // messages use their own equals, while arrays are compared element by element through
      // InternalNano.
      if (this.landmarkData == null) {
        if (other.landmarkData != null) {
          return false;
        }
      } else if (!this.landmarkData.equals(other.landmarkData)) {
        return false;
      }

      if (this.body == null) {
        if (other.body != null) {
          return false;
        }
      } else if (!this.body.equals(other.body)) {
        return false;
      }

      if (this.options == null) {
        if (other.options != null) {
          return false;
        }
      } else if (!this.options.equals(other.options)) {
        return false;
      }

      if (this.extras == null) {
        if (other.extras != null) {
          return false;
        }
      } else if (!this.extras.equals(other.extras)) {
        return false;
      }

      if (!InternalNano.equals(this.fields, other.fields)) {
        return false;
      } else if (!InternalNano.equals(this.rules, other.rules)) {
        return false;
      } else {
        if (this.meta == null) {
          if (other.meta != null) {
            return false;
          }
        } else if (!this.meta.equals(other.meta)) {
          return false;
        }

        if (this.schema == null) {
          if (other.schema != null) {
            return false;
          }
        } else if (!this.schema.equals(other.schema)) {
          return false;
        }

        if (!InternalNano.equals(this.tags, other.tags)) {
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
    // Each field folds in as 31 times the running hash plus its own hash, with 0 for a null
    // message. This mirrors the fields that equals checks.
    hash = 31 * hash + this.getClass().getName().hashCode();
    hash = 31 * hash + (this.landmarkData == null ? 0 : this.landmarkData.hashCode());
    hash = 31 * hash + (this.body == null ? 0 : this.body.hashCode());
    hash = 31 * hash + (this.options == null ? 0 : this.options.hashCode());
    hash = 31 * hash + (this.extras == null ? 0 : this.extras.hashCode());
    hash = 31 * hash + InternalNano.hashCode(this.fields);
    hash = 31 * hash + InternalNano.hashCode(this.rules);
    hash = 31 * hash + (this.meta == null ? 0 : this.meta.hashCode());
    hash = 31 * hash + (this.schema == null ? 0 : this.schema.hashCode());
    hash = 31 * hash + InternalNano.hashCode(this.tags);
    hash = 31 * hash + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()
        ? this.unknownFieldData.hashCode() : 0);
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Fields are written in ascending field number, 2 through 10. The base class then adds
    // extensions and stored unknown fields.
    if (this.landmarkData != null) {
      output.writeMessage(2, this.landmarkData);
    }

    if (this.body != null) {
      output.writeMessage(3, this.body);
    }

    if (this.options != null) {
      output.writeMessage(4, this.options);
    }

    if (this.extras != null) {
      output.writeMessage(5, this.extras);
    }

    // Null array entries are skipped here and in computeSerializedSize alike, so the precomputed
    // length matches the bytes written.
    if (this.fields != null && this.fields.length > 0) {
      for (int i = 0; i < this.fields.length; ++i) {
        TopCategory field = this.fields[i];
        if (field != null) {
          new CodedOutput(output).writeLiteMessage(6, field);
        }
      }
    }

    if (this.rules != null && this.rules.length > 0) {
      for (int i = 0; i < this.rules.length; ++i) {
        Rule rule = this.rules[i];
        if (rule != null) {
          new CodedOutput(output).writeLiteMessage(7, rule);
        }
      }
    }

    if (this.meta != null) {
      output.writeMessage(8, this.meta);
    }

    // schema takes the CodedOutput path like the repeated Rule and TopCategory entries, while its
    // size comes from the same computeMessageSize call as the other messages.
    if (this.schema != null) {
      new CodedOutput(output).writeLiteMessage(9, this.schema);
    }

    if (this.tags != null && this.tags.length > 0) {
      for (int i = 0; i < this.tags.length; ++i) {
        String tag = this.tags[i];
        if (tag != null) {
          output.writeString(10, tag);
        }
      }
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The base size covers extensions and stored unknown fields. Each branch below must match a
    // branch in writeTo, or the length computed ahead of writing will differ from the output.
    int size = super.computeSerializedSize();
    if (this.landmarkData != null) {
      size += CodedOutput.computeMessageSize(2, this.landmarkData);
    }

    if (this.body != null) {
      size += CodedOutput.computeMessageSize(3, this.body);
    }

    if (this.options != null) {
      size += CodedOutput.computeMessageSize(4, this.options);
    }

    if (this.extras != null) {
      size += CodedOutput.computeMessageSize(5, this.extras);
    }

    if (this.fields != null && this.fields.length > 0) {
      for (int i = 0; i < this.fields.length; ++i) {
        TopCategory field = this.fields[i];
        if (field != null) {
          size += CodedOutput.computeMessageSize(6, field);
        }
      }
    }

    if (this.rules != null && this.rules.length > 0) {
      for (int i = 0; i < this.rules.length; ++i) {
        Rule rule = this.rules[i];
        if (rule != null) {
          size += CodedOutput.computeMessageSize(7, rule);
        }
      }
    }

    if (this.meta != null) {
      size += CodedOutput.computeMessageSize(8, this.meta);
    }

    if (this.schema != null) {
      size += CodedOutput.computeMessageSize(9, this.schema);
    }

    if (this.tags != null && this.tags.length > 0) {
      // The tag for field 10 is 82, below 128, so each string costs one varint tag byte. A single
      // tag "ab" adds 1 + 1 + 2 = 4 bytes: the tag byte, the length prefix and two characters.
      int dataSize = 0;
      int count = 0;

      String tag;
      for (int i = 0; i < this.tags.length; ++i) {
        tag = this.tags[i];
        if (tag != null) {
          ++count;
          dataSize += CodedOutput.computeStringSizeNoTag(tag);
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
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 18:
          // Messages read in place are created on first sight and then merged, so a repeated field
          // 2 record updates the existing object rather than replacing it.
          if (this.landmarkData == null) {
            this.landmarkData = new LandmarkDataResponse();
          }

          input.readMessage(this.landmarkData);
          break;
        case 26:
          if (this.body == null) {
            this.body = new UserContextResponse();
          }

          input.readMessage(this.body);
          break;
        case 34:
          if (this.options == null) {
            this.options = new LandmarkContextResponse();
          }

          input.readMessage(this.options);
          break;
        case 42:
          if (this.extras == null) {
            this.extras = new WeatherReportList();
          }

          input.readMessage(this.extras);
          break;
        case 50:
          // Counts the run of consecutive tag 50 records ahead, grows the array once and appends
          // after the existing entries. Each element but the last consumes the following tag, so
          // the outer readTag lands just after the run.
          int count = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
          int index = this.fields == null ? 0 : this.fields.length;
          TopCategory[] newFields = new TopCategory[count + index];
          if (index != 0) {
            System.arraycopy(this.fields, 0, newFields, 0, index);
          }

          for (; index < newFields.length - 1; ++index) {
            newFields[index] = (TopCategory) new CodedInput(input).readLiteMessage(TopCategory.getParser());
            input.readTag();
          }

          newFields[index] = (TopCategory) new CodedInput(input).readLiteMessage(TopCategory.getParser());
          this.fields = newFields;
          break;
        case 58:
          count = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
          index = this.rules == null ? 0 : this.rules.length;
          Rule[] newRules = new Rule[count + index];
          if (index != 0) {
            System.arraycopy(this.rules, 0, newRules, 0, index);
          }

          for (; index < newRules.length - 1; ++index) {
            newRules[index] = (Rule) new CodedInput(input).readLiteMessage(Rule.parser());
            input.readTag();
          }

          newRules[index] = (Rule) new CodedInput(input).readLiteMessage(Rule.parser());
          this.rules = newRules;
          break;
        case 66:
          if (this.meta == null) {
            this.meta = new Summary();
          }

          input.readMessage(this.meta);
          break;
        case 74:
          // The record is always parsed first. When schema already holds a value, a builder seeded
          // from it absorbs the parsed value, so both records combine.
          SuggestionList parsed = (SuggestionList) new CodedInput(input).readLiteMessage(SuggestionList.parser());
          if (this.schema != null) {
            // merge the newly read value into a copy of the existing one
            MessageBase existing = this.schema;
            MessageBuilder builder = (MessageBuilder) existing.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.mergeFrom(existing);
            parsed = (SuggestionList) ((SuggestionListBuilder) ((SuggestionListBuilder) builder)
                .mergeFrom(parsed)).buildPartial();
          }

          this.schema = parsed;
          break;
        case 82:
          count = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
          index = this.tags == null ? 0 : this.tags.length;
          String[] newTags = new String[count + index];
          if (index != 0) {
            System.arraycopy(this.tags, 0, newTags, 0, index);
          }

          // For 1 existing tag and a run of 2, newTags has 3 slots. Index 1 is read in the loop
          // and followed by readTag, and index 2 is read after the loop.
          while (index < newTags.length - 1) {
            newTags[index] = input.readString();
            input.readTag();
            ++index;
          }

          newTags[index] = input.readString();
          this.tags = newTags;
          break;
        default:
          // Unknown fields are stored so that writeTo can emit them again. A false result from
          // storeUnknownField stops parsing and returns this message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
