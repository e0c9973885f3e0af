package unnamed;

public final class EmptyRequestBuilder4 extends MessageBuilder
    implements MessageOrBuilder {
    private EmptyRequestBuilder4() {
        super(EmptyRequest3.DEFAULT_INSTANCE);
    }

EmptyRequestBuilder4(final byte b) {
        this();
    }
}
