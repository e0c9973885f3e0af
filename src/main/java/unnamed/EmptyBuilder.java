/*
 * Builder for Empty, starting from its default instance; it declares no setters.
 */
package unnamed;

public final class EmptyBuilder extends MessageBuilder implements MessageOrBuilder {
    private EmptyBuilder() {
        super(Empty.DEFAULT_INSTANCE);
    }

    EmptyBuilder(byte b) {
        this();
    }
}
