package unnamed;

/**
 * Holds one string, set once at construction.
 */
public final class NonNullString {
    public final String value;

    public NonNullString(String value) {
        // The value passes through Preconditions2.checkNotNull before it is stored.
        this.value = (String) Preconditions2.checkNotNull(value);
    }
}
