package unnamed;

/**
 * Stores a flag's value.
 */
public final class FlagValue {
    public final boolean enabled;

    /**
     * The value is fixed at construction.
     */
    public FlagValue(boolean z) {
        this.enabled = z;
    }
}
