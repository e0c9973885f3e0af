/*
 * A builder with no setters, seeded with MapPreferences' default instance; the byte constructor
 * serves dynamicMethod.
 */
package unnamed;

public final class MapPreferencesBuilder extends MessageBuilder implements MessageOrBuilder
{
    private MapPreferencesBuilder() {
        super(MapPreferences.DEFAULT_INSTANCE);
    }

    MapPreferencesBuilder(final byte b) {
        this();
    }
}
