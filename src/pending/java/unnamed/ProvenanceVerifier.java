package unnamed;

final class ProvenanceVerifier implements men {
  public static final men instance = new ProvenanceVerifier();

  private ProvenanceVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return ProvenanceType.forNumber(number) != null;
  }
}
