package unnamed;

import com.google.common.base.Preconditions;

/**
 * Holds one string, set once at construction.
 */
public final class NonNullString {
    public final String value;

    public NonNullString(String value) {
        // The value passes through Preconditions.checkNotNull before it is stored.
        this.value = Preconditions.checkNotNull(value);
    }
}
