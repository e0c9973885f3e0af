/*
 * Mutable holder of trip request fields, created only through create(). location, metadata and
 * timeZone start null, state starts UNKNOWN, and tags and attributes start as empty mutable
 * collections.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class TripRequestBuilder {

  public GeoPoint location = null;

  public GeoFence metadata = null;

  public TimeZone timeZone = null;

  public Comfort state = Comfort.UNKNOWN;

  public long timestampMillis;

  public Set tags = new HashSet<>();

  public Map attributes = new HashMap<>();

  private TripRequestBuilder() {}

  public static TripRequestBuilder create() {
    return new TripRequestBuilder();
  }
}
