package unnamed;

public final class PointOfInterestBuilder extends MessageBuilder implements MessageOrBuilder {
    private PointOfInterestBuilder() {
        super(PointOfInterest2.DEFAULT_INSTANCE);
    }

    PointOfInterestBuilder(byte b) {
        this();
    }
}
