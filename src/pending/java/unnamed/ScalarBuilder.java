package unnamed;

public final class ScalarBuilder extends meb implements mfu {
    private ScalarBuilder() {
        super(ScalarMessage.DEFAULT_INSTANCE);
    }

    ScalarBuilder(byte b) {
        this();
    }
}
