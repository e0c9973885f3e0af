/*
 * Builder for Reference; the byte constructor exists so Reference can create it.
 */
package unnamed;

public final class ReferenceBuilder extends MessageBuilder implements MessageOrBuilder {
    private ReferenceBuilder() {
        super(Reference.DEFAULT_INSTANCE);
    }

    ReferenceBuilder(byte b) {
        this();
    }
}
