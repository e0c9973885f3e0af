package unnamed;

/**
 * Stands in for the protobuf-lite runtime (PrimitiveNonBoxingCollection): marks the lists of
 * numbers, which take addAll without a null check per element.
 */
public interface PrimitiveNonBoxingCollection {
}
