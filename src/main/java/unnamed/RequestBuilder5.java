package unnamed;

public final class RequestBuilder5 extends MessageBuilder
        implements MessageOrBuilder {

    private RequestBuilder5() {
        super(Request2.DEFAULT_INSTANCE);
    }

    RequestBuilder5(byte b) {
        this();
    }
}
