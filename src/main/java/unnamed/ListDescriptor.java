/*
 * Nano protobuf message with nine optional fields. mergeFrom reads it, writeTo writes it, and
 * computeSerializedSize must add exactly the bytes writeTo emits. Fields 7 and 9 are lite
 * messages, written and read through the CodedOutput and CodedInput wrappers and merged through
 * their builders. equals and hashCode compare every field and treat null and empty unknown-field
 * data alike.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message with nine fields numbered 1 to 9. Fields holding their default (null, 0, empty string,
 * false) are left off the wire, so after a round trip they come back as the same defaults.
 */
public final class ListDescriptor extends ExtendableMessageNano<ListDescriptor> {
   /**
    * Field 1, a nested message that is written only when non-null.
    */
   public ListKey info = null;
   /**
    * Field 2, which is not written when zero.
    */
   public int count = 0;
   public String label = "";
   public String tag = "";
   /**
    * Declared before hidden and pinned but carried as field 8, written after options (7); hidden
    * is field 5 and pinned is field 6.
    */
   public boolean enabled = false;
   public boolean hidden = false;
   public boolean pinned = false;
   /**
    * Field 7 and extra (field 9) are lite messages rather than nano ones, so they go through the
    * CodedOutput and CodedInput wrappers instead of the nano calls used for info.
    */
   public EmptyResponse options = null;
   public EmptyRequest2 extra = null;

   /**
    * unknownFieldData starts null, meaning no unknown fields are kept, and a cachedSize of -1
    * marks the size as not yet computed.
    */
   public ListDescriptor() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof ListDescriptor)) {
         return false;
      } else {
         ListDescriptor other = (ListDescriptor)obj;
         // Each object field is compared null-safely: both null counts as equal, and one null
         // against one non-null counts as unequal.
         if(this.info == null) {
            if(other.info != null) {
               return false;
            }
         } else if(!this.info.equals(other.info)) {
            return false;
         }

         if(this.count != other.count) {
            return false;
         } else {
            // A null label and an empty label compare unequal here, even though writeTo skips both
            // and so emits the same bytes for them.
            if(this.label == null) {
               if(other.label != null) {
                  return false;
               }
            } else if(!this.label.equals(other.label)) {
               return false;
            }

            if(this.tag == null) {
               if(other.tag != null) {
                  return false;
               }
            } else if(!this.tag.equals(other.tag)) {
               return false;
            }

            if(this.enabled != other.enabled) {
               return false;
            } else if(this.hidden != other.hidden) {
               return false;
            } else if(this.pinned != other.pinned) {
               return false;
            } else {
               if(this.options == null) {
                  if(other.options != null) {
                     return false;
                  }
               } else if(!this.options.equals(other.options)) {
                  return false;
               }

               if(this.extra == null) {
                  if(other.extra != null) {
                     return false;
                  }
               } else if(!this.extra.equals(other.extra)) {
                  return false;
               }

               // When this side has non-empty unknown fields, the other side must hold equal ones;
               // otherwise the other side must have none or an empty set.
               if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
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
      // Uses the same fields as equals. Booleans fold in as 1231 or 1237, the values
      // Boolean.hashCode uses. Unknown fields count only when non-empty, which keeps this
      // consistent with equals.
      int result = this.getClass().getName().hashCode() + 527;
      result = result * 31 + (this.info == null?0:this.info.hashCode());
      // Each step multiplies by 31 and adds the next field, so two fields holding swapped values
      // give a different hash; int overflow simply wraps.
      result = result * 31 + this.count;
      result = result * 31 + (this.label == null?0:this.label.hashCode());
      result = result * 31 + (this.tag == null?0:this.tag.hashCode());
      result = result * 31 + (this.enabled?1231:1237);
      result = result * 31 + (this.hidden?1231:1237);
      result = result * 31 + (this.pinned?1231:1237);
      result = result * 31 + (this.options == null?0:this.options.hashCode());
      result = result * 31 + (this.extra == null?0:this.extra.hashCode());
      return result * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()?this.unknownFieldData.hashCode():0);
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.info != null) {
         output.writeMessage(1, this.info);
      }

      if(this.count != 0) {
         output.writeInt32(2, this.count);
      }

      // Null and empty strings are both skipped, so a reader gets the default empty string back in
      // either case.
      if(this.label != null && !this.label.equals("")) {
         output.writeString(3, this.label);
      }

      if(this.tag != null && !this.tag.equals("")) {
         output.writeString(4, this.tag);
      }

      // Bools are written only when true, since false is the default a reader already assumes.
      if(this.hidden) {
         output.writeBool(5, this.hidden);
      }

      if(this.pinned) {
         output.writeBool(6, this.pinned);
      }

      if(this.options != null) {
         // The nano output is wrapped in CodedOutput so that a lite message can be written under
         // field number 7.
         new CodedOutput(output).writeLiteMessage(7, this.options);
      }

      // Fields go out in field-number order, which is why enabled (field 8) comes after options
      // (field 7) instead of next to hidden and pinned.
      if(this.enabled) {
         output.writeBool(8, this.enabled);
      }

      if(this.extra != null) {
         new CodedOutput(output).writeLiteMessage(9, this.extra);
      }

      // The base class writes any kept unknown fields after all the known ones.
      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Starts from the base size, which counts kept unknown fields, then adds each field under
      // the same condition writeTo uses; if the two conditions differ, the cached size no longer
      // matches the bytes written.
      int size = super.computeSerializedSize();
      if(this.info != null) {
         size += CodedOutput.computeMessageSize(1, this.info);
      }

      if(this.count != 0) {
         // computeInt32Size counts the tag plus the varint; a negative count is sign-extended and
         // takes ten value bytes.
         size += CodedOutput.computeInt32Size(2, this.count);
      }

      if(this.label != null && !this.label.equals("")) {
         size += CodedOutput.computeStringSize(3, this.label);
      }

      if(this.tag != null && !this.tag.equals("")) {
         size += CodedOutput.computeStringSize(4, this.tag);
      }

      if(this.hidden) {
         // The added 1 counts the single byte a true bool value takes after its tag.
         size += CodedOutput.computeTagSize(5) + 1;
      }

      if(this.pinned) {
         // Tag 48 for field 6 fits in one byte, so a true pinned adds 2 bytes in all.
         size += CodedOutput.computeTagSize(6) + 1;
      }

      if(this.options != null) {
         size += CodedOutput.computeMessageSize(7, this.options);
      }

      if(this.enabled) {
         size += CodedOutput.computeTagSize(8) + 1;
      }

      if(this.extra != null) {
         size += CodedOutput.computeMessageSize(9, this.extra);
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         // A tag is the field number times 8 plus the wire type: 16 is field 2 as a varint
         // (2*8+0), and 26 is field 3 as a length-delimited value (3*8+2).
         int fieldTag = input.readTag();
         switch(fieldTag) {
         // readTag gives 0 at the end of input, which ends the merge.
         case 0:
            return this;
         case 10:
            // A repeated field 1 is read into the existing info instead of replacing it.
            if(this.info == null) {
               this.info = new ListKey();
            }

            input.readMessage(this.info);
            break;
         case 16:
            // Scalars and strings overwrite, so when a field appears twice the last value wins.
            this.count = input.readInt32();
            break;
         case 26:
            this.label = input.readString();
            break;
         case 34:
            this.tag = input.readString();
            break;
         // Tag 40 is field 5 (hidden) and, below, tag 64 is field 8 (enabled), matching the
         // numbers writeTo uses.
         case 40:
            this.hidden = input.readBool();
            break;
         case 48:
            this.pinned = input.readBool();
            break;
         case 58:
            // For field 7 (tag 58), a second occurrence is combined with the earlier value through
            // a builder, and the built result replaces options.
            EmptyResponse parsedOptions = (EmptyResponse)new CodedInput(input).readLiteMessage(EmptyResponse.parser());
            // When options is still null, the parsed message is stored as it is, with no builder
            // involved.
            if(this.options != null) {
               // merge the parsed message into the one already present
               EmptyResponse currentOptions = this.options;
               MessageBuilder optionsBuilder = (MessageBuilder)currentOptions.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
               optionsBuilder.mergeFrom(currentOptions);
               parsedOptions = (EmptyResponse)((EmptyResponseBuilder)((EmptyResponseBuilder)optionsBuilder).mergeFrom(parsedOptions)).build();
            }

            this.options = parsedOptions;
            break;
         case 64:
            this.enabled = input.readBool();
            break;
         // Tag 74 is field 9 (9*8+2), read as a lite message and merged the same way as options.
         case 74:
            EmptyRequest2 parsedExtra = (EmptyRequest2)new CodedInput(input).readLiteMessage(EmptyRequest2.parser());
            if(this.extra != null) {
               // merge the parsed message into the one already present
               EmptyRequest2 currentExtra = this.extra;
               MessageBuilder extraBuilder = (MessageBuilder)currentExtra.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
               extraBuilder.mergeFrom(currentExtra);
               parsedExtra = (EmptyRequest2)((EmptyResponseBuilder)((EmptyResponseBuilder)extraBuilder).mergeFrom(parsedExtra)).build();
            }

            this.extra = parsedExtra;
            break;
         default:
            // A false return ends parsing, and the message is returned as read so far.
            if(!super.storeUnknownField(input, fieldTag)) {
               return this;
            }
         }
      }
   }
}
