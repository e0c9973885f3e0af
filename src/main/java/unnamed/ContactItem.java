/*
 * Message holding a label string and a repeated values list, read through getLabel and
 * getValuesList and built with ContactItemBuilder. It registers its default instance when the
 * class loads and, through dynamicMethod, returns instances, builders and a parser that is created
 * lazily.
 */
package unnamed;

import java.util.List;

public final class ContactItem extends MessageBase implements MessageOrBuilder {
   public static final ContactItem DEFAULT_INSTANCE = new ContactItem();
   public int bitField0;
   public String label;
   /**
    * Starts as the shared empty list. ContactItemBuilder replaces it with a mutable copy before
    * appending.
    */
   public ProtoList values;
   public static volatile Parser PARSER;

   private ContactItem() {
      this.label = "";
      this.values = ProtoArrayList.EMPTY_LIST;
   }

   public final String getLabel() {
      return this.label;
   }

   /**
    * Returns the stored list object itself. If the builder later stores a different list, a caller
    * sees it only by calling again.
    */
   public final List getValuesList() {
      return this.values;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ContactItem();
      case 4:
         return new ContactItemBuilder((byte)0);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ContactItem.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      MessageBase.registerDefaultInstance(ContactItem.class, DEFAULT_INSTANCE);
   }
}
