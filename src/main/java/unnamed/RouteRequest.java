package unnamed;

import java.util.List;

// Builds instances of the {@code CarRentalInfo} proto.
public final class RouteRequest {
    public final CarRentalInfo details = new CarRentalInfo();
    public LocationProtoBuilder originBuilder;
    public LocationProtoBuilder destinationBuilder;
    public ValueBuilder rentalCarNameBuilder;
    public HeaderBuilder rentalCarBuilder;

    /**
     * Created on first use, so originBuilder stays null until a getter or add call touches it.
     */
    public final LocationProtoBuilder getOrigin() {
        if (this.originBuilder == null) {
            this.originBuilder = LocationProto.newBuilder();
        }
        return this.originBuilder;
    }

    public final LocationProtoBuilder getDestination() {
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
