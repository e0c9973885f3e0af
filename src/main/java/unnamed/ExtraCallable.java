/*
 * Loads visited places for one schedule and stop from the ranker's data source, so rankMoods can
 * run the lookup on its executor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

final class ExtraCallable implements Callable<List<VisitedPlace>> {

  public final TwiddleRanker ranker;
  public final String scheduleId;
  public final StopId id;

  @Override
  public List<VisitedPlace> call() {
    return ranker.dataSource.getDestinationItems(scheduleId, id);
  }

  ExtraCallable(TwiddleRanker ranker, String scheduleId, StopId id) {
    this.ranker = ranker;
    this.scheduleId = scheduleId;
    this.id = id;
  }
}
