/*
 * Holds a nano protobuf message with two 64-bit timestamps and an optional nested SavedListEntry
 * payload. Zero timestamps and a null payload are left out of the output, and
 * computeSerializedSize checks the same conditions so its size matches what writeTo emits.
 * mergeFrom reads tags until end of input, merging a repeated payload field into the existing
 * object and keeping unrecognized fields. getInstances hands out one shared empty array that is
 * created lazily on first use.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class TimedEntry extends ExtendableMessageNano<TimedEntry> {
   /**
    * Shared zero-length array, created once under the library's lazy-init lock; volatile so the
    * unlocked first check sees a fully published value.
    */
   public static volatile TimedEntry[] instances;
   public long startTime = 0L;
   public SavedListEntry payload = null;
   public long endTime = 0L;

   public static TimedEntry[] getInstances() {
      // Double-checked: the second test inside the lock keeps two threads from both creating the
      // array.
      if(instances == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(instances == null) {
               instances = new TimedEntry[0];
            }
         }
      }

      return instances;
   }

   public TimedEntry() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof TimedEntry)) {
         return false;
      } else {
         TimedEntry other = (TimedEntry)obj;
         // Both timestamps are compared by raw value, and the payload by its own equals, with null
         // matching only null.
         if(this.startTime != other.startTime) {
            return false;
         } else {
            if(this.payload == null) {
               if(other.payload != null) {
                  return false;
               }
            } else if(!this.payload.equals(other.payload)) {
               return false;
            }

            if(this.endTime != other.endTime) {
               return false;
            } else if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
               return this.unknownFieldData.equals(other.unknownFieldData);
            } else {
               return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.getClass().getName().hashCode() + 527;
      long start = this.startTime;
      // Folds the long into an int the same way Long.hashCode does; for example, startTime 1L<<32
      // gives (1<<32)^1, which casts to 1.
      result = result * 31 + (int)(start ^ start >>> 32);
      result = result * 31 + (this.payload == null?0:this.payload.hashCode());
      long end = this.endTime;
      result = result * 31 + (int)(end ^ end >>> 32);
      return result * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()?this.unknownFieldData.hashCode():0);
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // A zero startTime is not written, so after a round trip zero and absent look the same.
      if(this.startTime != 0L) {
         output.writeInt64(1, this.startTime);
      }

      if(this.payload != null) {
         // Writes the payload with a length prefix taken from the size it cached during
         // computeSerializedSize.
         output.writeMessage(2, this.payload);
      }

      if(this.endTime != 0L) {
         output.writeUInt64(3, this.endTime);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.startTime != 0L) {
         size += CodedOutput.computeInt64Size(1, this.startTime);
      }

      if(this.payload != null) {
         // Asks the payload for its size, which also caches it for the later writeMessage call.
         size += CodedOutput.computeMessageSize(2, this.payload);
      }

      if(this.endTime != 0L) {
         size += CodedOutput.computeUInt64Size(3, this.endTime);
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
         // Tag 8 is field 1 as a varint ((1<<3)|0).
         case 8:
            this.startTime = input.readUInt64();
            break;
         case 18:
            // A second payload field is merged into the existing object rather than replacing it.
            if(this.payload == null) {
               this.payload = new SavedListEntry();
            }

            input.readMessage(this.payload);
            break;
         // Tag 24 is field 3 as a varint ((3<<3)|0).
         case 24:
            this.endTime = input.readUInt64();
            break;
         default:
            // An end-group tag makes storeUnknownField return false and ends parsing here.
            if(!super.storeUnknownField(input, fieldTag)) {
               return this;
            }
         }
      }
   }
}
