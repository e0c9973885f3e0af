package unnamed;

public final class OptionsBuilder extends MessageBuilder
        implements MessageOrBuilder {

    private OptionsBuilder() {
        super(Options3.DEFAULT_INSTANCE);
    }

    OptionsBuilder(byte b) {
        this();
    }
}
