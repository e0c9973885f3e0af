/*
 * A builder with no setters, seeded with TripEndpoints' default instance; the byte constructor
 * serves dynamicMethod.
 */
package unnamed;

public final class TripEndpointsBuilder extends MessageBuilder implements MessageOrBuilder {
    private TripEndpointsBuilder() {
        super(TripEndpoints.DEFAULT_INSTANCE);
    }

    TripEndpointsBuilder(final byte b) {
        this();
    }
}
