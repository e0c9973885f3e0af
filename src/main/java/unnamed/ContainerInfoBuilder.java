/*
 * Builder for ContainerInfo, seeded with its default instance. The byte constructor, callable
 * within the package, just forwards to the private one.
 */
package unnamed;

public final class ContainerInfoBuilder extends MessageBuilder implements MessageOrBuilder {
    private ContainerInfoBuilder() {
        super(ContainerInfo.DEFAULT_INSTANCE);
    }

    ContainerInfoBuilder(byte unused) {
        this();
    }
}
