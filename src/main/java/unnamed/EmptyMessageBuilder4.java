/*
 * Builder for EmptyMessage4, not EmptyMessage42, seeded with EmptyMessage4.DEFAULT_INSTANCE; the
 * byte argument is unused.
 */
package unnamed;

public final class EmptyMessageBuilder4
        extends MessageBuilder
        implements MessageOrBuilder {
    private EmptyMessageBuilder4() {
        super(EmptyMessage4.DEFAULT_INSTANCE);
    }

    EmptyMessageBuilder4(byte unused) {
        this();
    }
}
