package unnamed;

public final class StatusBuilder2 extends meb implements mfu {
    private StatusBuilder2() {
        super(ErrorInfo.DEFAULT_INSTANCE);
    }

    StatusBuilder2(byte b) {
        this();
    }
}
