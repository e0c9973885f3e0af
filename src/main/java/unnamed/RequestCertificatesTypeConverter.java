/*
 * Converts a boxed int to a CertificateRequestType. For example, 1 gives SMIME_EMAIL_CERTIFICATE,
 * and any unknown number gives REQUEST_CERTIFICATES_UNKNOWN instead of null.
 */
package unnamed;

final class RequestCertificatesTypeConverter implements ValueConverter {
   @Override
   public final Object convert(Object value) {
      CertificateRequestType type = CertificateRequestType.forNumber(((Integer)value).intValue());
      return type == null ? CertificateRequestType.REQUEST_CERTIFICATES_UNKNOWN : type;
   }
}
