/*
 * Message holding an address string and a label string, filled in through AddressLabelBuilder and
 * registered with MessageBase as the default instance when the class loads. MessageBase drives it
 * through dynamicMethod, which returns the default instance, new instances, builders and a parser
 * created once and then shared.
 */
package unnamed;

public final class AddressLabel extends MessageBase implements MessageOrBuilder {
   public static final AddressLabel DEFAULT_INSTANCE = new AddressLabel();
   /**
    * Presence bits set by AddressLabelBuilder: 1 means an address was stored and 2 means a label
    * was stored.
    */
   public int bitField0;
   public String address;
   public String label;
   public static volatile Parser PARSER;

   private AddressLabel() {
      this.address = "";
      this.label = "";
   }

   public static AddressLabelBuilder newBuilder() {
      return (AddressLabelBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // The selector is shifted to start at zero. Selector 1 reports initialized, 2 does nothing,
      // 3 gives field info, 4 a new instance, 5 a builder, 6 the default instance and 7 the
      // parser. Any other value throws.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new AddressLabel();
      case 4:
         return new AddressLabelBuilder((byte)0);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // The volatile field is read without locking and checked again under the class lock, so
         // concurrent first callers publish a single parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(AddressLabel.class) {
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
      MessageBase.registerDefaultInstance(AddressLabel.class, DEFAULT_INSTANCE);
   }
}
