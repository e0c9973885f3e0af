/*
 * Value holder for an Attachment with a required name and optional byte and text content, with
 * value equality against any Attachment.
 */
package unnamed;

import java.util.Arrays;

final class FeedbackData extends Attachment {
   public final String name;
   public final byte[] binaryData;
   public final String stringData;

   /**
    * A null name throws NullPointerException, while binaryData and stringData may be null.
    */
   FeedbackData(String name, byte[] binaryData, String stringData) {
      if(name == null) {
         throw new NullPointerException("Null name");
      } else {
         this.name = name;
         this.binaryData = binaryData;
         this.stringData = stringData;
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final byte[] getBytes() {
      return this.binaryData;
   }

   @Override
   public final String getText() {
      return this.stringData;
   }

   @Override
   public final String toString() {
      String nameText = this.name;
      String bytesText = Arrays.toString(this.binaryData);
      String stringText = this.stringData;
      // The builder is presized at 45 for the fixed label text plus each part's length, and a null
      // part counts and prints as "null".
      return (new StringBuilder(45 + String.valueOf(nameText).length() + String.valueOf(bytesText).length() + String.valueOf(stringText).length())).append("FeedbackData{name=").append(nameText).append(", binaryData=").append(bytesText).append(", stringData=").append(stringText).append("}").toString();
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else {
         if(o instanceof Attachment) {
            Attachment other = (Attachment)o;
            // Bytes are compared by content with Arrays.equals, reading another FeedbackData's
            // field directly and any other Attachment through getBytes. Text counts as equal when
            // both sides are null.
            if(this.name.equals(other.getName()) && Arrays.equals(this.binaryData, other instanceof FeedbackData?((FeedbackData)other).binaryData:other.getBytes()) && (this.stringData == null?other.getText() == null:this.stringData.equals(other.getText()))) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the name, the byte contents and the text with the multiplier 1000003. A null text
      // adds 0, so the result is hash * 1000003 ^ 0, and objects that are equal under equals hash
      // alike.
      int hash = (this.name.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.binaryData);
      int stringHash = 0;
      if(this.stringData != null) {
         stringHash = this.stringData.hashCode();
      }

      return hash * 1000003 ^ stringHash;
   }
}
