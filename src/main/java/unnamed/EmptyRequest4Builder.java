/*
 * Builder for EmptyRequest4, starting from its default instance and adding no setters.
 */
package unnamed;

public final class EmptyRequest4Builder extends MessageBuilder implements MessageOrBuilder {
    private EmptyRequest4Builder() {
        super(EmptyRequest4.DEFAULT_INSTANCE);
    }

    EmptyRequest4Builder(byte b) {
        this();
    }
}
