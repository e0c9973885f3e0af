/*
 * Carries a nested Version, a ProvenanceTag, a packed list of provenance type numbers and a
 * verified flag, with flags bits for the single-valued fields. At class load the converter is
 * created first, then the default instance is built and registered; newBuilder, the dispatcher and
 * the parser all start from that default.
 */
package unnamed;

public final class Provenance extends MessageBase implements MessageOrBuilder {

  public static final Provenance DEFAULT_INSTANCE;
  /**
   * Converts boxed numbers to ProvenanceType, using UNKNOWN_PROVENANCE for numbers that forNumber
   * does not know.
   */
  public static final ValueConverter PROVENANCE_CONVERTER;
  public int flags;
  public Version version;
  public ProvenanceTag tag;
  public IntProtoList provenances;
  public boolean verified;

  /**
   * provenances starts as the shared empty int list, and addAllProvenances swaps in a mutable copy
   * before adding.
   */
  private Provenance() {provenances = IntProtoArrayList.EMPTY_LIST;}

  public static ProvenanceBuilder newBuilder() {return (ProvenanceBuilder) DEFAULT_INSTANCE.createBuilder();}

  // Generated-message operations, selected by a one-based index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[]{"", "", "", "", ProvenanceType.getVerifier(), ""};
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new Provenance();
      case 4:
        return new ProvenanceBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      // A single parser is created under the class lock, and the volatile field lets later calls
      // skip locking.
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Provenance.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static volatile Parser PARSER;

  static {
    PROVENANCE_CONVERTER = new ProvenanceConverter();
    Provenance provenance = new Provenance();
    DEFAULT_INSTANCE = provenance;
    MessageBase.registerDefaultInstance(Provenance.class, provenance);
  }

}
