/*
 * Setter-less builder based on Caption.DEFAULT_INSTANCE; Caption's dynamicMethod returns it.
 */
package unnamed;

public final class RatingBuilder extends MessageBuilder implements MessageOrBuilder {
    private RatingBuilder() {
        super(Caption.DEFAULT_INSTANCE);
    }

    RatingBuilder(byte b) {
        this();
    }
}
