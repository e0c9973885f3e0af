package unnamed;

public final class ConfigBuilder3 extends MessageBuilder implements MessageOrBuilder
{
    private ConfigBuilder3() {
        super(SourceLink.DEFAULT_INSTANCE);
    }
    
    ConfigBuilder3(final byte b) {
        this();
    }
}
