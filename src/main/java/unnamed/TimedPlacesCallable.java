/*
 * Fetches the scheduled ResultInfo for one schedule and stop on the ranker's executor. rankMoods
 * captures currentTime before submission, so the lookup uses the request time, not the moment the
 * task runs.
 */
package unnamed;

import java.util.concurrent.Callable;

final class TimedPlacesCallable implements Callable<ResultInfo> {

  public final TwiddleRanker ranker;
  public final String scheduleId;
  public final StopId id;
  public final long currentTime;

  @Override
  public ResultInfo call() {
    return ranker.dataSource.getScheduledItem(scheduleId, id, currentTime);
  }

  TimedPlacesCallable(TwiddleRanker ranker, String scheduleId, StopId id, long currentTime) {
    this.ranker = ranker;
    this.scheduleId = scheduleId;
    this.id = id;
    this.currentTime = currentTime;
  }
}
