/*
 * Builder for EmptyMessage42, starting from EmptyMessage42.DEFAULT_INSTANCE; the byte parameter is
 * unused.
 */
package unnamed;

public final class EmptyMessage4Builder extends MessageBuilder
        implements MessageOrBuilder {
    private EmptyMessage4Builder() {
        super(EmptyMessage42.DEFAULT_INSTANCE);
    }

    EmptyMessage4Builder(byte unused) {
        this();
    }
}
