/*
 * Loads the LandmarkContext list for one schedule and stop through the ranker's data source, so
 * rankMoods can run the lookup in parallel on its executor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

final class ProfileCallable implements Callable<List<LandmarkContext>> {

  public final TwiddleRanker ranker;
  public final String scheduleId;
  public final StopId id;

  @Override
  public List<LandmarkContext> call() {
    return ranker.dataSource.getDestinationTrips(scheduleId, id);
  }

  ProfileCallable(TwiddleRanker ranker, String scheduleId, StopId id) {
    this.ranker = ranker;
    this.scheduleId = scheduleId;
    this.id = id;
  }
}
