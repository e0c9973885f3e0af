/*
 * Builder for SeatAvailability, starting from its default instance, with no setters declared.
 */
package unnamed;

public final class SeatAvailabilityBuilder extends MessageBuilder implements MessageOrBuilder {
    private SeatAvailabilityBuilder() {
        super(SeatAvailability.DEFAULT_INSTANCE);
    }

    SeatAvailabilityBuilder(byte b) {
        this();
    }
}
