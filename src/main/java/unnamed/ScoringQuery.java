package unnamed;

import java.util.Map;
import java.util.TimeZone;

/**
 * The moment and place a ranking is scored for: when (time, timeZone), where the user is
 * (geoFence), the destination's position (userPosition), the weather (comfort) and how far each
 * visited place was explored (visitedProgress, by place id).
 */
public final class ScoringQuery {
  public final long time;
  public final TimeZone timeZone;
  public final GeoFence geoFence;
  public final GeoPoint userPosition;
  public final Comfort comfort;
  public final Map visitedProgress;

  public ScoringQuery(TripRequestBuilder builder) {
    this.time = builder.timestampMillis;
    this.timeZone = builder.timeZone;
    this.geoFence = builder.metadata;
    this.userPosition = builder.location;
    this.comfort = builder.state;
    this.visitedProgress = builder.attributes;
  }
}
