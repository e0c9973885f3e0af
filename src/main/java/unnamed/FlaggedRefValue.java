/*
 * Stores the two values behind SharingSelection's accessors and compares against any
 * SharingSelection through that object's accessors, so equal values match whatever the other
 * object's class; toString labels the value SharingSelection.
 */
package unnamed;

/**
 * The value part of FlaggedRef: the selected flag and the container it applies to; equality is by
 * value.
 */
abstract class FlaggedRefValue extends SharingSelection {
    public final boolean selected;
    public final ShareTarget container;

    FlaggedRefValue(boolean selected, ShareTarget container) {
        this.selected = selected;
        this.container = container;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public ShareTarget getContainer() {
        return this.container;
    }

    public String toString() {
        return "SharingSelection{selected=" + this.selected + ", container=" + this.container + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SharingSelection) {
            SharingSelection that = (SharingSelection) o;
            return this.selected == that.isSelected()
                    && (this.container == null ? that.getContainer() == null : this.container.equals(that.getContainer()));
        }
        return false;
    }

    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false; multiplying by 1000003
        // and xoring in the container hash, 0 when null, keeps equal objects at equal hashes.
        return ((1000003 ^ (this.selected ? 1231 : 1237)) * 1000003)
                ^ (this.container == null ? 0 : this.container.hashCode());
    }
}
