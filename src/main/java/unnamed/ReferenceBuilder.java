package unnamed;

public final class ReferenceBuilder extends ExtendableBuilder implements MessageOrBuilder {
    private ReferenceBuilder() {
        super(Marker3.DEFAULT_INSTANCE);
    }

    ReferenceBuilder(byte b) {
        this();
    }
}
