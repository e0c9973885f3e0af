package unnamed;

public final class RequestPayloadBuilder extends meb implements mfu {
    private RequestPayloadBuilder() {
        super(RequestPayload.DEFAULT_INSTANCE);
    }

    RequestPayloadBuilder(byte b) {
        this();
    }
}
