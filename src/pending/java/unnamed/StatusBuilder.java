package unnamed;

public final class StatusBuilder extends meb implements mfu {
    private StatusBuilder() {
        super(Status2.DEFAULT_INSTANCE);
    }

    StatusBuilder(byte b) {
        this();
    }
}
