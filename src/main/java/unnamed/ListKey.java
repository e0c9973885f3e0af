/*
 * Holds a two-field nano protobuf message: an integer type code whose presence is tracked in a bit
 * flag, and a string name. setType records the value and marks it present. writeTo and
 * computeSerializedSize apply the same presence rules, so the computed size matches the bytes
 * written. mergeFrom reads tags until end of input and keeps unrecognized fields for
 * re-serialization. equals and hashCode cover both fields plus any stored unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ListKey extends ExtendableMessageNano<ListKey> {
   /**
    * Bit 1 marks type as explicitly set; type is serialized only when this bit is on, even though
    * type starts with a non-null default.
    */
   public int bitField = 0;
   public Integer type = ValueType.NONE == null ? null : Integer.valueOf(ValueType.NONE.getValue());
   public String name = "";

   public final ListKey setType(ValueType valueType) {
      // A null argument sets type to null but still sets the presence bit, so writeTo then skips
      // field 1 while equals still sees the bit.
      this.type = valueType == null ? null : Integer.valueOf(valueType.getValue());
      this.bitField = 1 | this.bitField;
      return this;
   }

   public ListKey() {
      this.unknownFieldData = null;
      // -1 means no serialized size has been computed yet.
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof ListKey)) {
         return false;
      } else {
         ListKey other = (ListKey)obj;
         // Presence bits must agree, so a default type and an explicitly set identical type
         // compare unequal.
         if((1 & this.bitField) != (1 & other.bitField)) {
            return false;
         } else if(this.type == null?other.type != null:!this.type.equals(other.type)) {
            return false;
         } else {
            if(this.name == null) {
               if(other.name != null) {
                  return false;
               }
            } else if(!this.name.equals(other.name)) {
               return false;
            }

            // An empty unknown-field store counts as equal to having none at all.
            if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // The presence bit is left out of the hash; since equals is stricter, equal objects still
      // hash equally.
      int result = this.getClass().getName().hashCode() + 527;
      if(this.type != null) {
         result = result * 31 + this.type.intValue();
      }

      result = result * 31 + (this.name == null?0:this.name.hashCode());
      return result * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()?this.unknownFieldData.hashCode():0);
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if((1 & this.bitField) != 0 && this.type != null) {
         output.writeInt32(1, this.type.intValue());
      }

      // An empty name is never written, so it reads back as the default empty string.
      if(this.name != null && !this.name.equals("")) {
         output.writeString(2, this.name);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Must mirror the presence checks in writeTo, or the computed size would disagree with the
      // bytes actually written.
      if((1 & this.bitField) != 0) {
         if(this.type != null) {
            size += CodedOutput.computeInt32Size(1, this.type.intValue());
         }
      }

      if(this.name != null && !this.name.equals("")) {
         size += CodedOutput.computeStringSize(2, this.name);
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int fieldTag = input.readTag();
         switch(fieldTag) {
         case 0:
            return this;
         // Tag 8 is field 1 with varint wire type ((1<<3)|0); reading it also sets the presence
         // bit.
         case 8:
            this.bitField = 1 | this.bitField;
            this.type = Integer.valueOf(input.readInt32());
            break;
         // Tag 18 is field 2, length-delimited ((2<<3)|2).
         case 18:
            this.name = input.readString();
            break;
         default:
            // storeUnknownField returns false on an end-group tag, which ends this message.
            if(!super.storeUnknownField(input, fieldTag)) {
               return this;
            }
         }
      }
   }
}
