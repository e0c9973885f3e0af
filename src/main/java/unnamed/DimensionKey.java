/*
 * Value type for map keys: two keys are equal exactly when both ints match, and the hash mixes
 * both.
 */
package unnamed;

/** The pair of dimension values that one set of counters is tagged with. */
public final class DimensionKey {
    public final int firstDimension;
    public final int secondDimension;

    public DimensionKey(int firstDimension, int secondDimension) {
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DimensionKey)) {
            return false;
        }
        DimensionKey key = (DimensionKey) other;
        return firstDimension == key.firstDimension && secondDimension == key.secondDimension;
    }

    @Override
    public final int hashCode() {
        // For (2, 5) this gives 67; (1, 0) and (0, 31) both give 31, and equals then tells them
        // apart.
        return firstDimension * 31 + secondDimension;
    }
}
