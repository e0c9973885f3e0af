package unnamed;

import com.google.common.base.Preconditions;

public final class RouteItem extends MapItem {
    public final Footer route;
    public final Anchor[] anchors;

    public RouteItem(String fileName, Footer routeItem, String dirItemsTag, boolean visible) {
        super(fileName, dirItemsTag, routeItem.typeInfo, visible, routeItem.annotations);
        // anchors holds the departure anchor first, then the arrival anchor. Each absent one is
        // left out, so the length is 0, 1 or 2 and the array is never null.
        int i = 0;
        // routeItem was already read in the super call, so a null value fails before this check.
        this.route = Preconditions.checkNotNull(routeItem);
        Anchor fromProto = (routeItem.departureStation == null || !routeItem.departureStation.hasValue()) ? null : Anchor.fromProto(routeItem.departureStation.getValue());
        Anchor fromProto2 = (routeItem.arrivalStation == null || !routeItem.arrivalStation.hasValue()) ? null : Anchor.fromProto(routeItem.arrivalStation.getValue());
        // Sized by the anchors actually present, so no slot stays null.
        this.anchors = new Anchor[(fromProto2 != null ? 1 : 0) + (fromProto != null ? 1 : 0)];
        if (fromProto != null) {
            this.anchors[0] = fromProto;
            i = 1;
        }
        if (fromProto2 != null) {
            // i is 1 only when a departure anchor took slot 0.
            this.anchors[i] = fromProto2;
        }
    }

    @Override
    public final boolean hasAnchors() {
        return this.anchors != null && this.anchors.length > 0;
    }

    @Override
    public final Anchor[] getAnchors() {
        return this.anchors;
    }

    public final String getDescription() {
        // Null when the route has no arrival station.
        if (this.route.arrivalStation != null) {
            return this.route.arrivalStation.getName();
        }
        return null;
    }

    public final String getName() {
        if (this.route.departureStation != null) {
            return this.route.departureStation.getName();
        }
        return null;
    }

    public final Timestamp getColor() {
        if (this.route.departureTime != null) {
            return Timestamp.of(this.route.departureTime);
        }
        return null;
    }

    @Override
    public final int getKind() {
        // TRAIN gives 6, BUS gives 7, and any other level gives Integer.MAX_VALUE.
        if (this.route.getLevel() == Level.TRAIN) {
            return 6;
        }
        return this.route.getLevel() == Level.BUS ? 7 : Integer.MAX_VALUE;
    }
}
