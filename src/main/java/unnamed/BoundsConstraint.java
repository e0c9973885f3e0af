package unnamed;

import com.google.android.m1p.maps.model.LatLngBounds;

/**
 * The area a camera target must stay in, in world units. When the area crosses the antimeridian,
 * minX is its east edge and maxX its west edge, so the x values strictly between them are outside.
 */
public final class BoundsConstraint {
    public final LatLngBounds latLngBounds;
    public final boolean crossesDateline;
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    public BoundsConstraint(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
        int west = AngleUtil.lonToX(latLngBounds.southwest.longitude);
        int east = AngleUtil.lonToX(latLngBounds.northeast.longitude);
        this.crossesDateline = west > east;
        this.minX = crossesDateline ? east : west;
        this.maxX = crossesDateline ? west : east;
        this.minY = AngleUtil.latToY(latLngBounds.southwest.latitude);
        this.maxY = AngleUtil.latToY(latLngBounds.northeast.latitude);
    }
}
