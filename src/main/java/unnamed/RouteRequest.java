package unnamed;

import java.util.List;

// Builds instances of the {@code CarRentalInfo} proto.
public final class RouteRequest {
    public final CarRentalInfo details = new CarRentalInfo();
    public ListItem2Builder originBuilder;
    public ListItem2Builder destinationBuilder;
    public ValueBuilder rentalCarNameBuilder;
    public HeaderBuilder rentalCarBuilder;

    /**
     * Created on first use, so originBuilder stays null until a getter or add call touches it.
     */
    public final ListItem2Builder getOrigin() {
        if (this.originBuilder == null) {
            this.originBuilder = LocationProto.newBuilder();
        }
        return this.originBuilder;
    }

    public final ListItem2Builder getDestination() {
        if (this.destinationBuilder == null) {
            this.destinationBuilder = LocationProto.newBuilder();
        }
        return this.destinationBuilder;
    }

    /**
     * Appends to any points already added and returns this for chaining.
     */
    public final RouteRequest addOriginPoints(List list) {
        getOrigin().addAllAddressLines(list);
        return this;
    }

    public final RouteRequest addDestinationPoints(List list) {
        getDestination().addAllAddressLines(list);
        return this;
    }
}
