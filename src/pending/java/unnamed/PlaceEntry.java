package unnamed;

/**
 * A place with a label, key and search item. Its size is always 1.
 */
public final class PlaceEntry implements Sized {

    public final String label;
    public final String sublabel;
    public final String key;
    public final SearchItem location;

    public PlaceEntry(String label, String key, SearchItem location) {
        this(label, null, key, location);
    }

    public PlaceEntry(String label, String sublabel, String key, SearchItem location) {
        this.label = label;
        this.sublabel = sublabel;
        this.key = key;
        this.location = location;
    }

    @Override
    public String toString() {
        // Returns the label, which may be null.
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
        return EqualityUtils.equal(key, other.key)
                && EqualityUtils.equal(label, other.label)
                && EqualityUtils.equal(sublabel, other.sublabel)
                && EqualityUtils.equal(location, other.location);
    }

    /**
     * Hashes the key only, so entries equal by equals hash alike. Entries that share a key but
     * differ elsewhere collide.
     */
    @Override
    public int hashCode() {
        return EqualityUtils.hash(
                key,
                17);
    }

    @Override
    public int getSize() {
        return 1;
    }

}
