/*
 * Builder for EmptyRequest3, starting from its default instance and adding no setters.
 */
package unnamed;

public final class EmptyRequest3Builder extends MessageBuilder
    implements MessageOrBuilder {
    private EmptyRequest3Builder() {
        super(EmptyRequest3.DEFAULT_INSTANCE);
    }

EmptyRequest3Builder(final byte b) {
        this();
    }
}
