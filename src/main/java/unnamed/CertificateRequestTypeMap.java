/*
 * Resolves a number to a CertificateRequestType through forNumber, giving null for unknown
 * numbers.
 */
package unnamed;

final class CertificateRequestTypeMap implements EnumLiteMap {
   @Override
   public final EnumValue findValueByNumber(int value) {
      return CertificateRequestType.forNumber(value);
   }
}
