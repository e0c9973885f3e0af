package unnamed;

public final class LabelBuilder extends meb implements mfu {
    private LabelBuilder() {
        super(Label2.DEFAULT_INSTANCE);
    }

    LabelBuilder(byte b) {
        this();
    }
}
