/*
 * Builder seeded with Color2's shared default instance. The byte argument is ignored.
 */
package unnamed;

public final class ColorBuilder extends MessageBuilder implements MessageOrBuilder
{
    private ColorBuilder() {
        super(Color2.DEFAULT_INSTANCE);
    }
    
    ColorBuilder(final byte b) {
        this();
    }
}
