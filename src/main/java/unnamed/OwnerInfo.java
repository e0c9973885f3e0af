package unnamed;

/** One owner of a contact's data: the container it comes from and the name it has there. */
public final class OwnerInfo {
    public final ContactSource source;
    public final String name;

    public OwnerInfo(ContactSource source, String name) {
        this.source = source;
        this.name = name;
    }

    public final ContactSource getSource() {
        return source;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof OwnerInfo)) {
            return false;
        }
        OwnerInfo that = (OwnerInfo) o;
        return source == that.source && java.util.Objects.equals(name, that.name);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(source, name);
    }
}
