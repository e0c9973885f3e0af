package unnamed;

import java.util.List;

// Builds instances of the {@code Request} proto.
public final class RouteRequest {
    public final Request request = new Request();
    public ItemBuilder4 origin;
    public ItemBuilder4 destination;
    public ValueBuilder routeOptions;
    public HeaderBuilder transitOptions;

    /**
     * Created on first use, so origin stays null until a getter or add call touches it.
     */
    public final ItemBuilder4 getOrigin() {
        if (this.origin == null) {
            this.origin = Info.newBuilder();
        }
        return this.origin;
    }

    public final ItemBuilder4 getDestination() {
        if (this.destination == null) {
            this.destination = Info.newBuilder();
        }
        return this.destination;
    }

    /**
     * Appends to any points already added and returns this for chaining.
     */
    public final RouteRequest addOriginPoints(List list) {
        getOrigin().getPointsBuilder().addAll(list);
        return this;
    }

    public final RouteRequest addDestinationPoints(List list) {
        getDestination().getPointsBuilder().addAll(list);
        return this;
    }
}
