/*
 * Certificate states numbered 0 to 4 in declaration order, with labels equal to their constant
 * names and UNKNOWN as 0.
 */
package unnamed;

public enum CertificateStatus {
  UNKNOWN(0, "UNKNOWN"),
  CERTIFICATE_VALID(1, "CERTIFICATE_VALID"),
  CERTIFICATE_MISSING(2, "CERTIFICATE_MISSING"),
  CERTIFICATE_EXPIRED(3, "CERTIFICATE_EXPIRED"),
  CERTIFICATE_REVOKED(4, "CERTIFICATE_REVOKED");

  public final int value;
  public final String label;

  CertificateStatus(int value, String label) {
    this.value = value;
    this.label = label;
  }
}
