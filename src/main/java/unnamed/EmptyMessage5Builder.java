/*
 * Builder for EmptyMessage5, seeded with its shared default instance; the byte argument is
 * ignored.
 */
package unnamed;

public final class EmptyMessage5Builder extends MessageBuilder
        implements MessageOrBuilder {
    private EmptyMessage5Builder() {
        super(EmptyMessage5.DEFAULT_INSTANCE);
    }

    EmptyMessage5Builder(byte unused) {
        this();
    }
}
