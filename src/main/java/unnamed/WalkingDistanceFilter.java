/*
 * A hard filter that scores 1 or 0. A place passes only when the query has a fence with radius at
 * most 200 and the place's info location lies within 1250 meters of it. A missing fence, info or
 * location scores 0.
 */
package unnamed;

/**
 * Hard filters to places within walking distance
 */
public final class WalkingDistanceFilter implements Twiddler {

  // walking distance in meters
  private static final float MAX_DISTANCE_M = 2500 * 0.5f;

  @Override
  public double score(ScoringQuery query, LocationHolder mid) {
    boolean match;

    GeoFence userLocation = query.geoFence;
    // A fence whose radius exceeds 200 makes every place score 0.
    match = ((userLocation != null) && !(userLocation.radius > 200));
    if (match) {
      match = ((mid.info != null) && (mid.info.location != null)
          && (userLocation.distanceTo(mid.info.location) <= MAX_DISTANCE_M));
    }

    return match ? 1 : 0;
  }

  @Override
  public String getName() {
    return "WalkingDistanceFilter";
  }
}
