/*
 * A nano message holding a title, a summary and a detail string, plus one payload chosen by
 * oneofCase. Getters, equals, hashCode, writeTo and computeSerializedSize look only at the payload
 * that oneofCase selects. writeTo and computeSerializedSize test the same conditions, so the
 * computed size matches the bytes written. mergeFrom reads tags until the input ends, sets strings
 * directly, and selects a payload each time one is read; unrecognized tags go to the superclass as
 * unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * oneofCase selects at most one of itemPayload (0, field 2), modelPayload (1, field 5) and
 * eventPayload (2, field 6). A value of -1 means none is selected.
 */
public final class SavedListEntry extends ExtendableMessageNano<SavedListEntry> {
   public static volatile SavedListEntry[] instances;
   /**
    * Assigning a payload field alone does not select it; oneofCase must be set too, or getters,
    * equals, hashCode and writeTo ignore that payload.
    */
   public int oneofCase = -1;
   /**
    * The three strings start empty and are serialized only when non-null and non-empty.
    */
   public String title = "";
   public String summary = "";
   public String detail = "";
   public Info itemPayload;
   public StatusDetail modelPayload;
   public KeyValueRecord eventPayload;

   /**
    * Lazily creates one shared empty array. The volatile field plus the second null check under
    * the lock make every thread get the same instance.
    */
   public static SavedListEntry[] getInstances() {
      if(instances == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(instances == null) {
               instances = new SavedListEntry[0];
            }
         }
      }

      return instances;
   }

   /**
    * Returns null whenever another payload, or none, is selected, even if itemPayload still holds
    * an object.
    */
   public final Info getItemPayload() {
      if(this.oneofCase == 0) {
         return this.itemPayload;
      }

      return null;
   }

   public final boolean isItem() {
      return this.oneofCase == 0;
   }

   /**
    * Returns modelPayload only while case 1 is selected; getEventPayload follows the same rule
    * with case 2.
    */
   public final StatusDetail getModelPayload() {
      if(this.oneofCase == 1) {
         return this.modelPayload;
      }

      return null;
   }

   public final KeyValueRecord getEventPayload() {
      if(this.oneofCase == 2) {
         return this.eventPayload;
      }

      return null;
   }

   /**
    * Every oneof member starts null, with no case selected.
    */
   public SavedListEntry() {
      this.oneofCase = -1;
      this.itemPayload = null;
      this.oneofCase = -1;
      this.modelPayload = null;
      this.oneofCase = -1;
      this.eventPayload = null;
      this.unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, as MessageNano expects.
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof SavedListEntry)) {
         return false;
      } else {
         SavedListEntry other = (SavedListEntry)obj;
         // A null string equals only null here, so a null title and an empty one compare unequal
         // even though writeTo writes neither.
         if(this.title == null) {
            if(other.title != null) {
               return false;
            }
         } else if(!this.title.equals(other.title)) {
            return false;
         }

         if(this.summary == null) {
            if(other.summary != null) {
               return false;
            }
         } else if(!this.summary.equals(other.summary)) {
            return false;
         }

         if(this.detail == null) {
            if(other.detail != null) {
               return false;
            }
         } else if(!this.detail.equals(other.detail)) {
            return false;
         }

         // Messages with different selected payloads never compare equal.
         if(this.oneofCase != other.oneofCase) {
            return false;
         } else if(this.oneofCase == 0 && (this.itemPayload == null?other.itemPayload != null:!this.itemPayload.equals(other.itemPayload))) {
            return false;
         } else {
            if(this.oneofCase == 1) {
               if(this.modelPayload == null) {
                  if(other.modelPayload != null) {
                     return false;
                  }
               } else if(!this.modelPayload.equals(other.modelPayload)) {
                  return false;
               }
            }

            if(this.oneofCase == 2 && this.eventPayload == null) {
               if(other.eventPayload != null) {
                  return false;
               }
            } else if(this.oneofCase == 2 && !this.eventPayload.equals(other.eventPayload)) {
               return false;
            }

            // A null and an empty unknownFieldData count as the same: if this side has none, the
            // other must have none or an empty one.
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
      // Starts at 527 (17 × 31) plus the hash of the class name, then folds in each field with
      // factor 31; null fields add 0.
      int result = this.getClass().getName().hashCode() + 527;
      result = result * 31 + (this.title == null?0:this.title.hashCode());
      result = result * 31 + (this.summary == null?0:this.summary.hashCode());
      result = result * 31 + (this.detail == null?0:this.detail.hashCode());
      // only the payload selected by oneofCase contributes
      Info item = this.oneofCase == 0?this.itemPayload:null;
      result = result * 31 + (item == null?0:item.hashCode());
      StatusDetail model = this.oneofCase == 1?this.modelPayload:null;
      result = result * 31 + (model == null?0:model.hashCode());
      KeyValueRecord event = this.oneofCase == 2?this.eventPayload:null;
      result = result * 31 + (event == null?0:event.hashCode());
      // An empty unknownFieldData hashes as 0, matching equals, which treats it like null.
      return result * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()?this.unknownFieldData.hashCode():0);
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Fields are written in ascending number from 1 to 6. Payloads 2 and 5 go through
      // CodedOutput.writeLiteMessage, and payload 6 goes through output.writeMessage.
      if(this.title != null && !this.title.equals("")) {
         output.writeString(1, this.title);
      }

      if(this.oneofCase == 0) {
         new CodedOutput(output).writeLiteMessage(2, this.itemPayload);
      }

      if(this.summary != null && !this.summary.equals("")) {
         output.writeString(3, this.summary);
      }

      if(this.detail != null && !this.detail.equals("")) {
         output.writeString(4, this.detail);
      }

      if(this.oneofCase == 1) {
         new CodedOutput(output).writeLiteMessage(5, this.modelPayload);
      }

      if(this.oneofCase == 2) {
         output.writeMessage(6, this.eventPayload);
      }

      // Unknown fields kept by the superclass are written after the known ones.
      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      // Begins with the superclass's size for unknown fields; each condition below must match its
      // twin in writeTo, or the size will not fit the bytes written.
      int size = super.computeSerializedSize();
      if(this.title != null && !this.title.equals("")) {
         size += CodedOutput.computeStringSize(1, this.title);
      }

      if(this.oneofCase == 0) {
         size += CodedOutput.computeMessageSize(2, this.itemPayload);
      }

      if(this.summary != null && !this.summary.equals("")) {
         size += CodedOutput.computeStringSize(3, this.summary);
      }

      if(this.detail != null && !this.detail.equals("")) {
         size += CodedOutput.computeStringSize(4, this.detail);
      }

      if(this.oneofCase == 1) {
         size += CodedOutput.computeMessageSize(5, this.modelPayload);
      }

      if(this.oneofCase == 2) {
         size += CodedOutput.computeMessageSize(6, this.eventPayload);
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         // Each tag is the field number × 8 plus wire type 2 (length-delimited): 10 is field 1, 18
         // is field 2, up to 50 for field 6. A tag of 0 means the input is exhausted.
         int fieldTag = input.readTag();
         switch(fieldTag) {
         case 0:
            return this;
         case 10:
            this.title = input.readString();
            break;
         case 18:
            Info parsedItem = (Info)new CodedInput(input).readLiteMessage(Info.getParser());
            // Merging happens only when item is already the selected case; if model or event was
            // selected, the parsed item simply becomes the payload.
            if(this.oneofCase == 0 && this.itemPayload != null) {
               // merge the parsed message into the one already present
               Info currentItem = this.itemPayload;
               // The item builder comes from dynamicMethod with NEW_BUILDER, and the model builder
               // below comes from newBuilderForType; both copy the current payload and then merge
               // the parsed one into it.
               MessageBuilder itemBuilder = (MessageBuilder)currentItem.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
               itemBuilder.mergeFrom(currentItem);
               parsedItem = (Info)((InfoBuilder)((InfoBuilder)itemBuilder).mergeFrom(parsedItem)).build();
            }

            // Reading any payload makes it the selected case, so the last payload on the wire
            // wins. Earlier ones remain in their fields, but the getters hide them.
            this.itemPayload = parsedItem;
            this.oneofCase = 0;
            break;
         case 26:
            this.summary = input.readString();
            break;
         case 34:
            this.detail = input.readString();
            break;
         case 42:
            // Parsed with StatusDetail.parser(), along the same lite-message path as field 2.
            StatusDetail parsedModel = (StatusDetail)new CodedInput(input).readLiteMessage(StatusDetail.parser());
            if(this.oneofCase == 1 && this.modelPayload != null) {
               // merge the parsed message into the one already present
               StatusDetail currentModel = this.modelPayload;
               MessageBuilder modelBuilder = (MessageBuilder)currentModel.newBuilderForType();
               modelBuilder.mergeFrom(currentModel);
               parsedModel = (StatusDetail)((StatusDetailBuilder)((StatusDetailBuilder)modelBuilder).mergeFrom(parsedModel)).build();
            }

            this.modelPayload = parsedModel;
            this.oneofCase = 1;
            break;
         case 50:
            // eventPayload is read in place, so a repeated field 6 goes into the existing object.
            if(this.oneofCase != 2 || this.eventPayload == null) {
               // A fresh record is made when another case, or none, was selected, so an
               // eventPayload left over from earlier is not merged into.
               this.eventPayload = new KeyValueRecord();
            }

            input.readMessage(this.eventPayload);
            this.oneofCase = 2;
            break;
         default:
            // When the superclass declines the tag, merging stops and returns the message with
            // what has been read so far.
            if(!super.storeUnknownField(input, fieldTag)) {
               return this;
            }
         }
      }
   }
}
