package unnamed;

public final class RouteItem extends MapItem {
    public final Footer route;
    public final Anchor[] anchors;

    public RouteItem(String fileName, Footer routeItem, String dirItemsTag, boolean visible) {
        super(fileName, dirItemsTag, routeItem.meta, visible, routeItem.entries);
        // anchors holds the name anchor first, then the description anchor. Each absent one is
        // left out, so the length is 0, 1 or 2 and the array is never null.
        int i = 0;
        // routeItem was already read in the super call, so a null value fails before this check.
        this.route = (Footer) Preconditions2.checkNotNull(routeItem);
        Anchor fromProto = (routeItem.name == null || !routeItem.name.hasValue()) ? null : Anchor.fromProto(routeItem.name.getValue());
        Anchor fromProto2 = (routeItem.description == null || !routeItem.description.hasValue()) ? null : Anchor.fromProto(routeItem.description.getValue());
        // Sized by the anchors actually present, so no slot stays null.
        this.anchors = new Anchor[(fromProto2 != null ? 1 : 0) + (fromProto != null ? 1 : 0)];
        if (fromProto != null) {
            this.anchors[0] = fromProto;
            i = 1;
        }
        if (fromProto2 != null) {
            // i is 1 only when a name anchor took slot 0.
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
        // Null when the route has no description.
        if (this.route.description != null) {
            return this.route.description.getName();
        }
        return null;
    }

    public final String getName() {
        if (this.route.name != null) {
            return this.route.name.getName();
        }
        return null;
    }

    public final Timestamp getColor() {
        if (this.route.color != null) {
            return Timestamp.of(this.route.color);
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
