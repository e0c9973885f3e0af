package unnamed;

public final class SeatAvailabilityBuilder extends GeneratedBuilder implements MessageOrBuilder {
    private SeatAvailabilityBuilder() {
        super(SeatAvailability.DEFAULT_INSTANCE);
    }

    SeatAvailabilityBuilder(byte b) {
        this();
    }
}
