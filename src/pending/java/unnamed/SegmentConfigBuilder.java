package unnamed;

public final class SegmentConfigBuilder extends meb implements mfu {
    private SegmentConfigBuilder() {
        super(SegmentConfig.DEFAULT_INSTANCE);
    }

    SegmentConfigBuilder(byte b) {
        this();
    }
}
