/*
 * Request message with a nested TargetMessage, ExtensionList, Affinity scope and AddressLabel
 * details, plus a repeated items list, built through ScopedRequestBuilder. Its static block
 * registers the default instance and publishes DESCRIPTOR as an extension of RequestExtensionHost
 * under a different number (183082673) from LookupRequest's. Because the numbers differ, both
 * extensions can be registered on that host.
 */
package unnamed;

public final class ScopedRequest extends MessageBase implements MessageOrBuilder {
   public static final ScopedRequest DEFAULT_INSTANCE = new ScopedRequest();
   public int bitField0;
   public TargetMessage target;
   public ExtensionList extensions;
   public Affinity scope;
   public AddressLabel details;
   public ProtoList items;
   public static final GeneratedExtension DESCRIPTOR;
   public static volatile Parser PARSER;

   private ScopedRequest() {
      // Only items is initialized by the constructor. The nested message fields start null and
      // bitField0 starts at 0.
      this.items = ProtoArrayList.EMPTY_LIST;
   }

   public static ScopedRequestBuilder newBuilder() {
      return (ScopedRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // Selectors 1 and 2 use no cached initialization state here: selector 1 returns 1 and
      // selector 2 does nothing.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ScopedRequest();
      case 4:
         return new ScopedRequestBuilder((byte)0);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ScopedRequest.class) {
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
      MessageBase.registerDefaultInstance(ScopedRequest.class, DEFAULT_INSTANCE);
      DESCRIPTOR = MessageBase.newSingularExtension(RequestExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 183082673, FieldType.MESSAGE, ScopedRequest.class);
   }
}
