/*
 * A builder with no setters, starting from Waypoint's default instance.
 */
package unnamed;

public final class WaypointBuilder extends MessageBuilder implements MessageOrBuilder
{
    private WaypointBuilder() {
        super(Waypoint.DEFAULT_INSTANCE);
    }

    WaypointBuilder(final byte b) {
        this();
    }
}
