/*
 * Lookup request message combining a ContactType number, a nested AddressLabel, a TargetMessage,
 * an Affinity scope, an ExtensionList and a repeated items list, filled in through
 * LookupRequestBuilder. The static block registers the default instance and publishes DESCRIPTOR,
 * an extension of RequestExtensionHost, so the request can travel inside that host message.
 */
package unnamed;

public final class LookupRequest extends MessageBase implements MessageOrBuilder {
   public static final LookupRequest DEFAULT_INSTANCE = new LookupRequest();
   /**
    * Presence bits set by LookupRequestBuilder: 1 for type, 4 for details, 8 for target, 32 for
    * scope and 64 for extensions.
    */
   public int bitField0;
   /**
    * Stored as the ContactType number rather than the enum, and 0 until set.
    */
   public int type;
   public AddressLabel details;
   public TargetMessage target;
   public Affinity scope;
   public ExtensionList extensions;
   /**
    * Only this list is initialized by the constructor. The nested message fields start null.
    */
   public ProtoList items;
   public static volatile Parser PARSER;
   /**
    * These converters map unknown numbers to LOOKUP_TYPE_UNKNOWN and UNKNOWN_QUOTA_FILTER_TYPE
    * respectively.
    */
   public static final ValueConverter LOOKUP_TYPE_CONVERTER = new LookupTypeConverter();
   public static final ValueConverter QUOTA_FILTER_TYPE_CONVERTER = new QuotaFilterTypeConverter();
   public static final GeneratedExtension DESCRIPTOR;

   private LookupRequest() {
      this.items = ProtoArrayList.EMPTY_LIST;
   }

   public static LookupRequestBuilder newBuilder() {
      return (LookupRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", ContactType.getVerifier(), "", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new LookupRequest();
      case 4:
         return new LookupRequestBuilder((byte)0);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(LookupRequest.class) {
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
      MessageBase.registerDefaultInstance(LookupRequest.class, DEFAULT_INSTANCE);
      DESCRIPTOR = MessageBase.newSingularExtension(RequestExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 164908509, FieldType.MESSAGE, LookupRequest.class);
   }
}
