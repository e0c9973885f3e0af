/*
 * Certificate request kinds with wire numbers 0 and 1. forNumber maps a number back to its
 * constant and returns null for any other value; the map, verifier and converter classes build on
 * that null.
 */
package unnamed;

public enum CertificateRequestType implements EnumValue {
   REQUEST_CERTIFICATES_UNKNOWN(0),
   SMIME_EMAIL_CERTIFICATE(1);

   public final int number;
   public static final EnumLiteMap internalValueMap = new CertificateRequestTypeMap();

   @Override
   public final int getNumber() {
      return this.number;
   }

   public static CertificateRequestType forNumber(int value) {
      switch(value) {
      case 0:
         return REQUEST_CERTIFICATES_UNKNOWN;
      case 1:
         return SMIME_EMAIL_CERTIFICATE;
      default:
         return null;
      }
   }

   public static EnumVerifier getVerifier() {
      return CertificateRequestTypeVerifier.INSTANCE;
   }

   CertificateRequestType(int number) {
      this.number = number;
   }
}
