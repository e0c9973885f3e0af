/*
 * Fluent builder for ContainerKey: each setter returns a builder for chaining, and build produces
 * the key.
 */
package unnamed;

public abstract class ContainerKeyBuilder {
    ContainerKeyBuilder() {
    }

    public abstract ContainerKey build();

    public abstract ContainerKeyBuilder setContainerType(ContactSource contactSource);

    public abstract ContainerKeyBuilder setDisplayName(String str);

    public abstract ContainerKeyBuilder setKey(String str);
}
