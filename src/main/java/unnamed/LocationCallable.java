package unnamed;

import android.location.Location;
import java.util.concurrent.Callable;

/**
 * Runs on the ranker's pool; its result is the last known user location, or null.
 */
final class LocationCallable implements Callable<Location> {

  public final TwiddleRanker ranker;

  @Override
  public Location call() {
    return ranker.settings.getLastLocation();
  }

  LocationCallable(TwiddleRanker ranker) {
    this.ranker = ranker;
  }
}
