/*
 * Setter-less builder seeded with Placeholder.DEFAULT_INSTANCE.
 */
package unnamed;

public final class PlaceholderBuilder extends MessageBuilder implements MessageOrBuilder {
    private PlaceholderBuilder() {
        super(Placeholder.DEFAULT_INSTANCE);
    }

    PlaceholderBuilder(byte b) {
        this();
    }
}
