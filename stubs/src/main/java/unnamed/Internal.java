package unnamed;

/**
 * Stands in for the protobuf-lite runtime (Internal), which no served version can take (the code
 * calls it in a form no release has): checks used by generated builders.
 */
public final class Internal {
    private Internal() {
    }

    public static Object checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
