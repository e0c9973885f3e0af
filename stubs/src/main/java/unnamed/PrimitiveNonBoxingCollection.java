package unnamed;

/**
 * Stands in for the protobuf-lite runtime (PrimitiveNonBoxingCollection), which no served version
 * can take (the code calls it in a form no release has): marks the lists of numbers, which take
 * addAll without a null check per element.
 */
public interface PrimitiveNonBoxingCollection {
}
