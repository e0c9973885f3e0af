/*
 * Message holding a repeated list of ExtensionType values stored as their int numbers, built
 * through ExtensionListBuilder. LookupRequest and ScopedRequest each carry one of these lists.
 * Readers can turn the stored ints back into constants with EXTENSION_TYPE_CONVERTER.
 */
package unnamed;

public final class ExtensionList extends MessageBase implements MessageOrBuilder {
   public static final ExtensionList DEFAULT_INSTANCE = new ExtensionList();
   /**
    * Holds raw numbers rather than enum objects and starts as the shared empty int list.
    */
   public IntProtoList extensions;
   public static volatile Parser PARSER;
   /**
    * Numbers that ExtensionType does not know convert to EXTENSION_UNSPECIFIED rather than null.
    */
   public static final ValueConverter EXTENSION_TYPE_CONVERTER = new ExtensionTypeConverter();

   private ExtensionList() {
      this.extensions = IntProtoArrayList.EMPTY_LIST;
   }

   public static ExtensionListBuilder newBuilder() {
      return (ExtensionListBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The ExtensionType verifier is supplied alongside the field info for the int list.
         Object[] objects = new Object[]{"", ExtensionType.getVerifier()};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ExtensionList();
      case 4:
         return new ExtensionListBuilder((byte)0);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ExtensionList.class) {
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
      MessageBase.registerDefaultInstance(ExtensionList.class, DEFAULT_INSTANCE);
   }
}
