/*
 * Starts from ZoomRange.DEFAULT_INSTANCE; the byte constructor ignores its argument and delegates.
 */
package unnamed;

public final class ZoomRangeBuilder extends MessageBuilder implements MessageOrBuilder {
    private ZoomRangeBuilder() {
        super(ZoomRange.DEFAULT_INSTANCE);
    }

    ZoomRangeBuilder(byte unused) {
        this();
    }
}
