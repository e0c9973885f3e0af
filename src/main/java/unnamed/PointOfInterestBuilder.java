/*
 * Builder for PointOfInterestMessage, seeded from its default instance, with no setters of its
 * own.
 */
package unnamed;

public final class PointOfInterestBuilder extends MessageBuilder implements MessageOrBuilder {
    private PointOfInterestBuilder() {
        super(PointOfInterestMessage.DEFAULT_INSTANCE);
    }

    PointOfInterestBuilder(byte b) {
        this();
    }
}
