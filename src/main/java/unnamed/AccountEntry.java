package unnamed;

import com.google.common.base.MoreObjects;

/**
 * Holds a name, details and a label, which defaults to an empty string.
 */
public final class AccountEntry {
    public final String name;
    public final String label;
    public final StopId details;

    public AccountEntry(String name, StopId Stopcode, String label) {
        this.name = name;
        // A null label is replaced by the empty string.
        this.label = MoreObjects.firstNonNull(label, "");
        this.details = Stopcode;
    }
}
