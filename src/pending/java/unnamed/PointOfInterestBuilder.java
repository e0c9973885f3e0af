package unnamed;

public final class PointOfInterestBuilder extends meb implements mfu {
    private PointOfInterestBuilder() {
        super(PointOfInterest2.DEFAULT_INSTANCE);
    }

    PointOfInterestBuilder(byte b) {
        this();
    }
}
