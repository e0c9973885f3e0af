/*
 * Builder seeded with EmptyKeyValue's default instance. The byte argument only selects this
 * constructor.
 */
package unnamed;

public final class EmptyKeyValueBuilder extends MessageBuilder implements MessageOrBuilder
{
    private EmptyKeyValueBuilder() {
        super(EmptyKeyValue.DEFAULT_INSTANCE);
    }
    
    EmptyKeyValueBuilder(final byte b) {
        this();
    }
}
