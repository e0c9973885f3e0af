/*
 * Builder for EmptyMessage32, seeded with its default instance; the byte argument is ignored.
 */
package unnamed;

public final class EmptyMessage3Builder extends MessageBuilder
        implements MessageOrBuilder {
    private EmptyMessage3Builder() {
        super(EmptyMessage32.DEFAULT_INSTANCE);
    }

    EmptyMessage3Builder(byte unused) {
        this();
    }
}
