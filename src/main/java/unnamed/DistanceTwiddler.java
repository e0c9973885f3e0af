package unnamed;

public final class DistanceTwiddler implements Twiddler {
    /**
     * Distance from the fence to a point, never less than the fence radius.
     */
    private static float effectiveDistance(GeoFence geoFence, GeoPoint point) {
        return Math.max(geoFence.distanceTo(point), geoFence.radius);
    }

    @Override
    public final String getName() {
        return "DistanceTwiddler";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        // Without the listing position or the user position, the listing is left neutral at 1.0.
        if (locationHolder.info == null || locationHolder.info.location == null || scoringQuery.userPosition == null) {
            return 1.0;
        }
        GeoPoint listingPosition = locationHolder.info.location;
        GeoFence geoFence = scoringQuery.geoFence;
        GeoPoint userPosition = scoringQuery.userPosition;
        // Within 100 km of the fence the fence-based distance is used, otherwise the direct distance.
        boolean z = geoFence != null && userPosition != null && effectiveDistance(geoFence, userPosition) / 1000.0f <= 100.0f;
        float distanceTo = z
                ? effectiveDistance(scoringQuery.geoFence, listingPosition)
                : (float) GeoUtil.toPoint(scoringQuery.userPosition.getWidth(), scoringQuery.userPosition.getHeight())
                        .distanceTo(GeoUtil.toPoint((double) listingPosition.getWidth(), (double) listingPosition.getHeight()));
        // The score is the inverse of the distance in kilometres. Distance is floored at 0.1 km,
        // so the score never exceeds 10; for example, 2000 m scores 0.5.
        return 1.0d / ((double) Math.max(distanceTo / 1000.0f, 0.1f));
    }
}
