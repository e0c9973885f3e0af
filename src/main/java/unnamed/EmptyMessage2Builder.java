/*
 * Builder for EmptyMessage22; the byte constructor lets same-package code bypass the private one.
 */
package unnamed;

public final class EmptyMessage2Builder extends MessageBuilder
        implements MessageOrBuilder {
    private EmptyMessage2Builder() {
        super(EmptyMessage22.DEFAULT_INSTANCE);
    }

    EmptyMessage2Builder(byte unused) {
        this();
    }
}
