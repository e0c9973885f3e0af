package unnamed;

public final class ContainerIdBuilder extends meb implements mfu {
    private ContainerIdBuilder() {
        super(ContainerId.DEFAULT_INSTANCE);
    }

    ContainerIdBuilder(byte b) {
        this();
    }
}
