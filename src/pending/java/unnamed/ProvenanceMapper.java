package unnamed;

final class ProvenanceMapper implements mek {
  @Override
  public final mel a(int number) {
    return ProvenanceType.forNumber(number);
  }
}
