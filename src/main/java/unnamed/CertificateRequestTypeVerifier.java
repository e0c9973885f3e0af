/*
 * Singleton range check that accepts exactly the numbers CertificateRequestType.forNumber knows, 0
 * and 1, and rejects all others.
 */
package unnamed;

final class CertificateRequestTypeVerifier implements EnumVerifier {
   public static final EnumVerifier INSTANCE = new CertificateRequestTypeVerifier();

   private CertificateRequestTypeVerifier() {
   }

   @Override
   public final boolean isInRange(int value) {
      return CertificateRequestType.forNumber(value) != null;
   }
}
