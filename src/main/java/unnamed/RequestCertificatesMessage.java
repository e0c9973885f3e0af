/*
 * Request message carrying a repeated list of CertificateRequestType values kept as raw ints.
 * newBuilder casts the builder that DEFAULT_INSTANCE.createBuilder returns; selector 5 of
 * dynamicMethod creates a RequestCertificatesBuilder. Readers turn the stored ints back into enum
 * constants with TYPE_CONVERTER.
 */
package unnamed;

public final class RequestCertificatesMessage extends MessageBase implements MessageOrBuilder {
   public static final RequestCertificatesMessage DEFAULT_INSTANCE = new RequestCertificatesMessage();
   public IntProtoList requestTypes;
   public static volatile Parser PARSER;
   /**
    * Numbers unknown to CertificateRequestType, for example 7, convert to
    * REQUEST_CERTIFICATES_UNKNOWN.
    */
   public static final ValueConverter TYPE_CONVERTER = new RequestCertificatesTypeConverter();

   private RequestCertificatesMessage() {
      this.requestTypes = IntProtoArrayList.EMPTY_LIST;
   }

   public static RequestCertificatesBuilder newBuilder() {
      return (RequestCertificatesBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // The selector is shifted to start at zero: selector 1 returns initialized, 3 gives field
      // info and 7 gives the lazily created parser.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The CertificateRequestType verifier is supplied alongside the field info for the int
         // list.
         Object[] objects = new Object[]{"", CertificateRequestType.getVerifier()};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new RequestCertificatesMessage();
      case 4:
         return new RequestCertificatesBuilder((byte)0);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(RequestCertificatesMessage.class) {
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
      MessageBase.registerDefaultInstance(RequestCertificatesMessage.class, DEFAULT_INSTANCE);
   }
}
