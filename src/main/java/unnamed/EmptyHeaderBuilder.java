/*
 * Builder seeded with EmptyConfig's default instance. Its byte constructor argument is ignored.
 */
package unnamed;

public final class EmptyHeaderBuilder extends MessageBuilder implements MessageOrBuilder
{
    private EmptyHeaderBuilder() {
        super(EmptyConfig.DEFAULT_INSTANCE);
    }
    
    EmptyHeaderBuilder(final byte b) {
        this();
    }
}
