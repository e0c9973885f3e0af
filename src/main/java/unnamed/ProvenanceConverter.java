/*
 * Maps a boxed number to its ProvenanceType, returning UNKNOWN_PROVENANCE when forNumber gives
 * null.
 */
package unnamed;

final class ProvenanceConverter implements ValueConverter {
  @Override
  public final Object convert(Object fd) {
    ProvenanceType result = ProvenanceType.forNumber((Integer) fd);
    return result == null ? ProvenanceType.UNKNOWN_PROVENANCE : (ProvenanceType) result;
  }
}
