package unnamed;

public final class Token3Builder extends MessageBuilder implements MessageOrBuilder {
    private Token3Builder() {
        super(Token3.DEFAULT_INSTANCE);
    }

    Token3Builder(byte b) {
        this();
    }
}
