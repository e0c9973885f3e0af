/*
 * Exposes ProvenanceType.forNumber as the EnumLiteMap lookup, passing its result through
 * unchanged.
 */
package unnamed;

final class ProvenanceMapper implements EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    return ProvenanceType.forNumber(number);
  }
}
