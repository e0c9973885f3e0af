/*
 * Immutable place entry with a label, an optional sublabel, a key and location info, compared on
 * all four fields. It always reports size 1 and prints as its label.
 */
package unnamed;

import com.google.common.base.Objects;

public final class PlaceEntry implements Sized {

    public final String label;
    public final String sublabel;
    public final String key;
    public final Info location;

    public PlaceEntry(String label, String key, Info location) {
        // This form leaves the sublabel null.
        this(label, null, key, location);
    }

    public PlaceEntry(String label, String sublabel, String key, Info location) {
        this.label = label;
        this.sublabel = sublabel;
        this.key = key;
        this.location = location;
    }

    @Override
    public String toString() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaceEntry)) {
            return false;
        }
        PlaceEntry other = (PlaceEntry) o;
        return Objects.equal(key, other.key)
                && Objects.equal(label, other.label)
                && Objects.equal(sublabel, other.sublabel)
                && Objects.equal(location, other.location);
    }

    @Override
    public int hashCode() {
        // Hashes only the key (with 17). This stays consistent with equals, because equal entries
        // always share a key.
        return ObjectUtil.hash(
                key,
                17);
    }

    @Override
    public int getSize() {
        return 1;
    }

}
