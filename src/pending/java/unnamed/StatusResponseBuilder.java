package unnamed;

public final class StatusResponseBuilder extends GeneratedBuilder implements MessageOrBuilder {
    private StatusResponseBuilder() {
        super(StatusResponse.DEFAULT_INSTANCE);
    }

    StatusResponseBuilder(byte b) {
        this();
    }
}
