/*
 * Builder seeded with ContainerId.DEFAULT_INSTANCE; the byte constructor ignores its argument.
 */
package unnamed;

public final class ContainerIdBuilder extends MessageBuilder implements MessageOrBuilder {
    private ContainerIdBuilder() {
        super(ContainerId.DEFAULT_INSTANCE);
    }

    ContainerIdBuilder(byte b) {
        this();
    }
}
