/*
 * Single shared checker: a number is in range exactly when ProvenanceType.forNumber returns a
 * constant.
 */
package unnamed;

final class ProvenanceVerifier implements EnumVerifier {
  public static final EnumVerifier instance = new ProvenanceVerifier();

  private ProvenanceVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return ProvenanceType.forNumber(number) != null;
  }
}
