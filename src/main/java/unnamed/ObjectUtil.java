package unnamed;

/** Hash folding for equals-compatible hash codes. */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    /** Folds the value's hash (0 for null) onto the hash so far. */
    public static int hash(Object value, int hashSoFar) {
        return 31 * hashSoFar + (value == null ? 0 : value.hashCode());
    }
}
