/*
 * Builder for SortKey that sets its id type and value.
 */
package unnamed;

public abstract class SortKeyBuilder {
    SortKeyBuilder() {
    }

    public abstract SortKey build();

    public abstract SortKeyBuilder setType(PersonIdType idType);

    public abstract SortKeyBuilder setValue(String str);
}
