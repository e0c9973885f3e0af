/*
 * Builder for PlaceDetails, seeded with its default instance and created by
 * PlaceDetails.dynamicMethod case 5.
 */
package unnamed;

public final class PlaceDetailsBuilder extends MessageBuilder
    implements MessageOrBuilder {

    private PlaceDetailsBuilder() {
        super(PlaceDetails.DEFAULT_INSTANCE);
    }
    PlaceDetailsBuilder(byte b) {
        this();
    }
}
