/*
 * Builder for SegmentConfig seeded from its default instance; it declares no setters.
 */
package unnamed;

public final class SegmentConfigBuilder extends MessageBuilder implements MessageOrBuilder {
    private SegmentConfigBuilder() {
        super(SegmentConfig.DEFAULT_INSTANCE);
    }

    SegmentConfigBuilder(byte b) {
        this();
    }
}
