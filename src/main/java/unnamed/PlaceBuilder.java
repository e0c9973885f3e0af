/*
 * A builder with no setters, starting from Place's default instance.
 */
package unnamed;

public final class PlaceBuilder extends MessageBuilder implements MessageOrBuilder
{
    private PlaceBuilder() {
        super(Place.DEFAULT_INSTANCE);
    }

    PlaceBuilder(final byte b) {
        this();
    }
}
